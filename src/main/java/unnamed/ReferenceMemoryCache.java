/*
 * String-keyed in-memory response cache over rx_cache2's ReferenceMap, wrapped by
 * Collections.synchronizedMap so each single put, get and remove call is synchronized;
 * getIfPresent returns null for an absent key.
 */
package unnamed;

import io.rx_cache2.internal.cache.memory.apache.ReferenceMap;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class ReferenceMemoryCache implements ResponseCache {

    public final Map<String, CacheEntry> entries;

    public ReferenceMemoryCache() {
        entries = Collections.synchronizedMap(new ReferenceMap());
    }

    @Override
    public void evict(String string) {
        entries.remove(string);
    }

    @Override
    public void evictAll() {
        // Iterating a synchronized map's key view must hold the map's own lock, and removing
        // through the iterator deletes each entry from the map.
        Set<String> keysSet = entries.keySet();
        synchronized (entries) {
            Iterator<String> iterator = keysSet.iterator();
            while (iterator.hasNext()) {
                iterator.next();
                iterator.remove();
            }
        }
    }

    @Override
    public <T> CacheEntry<T> getIfPresent(String string) {
        return entries.get(string);
    }

    @Override
    public Set<String> keySet() {
        // Returns the live key view, not a copy; callers iterating it must synchronize on entries,
        // as evictAll does.
        return entries.keySet();
    }

    @Override
    public <T> void put(String string, CacheEntry<T> cacheEntry) {
        entries.put(string, cacheEntry);
    }
}
