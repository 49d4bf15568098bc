/*
 * Declares processing a cache request into an observable, plus an evict-all.
 */
package unnamed;

import io.reactivex.Observable;

public interface ProcessorProviders {

    <T> Observable<T> process(CacheRequest request);

    Observable<Void> evictAll();
}
