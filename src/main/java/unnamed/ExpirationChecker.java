/*
 * Treats an entry as expired once the current time passes its persisted time plus its lifetime; a
 * null lifetime never expires.
 */
package unnamed;

public final class ExpirationChecker {

    public boolean hasRecordExpired(CacheEntry cacheEntry) {
        final long now = System.currentTimeMillis();
        final Long lifeTime = cacheEntry.getLifeTime();
        return lifeTime == null? 
                false : now > cacheEntry.getTimeAtWhichWasPersisted() + lifeTime;
    }
}
