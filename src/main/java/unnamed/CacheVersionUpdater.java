/*
 * Saves the version of the last entry in a list handed over through setRecords, under the fixed
 * key "key_cache_version". setRecords must therefore be called before saveLatestVersion.
 */
package unnamed;

import java.util.List;
import io.reactivex.Observable;

@SuppressWarnings({"unchecked", "unused"})
public final class CacheVersionUpdater extends AbstractCacheHolder {

    public List<CacheEvictionInfo> records;

    public CacheVersionUpdater(Cache2 cache) {
        super(cache);
    }

    /**
     * 更新数据版本
     */
    public Observable<Integer> saveLatestVersion() {
        // A null or empty list saves nothing, and both paths emit the single value 1.
        if (records == null || records.isEmpty()) return Observable.just(1);
        CacheEvictionInfo cutRecord = records.get(records.size() - 1);
        serializer.save("key_cache_version", cutRecord.version(), false, null);
        return Observable.just(1);
    }

    public CacheVersionUpdater setRecords(List<CacheEvictionInfo> records) {
        this.records = records;
        return this;
    }
}
