package com.fenvedor.hzd.greendao.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.fenvedor.hzd.greendao.bean.ResponseSearchTipsInfo;
import com.fenvedor.hzd.greendao.converter.SearchTipsInfoConverter;
import com.fenvedor.hzd.greendao.entity.HomeSearchKeyEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class HomeSearchKeyEntityDao extends AbstractDao<HomeSearchKeyEntity, Long> {

    public static final String TABLENAME = "HOME_SEARCH_KEY_ENTITY";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property KeyWord = new Property(1, String.class, "keyWord", false, "KEY_WORD");
        public final static Property CityCode = new Property(2, String.class, "cityCode", false, "CITY_CODE");
        public final static Property Lat = new Property(3, double.class, "lat", false, "LAT");
        public final static Property Lng = new Property(4, double.class, "lng", false, "LNG");
        public final static Property SearchTipsInfo = new Property(5, String.class, "searchTipsInfo", false, "SEARCH_TIPS_INFO");
        public final static Property CreateTime = new Property(6, long.class, "createTime", false, "CREATE_TIME");
        public final static Property UpdateTime = new Property(7, long.class, "updateTime", false, "UPDATE_TIME");
    }

    public final SearchTipsInfoConverter searchTipsInfoConverter = new SearchTipsInfoConverter();

    public HomeSearchKeyEntityDao(DaoConfig config) {
        super(config);
    }

    public HomeSearchKeyEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"HOME_SEARCH_KEY_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"KEY_WORD\" TEXT," + // 1: keyWord
                "\"CITY_CODE\" TEXT," + // 2: cityCode
                "\"LAT\" REAL NOT NULL ," + // 3: lat
                "\"LNG\" REAL NOT NULL ," + // 4: lng
                "\"SEARCH_TIPS_INFO\" TEXT," + // 5: searchTipsInfo
                "\"CREATE_TIME\" INTEGER NOT NULL ," + // 6: createTime
                "\"UPDATE_TIME\" INTEGER NOT NULL );"); // 7: updateTime
    }

    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HOME_SEARCH_KEY_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, HomeSearchKeyEntity entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String keyWord = entity.getKeyWord();
        if (keyWord != null) {
            stmt.bindString(2, keyWord);
        }

        String cityCode = entity.getCityCode();
        if (cityCode != null) {
            stmt.bindString(3, cityCode);
        }
        stmt.bindDouble(4, entity.getLat());
        stmt.bindDouble(5, entity.getLng());

        ResponseSearchTipsInfo searchTipsInfo = entity.getSearchTipsInfo();
        if (searchTipsInfo != null) {
            stmt.bindString(6, searchTipsInfoConverter.convertToDatabaseValue(searchTipsInfo));
        }
        stmt.bindLong(7, entity.getCreateTime());
        stmt.bindLong(8, entity.getUpdateTime());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, HomeSearchKeyEntity entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String keyWord = entity.getKeyWord();
        if (keyWord != null) {
            stmt.bindString(2, keyWord);
        }

        String cityCode = entity.getCityCode();
        if (cityCode != null) {
            stmt.bindString(3, cityCode);
        }
        stmt.bindDouble(4, entity.getLat());
        stmt.bindDouble(5, entity.getLng());

        ResponseSearchTipsInfo searchTipsInfo = entity.getSearchTipsInfo();
        if (searchTipsInfo != null) {
            stmt.bindString(6, searchTipsInfoConverter.convertToDatabaseValue(searchTipsInfo));
        }
        stmt.bindLong(7, entity.getCreateTime());
        stmt.bindLong(8, entity.getUpdateTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public HomeSearchKeyEntity readEntity(Cursor cursor, int offset) {
        HomeSearchKeyEntity entity = new HomeSearchKeyEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // keyWord
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // cityCode
            cursor.getDouble(offset + 3), // lat
            cursor.getDouble(offset + 4), // lng
            cursor.isNull(offset + 5) ? null : searchTipsInfoConverter.convertToEntityProperty(cursor.getString(offset + 5)), // searchTipsInfo
            cursor.getLong(offset + 6), // createTime
            cursor.getLong(offset + 7) // updateTime
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, HomeSearchKeyEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setKeyWord(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCityCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLat(cursor.getDouble(offset + 3));
        entity.setLng(cursor.getDouble(offset + 4));
        entity.setSearchTipsInfo(cursor.isNull(offset + 5) ? null : searchTipsInfoConverter.convertToEntityProperty(cursor.getString(offset + 5)));
        entity.setCreateTime(cursor.getLong(offset + 6));
        entity.setUpdateTime(cursor.getLong(offset + 7));
    }

    @Override
    public final Long updateKeyAfterInsert(HomeSearchKeyEntity entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(HomeSearchKeyEntity entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(HomeSearchKeyEntity entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
