/*
 * Opens the greenDAO database through the generated DaoMaster.DevOpenHelper. The constructor
 * passes the name and cursor factory straight through, and onUpgrade only defers to the parent's
 * upgrade handling.
 */
package com.fenvedor.hzd.greendao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.fenvedor.hzd.greendao.db.DaoMaster;

import org.greenrobot.greendao.database.Database;

public class MyDevOpenHelper extends DaoMaster.DevOpenHelper {
    public MyDevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        super.onUpgrade(db, oldVersion, newVersion);
    }
}
