/*
 * Models the firmware-version check response: a result code and service name at the top level,
 * plus a nested FirmwareBean with the download details. Every value in FirmwareBean is a String,
 * so callers must convert size and force flags themselves.
 */
package com.fenvedor.hzd.mvp.model.bean.response;

public class RespCheckFirmWareVersionBean {

    /**
     * result_code : 0
     * service : EXCHG_VERSION_UPDATE
     * firmware : {"url":"download url","update_memo":"lal;flka;","md5":"aldjflka;","file_size":"200k","version":"AP_V1.1.3","is_force":"1"}
     * version : 2
     */

    public String result_code;
    public String service;
    /**
     * Null when the response has no firmware object.
     */
    public FirmwareBean firmware;
    /**
     * An int here, while FirmwareBean.version is a String such as "AP_V1.1.3"; the two fields are
     * separate.
     */
    public int version;

    public String getResult_code() {
        return result_code;
    }

    public String getService() {
        return service;
    }

    public FirmwareBean getFirmware() {
        return firmware;
    }

    public int getVersion() {
        return version;
    }

    public void setResult_code(String result_code) {
        this.result_code = result_code;
    }

    public void setService(String service) {
        this.service = service;
    }

    public void setFirmware(FirmwareBean firmware) {
        this.firmware = firmware;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public static class FirmwareBean {
        /**
         * url : download url
         * update_memo : lal;flka;
         * md5 : aldjflka;
         * file_size : 200k
         * version : AP_V1.1.3
         * is_force : 1
         */

        public String url;
        public String update_memo;
        /**
         * Kept as the text received; this class does no checksum work.
         */
        public String md5;
        /**
         * A text value such as "200k" that includes a unit, so it cannot be read directly as a
         * number.
         */
        public String file_size;
        public String version;
        /**
         * A String flag: the sample "1" has to be compared as text or parsed first.
         */
        public String is_force;

        public String getUrl() {
            return url;
        }

        public String getUpdate_memo() {
            return update_memo;
        }

        public String getMd5() {
            return md5;
        }

        public String getFile_size() {
            return file_size;
        }

        public String getVersion() {
            return version;
        }

        public String getIs_force() {
            return is_force;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setUpdate_memo(String update_memo) {
            this.update_memo = update_memo;
        }

        public void setMd5(String md5) {
            this.md5 = md5;
        }

        public void setFile_size(String file_size) {
            this.file_size = file_size;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public void setIs_force(String is_force) {
            this.is_force = is_force;
        }
    }
}
