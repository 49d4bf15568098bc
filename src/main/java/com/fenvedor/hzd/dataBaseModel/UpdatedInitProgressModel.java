/*
 * Keeps a resumable upgrade position as one LitePal row: a device address, the current file type
 * and a size count, with getters and setters that copy them unchanged.
 */
package com.fenvedor.hzd.dataBaseModel;

import org.litepal.crud.LitePalSupport;

public class UpdatedInitProgressModel extends LitePalSupport {


    /**
     * 当前手环的mac地址
     */
    public String mac;
    /**
     * 当前升级到哪个文件了
     */
    public String initFileType;
    /**
     * 当前已经升级的流大小
     */
    public long initCurrentSize;

    public long getInitCurrentSize() {
        return initCurrentSize;
    }

    public String getInitFileType() {
        return initFileType;
    }

    public String getMac() {
        return mac;
    }

    /**
     * The count is a long, so values above 2,147,483,647 still fit; it starts at 0 until set.
     */
    public void setInitCurrentSize(long initCurrentSize) {
        this.initCurrentSize = initCurrentSize;
    }

    public void setInitFileType(String initFileType) {
        this.initFileType = initFileType;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }
}
