/*
 * Stores one cache record. It builds a hashed key and keeps the record in the inherited in-memory
 * map. It writes the record to disk only while the stored size is under the megabyte cap, then
 * reports the change.
 */
package unnamed;

/**
 * 缓存记录保存器,包装保存记录，及持久化路径，以及通知数据变化
 *
 */
@SuppressWarnings("unused")
public final class CacheRecordWriter extends NestedKeyStore {

    public final Integer maxMegabytes; // 最大可缓存数
    public final RechargePresenter sizeNotifier; // 容量变化通知器
    public final String directory;

    public CacheRecordWriter(ResponseCache responseCache, Cache2 cache, Integer maxMegabytes, RechargePresenter sizeNotifier, String directory) {
        super(responseCache, cache);
        this.maxMegabytes = maxMegabytes;
        this.sizeNotifier = sizeNotifier;
        this.directory = directory;
    }

    // 保存相关源数据
    @SuppressWarnings("unchecked")
    public void putRecord(final String cachedDataKey, final String actionKey, final String groupKey, final Object data, final Long lifeTime, final boolean needEncrypt, final boolean persistence) {

        final String recordKeyHashed = buildKey(cachedDataKey, actionKey, groupKey);

        final CacheEntry<?> record = new CacheEntry<>(data, needEncrypt, lifeTime);

        //Storing Sources information
        map.put(recordKeyHashed, record);

        //Making data persistence
        if (!(source.storedMB() < maxMegabytes)) {
            // Reached when storedMB() is not below maxMegabytes, e.g. 100 stored against a cap of
            // 100. The record then lives only in memory, yet the notifier still fires.
            // maxMegabytes must be non-null, because the comparison unboxes it.
            System.out.println("RxCache -> Record can not be persisted because it would exceed the max limit megabytes settled down");
        } else {
            source.saveRecord(recordKeyHashed, record, persistence, directory);
        }

        //Notifying the change, passing whether it is persistent
        sizeNotifier.onRecordChanged(persistence);

    }
}
