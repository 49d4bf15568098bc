package unnamed;

import io.reactivex.Observable;

public final class ExpiredRecordEvictor extends ms1 {

  public final us1 c;
  public final String d;

  public ExpiredRecordEvictor(sr1 responseCache,
      tr1 cache, us1 expirationChecker, String selectedUserId) {
    super(responseCache, cache);
    this.c = expirationChecker;
    this.d = selectedUserId;
  }

  /**
   * Evicts each key whose record the checker reports expired. The second lookup, with true, runs
   * only when a user id is set. Always emits 1, whatever the count.
   */
  public Observable<Integer> startEvictingExpiredRecords() {
    for (String key : b.allKeys()) {
      yr1 cac = b.retrieveRecord(key, false, d);
      if (cac == null && d != null && !d.isEmpty()) {
        cac = b.retrieveRecord(key, true, d);
      }
      if (cac != null && c.hasRecordExpired(cac)) {
        b.evict(key);
      }
    }
    return Observable.just(1);
  }
}
