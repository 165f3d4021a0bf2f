// Stand-in for a library's trigger that dispatches a pending update.
package widget;

public interface OperationTrigger {
    void dispatchUpdate();
}
