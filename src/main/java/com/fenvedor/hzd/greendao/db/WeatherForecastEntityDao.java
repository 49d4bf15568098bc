package com.fenvedor.hzd.greendao.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.amap.api.services.weather.LocalWeatherForecastResult;
import com.fenvedor.hzd.greendao.converter.WeatherForecastResultConverter;
import com.fenvedor.hzd.greendao.entity.WeatherForecastEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class WeatherForecastEntityDao extends AbstractDao<WeatherForecastEntity, Long> {

    public static final String TABLENAME = "WEATHER_FORECAST_ENTITY";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Mac = new Property(1, String.class, "mac", false, "MAC");
        public final static Property WeatherForecastResult = new Property(2, String.class, "weatherForecastResult", false, "WEATHER_FORECAST_RESULT");
        public final static Property CreateTime = new Property(3, long.class, "createTime", false, "CREATE_TIME");
        public final static Property UpdateTime = new Property(4, long.class, "updateTime", false, "UPDATE_TIME");
    }

    public final WeatherForecastResultConverter weatherForecastResultConverter = new WeatherForecastResultConverter();

    public WeatherForecastEntityDao(DaoConfig config) {
        super(config);
    }

    public WeatherForecastEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"WEATHER_FORECAST_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"MAC\" TEXT," + // 1: mac
                "\"WEATHER_FORECAST_RESULT\" TEXT," + // 2: weatherForecastResult
                "\"CREATE_TIME\" INTEGER NOT NULL ," + // 3: createTime
                "\"UPDATE_TIME\" INTEGER NOT NULL );"); // 4: updateTime
    }

    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WEATHER_FORECAST_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, WeatherForecastEntity entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String mac = entity.getMac();
        if (mac != null) {
            stmt.bindString(2, mac);
        }

        LocalWeatherForecastResult weatherForecastResult = entity.getWeatherForecastResult();
        if (weatherForecastResult != null) {
            stmt.bindString(3, weatherForecastResultConverter.convertToDatabaseValue(weatherForecastResult));
        }
        stmt.bindLong(4, entity.getCreateTime());
        stmt.bindLong(5, entity.getUpdateTime());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, WeatherForecastEntity entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String mac = entity.getMac();
        if (mac != null) {
            stmt.bindString(2, mac);
        }

        LocalWeatherForecastResult weatherForecastResult = entity.getWeatherForecastResult();
        if (weatherForecastResult != null) {
            stmt.bindString(3, weatherForecastResultConverter.convertToDatabaseValue(weatherForecastResult));
        }
        stmt.bindLong(4, entity.getCreateTime());
        stmt.bindLong(5, entity.getUpdateTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public WeatherForecastEntity readEntity(Cursor cursor, int offset) {
        WeatherForecastEntity entity = new WeatherForecastEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // mac
            cursor.isNull(offset + 2) ? null : weatherForecastResultConverter.convertToEntityProperty(cursor.getString(offset + 2)), // weatherForecastResult
            cursor.getLong(offset + 3), // createTime
            cursor.getLong(offset + 4) // updateTime
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, WeatherForecastEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMac(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setWeatherForecastResult(cursor.isNull(offset + 2) ? null : weatherForecastResultConverter.convertToEntityProperty(cursor.getString(offset + 2)));
        entity.setCreateTime(cursor.getLong(offset + 3));
        entity.setUpdateTime(cursor.getLong(offset + 4));
    }

    @Override
    public final Long updateKeyAfterInsert(WeatherForecastEntity entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(WeatherForecastEntity entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(WeatherForecastEntity entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
