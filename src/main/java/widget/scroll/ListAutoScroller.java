/*
 * Scrolls a list automatically while a touch rests near its edges. Each down or move event sets
 * per-axis speeds in the shared ScrollState from how deep the touch sits inside an edge band. When
 * the list can move in the vertical direction, it starts an AutoScrollRunnable, either at once or
 * after the tap timeout. Lift or cancel advances the animation state. The active, animating and
 * animationPending flags carry this state between touch events and the runnable.
 */
package widget.scroll;

import tasks.AutoScrollRunnable;

import android.content.res.Resources;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;
import android.widget.ListView;

import widgets.ScrollableListView;

public final class ListAutoScroller implements View.OnTouchListener {
    public static final int TAP_TIMEOUT = ViewConfiguration.getTapTimeout();
    public final float[] acceleration;
    public final int activationDelay;
    public boolean active;
    public boolean animating;
    public boolean animationPending;
    public boolean enabled;
    public final int edgeType;
    public boolean pressed;
    public AutoScrollRunnable scrollRunnable;
    public final ScrollableListView scrollView;
    public final ScrollState state;
    public final ListView listView;
    public final float[] maximumEdges;
    public final float[] relativeEdges;
    public final float[] minSpeed;
    public final float[] maxSpeed;
    public final AccelerateInterpolator interpolator;

    public ListAutoScroller(ScrollableListView scrollableListView) {
        ScrollState scrollState = new ScrollState();
        scrollState.startTime = Long.MIN_VALUE;
        scrollState.lastTime = -1L;
        scrollState.offset = 0L;
        this.state = scrollState;

        this.interpolator = new AccelerateInterpolator();
        this.relativeEdges = new float[]{0.0f, 0.0f};
        this.maximumEdges = new float[]{Float.MAX_VALUE, Float.MAX_VALUE};
        this.acceleration = new float[]{0.0f, 0.0f};
        this.minSpeed = new float[]{0.0f, 0.0f};
        this.maxSpeed = new float[]{Float.MAX_VALUE, Float.MAX_VALUE};

        this.listView = scrollableListView;
        // Speed limits scale with screen density and are rounded to whole pixels before dividing
        // by 1000. At density 2, 1575 becomes 3150, giving maxSpeed 3.15, and 315 becomes 630,
        // giving minSpeed 0.63.
        float density = Resources.getSystem().getDisplayMetrics().density;
        float f = (int) ((1575.0f * density) + 0.5f);
        this.maxSpeed[0] = f / 1000.0f;
        this.maxSpeed[1] = f / 1000.0f;
        float f2 = (int) ((315.0f * density) + 0.5f);
        this.minSpeed[0] = f2 / 1000.0f;
        this.minSpeed[1] = f2 / 1000.0f;
        // Edge type 1 lets a touch above or left of the view still count as fully inside the edge,
        // but only once scrolling is active.
        this.edgeType = 1;
        this.maximumEdges[0] = Float.MAX_VALUE;
        this.maximumEdges[1] = Float.MAX_VALUE;
        // Each edge band is 20% of the view's size on that axis, with no absolute cap because
        // maximumEdges is Float.MAX_VALUE.
        this.relativeEdges[0] = 0.2f;
        this.relativeEdges[1] = 0.2f;
        this.acceleration[0] = 0.001f;
        this.acceleration[1] = 0.001f;
        this.activationDelay = TAP_TIMEOUT;
        scrollState.delayMs = 500;
        scrollState.durationMs = 500;
        this.scrollView = scrollableListView;
    }

    /**
     * Limits f to the range from f2 to f3, checking the upper bound first.
     */
    public static float clamp(float f, float f2, float f3) {
        if (f > f3) {
            return f3;
        }
        return f < f2 ? f2 : f;
    }

    /**
     * Returns a signed speed for one axis, or 0 when the touch is outside both edge bands. With
     * viewport 1000 and position 50, the band is 200 and the leading ratio is 1 - 50/200 = 0.75,
     * while the trailing ratio is 0. The interpolator squares 0.75 to get 0.5625, so direction is
     * -0.5625. With maxPos 1000, speed is 1, and the result is -clamp(0.5625, 0.315, 1.575) =
     * -0.5625 at density 1.
     */
    public final float computeScroll(int axis, float position, float viewportSize, float maxPos) {
        float edgeSize = clamp(relativeEdges[axis] * viewportSize, 0.0f, this.maximumEdges[axis]);
        float leadingRatio = computeEdgeRatio(position, edgeSize);
        float trailingRatio = computeEdgeRatio(viewportSize - position, edgeSize);
        float edgeDiff = trailingRatio - leadingRatio;
        float direction;
        if (edgeDiff < 0.0f) {
            float input = -edgeDiff;
            direction = -interpolator.getInterpolation(input);
            direction = clamp(direction, -1.0f, 1.0f);
        } else if (!(edgeDiff > 0.0f)) {
            direction = 0.0f;
        } else {
            direction = interpolator.getInterpolation(edgeDiff);
            direction = clamp(direction, -1.0f, 1.0f);
        }
        if (direction == 0.0f) {
            return 0.0f;
        }
        float accel = acceleration[axis];
        float minSpeedVal = minSpeed[axis];
        float maxSpeedVal = maxSpeed[axis];
        float speed = accel * maxPos;
        if (direction > 0.0f) {
            direction *= speed;
            return clamp(direction, minSpeedVal, maxSpeedVal);
        }
        // Negative directions are clamped as magnitudes, so the minimum and maximum speeds apply
        // symmetrically on both sides.
        return -clamp(-direction * speed, minSpeedVal, maxSpeedVal);
    }

