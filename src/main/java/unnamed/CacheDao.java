/*
 * Persists okhttputils CacheEntity records in the "cache_table" table on top of BaseDao, using
 * CacheSqlHelper as the database helper. Row conversion in both directions is delegated to
 * CacheEntity's static helpers, and single-record lookup and removal go through the key column.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;

import com.lzy.okhttputils.cache.CacheEntity;

import java.util.List;

public class CacheDao<T> extends BaseDao<CacheEntity<T>> {

    public CacheDao() {
        super(new CacheSqlHelper());
    }

    @Override
    public String getTableName() {
        return "cache_table";
    }

    @Override
    public ContentValues getContentValues(CacheEntity<T> cacheEntity) {
        return CacheEntity.getContentValues(cacheEntity);
    }

    @Override
    public CacheEntity<T> parseCursorToBean(Cursor cursor) {
        return CacheEntity.parseCursorToBean(cursor);
    }

    /**
     * 通过key查找缓存实体
     */
    public CacheEntity<T> get(String key) {
        // When several rows share a key, the first row the query returns wins; no match gives
        // null.
        List<CacheEntity<T>> list = get("key=?", new String[]{key});
        if (list.size() > 0) return list.get(0);
        return null;
    }

    /**
     * 删除对应缓存
     */
    public boolean remove(String key) {
        // True only when delete reports at least one removed row, so a missing key gives false.
        return delete("key=?", new String[]{key}) > 0;
    }
}
