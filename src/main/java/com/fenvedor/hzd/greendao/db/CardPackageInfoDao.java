package com.fenvedor.hzd.greendao.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.fenvedor.hzd.greendao.bean.ResponseAppletInfo;
import com.fenvedor.hzd.greendao.converter.AppletListConverter;
import com.fenvedor.hzd.greendao.entity.CardPackageInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.List;

public class CardPackageInfoDao extends AbstractDao<CardPackageInfo, Long> {

    public static final String TABLENAME = "CARD_PACKAGE_INFO";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserId = new Property(1, long.class, "userId", false, "USER_ID");
        public final static Property Sn = new Property(2, String.class, "sn", false, "SN");
        public final static Property CardType = new Property(3, int.class, "cardType", false, "CARD_TYPE");
        public final static Property TypeName = new Property(4, String.class, "typeName", false, "TYPE_NAME");
        public final static Property CardStatus = new Property(5, int.class, "cardStatus", false, "CARD_STATUS");
        public final static Property SysOrderId = new Property(6, String.class, "sysOrderId", false, "SYS_ORDER_ID");
        public final static Property ImageSource = new Property(7, String.class, "imageSource", false, "IMAGE_SOURCE");
        public final static Property AppletList = new Property(8, String.class, "appletList", false, "APPLET_LIST");
    }

    public final AppletListConverter appletListConverter = new AppletListConverter();

    public CardPackageInfoDao(DaoConfig config) {
        super(config);
    }

    public CardPackageInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"CARD_PACKAGE_INFO\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USER_ID\" INTEGER NOT NULL ," + // 1: userId
                "\"SN\" TEXT," + // 2: sn
                "\"CARD_TYPE\" INTEGER NOT NULL ," + // 3: cardType
                "\"TYPE_NAME\" TEXT," + // 4: typeName
                "\"CARD_STATUS\" INTEGER NOT NULL ," + // 5: cardStatus
                "\"SYS_ORDER_ID\" TEXT," + // 6: sysOrderId
                "\"IMAGE_SOURCE\" TEXT," + // 7: imageSource
                "\"APPLET_LIST\" TEXT);"); // 8: appletList
    }

    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CARD_PACKAGE_INFO\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, CardPackageInfo entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getUserId());

        String sn = entity.getSn();
        if (sn != null) {
            stmt.bindString(3, sn);
        }
        stmt.bindLong(4, entity.getCardType());

        String typeName = entity.getTypeName();
        if (typeName != null) {
            stmt.bindString(5, typeName);
        }
        stmt.bindLong(6, entity.getCardStatus());

        String sysOrderId = entity.getSysOrderId();
        if (sysOrderId != null) {
            stmt.bindString(7, sysOrderId);
        }

        String imageSource = entity.getImageSource();
        if (imageSource != null) {
            stmt.bindString(8, imageSource);
        }

        List<ResponseAppletInfo> appletList = entity.getAppletList();
        if (appletList != null) {
            stmt.bindString(9, appletListConverter.convertToDatabaseValue(appletList));
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, CardPackageInfo entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getUserId());

        String sn = entity.getSn();
        if (sn != null) {
            stmt.bindString(3, sn);
        }
        stmt.bindLong(4, entity.getCardType());

        String typeName = entity.getTypeName();
        if (typeName != null) {
            stmt.bindString(5, typeName);
        }
        stmt.bindLong(6, entity.getCardStatus());

        String sysOrderId = entity.getSysOrderId();
        if (sysOrderId != null) {
            stmt.bindString(7, sysOrderId);
        }

        String imageSource = entity.getImageSource();
        if (imageSource != null) {
            stmt.bindString(8, imageSource);
        }

        List<ResponseAppletInfo> appletList = entity.getAppletList();
        if (appletList != null) {
            stmt.bindString(9, appletListConverter.convertToDatabaseValue(appletList));
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public CardPackageInfo readEntity(Cursor cursor, int offset) {
        CardPackageInfo entity = new CardPackageInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // userId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // sn
            cursor.getInt(offset + 3), // cardType
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // typeName
            cursor.getInt(offset + 5), // cardStatus
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // sysOrderId
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // imageSource
            cursor.isNull(offset + 8) ? null : appletListConverter.convertToEntityProperty(cursor.getString(offset + 8)) // appletList
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, CardPackageInfo entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.getLong(offset + 1));
        entity.setSn(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCardType(cursor.getInt(offset + 3));
        entity.setTypeName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCardStatus(cursor.getInt(offset + 5));
        entity.setSysOrderId(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setImageSource(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setAppletList(cursor.isNull(offset + 8) ? null : appletListConverter.convertToEntityProperty(cursor.getString(offset + 8)));
    }

    @Override
    public final Long updateKeyAfterInsert(CardPackageInfo entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(CardPackageInfo entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CardPackageInfo entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
