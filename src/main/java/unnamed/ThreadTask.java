/*
 * Runnable base that calls a subclass's runTask and then notifies an optional listener of
 * completion; cancelTask only notifies the listener of cancellation and does not stop the work.
 */
package unnamed;

public abstract class ThreadTask implements Runnable {

    public TaskListener listener;

    public abstract void runTask();

    @Override
    public final void run() {
        // Thread.interrupted clears the flag, so an interrupt seen here ends the run without
        // notifying the listener.
        try {
            if (Thread.interrupted())
                return;
            runTask();
            if (Thread.interrupted())
                return;
            if (listener != null)
                listener.onTaskFinished(this);
        } catch (Throwable e) {
            ErrorLogger.report(e, "ThreadTask", "run");
            e.printStackTrace();
        }
    }

    public final void cancelTask() {
        try {
            if (listener != null)
                listener.onTaskCancelled(this);
        } catch (Throwable e) {
            ErrorLogger.report(e, "ThreadTask", "cancelTask");
            e.printStackTrace();
        }
    }

    public interface TaskListener {
        void onTaskFinished(ThreadTask task);

        void onTaskCancelled(ThreadTask task);
    }
}
