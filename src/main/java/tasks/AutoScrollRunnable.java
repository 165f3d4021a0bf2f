package tasks;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.animation.AnimationUtils;
import android.widget.ListView;

import widget.scroll.ListAutoScroller;
import widget.scroll.ScrollState;

/**
 * Runs one auto-scroll frame and reposts itself on the next animation frame until the scroller
 * is deactivated, its ramp-down ends or the list cannot move further.
 */
public final class AutoScrollRunnable implements Runnable {
    public final ListAutoScroller scroller;
    public final int kind;

    public AutoScrollRunnable(ListAutoScroller listAutoScroller, int kind) {
        this.scroller = listAutoScroller;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ListAutoScroller listAutoScroller = this.scroller;
        if (!listAutoScroller.active) {
            return;
        }
        ScrollState scrollState = listAutoScroller.state;
        // The ramp starts on the first frame after activation, so time spent waiting for that
        // frame is not counted.
        if (listAutoScroller.animationPending) {
            listAutoScroller.animationPending = false;
            scrollState.start();
        }
        long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
        // Stops when the ramp-down has ended or the list is at its end. Clearing active also makes
        // a later pending post return at once.
        if (scrollState.isFinished(currentAnimationTimeMillis) || !listAutoScroller.canScroll()) {
            listAutoScroller.active = false;
            return;
        }
        ListView listView = listAutoScroller.listView;
        // A cancel ends the press, so the item under the finger is not clicked when it lifts.
        if (listAutoScroller.pressed) {
            listAutoScroller.pressed = false;
            long uptimeMillis = SystemClock.uptimeMillis();
            // Action 3 is ACTION_CANCEL, sent at 0,0 with down time and event time both now.
            MotionEvent obtain = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
            listView.onTouchEvent(obtain);
            // Obtained events come from a shared pool and must be recycled after use.
            obtain.recycle();
        }
        int dy = scrollState.computeScrollDelta(currentAnimationTimeMillis);
        listAutoScroller.scrollView.scrollListBy(dy);
        // Reposts for the next frame. Only the checks above end the loop.
        listView.postOnAnimation(this);
    }
}
