package mx.jalriria.app.media;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * A countdown on the main thread like android.os.CountDownTimer, that can also be paused and
 * resumed with the time it had left. onTick runs every countDownInterval until the end, then
 * onFinish runs once.
 */
public abstract class CountDownTimer {

    private final long millisInFuture;
    private final long countDownInterval;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private long stopTimeInFuture;
    private long millisLeftWhenPaused;
    private boolean running;
    private boolean paused;
    private int generation;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!running || paused) return;
            long millisLeft = stopTimeInFuture - SystemClock.elapsedRealtime();
            if (millisLeft <= 0) {
                running = false;
                onFinish();
                return;
            }
            long tickStart = SystemClock.elapsedRealtime();
            int tickGeneration = generation;
            onTick(millisLeft);
            if (!running || paused || tickGeneration != generation) return;
            // The time onTick took is taken off the wait, and the last wait ends at the finish.
            long delay = Math.min(millisLeft, countDownInterval) - (SystemClock.elapsedRealtime() - tickStart);
            handler.postDelayed(this, Math.max(0, delay));
        }
    };

    public CountDownTimer(long millisInFuture, long countDownInterval) {
        this.millisInFuture = millisInFuture;
        this.countDownInterval = countDownInterval;
    }

    /**
     * Starts from the full time again, also after a cancel or pause.
     */
    public synchronized CountDownTimer start() {
        handler.removeCallbacks(tick);
        generation++;
        running = true;
        paused = false;
        stopTimeInFuture = SystemClock.elapsedRealtime() + millisInFuture;
        handler.post(tick);
        return this;
    }

    public synchronized void cancel() {
        running = false;
        paused = false;
        handler.removeCallbacks(tick);
    }

    /**
     * Stops the countdown and keeps the time left; does nothing unless it is counting.
     */
    public synchronized void pause() {
        if (!running || paused) return;
        millisLeftWhenPaused = Math.max(0, stopTimeInFuture - SystemClock.elapsedRealtime());
        paused = true;
        handler.removeCallbacks(tick);
    }

    /**
     * Goes on with the time left at pause; does nothing unless paused.
     */
    public synchronized void resume() {
        if (!running || !paused) return;
        generation++;
        paused = false;
        stopTimeInFuture = SystemClock.elapsedRealtime() + millisLeftWhenPaused;
        handler.post(tick);
    }

    public void onTick(long millisUntilFinished) {
    }

    public abstract void onFinish();
}
