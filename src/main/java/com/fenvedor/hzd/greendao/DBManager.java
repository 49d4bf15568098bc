package com.fenvedor.hzd.greendao;

import android.content.Context;

import com.fenvedor.hzd.greendao.db.DaoMaster;
import com.fenvedor.hzd.greendao.db.DaoSession;

/**
 * greenDAO 数据库管理: 一个数据库, 每次取新的会话
 */
public class DBManager {
    private static final String DB_NAME = "hzd_green.db";
    private static volatile DBManager instance;
    private final DaoMaster daoMaster;

    private DBManager(Context context) {
        MyDevOpenHelper helper = new MyDevOpenHelper(context.getApplicationContext(), DB_NAME, null);
        daoMaster = new DaoMaster(helper.getWritableDb());
    }

    public static DBManager getInstance(Context context) {
        if (instance == null) {
            synchronized (DBManager.class) {
                if (instance == null) {
                    instance = new DBManager(context);
                }
            }
        }
        return instance;
    }

    public DaoSession newSession() {
        return daoMaster.newSession();
    }
}
