/*
 * SQLiteOpenHelper at schema version 2 that hands table creation and upgrades to a SchemaHandler.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class SchemaDatabaseHelper extends SQLiteOpenHelper {
    public SchemaHandler handler;

    public SchemaDatabaseHelper(Context context, String name, SchemaHandler schemaHandler) {
        // Android calls onCreate when no database file exists and onUpgrade when the stored
        // version is below 2; a null cursor factory selects the default cursor.
        super(context, name, (SQLiteDatabase.CursorFactory) null, 2);
        this.handler = schemaHandler;
    }

    @Override
    public final void onCreate(SQLiteDatabase database) {
        this.handler.createTables(database);
    }

    @Override
    public final void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        // Only the old version is passed on, so the handler must assume the target is 2.
        this.handler.upgradeTables(database, oldVersion);
    }
}
