/*
 * Mutable holder of a string list; the getter and setter share one field directly.
 */
package unnamed;

import java.util.List;

/**
 * 字符串列表的容器
 */
public final class StringListHolder implements Cloneable {
    public List<String> items;

    public final List<String> getItems() {
        return items;
    }

    public final void setItems(List<String> items) {
        this.items = items;
    }
}
