// Stand-in for LitePal (not served): base class of the stored models; only the members this app calls.
package org.litepal.crud;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

public class LitePalSupport {
    transient long baseObjId;

    public boolean save() {
        try {
            SQLiteDatabase db = Mapper.prepare(getClass());
            ContentValues values = Mapper.write(this);
            String table = Mapper.tableName(getClass());
            if (baseObjId > 0 && db.update(table, values, "id = ?", new String[]{String.valueOf(baseObjId)}) > 0) {
                return true;
            }
            long id = db.insert(table, null, values);
            if (id == -1) {
                return false;
            }
            baseObjId = id;
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }
}
