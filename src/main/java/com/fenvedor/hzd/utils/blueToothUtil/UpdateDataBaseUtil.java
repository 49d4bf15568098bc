/*
 * Stores firmware-upgrade transfer progress in two LitePal tables, with each row tied to a device
 * MAC and a file type. createDataBase inserts a progress row with zeroed counters. updateData and
 * updateRatedData then rewrite columns on the matching rows, findFirstData and findAllData read
 * them back as strings, and deleteData removes them. A second set of methods does the same for a
 * separate init-command table, which holds only a file type and a size. All state lives in the
 * database, so the methods share nothing in memory and can be called from anywhere.
 */
package com.fenvedor.hzd.utils.blueToothUtil;

import android.content.ContentValues;

import com.fenvedor.hzd.dataBaseModel.UpdatedInitProgressModel;
import com.fenvedor.hzd.dataBaseModel.UpdatedProgressModel;
import com.fenvedor.hzd.utils.logUtil.KLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.litepal.LitePal;

public class UpdateDataBaseUtil {
    private static String TAG = "固件升级数据库UpdateDataBaseUtil";
    /**创建数据库

     * @param fileType 更新的文件类型
     * @param fileName 更新的文件名
     * @param filePath 更新的文件路径
     * @param currentFileTypeSeq 当前文件类型
     * @param mac mac地址
     */
    public static void createDataBase(String fileType,  String fileName,String filePath,
                                      String currentFileTypeSeq, String mac){
        KLog.i(1, 11, TAG, "创建数据库");
        UpdatedProgressModel model = new UpdatedProgressModel();
        model.setMac(mac);
        model.setFileType(fileType);
        model.setFileName(fileName);
        model.setFilePath(filePath);
        // A new row starts at package 0, sequence "0" and rated "0". currentFileSize is not set
        // here, so it keeps the model's default until updateData writes it.
        model.setCurrentPackage(0);
        model.setCurrentSeq("0");
        model.setCurrentFileTypeSeq(currentFileTypeSeq);
        model.setRated("0");
        // Each call inserts a new row without looking for an existing one with the same fileType
        // and mac, so repeated calls leave several rows that later updates and deletes all affect
        // together.
        model.save();
    }
    /**更新数据
     * @param fileType  FileType 文件更新类型
     * @param currentPackage 当前包总数
     * @param currentSeq 文件当前传输到哪一条指令的序号
     * @param currentFileSize 当前updateFile文件传输到哪里了
     * @param mac 当前正在进行的升级固件mac地址
     */
    public static void updateData(String fileType, int currentPackage, String currentSeq, long currentFileSize,String mac) {
        ContentValues values = new ContentValues();
        values.put("currentPackage", currentPackage);
        values.put("currentSeq", currentSeq);
        values.put("currentFileSize", currentFileSize);
        // Rewrites the three counters on every row that matches both fileType and mac. If no row
        // matches, nothing is written and no row is created, so createDataBase must run first.
        LitePal.updateAll(UpdatedProgressModel.class, values,"fileType = ? and mac=?",fileType,mac);
    }
    /**更新数据
     * @param fileType  FileType 文件更新类型
     * @param rated 是否已计算包序号
     * @param mac 当前正在进行的升级固件mac地址
     */
    public static void updateRatedData(String fileType, String rated,String mac) {
        ContentValues values = new ContentValues();
        values.put("rated", rated);
        // Changes only the rated column and leaves the counters written by updateData untouched.
        LitePal.updateAll(UpdatedProgressModel.class, values,"fileType = ? and mac=?",fileType,mac);
    }
    /**查询第一条记录
     * @param mac mac地址
     */
    public static ArrayList<String> findFirstData(String mac) {
        // The result is positional, with every value as a string: 0 fileType, 1 filePath, 2
        // currentSeq, 3 currentPackage, 4 currentFileTypeSeq, 5 currentFileSize, 6 rated. Readers
        // must index it in this add order.
        ArrayList<String> paramList = new ArrayList<>();
        UpdatedProgressModel model= LitePal.where("mac = ?",mac).findFirst(UpdatedProgressModel.class);
        // With no row for this mac the list comes back empty rather than null, so a caller must
        // check its size before indexing.
        if(model!=null){
            paramList.add(model.getFileType());
            paramList.add(model.getFilePath());
            paramList.add(model.getCurrentSeq());
            paramList.add(model.getCurrentPackage()+"");
            paramList.add(model.getCurrentFileTypeSeq());
            paramList.add(model.getCurrentFileSize()+"");
            paramList.add(model.getRated()+"");
            KLog.i(1, 11, TAG, "查询表中第一条数据：getFileType:" + model.getFileType());
            KLog.i(1, 11, TAG, "查询表中第一条数据：getCurrentSeq:" + model.getCurrentSeq());
            KLog.i(1, 11, TAG, "查询表中第一条数据：getCurrentPackage:" + model.getCurrentPackage());
            KLog.i(1, 11, TAG, "查询表中第一条数据：getCurrentFileTypeSeq:" + model.getCurrentFileTypeSeq());
            KLog.i(1, 11, TAG, "查询表中第一条数据：getCurrentFileSize:" + model.getCurrentFileSize());
            KLog.i(1, 11, TAG, "查询表中第一条数据：getRated:" + model.getRated());
        }
        return paramList;
    }
    /**查询整张表
     * @param mac mac地址
     */
    public static ArrayList<HashMap<String, String>> findAllData(String mac) {
        ArrayList<HashMap<String, String>> paramList = new ArrayList<>();
        List<UpdatedProgressModel> allUpdateDataList = LitePal.where("mac=?",mac).find(UpdatedProgressModel.class);
        KLog.i(1, 11, TAG, "查询整张表：mac:"+mac);
        for (int i = 0; i < allUpdateDataList.size(); i++) {
            // Each map has five keys. Unlike findFirstData, it leaves out currentFileSize and
            // rated.
            HashMap<String, String> map = new HashMap<>();
            map.put("updateFilePath",allUpdateDataList.get(i).getFilePath());
            map.put("updateType",allUpdateDataList.get(i).getFileType());
            map.put("currentSeq",allUpdateDataList.get(i).getCurrentSeq());
            map.put("currentPackage",allUpdateDataList.get(i).getCurrentPackage()+"");
            map.put("currentFileTypeSeq",allUpdateDataList.get(i).getCurrentFileTypeSeq());
            paramList.add(map);
        }
        return paramList;
    }
    /**删除某个FileType文件的所有数据
     * @param fileType  FileType 文件更新类型
     * @param mac 当前正在进行的升级固件mac地址
     */
    public static void deleteData(String fileType,String mac) {
        KLog.i(1, 11, TAG, "删除数据：mac:"+mac+ "fileType:"+fileType);
        // Removes every row for this fileType and mac pair, including duplicates left by repeated
        // createDataBase calls.
        LitePal.deleteAll(UpdatedProgressModel.class, "fileType = ? and mac=?",fileType,mac);
    }
    /**创建升级初始化命令数据库
     * @param initFileType 更新的文件类型
     * @param initCurrentSize 当前文件大小
     * @param mac mac地址
     */
    public static void createInitUpdateDataBase(String initFileType,  long initCurrentSize,String mac){
        KLog.i(1, 11, TAG, "创建升级初始化命令数据库：mac:"+mac+ "fileType:"+initFileType);
        // Init rows go to their own table, separate from the progress rows, and are also inserted
        // without a duplicate check.
        UpdatedInitProgressModel model = new UpdatedInitProgressModel();
        model.setMac(mac);
        model.setInitFileType(initFileType);
        model.setInitCurrentSize(initCurrentSize);
        model.save();
    }
    /**查询第一条记录
     * @param mac mac地址
     */
    public static ArrayList<String> findInitFirstData(String mac) {
        ArrayList<String> paramList = new ArrayList<>();
        // Same positional contract as findFirstData but with two entries, 0 initFileType and 1
        // initCurrentSize. The list is empty when the mac has no row.
        UpdatedInitProgressModel model= LitePal.where("mac = ?",mac).findFirst(UpdatedInitProgressModel.class);
        if(model!=null){
            paramList.add(model.getInitFileType());
            paramList.add(model.getInitCurrentSize()+"");
            KLog.i(1, 11, TAG, "查询表中第一条数据：mac:"+mac+ "fileType:"+model.getInitFileType());
        }
        return paramList;
    }
    /**删除某个FileType文件的所有数据
     * @param initFileType  文件更新类型
     * @param mac 当前正在进行的升级固件mac地址
     */
    public static void deleteInitData(String initFileType,String mac) {
        KLog.i(1, 11, TAG, "删除数据：mac:"+mac+ "fileType:"+initFileType);
        // Matches on the initFileType column, not fileType, because init rows are stored in their
        // own model.
        LitePal.deleteAll(UpdatedInitProgressModel.class, "initFileType = ? and mac=?",initFileType,mac);
    }
}
