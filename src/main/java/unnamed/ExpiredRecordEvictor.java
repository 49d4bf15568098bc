/*
 * Removes expired records from source, the store inherited from NestedKeyStore. Each key is looked
 * up first with the flag false and, when nothing was found and selectedUserId is non-empty, again
 * with the flag true. Records that expirationChecker reports expired are evicted, and keys with no
 * record under either lookup are left alone.
 */
package unnamed;

import io.reactivex.Observable;

public final class ExpiredRecordEvictor extends NestedKeyStore {

  public final ExpirationChecker expirationChecker;
  public final String selectedUserId;

  public ExpiredRecordEvictor(ResponseCache responseCache,
      Cache2 cache, ExpirationChecker expirationChecker, String selectedUserId) {
    super(responseCache, cache);
    this.expirationChecker = expirationChecker;
    this.selectedUserId = selectedUserId;
  }

  public Observable<Integer> startEvictingExpiredRecords() {
    for (String key : source.allKeys()) {
      CacheEntry cac = source.retrieveRecord(key, false, selectedUserId);
      if (cac == null && selectedUserId != null && !selectedUserId.isEmpty()) {
        cac = source.retrieveRecord(key, true, selectedUserId);
      }
      if (cac != null && expirationChecker.hasRecordExpired(cac)) {
        source.evict(key);
      }
    }
    // The loop runs on the calling thread before this returns, so subscribing does not trigger
    // eviction, and the emitted 1 is not a count.
    return Observable.just(1);
  }
}
