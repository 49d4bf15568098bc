/*
 * DAO for download_table: gives BaseDao the table name and the row mapping from DownloadTask, and
 * narrows its generic get, delete and update calls to rows whose taskKey equals the given key.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.List;

/**
 * @Description:下载sql管理类
 */

public class DownloadTaskDao extends BaseDao<DownloadTask> {
    public DownloadTaskDao() {
        super(new DownloadTaskSqlHelper());
    }

    /*****************************条件查询，更新，删除*******************************/
    @Override
    public List<DownloadTask> getAll() {
        // Only an order clause is given, so all rows come back sorted by _id ascending.
        return get(null, null, null, null, null, "_id ASC", null);
    }

    public DownloadTask get(String id) {
        String where = "taskKey=?";
        String[] userQuery = {id};
        List<DownloadTask> list = get(where, userQuery);
        // Only the first matching row is returned; no match gives null.
        return list.size() > 0 ? list.get(0) : null;
    }

    public void delete(String hVersion) {
        String where = "taskKey=?";
        String[] userQuery = {hVersion};
        delete(where, userQuery);
    }

    public int update(DownloadTask bleBlueToothFirmwareVersion) {
        String where = "taskKey=?";
        String[] userQuery = {bleBlueToothFirmwareVersion.getTaskKey()};
        // The key is taken from the task itself, so the row updated is the one stored under that
        // task's taskKey.
        return update(bleBlueToothFirmwareVersion, where, userQuery);
    }

    @Override
    public ContentValues getContentValues(DownloadTask downloadTask) {
        return DownloadTask.buildContentValues(downloadTask);
    }

    @Override
    public DownloadTask parseCursorToBean(Cursor c) {
        return DownloadTask.parseCursorToBean(c);
    }

    @Override
    public String getTableName() {
        return "download_table";
    }


}
