// Stand-in for okhttputils (not served): one cached response row; only the members this app calls.
package com.lzy.okhttputils.cache;

import android.content.ContentValues;
import android.database.Cursor;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class CacheEntity<T> implements Serializable {
    private String key;
    private long localExpire;
    private T data;

    public static <T> ContentValues getContentValues(CacheEntity<T> entity) {
        ContentValues values = new ContentValues();
        values.put("key", entity.key);
        values.put("localExpire", entity.localExpire);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(entity.data);
        } catch (IOException e) {
            throw new IllegalArgumentException("cache data is not serializable", e);
        }
        values.put("data", bytes.toByteArray());
        return values;
    }

    @SuppressWarnings("unchecked")
    public static <T> CacheEntity<T> parseCursorToBean(Cursor cursor) {
        CacheEntity<T> entity = new CacheEntity<>();
        entity.key = cursor.getString(cursor.getColumnIndexOrThrow("key"));
        entity.localExpire = cursor.getLong(cursor.getColumnIndexOrThrow("localExpire"));
        byte[] data = cursor.getBlob(cursor.getColumnIndexOrThrow("data"));
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(data))) {
            entity.data = (T) in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            throw new IllegalStateException("cannot read cached data", e);
        }
        return entity;
    }
}