    /**
     * Gives how deep a position lies inside an edge band of the given size: 1 at the edge, falling
     * to 0 at the band's inner limit. A zero limit, or a position at or beyond the limit, gives 0.
     * For edge types 0 and 1, position 50 in a band of 200 gives 0.75.
     */
    public final float computeEdgeRatio(float position, float limit) {
        if (limit == 0.0f) {
            return 0.0f;
        }
        int type = this.edgeType;
        if (type != 0 && type != 1) {
            // Type 2 reacts only to positions before the edge, and the ratio grows without bound
            // as the position moves further out.
            if (type == 2 && position < 0.0f) {
                return position / -limit;
            }
        } else {
            if (position < limit) {
                if (position >= 0.0f) {
                    return 1.0f - (position / limit);
                }
                if (active && type == 1) {
                    return 1.0f;
                }
            }
        }
        return 0.0f;
    }

    /**
     * While a start is pending, this only clears active. Otherwise it records the elapsed time
     * since startTime, limited to the range 0 to durationMs, along with the new step and the time
     * it was taken.
     */
    public final void advanceAnimation() {
        if (this.animationPending) {
            this.active = false;
            return;
        }
        ScrollState scrollState = this.state;
        long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
        int j2 = (int) (currentAnimationTimeMillis - scrollState.startTime);
        int i2 = scrollState.durationMs;
        // With durationMs 500, an elapsed time of 700 becomes 500 and an elapsed time of -5
        // becomes 0.
        if (j2 <= i2) {
            i2 = j2 < 0 ? 0 : j2;
        }
        scrollState.elapsed = i2;
        scrollState.step = scrollState.computeStep(currentAnimationTimeMillis);
        scrollState.lastTime = currentAnimationTimeMillis;
    }

    /**
     * Checks only the vertical delta. A zero deltaY makes 0/0 NaN, which casts to 0, so nothing
     * scrolls.
     */
    public final boolean canScroll() {
        ScrollState scrollState = this.state;
        float deltaY = scrollState.deltaY;
        int sign = (int) (deltaY / Math.abs(deltaY));
        if (sign != 0) {
            ScrollableListView scrollableListView = this.scrollView;
            int count = scrollableListView.getCount();
            if (count != 0) {
                int childCount = scrollableListView.getChildCount();
                int firstVisiblePosition = scrollableListView.getFirstVisiblePosition();
                if (sign > 0) {
                    // When the last item is already laid out, the list can still move down only if
                    // the last child's bottom lies below the view's height.
                    if (firstVisiblePosition + childCount >= count) {
                        int bottom = scrollableListView.getChildAt(childCount - 1).getBottom();
                        int height = scrollableListView.getHeight();
                        return bottom > height;
                    }
                    return true;
                } else if (sign < 0) {
                    // At the first item, the list can still move up only if the first child's top
                    // lies above 0.
                    if (firstVisiblePosition <= 0) {
                        int top = scrollableListView.getChildAt(0).getTop();
                        return top < 0;
                    }
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Always returns false so the list still handles the event itself.
     */
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        if (!this.enabled) {
            return false;
        }
        int actionMasked = motionEvent.getActionMasked();
        if (actionMasked != MotionEvent.ACTION_DOWN) {
            if (actionMasked == MotionEvent.ACTION_UP || actionMasked == MotionEvent.ACTION_CANCEL) {
                advanceAnimation();
                return false;
            } else if (actionMasked != MotionEvent.ACTION_MOVE) {
                return false;
            }
        } else {
            // A press clears animating, so the first activation waits for the tap timeout instead
            // of running at once.
            this.pressed = true;
            this.animating = false;
        }
        // Down and move events both recompute speeds, while up and cancel return earlier.
        float computeScroll = computeScroll(0, motionEvent.getX(), view.getWidth(), this.listView.getWidth());
        float computeScroll2 = computeScroll(1, motionEvent.getY(), view.getHeight(), this.listView.getHeight());
        ScrollState scrollState = this.state;
        scrollState.deltaX = computeScroll;
        scrollState.deltaY = computeScroll2;
        // Scrolling starts only once per activation, and the runnable is created lazily and reused
        // for later activations.
        if (!this.active && canScroll()) {
            if (this.scrollRunnable == null) {
                this.scrollRunnable = new AutoScrollRunnable(this, 1);
            }
            this.active = true;
            this.animationPending = true;
            if (this.animating || this.activationDelay <= 0) {
                this.scrollRunnable.run();
            } else {
                this.listView.postOnAnimationDelayed(this.scrollRunnable, this.activationDelay);
            }
            this.animating = true;
            return false;
        }
        return false;
    }
}
