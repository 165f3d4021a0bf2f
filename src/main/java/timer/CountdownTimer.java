package timer;

import android.os.Handler;
import android.os.Looper;

import com.sytedor.biyolojiquiz.views.GameActivity;

import java.util.concurrent.CountDownLatch;

import listeners.ResultListener;

/**
 * Counts the game's seconds down from 20 on the main thread; finished opens when 0 has been shown.
 */
public final class CountdownTimer {
    public final GameActivity activity;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable tickRunnable = new CountdownTask(this, 1);
    /**
     * A count of 1 is released by the single countDown at 0. A latch cannot be reset, so a timer
     * runs once.
     */
    public final CountDownLatch finished = new CountDownLatch(1);
    public ResultListener tickListener;
    public ResultListener finishListener;
    /**
     * Read and changed only by kind 1 ticks on the main thread.
     */
    public int remaining = 20;

    public CountdownTimer(GameActivity activity) {
        this.activity = activity;
    }
}
