// Stand-in for a library's action that a click performs.
package handlers;

public interface ActionHandler {
    void perform();
}
