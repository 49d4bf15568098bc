/*
 * Runnable tagged with a Priority through PriorityItem; run() just runs the wrapped item on the
 * calling thread.
 */
package unnamed;

import com.lzy.okhttpserver.task.Priority;

public class PriorityRunnable extends PriorityItem<Runnable> implements Runnable {

    public PriorityRunnable(Priority priority, Runnable item) {
        super(priority, item);
    }

    @Override
    public void run() {
        item.run();
    }

}
