/*
 * Maps LotteryAddressSearchTipDataEntity objects to rows of one SQLite table through greenDAO.
 * createTable and dropTable manage the schema, the two bindValues methods copy an entity's fields
 * into a prepared statement, and the readEntity methods rebuild an entity from a cursor row.
 * Column order is shared by four things: the Properties ordinals, the CREATE TABLE column list,
 * the 1-based bind slots (ordinal plus one) and the cursor offsets, so all four must change
 * together. The PoiItem field is stored as TEXT and passes through one PoiItemConverter in both
 * directions. The id is a nullable auto-increment key that is filled in after insert.
 */
package com.fenvedor.hzd.greendao.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.amap.api.services.core.PoiItem;
import com.fenvedor.hzd.greendao.converter.PoiItemConverter;
import com.fenvedor.hzd.greendao.entity.LotteryAddressSearchTipDataEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class LotteryAddressSearchTipDataEntityDao extends AbstractDao<LotteryAddressSearchTipDataEntity, Long> {

    /**
     * The schema SQL below repeats this name literally, so renaming the table means editing those
     * strings too.
     */
    public static final String TABLENAME = "LOTTERY_ADDRESS_SEARCH_TIP_DATA_ENTITY";

    /**
     * Properties of entity LotteryAddressSearchTipDataEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument of each Property is its column position. It equals the offset that
         * readEntity adds to the cursor index and is one less than the bind slot in bindValues.
         * Only Id is the primary key, and it maps to the _id column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property PoiId = new Property(1, String.class, "poiId", false, "POI_ID");
        public final static Property KeyWord = new Property(2, String.class, "keyWord", false, "KEY_WORD");
        public final static Property CityCode = new Property(3, String.class, "cityCode", false, "CITY_CODE");
        /**
         * SearchCount, CreateTime and UpdateTime are primitives, so their columns are NOT NULL and
         * they are bound and read without a null check.
         */
        public final static Property SearchCount = new Property(4, int.class, "searchCount", false, "SEARCH_COUNT");
        /**
         * Declared as String because the PoiItem object is kept in its converted text form.
         */
        public final static Property PoiItem = new Property(5, String.class, "poiItem", false, "POI_ITEM");
        public final static Property CreateTime = new Property(6, long.class, "createTime", false, "CREATE_TIME");
        public final static Property UpdateTime = new Property(7, long.class, "updateTime", false, "UPDATE_TIME");
    }

    /**
     * This single converter instance handles every bind and read done through this DAO.
     */
    public final PoiItemConverter poiItemConverter = new PoiItemConverter();
    

    public LotteryAddressSearchTipDataEntityDao(DaoConfig config) {
        super(config);
    }
    
    public LotteryAddressSearchTipDataEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, calling this when the table already exists does nothing instead
        // of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT on _id lets SQLite assign the key whenever no id is bound.
        db.execSQL("CREATE TABLE " + constraint + "\"LOTTERY_ADDRESS_SEARCH_TIP_DATA_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"POI_ID\" TEXT," + // 1: poiId
                "\"KEY_WORD\" TEXT," + // 2: keyWord
                "\"CITY_CODE\" TEXT," + // 3: cityCode
                "\"SEARCH_COUNT\" INTEGER NOT NULL ," + // 4: searchCount
                "\"POI_ITEM\" TEXT," + // 5: poiItem
                "\"CREATE_TIME\" INTEGER NOT NULL ," + // 6: createTime
                "\"UPDATE_TIME\" INTEGER NOT NULL );"); // 7: updateTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LOTTERY_ADDRESS_SEARCH_TIP_DATA_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, LotteryAddressSearchTipDataEntity entity) {
        // Null fields below are skipped rather than bound. Clearing first makes those slots NULL;
        // otherwise a reused statement would keep the previous entity's values there.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves slot 1 as NULL, so SQLite generates the key on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String poiId = entity.getPoiId();
        if (poiId != null) {
            stmt.bindString(2, poiId);
        }
 
        String keyWord = entity.getKeyWord();
        if (keyWord != null) {
            stmt.bindString(3, keyWord);
        }
 
        String cityCode = entity.getCityCode();
        if (cityCode != null) {
            stmt.bindString(4, cityCode);
        }
        stmt.bindLong(5, entity.getSearchCount());
 
        // A null PoiItem is stored as NULL, and the converter is not called.
        PoiItem poiItem = entity.getPoiItem();
        if (poiItem != null) {
            stmt.bindString(6, poiItemConverter.convertToDatabaseValue(poiItem));
        }
        stmt.bindLong(7, entity.getCreateTime());
        stmt.bindLong(8, entity.getUpdateTime());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, LotteryAddressSearchTipDataEntity entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String poiId = entity.getPoiId();
        if (poiId != null) {
            stmt.bindString(2, poiId);
        }
 
        String keyWord = entity.getKeyWord();
        if (keyWord != null) {
            stmt.bindString(3, keyWord);
        }
 
        String cityCode = entity.getCityCode();
        if (cityCode != null) {
            stmt.bindString(4, cityCode);
        }
        stmt.bindLong(5, entity.getSearchCount());
 
        PoiItem poiItem = entity.getPoiItem();
        if (poiItem != null) {
            stmt.bindString(6, poiItemConverter.convertToDatabaseValue(poiItem));
        }
        stmt.bindLong(7, entity.getCreateTime());
        stmt.bindLong(8, entity.getUpdateTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of this entity's block in the row, so it sits at the offset
        // itself.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public LotteryAddressSearchTipDataEntity readEntity(Cursor cursor, int offset) {
        // Columns are read at offset plus the Property ordinal; with offset 3, id is column 3,
        // searchCount is column 7 and updateTime is column 10. Nullable columns are checked with
        // isNull first so that NULL becomes a Java null, while NOT NULL columns are read directly.
        LotteryAddressSearchTipDataEntity entity = new LotteryAddressSearchTipDataEntity(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // poiId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // keyWord
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // cityCode
            cursor.getInt(offset + 4), // searchCount
            cursor.isNull(offset + 5) ? null : poiItemConverter.convertToEntityProperty(cursor.getString(offset + 5)), // poiItem
            cursor.getLong(offset + 6), // createTime
            cursor.getLong(offset + 7) // updateTime
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, LotteryAddressSearchTipDataEntity entity, int offset) {
        // Refills an existing instance in place, with the same column order and null handling as
        // the constructor-based read.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPoiId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setKeyWord(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCityCode(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSearchCount(cursor.getInt(offset + 4));
        entity.setPoiItem(cursor.isNull(offset + 5) ? null : poiItemConverter.convertToEntityProperty(cursor.getString(offset + 5)));
        entity.setCreateTime(cursor.getLong(offset + 6));
        entity.setUpdateTime(cursor.getLong(offset + 7));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(LotteryAddressSearchTipDataEntity entity, long rowId) {
        // Copies the row id SQLite assigned into the entity, so later updates and deletes can find
        // the row by key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(LotteryAddressSearchTipDataEntity entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        // The entity is mutable: readEntity and updateKeyAfterInsert both write into an existing
        // instance through its setters.
        return true;
    } 

    @Override
    public boolean hasKey(LotteryAddressSearchTipDataEntity entity) {
        // An entity without an id counts as not yet stored. Unlike getKey, this dereferences the
        // entity, so the argument must be non-null.
        return entity.getId() != null;
    }
    
}
