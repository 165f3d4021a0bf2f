package timer;

/**
 * Kind 0 runs on the game's executor: it starts the ticks and returns once the last one is shown.
 * Kind 1 is one tick on the main thread: it shows the seconds left, then schedules the next tick a
 * second later, or ends the countdown at 0.
 */
public final class CountdownTask implements Runnable {
    public final CountdownTimer timer;
    public final int kind;

    public CountdownTask(CountdownTimer timer, int kind) {
        this.timer = timer;
        this.kind = kind;
    }

    @Override
    public final void run() {
        CountdownTimer timer = this.timer;
        if (kind == 0) {
            timer.handler.post(timer.tickRunnable);
            try {
                // Blocks the executor thread, not the main thread, until tick 0 counts the latch
                // down.
                timer.finished.await();
            } catch (InterruptedException e) {
                // An interrupt while waiting surfaces as an unchecked exception.
                throw new IllegalStateException(e);
            }
            return;
        }
        // Shown before the decrement, so 20 down to 0 gives 21 ticks over 20 seconds.
        timer.tickListener.onResult(timer.remaining);
        if (timer.remaining > 0) {
            timer.remaining--;
            timer.handler.postDelayed(timer.tickRunnable, 1000);
            return;
        }
        if (timer.finishListener != null) {
            timer.finishListener.onResult(0);
        }
        // Counted down after finishListener, so the waiting executor returns only once that has
        // run.
        timer.finished.countDown();
    }
}
