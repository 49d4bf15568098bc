/*
 * Counts down to a deadline on the elapsedRealtime clock, calling onTick about every
 * countdownInterval and onFinish once time runs out. start() sets the deadline and posts message
 * 1; handleMessage recomputes the time left on each delivery and reposts itself, while cancel()
 * removes pending messages and sets the flag checked before reposting.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

/**
 * 类似于 {@link android.os.CountDownTimer}.
 */
public abstract class CountDownTimer2 {
    public final long millisInFuture;
    public final long countdownInterval;
    public long stopTimeInFuture;

    public boolean cancelled = false;

    public CountDownTimer2(long millisInFuture, long countDownInterval) {
        this.millisInFuture = millisInFuture;
        this.countdownInterval = countDownInterval;
    }

    public final void cancel() {
        handler.removeMessages(1);
        cancelled = true;
    }

    public abstract void onFinish();

    public abstract void onTick(long millisUntilFinished);

    public final synchronized CountDownTimer2 start() {
        // A duration of zero or less calls onFinish at once without involving the handler.
        if (millisInFuture <= 0) {
            onFinish();
            return this;
        } else {
            stopTimeInFuture = SystemClock.elapsedRealtime() + millisInFuture;
            handler.sendMessage(handler.obtainMessage(1));
            cancelled = false;
            return this;
        }
    }

    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            synchronized (CountDownTimer2.this) {
                final long millisLeft = stopTimeInFuture - SystemClock.elapsedRealtime();

                if (millisLeft <= 0) {
                    onFinish();
                } else if (millisLeft < countdownInterval) {
                    sendMessageDelayed(obtainMessage(1), millisLeft);
                } else {
                    long lastTickStart = SystemClock.elapsedRealtime();
                    onTick(millisLeft);

                    long delay = lastTickStart + countdownInterval - SystemClock.elapsedRealtime();
                    while (delay < 0) delay += countdownInterval;

                    // Catches a cancel() made inside onTick, when no message was pending for
                    // removeMessages to drop.
                    if (!cancelled) {
                        sendMessageDelayed(obtainMessage(1), delay);
                    }
                }
            }
        }
    };
}
