// Stand-in for LitePal (not served): a chained query over one model table; only the members this app calls.
package org.litepal;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.crud.Mapper;

import java.util.ArrayList;
import java.util.List;

public class FluentQuery {
    private String[] columns;
    private String[] conditions;
    private String orderBy;
    private int limit = -1;
    private int offset;

    FluentQuery() {
    }

    public FluentQuery select(String... columns) {
        this.columns = columns;
        return this;
    }

    public FluentQuery where(String... conditions) {
        this.conditions = conditions;
        return this;
    }

    public FluentQuery order(String column) {
        this.orderBy = column;
        return this;
    }

    public FluentQuery limit(int value) {
        this.limit = value;
        return this;
    }

    public FluentQuery offset(int value) {
        this.offset = value;
        return this;
    }

    public <T> List<T> find(Class<T> modelClass) {
        return query(modelClass, orderBy, limit < 0 ? null : offset + "," + limit);
    }

    public <T> T findFirst(Class<T> modelClass) {
        List<T> rows = query(modelClass, orderBy == null ? "id asc" : orderBy, "1");
        return rows.isEmpty() ? null : rows.get(0);
    }

    public <T> T findLast(Class<T> modelClass) {
        List<T> rows = query(modelClass, orderBy == null ? "id asc" : orderBy, null);
        return rows.isEmpty() ? null : rows.get(rows.size() - 1);
    }

    private <T> List<T> query(Class<T> modelClass, String order, String limitClause) {
        SQLiteDatabase db = Mapper.prepare(modelClass);
        String[] projection = null;
        if (columns != null && columns.length > 0) {
            projection = new String[columns.length + 1];
            projection[0] = "id";
            System.arraycopy(columns, 0, projection, 1, columns.length);
        }
        List<T> rows = new ArrayList<>();
        try (Cursor cursor = db.query(Mapper.tableName(modelClass), projection, LitePal.clause(conditions),
                LitePal.args(conditions), null, null, order, limitClause)) {
            while (cursor.moveToNext()) {
                rows.add(Mapper.read(modelClass, cursor));
            }
        }
        return rows;
    }
}
