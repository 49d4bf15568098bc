/*
 * Carries the state of a file transfer: a status code with an optional message and type, a running
 * total size, and a file id with a URL. Each constructor sets only its own fields and leaves the
 * rest null or 0.
 */
package com.fenvedor.hzd.event;

public class SendFileWithHexString {

    public int code;
    public String type;
    public String message;
    public String id;//文件的ID

    public long currentTotalSize;

    public SendFileWithHexString(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public long getCurrentTotalSize() {
        return currentTotalSize;
    }

    /**
     * Returns the id field under the name dialId; setDialId writes that same field, so both names
     * refer to one value.
     */
    public String getDialId() {
        return id;
    }

    public String getMessage() {
        return message;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String url;

    public void setCode(int code) {
        this.code = code;
    }

    public void setCurrentTotalSize(long currentTotalSize) {
        this.currentTotalSize = currentTotalSize;
    }

    public void setDialId(String dialId) {
        this.id = dialId;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public SendFileWithHexString(int code, String message, String type) {
        this.type = type;
        this.code = code;
        this.message = message;
    }


    public SendFileWithHexString(String url, String dialId, int code) {
        this.url = url;
        this.id = dialId;
        this.code = code;
    }


    /**
     * Progress form: message, id and url stay null.
     */
    public SendFileWithHexString(int code, long currentTotalSize, String type) {
        this.type = type;
        this.code = code;
        this.currentTotalSize = currentTotalSize;
    }


}
