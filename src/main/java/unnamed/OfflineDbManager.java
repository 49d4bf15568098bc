/*
 * Wraps an offline-data database behind a lazily created singleton. Each data method first calls
 * ensureDatabase, which retries creation while the static database is null. If creation still
 * fails, the method returns null, an empty list or nothing. Value rows are keyed by an entry's
 * key, while file-list and download-info rows are keyed by adcode. Saving or deleting an entry
 * touches all three tables. The synchronized methods lock the singleton, so they run one at a time
 * against each other.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class OfflineDbManager {

    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built instance to
     * other threads.
     */
    public static volatile OfflineDbManager instance;
    /**
     * Static and written by the constructor, so every OfflineDbManager shares it, and savePages
     * reads it directly.
     */
    public static OfflineDatabase database;
    public Context context;

    /**
     * Only the context from the first call is kept; once instance exists, later contexts are
     * ignored.
     */
    public static OfflineDbManager getInstance(Context context) {
        if (instance == null) {
            synchronized (OfflineDbManager.class) {
                if (instance == null) {
                    instance = new OfflineDbManager(context);
                }
            }
        }
        return instance;
    }

    public OfflineDbManager(Context context) {
        this.context = context;
        this.database = createDatabase(context);
    }

    /**
     * Any Throwable raised while opening is reported and printed, and null is returned instead of
     * being propagated. Callers see a failure only as a null database.
     */
    public static OfflineDatabase createDatabase(Context context) {
        OfflineDatabase database = null;
        try {
            database = new OfflineDatabase(context, DatabaseConfig.create());
        } catch (Throwable e) {
            ErrorLogger.reportException(e, "OfflineDB", "getDB");
            e.printStackTrace();
        }
        return database;
    }

    public final synchronized void deleteByAdcode(String adcode) {
        if (!ensureDatabase()) {
            return;
        }
        database.delete(ValueRecord.whereAdcode(adcode), ValueRecord.class);
        database.delete(UpdateItemFile.formatAdcode(adcode), UpdateItemFile.class);
        database.delete(UpdateItemDownloadInfo.describeAdcode(adcode), UpdateItemDownloadInfo.class);
    }

    public final synchronized String queryValue(String key) {
        boolean bool = ensureDatabase();
        String value = null;
        if (!bool) {
            return value;
        }
        String where = ValueRecord.whereKey(key);
        List records = database.query(where, ValueRecord.class);
        // Only the first matching row is used; any others for the same key are ignored.
        if (records.size() > 0) {
            value = ((ValueRecord) records.get(0)).getValue();
        }
        return value;
    }

    /**
     * Called at the start of each data method. A failed open is retried on the next call rather
     * than remembered.
     */
    private boolean ensureDatabase() {
        if (database == null) {
            database = createDatabase(context);
        }
        return database != null;
    }

    public final ArrayList<OfflineEntry> getAllEntries() {
        ArrayList<OfflineEntry> temp = new ArrayList<OfflineEntry>();
        if (!ensureDatabase()) {
            return temp;
        }
        String id = "";
        for (Object ele : database.query(id, OfflineEntry.class)) {
            temp.add((OfflineEntry) ele);
        }
        return temp;
    }

    public final synchronized OfflineEntry queryEntry(String adcode) {
        if (!ensureDatabase()) {
            return null;
        }
        String where = ValueRecord.whereAdcode(adcode);
        List entries = database.query(where, OfflineEntry.class);
        if (entries.size() > 0) {
            return (OfflineEntry) entries.get(0);
        }
        return null;
    }

    public final synchronized List<String> listUrls(String adcode) {
        List<String> listUrls = new ArrayList<String>();
        if (!ensureDatabase()) {
            return listUrls;
        }
        String where = UpdateItemFile.formatAdcode(adcode);
        List<UpdateItemFile> records = database.query(where, UpdateItemFile.class);
        // toStringList keeps the row order returned by the query.
        listUrls.addAll(toStringList(records));
        return listUrls;
    }

    public final synchronized void deleteEntry(OfflineEntry entry) {
        if (!ensureDatabase()) {
            return;
        }
        String valueWhere = ValueRecord.whereKey(entry.getKey());
        database.delete(valueWhere, ValueRecord.class);
        String fileWhere = UpdateItemFile.formatAdcode(entry.getAdcode());
        database.delete(fileWhere, UpdateItemFile.class);
        String downloadWhere = UpdateItemDownloadInfo.describeAdcode(entry.getAdcode());
        database.delete(downloadWhere, UpdateItemDownloadInfo.class);
    }

    /**
     * Upserts the entry matched by its key, then replaces its file rows. savePages depends on the
     * check above, because it reads the static database without checking it.
     */
    public final synchronized void saveEntry(OfflineEntry entry) {
        if (!ensureDatabase()) {
            return;
        }
        String where = ValueRecord.whereKey(entry.getKey());
        database.insertOrUpdate(entry, where);
        String fileList = entry.getFileList();
        savePages(entry.getAdcode(), fileList);
    }

    /**
     * Only the first slot of each five-slot array is filled, and insertRecord reads only slot 0.
     * Example: saveRecord("a", 3, 10, 20, 30) stores UpdateItemDownloadInfo("a", 10, 3, 20, 30),
     * with the int and the first long swapping places.
     */
    public final void saveRecord(String adcode, int paramInt, long paramLong1, long paramLong2, long paramLong3) {
        if (!ensureDatabase()) {
            return;
        }

        long[] arrayOfLong1 = new long[5];
        arrayOfLong1[0] = paramLong2;
        long[] arrayOfLong2 = new long[5];
        arrayOfLong2[0] = paramLong3;
        insertRecord(adcode, paramInt, paramLong1, arrayOfLong1, arrayOfLong2);
    }

    private synchronized void insertRecord(String adcode, int num, long number, long[] paramArrayOfLong1, long[] paramArrayOfLong2) {
        if (!ensureDatabase()) {
            return;
        }
        UpdateItemDownloadInfo info = new UpdateItemDownloadInfo(adcode, number, num, paramArrayOfLong1[0], paramArrayOfLong2[0]);
        String where = UpdateItemDownloadInfo.describeAdcode(adcode);
        database.insertOrUpdate(info, where);
    }

    // 以分号分隔的文件列表，先清除旧记录再逐条保存
    public static void savePages(String adcode, String fileList) {
        // A null or empty list returns at once and leaves the existing file rows in place.
        if (fileList != null && fileList.length() > 0) {
            String where = UpdateItemFile.formatAdcode(adcode);
            List<UpdateItemFile> existing = database.query(where, UpdateItemFile.class);
            if (existing.size() > 0) {
                database.delete(where, UpdateItemFile.class);
            }
            // String.split drops trailing empty pieces but keeps leading and inner ones. So "a;b;"
            // yields two rows, while ";a" yields one row with an empty name and one named a.
            String[] pages = fileList.split(";");
            List<UpdateItemFile> files = new ArrayList<UpdateItemFile>();
            int j = pages.length;
            for (int i = 0; i < j; i++) {
                UpdateItemFile file = new UpdateItemFile(adcode, pages[i]);
                files.add(file);
            }
            // All pages go in with a single insertList call after the old rows are deleted, so the
            // stored list matches fileList.
            database.insertList(files);
        }
    }

    /**
     * Expects a non-null list; an empty list gives an empty result.
     */
    public static List<String> toStringList(List<UpdateItemFile> files) {
        List<String> list = new ArrayList<String>();
        if (files.size() > 0) {
            Iterator<UpdateItemFile> iterator = files.iterator();
            while (iterator.hasNext()) {
                UpdateItemFile file = iterator.next();
                list.add(file.getFile());
            }
        }
        return list;
    }

}
