package com.fenvedor.hzd.greendao.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.fenvedor.hzd.greendao.entity.CityEntityBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class CityEntityBeanDao extends AbstractDao<CityEntityBean, Long> {

    public static final String TABLENAME = "CITY_ENTITY_BEAN";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Key = new Property(2, String.class, "key", false, "KEY");
        public final static Property Pinyin = new Property(3, String.class, "pinyin", false, "PINYIN");
        public final static Property First = new Property(4, String.class, "first", false, "FIRST");
        public final static Property CityCode = new Property(5, String.class, "cityCode", false, "CITY_CODE");
        public final static Property AdCode = new Property(6, String.class, "adCode", false, "AD_CODE");
        public final static Property FormattedAddress = new Property(7, String.class, "formattedAddress", false, "FORMATTED_ADDRESS");
        public final static Property PositionLat = new Property(8, String.class, "positionLat", false, "POSITION_LAT");
        public final static Property PositionLng = new Property(9, String.class, "positionLng", false, "POSITION_LNG");
        public final static Property IsSelected = new Property(10, boolean.class, "isSelected", false, "IS_SELECTED");
        public final static Property SelectedTime = new Property(11, long.class, "selectedTime", false, "SELECTED_TIME");
    }

    public CityEntityBeanDao(DaoConfig config) {
        super(config);
    }

    public CityEntityBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"CITY_ENTITY_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"KEY\" TEXT," + // 2: key
                "\"PINYIN\" TEXT," + // 3: pinyin
                "\"FIRST\" TEXT," + // 4: first
                "\"CITY_CODE\" TEXT," + // 5: cityCode
                "\"AD_CODE\" TEXT," + // 6: adCode
                "\"FORMATTED_ADDRESS\" TEXT," + // 7: formattedAddress
                "\"POSITION_LAT\" TEXT," + // 8: positionLat
                "\"POSITION_LNG\" TEXT," + // 9: positionLng
                "\"IS_SELECTED\" INTEGER NOT NULL ," + // 10: isSelected
                "\"SELECTED_TIME\" INTEGER NOT NULL );"); // 11: selectedTime
    }

    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CITY_ENTITY_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, CityEntityBean entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        String key = entity.getKey();
        if (key != null) {
            stmt.bindString(3, key);
        }

        String pinyin = entity.getPinyin();
        if (pinyin != null) {
            stmt.bindString(4, pinyin);
        }

        String first = entity.getFirst();
        if (first != null) {
            stmt.bindString(5, first);
        }

        String cityCode = entity.getCityCode();
        if (cityCode != null) {
            stmt.bindString(6, cityCode);
        }

        String adCode = entity.getAdCode();
        if (adCode != null) {
            stmt.bindString(7, adCode);
        }

        String formattedAddress = entity.getFormattedAddress();
        if (formattedAddress != null) {
            stmt.bindString(8, formattedAddress);
        }

        String positionLat = entity.getPositionLat();
        if (positionLat != null) {
            stmt.bindString(9, positionLat);
        }

        String positionLng = entity.getPositionLng();
        if (positionLng != null) {
            stmt.bindString(10, positionLng);
        }
        stmt.bindLong(11, entity.isSelected() ? 1L: 0L);
        stmt.bindLong(12, entity.getSelectedTime());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, CityEntityBean entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        String key = entity.getKey();
        if (key != null) {
            stmt.bindString(3, key);
        }

        String pinyin = entity.getPinyin();
        if (pinyin != null) {
            stmt.bindString(4, pinyin);
        }

        String first = entity.getFirst();
        if (first != null) {
            stmt.bindString(5, first);
        }

        String cityCode = entity.getCityCode();
        if (cityCode != null) {
            stmt.bindString(6, cityCode);
        }

        String adCode = entity.getAdCode();
        if (adCode != null) {
            stmt.bindString(7, adCode);
        }

        String formattedAddress = entity.getFormattedAddress();
        if (formattedAddress != null) {
            stmt.bindString(8, formattedAddress);
        }

        String positionLat = entity.getPositionLat();
        if (positionLat != null) {
            stmt.bindString(9, positionLat);
        }

        String positionLng = entity.getPositionLng();
        if (positionLng != null) {
            stmt.bindString(10, positionLng);
        }
        stmt.bindLong(11, entity.isSelected() ? 1L: 0L);
        stmt.bindLong(12, entity.getSelectedTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public CityEntityBean readEntity(Cursor cursor, int offset) {
        CityEntityBean entity = new CityEntityBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // key
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // pinyin
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // first
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // cityCode
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // adCode
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // formattedAddress
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // positionLat
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // positionLng
            cursor.getShort(offset + 10) != 0, // isSelected
            cursor.getLong(offset + 11) // selectedTime
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, CityEntityBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setKey(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPinyin(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setFirst(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCityCode(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setAdCode(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setFormattedAddress(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setPositionLat(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setPositionLng(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setSelected(cursor.getShort(offset + 10) != 0);
        entity.setSelectedTime(cursor.getLong(offset + 11));
    }

    @Override
    public final Long updateKeyAfterInsert(CityEntityBean entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(CityEntityBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CityEntityBean entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
