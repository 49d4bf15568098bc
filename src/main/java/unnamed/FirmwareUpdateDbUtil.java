/*
 * Stores firmware upgrade progress for each device mac in two LitePal tables. UpdatedProgressModel
 * rows track file, package, sequence, size and rating for one fileType, and
 * UpdatedInitProgressModel rows hold the initial size. The create methods insert a new row without
 * checking for an existing one. The update and delete methods match on fileType and mac, while the
 * find methods filter on mac alone. A row must be created before it is updated, because updateAll
 * changes nothing when no row matches.
 */
package unnamed;

import android.content.ContentValues;

import com.fenvedor.hzd.dataBaseModel.UpdatedInitProgressModel;
import com.fenvedor.hzd.dataBaseModel.UpdatedProgressModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.litepal.LitePal;

/*
 * @描述 升级数据库操作工具类
 *
 */
public class FirmwareUpdateDbUtil {

    public static String tag = "固件升级数据库UpdateDataBaseUtil";

    /**
     * Starts a progress row with package 0, sequence "0" and rating "0", and stores sliceId as the
     * current file type sequence. Calling it twice for the same fileType and mac leaves two rows.
     */
    public static void createDataBase(String fileType, String fileName, String filePath, String sliceId, String mac) {
        LogUtil.KLog(tag, "创建数据库");
        UpdatedProgressModel updatedProgressModel = new UpdatedProgressModel();
        updatedProgressModel.setMac(mac);
        updatedProgressModel.setFileType(fileType);
        updatedProgressModel.setFileName(fileName);
        updatedProgressModel.setFilePath(filePath);
        updatedProgressModel.setCurrentPackage(0);
        updatedProgressModel.setCurrentSeq("0");
        updatedProgressModel.setCurrentFileTypeSeq(sliceId);
        updatedProgressModel.setRated("0");
        updatedProgressModel.save();
    }

    /**
     * 新增升级指令进度数据
     */
    public static void createInitUpdateDataBase(String fileType, long size, String mac) {
        LogUtil.KLog(tag, "创建升级初始化命令数据库：mac:"+mac+"fileType:"+fileType);
        UpdatedInitProgressModel updatedInitProgressModel = new UpdatedInitProgressModel();
        updatedInitProgressModel.setMac(mac);
        updatedInitProgressModel.setInitFileType(fileType);
        updatedInitProgressModel.setInitCurrentSize(size);
        updatedInitProgressModel.save();
    }

    /**
     * Removes every progress row for this fileType and mac; rows for other file types of the same
     * device stay.
     */
    public static void deleteData(String fileType, String mac) {
        LogUtil.KLog(tag, "删除数据：mac:"+mac+"fileType:"+fileType);
        LitePal.deleteAll(UpdatedProgressModel.class, "fileType = ? and mac=?", fileType, mac);
    }

    /**
     * 删除包大小的数据
     */
    public static void deleteInitData(String fileType, String mac) {
        LogUtil.KLog(tag, "删除数据：mac:"+mac+"fileType:"+fileType);
        LitePal.deleteAll(UpdatedInitProgressModel.class, "initFileType = ? and mac=?", fileType, mac);
    }

    /**
     * 查询整张表
     */
    public static ArrayList<HashMap<String, String>> findAllData(String mac) {
        // Builds one map per row for the mac, with the keys updateFilePath, updateType,
        // currentSeq, currentPackage and currentFileTypeSeq. File size and rating are not
        // included. No matching rows gives an empty list.
        ArrayList<HashMap<String, String>> mData = new ArrayList<HashMap<String, String>>();
        List<UpdatedProgressModel> records = LitePal.where("mac=?",mac).find(UpdatedProgressModel.class);
        LogUtil.KLog(tag, "查询整张表：mac:"+mac);
        for (int i = 0; i < records.size(); i++) {
            HashMap<String, String> map = new HashMap<String, String>();
            map.put("updateFilePath", records.get(i).getFilePath());
            map.put("updateType", records.get(i).getFileType());
            map.put("currentSeq", records.get(i).getCurrentSeq());
            map.put("currentPackage", "" + records.get(i).getCurrentPackage());
            map.put("currentFileTypeSeq", records.get(i).getCurrentFileTypeSeq());
            mData.add(map);
        }
        return mData;
    }

    /**
     * 只查询升级进度的，使用数据类
     * 查询表数据 就是查询第一条数据
     */
    public static ArrayList<String> findFirstData(String mac) {
        // Builds a positional list from the first row for the mac: 0 fileType, 1 filePath, 2
        // currentSeq, 3 currentPackage, 4 currentFileTypeSeq, 5 currentFileSize, 6 rated. Callers
        // read it by index, so the order must not change. The list is empty when no row exists.
        ArrayList<String> list = new ArrayList<>();
        //查询的数据
        UpdatedProgressModel record = LitePal.where("mac = ?", mac).findFirst(UpdatedProgressModel.class);
        if (record != null) {
            list.add(record.getFileType());
            list.add(record.getFilePath());
            list.add(record.getCurrentSeq());
            list.add("" + record.getCurrentPackage());
            list.add(record.getCurrentFileTypeSeq());
            list.add("" + record.getCurrentFileSize());
            list.add("" + record.getRated());
            LogUtil.KLog(tag, "查询表中第一条数据：getFileType:" + record.getFileType());
            LogUtil.KLog(tag, "查询表中第一条数据：getCurrentSeq:" + record.getCurrentSeq());
            LogUtil.KLog(tag, "查询表中第一条数据：getCurrentPackage:" + record.getCurrentPackage());
            LogUtil.KLog(tag, "查询表中第一条数据：getCurrentFileTypeSeq:" + record.getCurrentFileTypeSeq());
            LogUtil.KLog(tag, "查询表中第一条数据：getCurrentFileSize:" + record.getCurrentFileSize());
            LogUtil.KLog(tag, "查询表中第一条数据：getRated:" + record.getRated());
        }
        return list;
    }

    /**
     * 查询初始化包大小数据表中第一条数据
     */
    public static ArrayList<String> findInitFirstData(String mac) {
        // Holds fileType then size from the first init row for the mac, or stays empty when there
        // is none.
        ArrayList<String> list = new ArrayList<>();
        UpdatedInitProgressModel updatedInitProgressModel = LitePal.where("mac = ?", mac).findFirst(UpdatedInitProgressModel.class);
        if (updatedInitProgressModel != null) {
            list.add(updatedInitProgressModel.getInitFileType());
            list.add(updatedInitProgressModel.getInitCurrentSize() + "");
            LogUtil.KLog(tag, "查询表中第一条数据：mac:"+mac+"fileType:"+updatedInitProgressModel.getInitFileType());
        }
        return list;
    }

    /**
     * 更新数据
     */
    public static void updateData(String fileType, int currentPackage, String currentSeq, long currentFileSize, String mac) {
        // Updates every row that matches fileType and mac but leaves the rating alone, which only
        // updateRatedData writes. The ContentValues keys must match the model's column names.
        ContentValues values = new ContentValues();
        values.put("currentPackage", currentPackage);
        values.put("currentSeq", currentSeq);
        values.put("currentFileSize", currentFileSize);
        LitePal.updateAll(UpdatedProgressModel.class, values, "fileType = ? and mac=?", fileType, mac);
    }

    /**
     * 更新升级评分数据
     */
    public static void updateRatedData(String fileType, String rated,String mac) {
        ContentValues values = new ContentValues();
        values.put("rated", rated);
        LitePal.updateAll(UpdatedProgressModel.class, values, "fileType = ? and mac=?", fileType, mac);
    }

}
