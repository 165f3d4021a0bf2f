// Stand-in for AndroidX Fragment's state update hook: something whose state is brought up to date on request.
package androidx.fragment.app;

public interface StateUpdater {
    void update();
}
