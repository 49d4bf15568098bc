/*
 * Pairs an item with a download Priority, using Priority.DEFAULT when null is passed.
 */
package unnamed;

import com.lzy.okhttpserver.task.Priority;

public class PriorityItem<E> {
    public final E item;
    public final Priority priority;

    public PriorityItem(Priority priority, E item) {
        if (priority == null) {
            priority = Priority.DEFAULT;
        }

        this.priority = priority;
        this.item = item;
    }
}
