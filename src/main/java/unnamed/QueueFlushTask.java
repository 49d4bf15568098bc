/*
 * Runnable that flushes a pending task's queued items, or cancels its scheduled run when nothing
 * is queued.
 */
package unnamed;

public class QueueFlushTask implements Runnable {
    public final TaskQueue.Worker.PendingTask task;

    public QueueFlushTask(TaskQueue.Worker.PendingTask pendingTask) {
        this.task = pendingTask;
    }

    @Override
    public void run() {
        if (this.task.items.size() != 0) {
            TaskQueue.Worker.PendingTask.flush(this.task);
        } else if (TaskQueue.Worker.PendingTask.getScheduledFuture(this.task) != null) {
            // Passing false lets an already running execution finish instead of interrupting it;
            // the future is then cleared so a later schedule can start fresh.
            TaskQueue.Worker.PendingTask.getScheduledFuture(this.task).cancel(false);
            TaskQueue.Worker.PendingTask.setScheduledFuture(this.task, null);
        }
    }
}
