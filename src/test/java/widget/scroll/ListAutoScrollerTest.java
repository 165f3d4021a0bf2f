/*
 * Drives ListAutoScroller with real touch events on a 300 by 400 list of 100 rows, while the main
 * looper's clock moves only when the test idles it. Each test measures the pixels scrolled over a
 * span of simulated time. A press held near the bottom edge must start scrolling only after the
 * tap timeout, and must ramp down after release. Presses at the top while the list is at its top,
 * in the middle, or with the scroller disabled must not scroll.
 */
package widget.scroll;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import java.time.Duration;
import java.util.Collections;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import widgets.ScrollableListView;

@RunWith(RobolectricTestRunner.class)
public class ListAutoScrollerTest {
    private ScrollableListView list;
    private ListAutoScroller scroller;

    @Before
    public void setUp() {
        ShadowChoreographer.setPaused(true);
        AnimationUtils.currentAnimationTimeMillis(); // resets time a previous test left behind
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        list = new ScrollableListView(activity);
        list.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1,
                Collections.nCopies(100, "item")));
        activity.setContentView(list, new ViewGroup.LayoutParams(300, 400));
        idle(100);
        scroller = new ListAutoScroller(list);
        scroller.enabled = true;
        list.setOnTouchListener(scroller);
    }

    /**
     * Advances the clock in 5 ms steps rather than all at once, so a callback that reposts itself
     * each frame runs at each step in between.
     */
    private void idle(long ms) {
        for (long t = 0; t < ms; t += 5) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5));
        }
    }

    private void touch(int action, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, 150, y, 0);
        list.dispatchTouchEvent(event);
        event.recycle();
    }

    /**
     * Returns the offset change as first visible position times row height minus the first child's
     * top, which assumes equal row heights; for example, position 3, height 48 and top -10 give
     * 154.
     */
    private int scrolledIn(long ms) {
        View first = list.getChildAt(0);
        int before = list.getFirstVisiblePosition() * first.getHeight() - first.getTop();
        idle(ms);
        first = list.getChildAt(0);
        return list.getFirstVisiblePosition() * first.getHeight() - first.getTop() - before;
    }

    @Test
    public void bottomZoneScrollsAfterTapTimeoutUntilReleaseRampsDown() {
        touch(MotionEvent.ACTION_DOWN, 390);
        touch(MotionEvent.ACTION_MOVE, 395);
        assertEquals(0, scrolledIn(ListAutoScroller.TAP_TIMEOUT - 10));
        assertTrue(scrolledIn(600) > 0);
        assertTrue(scrolledIn(250) > 0);
        touch(MotionEvent.ACTION_UP, 395);
        // After release the speed decays, so the first 250 ms must cover more distance than the
        // next 260 ms, while the second span still moves.
        int first = scrolledIn(250);
        int second = scrolledIn(260);
        assertTrue(first + " > " + second, first > second && second > 0);
        assertFalse(scroller.active);
        assertEquals(0, scrolledIn(500));
    }

    @Test
    public void topZoneAtTopMiddleAndDisabledDoNotScroll() {
        assertNoScroll(5);
        list.setSelection(50);
        idle(100);
        assertNoScroll(200);
        scroller.enabled = false;
        assertNoScroll(395);
    }

    /**
     * Each check ends with a release and a second of idle, so no ramp-down carries over into the
     * next press.
     */
    private void assertNoScroll(float y) {
        touch(MotionEvent.ACTION_DOWN, y);
        touch(MotionEvent.ACTION_MOVE, y + 2);
        assertEquals(0, scrolledIn(1000));
        assertFalse(scroller.active);
        touch(MotionEvent.ACTION_UP, y + 2);
        idle(1000);
    }
}
