package com.fenvedor.hzd.dataBaseModel;

import org.litepal.crud.LitePalSupport;

/**
 * Firmware transfer progress of one file for one bracelet (by mac), to resume an update.
 */
public class UpdatedProgressModel extends LitePalSupport {

    /**
     * 当前手环的mac地址
     */
    public String mac;
    /**
     * 升级文件类型
     */
    public String fileType;
    public String fileName;
    public String filePath;
    /**
     * 已发送的包数
     */
    public int currentPackage;
    public String currentSeq;
    public String currentFileTypeSeq;
    /**
     * 已发送的流大小
     */
    public long currentFileSize;
    /**
     * 进度
     */
    public String rated;

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public int getCurrentPackage() {
        return currentPackage;
    }

    public void setCurrentPackage(int currentPackage) {
        this.currentPackage = currentPackage;
    }

    public String getCurrentSeq() {
        return currentSeq;
    }

    public void setCurrentSeq(String currentSeq) {
        this.currentSeq = currentSeq;
    }

    public String getCurrentFileTypeSeq() {
        return currentFileTypeSeq;
    }

    public void setCurrentFileTypeSeq(String currentFileTypeSeq) {
        this.currentFileTypeSeq = currentFileTypeSeq;
    }

    public long getCurrentFileSize() {
        return currentFileSize;
    }

    public void setCurrentFileSize(long currentFileSize) {
        this.currentFileSize = currentFileSize;
    }

    public String getRated() {
        return rated;
    }

    public void setRated(String rated) {
        this.rated = rated;
    }
}
