package com.fenvedor.hzd.greendao.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.fenvedor.hzd.greendao.entity.HistoryTravelEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class HistoryTravelEntityDao extends AbstractDao<HistoryTravelEntity, Long> {

    public static final String TABLENAME = "HISTORY_TRAVEL_ENTITY";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property StartName = new Property(1, String.class, "startName", false, "START_NAME");
        public final static Property EndName = new Property(2, String.class, "endName", false, "END_NAME");
        public final static Property StartLat = new Property(3, double.class, "startLat", false, "START_LAT");
        public final static Property StartLng = new Property(4, double.class, "startLng", false, "START_LNG");
        public final static Property StartCityCode = new Property(5, String.class, "startCityCode", false, "START_CITY_CODE");
        public final static Property EndLat = new Property(6, double.class, "endLat", false, "END_LAT");
        public final static Property EndLng = new Property(7, double.class, "endLng", false, "END_LNG");
        public final static Property EndCityCode = new Property(8, String.class, "endCityCode", false, "END_CITY_CODE");
        public final static Property Address = new Property(9, String.class, "address", false, "ADDRESS");
        public final static Property Time = new Property(10, long.class, "time", false, "TIME");
    }

    public HistoryTravelEntityDao(DaoConfig config) {
        super(config);
    }

    public HistoryTravelEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"HISTORY_TRAVEL_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"START_NAME\" TEXT," + // 1: startName
                "\"END_NAME\" TEXT," + // 2: endName
                "\"START_LAT\" REAL NOT NULL ," + // 3: startLat
                "\"START_LNG\" REAL NOT NULL ," + // 4: startLng
                "\"START_CITY_CODE\" TEXT," + // 5: startCityCode
                "\"END_LAT\" REAL NOT NULL ," + // 6: endLat
                "\"END_LNG\" REAL NOT NULL ," + // 7: endLng
                "\"END_CITY_CODE\" TEXT," + // 8: endCityCode
                "\"ADDRESS\" TEXT," + // 9: address
                "\"TIME\" INTEGER NOT NULL );"); // 10: time
    }

    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HISTORY_TRAVEL_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, HistoryTravelEntity entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String startName = entity.getStartName();
        if (startName != null) {
            stmt.bindString(2, startName);
        }

        String endName = entity.getEndName();
        if (endName != null) {
            stmt.bindString(3, endName);
        }
        stmt.bindDouble(4, entity.getStartLat());
        stmt.bindDouble(5, entity.getStartLng());

        String startCityCode = entity.getStartCityCode();
        if (startCityCode != null) {
            stmt.bindString(6, startCityCode);
        }
        stmt.bindDouble(7, entity.getEndLat());
        stmt.bindDouble(8, entity.getEndLng());

        String endCityCode = entity.getEndCityCode();
        if (endCityCode != null) {
            stmt.bindString(9, endCityCode);
        }

        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(10, address);
        }
        stmt.bindLong(11, entity.getTime());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, HistoryTravelEntity entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String startName = entity.getStartName();
        if (startName != null) {
            stmt.bindString(2, startName);
        }

        String endName = entity.getEndName();
        if (endName != null) {
            stmt.bindString(3, endName);
        }
        stmt.bindDouble(4, entity.getStartLat());
        stmt.bindDouble(5, entity.getStartLng());

        String startCityCode = entity.getStartCityCode();
        if (startCityCode != null) {
            stmt.bindString(6, startCityCode);
        }
        stmt.bindDouble(7, entity.getEndLat());
        stmt.bindDouble(8, entity.getEndLng());

        String endCityCode = entity.getEndCityCode();
        if (endCityCode != null) {
            stmt.bindString(9, endCityCode);
        }

        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(10, address);
        }
        stmt.bindLong(11, entity.getTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public HistoryTravelEntity readEntity(Cursor cursor, int offset) {
        HistoryTravelEntity entity = new HistoryTravelEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // startName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // endName
            cursor.getDouble(offset + 3), // startLat
            cursor.getDouble(offset + 4), // startLng
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // startCityCode
            cursor.getDouble(offset + 6), // endLat
            cursor.getDouble(offset + 7), // endLng
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // endCityCode
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // address
            cursor.getLong(offset + 10) // time
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, HistoryTravelEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setStartName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setEndName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setStartLat(cursor.getDouble(offset + 3));
        entity.setStartLng(cursor.getDouble(offset + 4));
        entity.setStartCityCode(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setEndLat(cursor.getDouble(offset + 6));
        entity.setEndLng(cursor.getDouble(offset + 7));
        entity.setEndCityCode(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setAddress(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setTime(cursor.getLong(offset + 10));
    }

    @Override
    public final Long updateKeyAfterInsert(HistoryTravelEntity entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(HistoryTravelEntity entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(HistoryTravelEntity entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
