package widget.scroll;

import android.view.animation.AnimationUtils;

/**
 * Ramp-up and ramp-down state of ListAutoScroller. The ramp value rises from 0 to 0.5 over
 * delayMs after start, and after a stop moves from (1 - step) to 1 over elapsed ms.
 */
public final class ScrollState {
    public long startTime;
    public long lastTime;
    public long offset;
    public int delayMs;
    public int durationMs;
    public int elapsed;
    public float step;
    public float deltaX;
    public float deltaY;

    /**
     * Bounds value to [min, max]. Kept here so the ramp math does not load ListAutoScroller.
     */
    private static float clamp(float value, float min, float max) {
        if (value < min) {
            return min;
        }
        return value > max ? max : value;
    }

    /**
     * Called on the first frame after activation. The ramp starts at the current animation time.
     */
    public final void start() {
        long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
        this.startTime = currentAnimationTimeMillis;
        // -1 means no stop has been recorded; isFinished and computeStep both test it.
        this.lastTime = -1L;
        this.offset = currentAnimationTimeMillis;
        this.step = 0.5f;
        this.elapsed = 0;
    }

    /**
     * True once a stop was recorded and its ramp-down time has passed.
     */
    public final boolean isFinished(long now) {
        // With lastTime -1 this stays false, so a ramp never finishes without a stop.
        return this.lastTime > 0 && now > this.lastTime + this.elapsed;
    }

    /**
     * Returns the ramp value at now. Example: delayMs 500 and 250 ms after start give 0.25.
     */
    public final float computeStep(long now) {
        long start = this.startTime;
        // Before start the ramp is 0, which gives a scale of 0 and no scroll.
        if (now < start) {
            return 0.0f;
        }
        long stop = this.lastTime;
        if (stop < 0 || now < stop) {
            // Before a stop, v goes from 0 to 0.5 and holds at 0.5 past delayMs.
            return clamp((now - start) / ((float) this.delayMs), 0.0f, 1.0f) * 0.5f;
        }
        float f = this.step;
        // After a stop with step 0.5, v runs from 0.5 to 1, e.g. halfway through elapsed gives
        // 0.75.
        return (1.0f - f) + (f * clamp((now - stop) / ((float) this.elapsed), 0.0f, 1.0f));
    }

    /**
     * Returns the vertical pixels to scroll for the time since the previous call and moves offset
     * to now. The scale -4v² + 4v peaks at 1 when the ramp value v is 0.5. Example: 16 ms at full
     * scale and 0.63 px/ms give (int) 10.08 = 10.
     */
    public final int computeScrollDelta(long now) {
        if (this.offset == 0) {
            throw new RuntimeException("Cannot compute scroll delta before calling start()");
        }
        float computeStep = computeStep(now);
        // v of 1 gives a scale of 0, so the scroll slows to a halt as the ramp-down ends.
        float scale = (-4.0f * computeStep * computeStep) + (computeStep * 4.0f);
        long elapsedSinceOffset = now - this.offset;
        // Moved on every call, so each delta covers only the time since the previous frame.
        this.offset = now;
        // Truncates toward zero, so sub-pixel amounts are dropped, not carried to the next frame.
        return (int) (elapsedSinceOffset * scale * this.deltaY);
    }
}
