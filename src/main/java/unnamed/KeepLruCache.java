/*
 * Caches values by string key, sending keys that start with "Keep=" to an unbounded HashMap and
 * all other keys to a size-limited LruCache, so kept entries are never evicted. getKeyOfKeep
 * builds such a key from a plain one. Every method is synchronized on the instance, and size,
 * getMaxSize and keySet combine both stores.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import dagger.internal.Preconditions;

/**
 * 支持 Keep 对缓存进行不限大小的常驻
 *
 * @param <V> 值的类型
 */
public class KeepLruCache<V> implements Cache<String, V> {

    public final Cache<String, V> cache;
    public final Map<String, V> keepMap = new HashMap<>();

    public KeepLruCache(int maxSize) {
        cache = new LruCache<>(maxSize);
    }


    @NonNull
    public static String getKeyOfKeep(@NonNull String key) {
        Preconditions.checkNotNull(key, "key == null");
        // Prefixing is the only thing that decides the store, e.g. "user" becomes "Keep=user" and
        // lands in keepMap.
        return "Keep=" + key;
    }

    @Override
    public synchronized void clear() {
        cache.clear();
        keepMap.clear();
    }

    @Override
    public synchronized int getMaxSize() {
        // Kept entries widen the reported limit one for one, e.g. 3 kept entries and an LruCache
        // of 100 give 103.
        return keepMap.size() + cache.getMaxSize();
    }

    @Override
    public synchronized Set<String> keySet() {
        Set<String> keys = cache.keySet();
        keys.addAll(keepMap.keySet());
        return keys;
    }

    @Override
    public synchronized int size() {
        return keepMap.size() + cache.size();
    }

    @Override
    public synchronized boolean containsKey(String key) {
        // A null key throws NullPointerException at startsWith before either store is consulted.
        return (key.startsWith("Keep=")) ? keepMap.containsKey(key) : cache.containsKey(key);
    }

    @Nullable
    @Override
    public synchronized V get(String key) {
        return (key.startsWith("Keep=")) ? keepMap.get(key) : cache.get(key);
    }

    @Nullable
    @Override
    public synchronized V put(String key, V value) {
        return (key.startsWith("Keep=")) ? keepMap.put(key, value) : cache.put(key, value);
    }

    @Nullable
    @Override
    public synchronized V remove(String key) {
        return (key.startsWith("Keep=")) ? keepMap.remove(key) : cache.remove(key);
    }
}
