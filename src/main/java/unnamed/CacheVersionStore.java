/*
 * Exposes the stored cache version as a one-item Observable, read from the inherited serializer
 * under "key_cache_version".
 */
package unnamed;

import io.reactivex.Observable;

/**
 * Reads the stored cache version number.
 */
public final class CacheVersionStore extends AbstractCacheHolder {

    public CacheVersionStore(Cache2 cache) {
        super(cache);
    }

    public Observable<Integer> getCacheVersion() {
        Integer cacheVersion = serializer.retrieve("key_cache_version", Integer.class, false, null);
        // A missing value becomes 0, so subscribers always get a number. The read happens when
        // getCacheVersion is called, not on subscription.
        return Observable.just(cacheVersion != null ? cacheVersion : 0);
    }
}
