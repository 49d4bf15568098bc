/*
 * Registry of lists keyed by integer id, where each Holder pairs a synchronized list of distinct
 * items with one current value. addItem and removeItem edit a key's list, and only adds create the
 * holder on demand. setValue replaces the current value and keeps the list in step by removing the
 * old value and adding the new one. getItems hands out the live list, and every method swallows
 * any Throwable, so failures are silent.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class StoreCache {
    public ConcurrentHashMap<Integer, StoreCache.Holder> entries = new ConcurrentHashMap();

    /**
     * Null items are ignored, and duplicates are skipped by an equals check, so each item appears
     * at most once per key.
     */
    public final <T> void addItem(Integer keyId, T item) {
        if (item != null && this.entries != null) {
            try {
                StoreCache.Holder holder = this.entries.get(keyId);
                if (holder == null) {
                    holder = new StoreCache.Holder<T>();
                    // putIfAbsent settles a race where two threads create a holder for one key:
                    // the loser adopts the stored holder, so no item lands in a discarded one.
                    StoreCache.Holder stored = this.entries.putIfAbsent(keyId, holder);
                    if (stored != null) {
                        holder = stored;
                    }
                }

                if (holder.items != null) {
                    List items = holder.items;
                    // Locking on the list, the same monitor synchronizedList uses, makes the
                    // contains-then-add pair atomic against other calls on that list.
                    synchronized (items) {
                        if (!items.contains(item)) {
                            items.add(item);
                        }
                    }
                }

            } catch (Throwable e) {
            }

        }
    }

    /**
     * Never creates a holder, so an unknown key or an item that is not present is a no-op.
     */
    public final <T> void removeItem(Integer keyId, T item) {
        if (item != null && this.entries != null) {
            try {
                if (this.entries.containsKey(keyId)) {
                    StoreCache.Holder holder = this.entries.get(keyId);
                    if (holder != null && holder.items != null) {
                        List items = holder.items;
                        // remove(Object) takes only the first equal element, and addItem keeps at
                        // most one per key.
                        if (items.contains(item)) {
                            items.remove(item);
                        }
                    }
                }

            } catch (Throwable e) {
            }

        }
    }

    /**
     * Empties the key's list but keeps the holder and its value, so the value is no longer
     * mirrored in the list afterwards.
     */
    public final <T> void clearItems(Integer keyId) {
        try {
            if (this.entries.containsKey(keyId)) {
                StoreCache.Holder holder = this.entries.get(keyId);
                if (holder != null && holder.items != null) {
                    holder.items.clear();
                }
            }

        } catch (Throwable e) {
        }
    }

    /**
     * Returns the holder's live synchronized list, not a copy, so callers iterating it must lock
     * on it; returns null for a key never used.
     */
    public final <T> List<T> getItems(int keyId) {
        try {
            StoreCache.Holder holder = this.entries.get(keyId);
            if (holder != null) {
                List items = holder.items;
                return items;
            }
        } catch (Throwable e) {
        }

        return null;
    }

    /**
     * Replaces the key's value and mirrors it in the list: with value A, setValue(B) removes A,
     * stores B and adds B. The comparison is by reference, so passing the same object again
     * changes nothing.
     */
    public final <T> void setValue(int keyId, T item) {
        if (this.entries != null) {
            try {
                StoreCache.Holder holder = this.entries.get(keyId);
                if (holder == null) {
                    holder = new StoreCache.Holder<T>();
                    StoreCache.Holder stored = this.entries.putIfAbsent(keyId, holder);
                    if (stored != null) {
                        holder = stored;
                    }
                }

                if (holder.value != item) {
                    // On the first call the old value is null, which removeItem ignores; setting
                    // null drops the old value and adds nothing, because addItem skips nulls.
                    removeItem(keyId, holder.value);
                    holder.value = item;
                    addItem(keyId, item);
                }

            } catch (Throwable e) {
            }

        }
    }

    /**
     * Each holder is reset before the map is dropped, so lists already handed out by getItems are
     * emptied too.
     */
    public final <T> void clearAll() {
        try {
            if (this.entries != null) {
                Iterator<Map.Entry<Integer, StoreCache.Holder>> iterator = this.entries.entrySet().iterator();

                while (iterator.hasNext()) {
                    Map.Entry<Integer, StoreCache.Holder> entry = iterator.next();
                    StoreCache.Holder holder = entry.getValue();
                    holder.items.clear();
                    holder.value = null;
                }

                this.entries.clear();
            }

        } catch (Throwable e) {
        }
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its StoreCache.
     */
    public final class Holder<T> {
        public List<T> items = Collections.synchronizedList((List) (new ArrayList()));
        public T value = null;
    }
}
