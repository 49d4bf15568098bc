// Stand-in for RxCache's ReferenceMap (not served): a map with strong keys whose values the garbage collector may reclaim; only the members this app calls.
package io.rx_cache2.internal.cache.memory.apache;

import java.lang.ref.SoftReference;
import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Set;

public class ReferenceMap<K, V> extends AbstractMap<K, V> {
    private final HashMap<K, SoftReference<V>> map = new HashMap<>();

    @Override
    public V put(K key, V value) {
        SoftReference<V> old = map.put(key, new SoftReference<>(value));
        return old == null ? null : old.get();
    }

    @Override
    public V get(Object key) {
        SoftReference<V> ref = map.get(key);
        return ref == null ? null : ref.get();
    }

    @Override
    public boolean containsKey(Object key) {
        return get(key) != null;
    }

    @Override
    public V remove(Object key) {
        SoftReference<V> old = map.remove(key);
        return old == null ? null : old.get();
    }

    @Override
    public void clear() {
        map.clear();
    }

    @Override
    public Set<Entry<K, V>> entrySet() {
        map.values().removeIf(ref -> ref.get() == null);
        return new AbstractSet<Entry<K, V>>() {
            @Override
            public Iterator<Entry<K, V>> iterator() {
                final Iterator<Entry<K, SoftReference<V>>> inner = map.entrySet().iterator();
                return new Iterator<Entry<K, V>>() {
                    private Entry<K, V> next;

                    @Override
                    public boolean hasNext() {
                        while (next == null && inner.hasNext()) {
                            Entry<K, SoftReference<V>> entry = inner.next();
                            V value = entry.getValue().get();
                            if (value != null) {
                                next = new SimpleImmutableEntry<>(entry.getKey(), value);
                            }
                        }
                        return next != null;
                    }

                    @Override
                    public Entry<K, V> next() {
                        if (!hasNext()) {
                            throw new NoSuchElementException();
                        }
                        Entry<K, V> entry = next;
                        next = null;
                        return entry;
                    }

                    @Override
                    public void remove() {
                        inner.remove();
                    }
                };
            }

            @Override
            public int size() {
                return map.size();
            }
        };
    }
}
