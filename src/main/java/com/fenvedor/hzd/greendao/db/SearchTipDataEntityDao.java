package com.fenvedor.hzd.greendao.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.amap.api.services.help.Tip;
import com.fenvedor.hzd.greendao.converter.TipConverter;
import com.fenvedor.hzd.greendao.entity.SearchTipDataEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class SearchTipDataEntityDao extends AbstractDao<SearchTipDataEntity, Long> {

    /**
     * The table name also appears literally in the createTable and dropTable SQL, which must be
     * kept in step with it.
     */
    public static final String TABLENAME = "SEARCH_TIP_DATA_ENTITY";

    /**
     * Properties of entity SearchTipDataEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property's first argument is its column position; the cursor offset in readEntity
         * adds it directly, and bindValues uses it plus one as the slot. Id alone is the primary
         * key, mapped to _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property PoiId = new Property(1, String.class, "poiId", false, "POI_ID");
        /**
         * ItemType, SearchCount, IsAdded and CreateTime are primitives, so their columns are NOT
         * NULL and they are always bound.
         */
        public final static Property ItemType = new Property(2, int.class, "itemType", false, "ITEM_TYPE");
        public final static Property KeyWord = new Property(3, String.class, "keyWord", false, "KEY_WORD");
        public final static Property CityCode = new Property(4, String.class, "cityCode", false, "CITY_CODE");
        public final static Property SearchCount = new Property(5, int.class, "searchCount", false, "SEARCH_COUNT");
        /**
         * The boolean is kept in an INTEGER column as 1 or 0.
         */
        public final static Property IsAdded = new Property(6, boolean.class, "isAdded", false, "IS_ADDED");
        /**
         * Declared as String because the Tip object is stored in converted text form.
         */
        public final static Property TipInfo = new Property(7, String.class, "tipInfo", false, "TIP_INFO");
        public final static Property CreateTime = new Property(8, long.class, "createTime", false, "CREATE_TIME");
    }

    /**
     * A single converter instance serves every bind and read on this DAO.
     */
    public final TipConverter tipInfoConverter = new TipConverter();
    

    public SearchTipDataEntityDao(DaoConfig config) {
        super(config);
    }
    
    public SearchTipDataEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, an existing table is left as is instead of causing an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // No id bound on insert means SQLite picks the next key for the AUTOINCREMENT _id column.
        db.execSQL("CREATE TABLE " + constraint + "\"SEARCH_TIP_DATA_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"POI_ID\" TEXT," + // 1: poiId
                "\"ITEM_TYPE\" INTEGER NOT NULL ," + // 2: itemType
                "\"KEY_WORD\" TEXT," + // 3: keyWord
                "\"CITY_CODE\" TEXT," + // 4: cityCode
                "\"SEARCH_COUNT\" INTEGER NOT NULL ," + // 5: searchCount
                "\"IS_ADDED\" INTEGER NOT NULL ," + // 6: isAdded
                "\"TIP_INFO\" TEXT," + // 7: tipInfo
                "\"CREATE_TIME\" INTEGER NOT NULL );"); // 8: createTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table fails with an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SEARCH_TIP_DATA_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, SearchTipDataEntity entity) {
        // Nullable fields below are only bound when present. Clearing first leaves the skipped
        // slots as NULL instead of holding values from an earlier entity.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // Leaving slot 1 unbound for a null id lets the database assign the key.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String poiId = entity.getPoiId();
        if (poiId != null) {
            stmt.bindString(2, poiId);
        }
        stmt.bindLong(3, entity.getItemType());
 
        String keyWord = entity.getKeyWord();
        if (keyWord != null) {
            stmt.bindString(4, keyWord);
        }
 
        String cityCode = entity.getCityCode();
        if (cityCode != null) {
            stmt.bindString(5, cityCode);
        }
        stmt.bindLong(6, entity.getSearchCount());
        // True becomes 1 and false becomes 0; readEntity turns any non-zero value back into true.
        stmt.bindLong(7, entity.getIsAdded() ? 1L: 0L);
 
        // A null Tip is stored as NULL without calling the converter.
        Tip tipInfo = entity.getTipInfo();
        if (tipInfo != null) {
            stmt.bindString(8, tipInfoConverter.convertToDatabaseValue(tipInfo));
        }
        stmt.bindLong(9, entity.getCreateTime());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, SearchTipDataEntity entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String poiId = entity.getPoiId();
        if (poiId != null) {
            stmt.bindString(2, poiId);
        }
        stmt.bindLong(3, entity.getItemType());
 
        String keyWord = entity.getKeyWord();
        if (keyWord != null) {
            stmt.bindString(4, keyWord);
        }
 
        String cityCode = entity.getCityCode();
        if (cityCode != null) {
            stmt.bindString(5, cityCode);
        }
        stmt.bindLong(6, entity.getSearchCount());
        stmt.bindLong(7, entity.getIsAdded() ? 1L: 0L);
 
        Tip tipInfo = entity.getTipInfo();
        if (tipInfo != null) {
            stmt.bindString(8, tipInfoConverter.convertToDatabaseValue(tipInfo));
        }
        stmt.bindLong(9, entity.getCreateTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key occupies the first column of this entity's block, at the offset itself.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public SearchTipDataEntity readEntity(Cursor cursor, int offset) {
        // Each column is read at offset plus its ordinal; with offset 2, isAdded is column 8 and
        // createTime is column 10. Nullable columns go through isNull so NULL maps to Java null.
        // isAdded is read as a short and compared with zero, so a stored 1 becomes true.
        SearchTipDataEntity entity = new SearchTipDataEntity(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // poiId
            cursor.getInt(offset + 2), // itemType
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // keyWord
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // cityCode
            cursor.getInt(offset + 5), // searchCount
            cursor.getShort(offset + 6) != 0, // isAdded
            cursor.isNull(offset + 7) ? null : tipInfoConverter.convertToEntityProperty(cursor.getString(offset + 7)), // tipInfo
            cursor.getLong(offset + 8) // createTime
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, SearchTipDataEntity entity, int offset) {
        // Overwrites every field of an existing instance from the row, following the same column
        // order and conversions as the constructor-based read.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPoiId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setItemType(cursor.getInt(offset + 2));
        entity.setKeyWord(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCityCode(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSearchCount(cursor.getInt(offset + 5));
        entity.setIsAdded(cursor.getShort(offset + 6) != 0);
        entity.setTipInfo(cursor.isNull(offset + 7) ? null : tipInfoConverter.convertToEntityProperty(cursor.getString(offset + 7)));
        entity.setCreateTime(cursor.getLong(offset + 8));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(SearchTipDataEntity entity, long rowId) {
        // Stores the SQLite-assigned row id in the entity so later key-based updates and deletes
        // reach the same row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(SearchTipDataEntity entity) {
        // Returns null for a null entity instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        // The entity is mutable: readEntity and updateKeyAfterInsert fill an existing instance
        // through its setters.
        return true;
    } 

    @Override
    public boolean hasKey(SearchTipDataEntity entity) {
        // A null id marks the entity as not yet inserted. The argument itself must be non-null
        // here, unlike in getKey.
        return entity.getId() != null;
    }
    
}
