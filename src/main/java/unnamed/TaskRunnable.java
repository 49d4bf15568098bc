/*
 * Packs a dispatcher and an event into one Runnable so the pair can run later on any thread or
 * executor.
 */
package unnamed;

/**
 * Runnable实例，将事件交给 ResultDispatcher 分发。
 */
public class TaskRunnable implements Runnable {

    public final ResultDispatcher handler;
    public final EventInfo task;

    public TaskRunnable(ResultDispatcher handler, EventInfo eventInfo) {
        this.handler = handler;
        this.task = eventInfo;
    }

    public void run() {
        // The stored dispatcher goes in as an argument to a static method.
        ResultDispatcher.dispatchEvent(handler, task);
    }
}
