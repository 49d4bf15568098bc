/*
 * An iterator over keys that also gives the current entry's value.
 */
package unnamed;

import java.util.Iterator;

public interface EntryIterator<K, V> extends Iterator<K> {
    V getValue();

    @Override
    boolean hasNext();

    @Override
    K next();
}
