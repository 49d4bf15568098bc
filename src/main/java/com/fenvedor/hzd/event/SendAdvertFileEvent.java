/*
 * Reports stages of sending an advert image file to the device: status codes, transfer progress,
 * the advert id and type, its URL and the BleTask. Each constructor fills a different subset of
 * fields, so which fields are meaningful depends on the constructor the sender used. Unset
 * references stay null and unset numbers stay 0.
 */
package com.fenvedor.hzd.event;

import unnamed.BleTask;

/**
 * Description:发送广告图片文件Event
 */
public class SendAdvertFileEvent {

    public int advertType;
    public int code;
    public String message;
    public String fileType;
    public String id;
    public BleTask element;
    /**
     * Progress value, set only by the progress constructor or the setter; it is 0 otherwise.
     */
    public long currentTotalSize;
    public String url;

    public SendAdvertFileEvent(int code) {
        this.code = code;
    }

    public int getAdvertType() {
        return advertType;
    }

    public int getCode() {
        return code;
    }

    public long getCurrentTotalSize() {
        return currentTotalSize;
    }

    public BleTask getElement() {
        return element;
    }

    public String getFileType() {
        return fileType;
    }

    public String getId() {
        return id;
    }

    public String getMessage() {
        return message;
    }

    public String getUrl() {
        return url;
    }

    public void setAdvertType(int advertType) {
        this.advertType = advertType;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setCurrentTotalSize(long currentTotalSize) {
        this.currentTotalSize = currentTotalSize;
    }

    public void setElement(BleTask element) {
        this.element = element;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Here the second argument goes into message and the third becomes fileType, unlike the
     * id-based constructors, where front itself is stored as fileType.
     */
    public SendAdvertFileEvent(int code, String front, String type) {
        this.fileType = type;
        this.code = code;
        this.message = front;
    }

    /**
     * @param id   广告的id
     * @param code 服务器返回的code
     */
    public SendAdvertFileEvent(String id, int code, String front) {
        // front is stored as fileType, not as message, so message stays null.
        this.fileType = front;
        this.code = code;
        this.id = id;
    }

    public SendAdvertFileEvent(String id, int code, String front, int advertType) {
        this.fileType = front;
        this.code = code;
        this.id = id;
        this.advertType = advertType;
    }

    public SendAdvertFileEvent(String id, int code, String front, int advertType, BleTask element) {
        this.fileType = front;
        this.code = code;
        this.id = id;
        this.advertType = advertType;
        this.element = element;
    }

    /**
     * @param url  文件地址
     * @param id   广告的id
     * @param code 错误码
     */
    public SendAdvertFileEvent(String url, String id, int code) {
        // Sets only url, id and code; fileType, message and advertType are left unset.
        this.url = url;
        this.id = id;
        this.code = code;
    }


    /**
     * Progress form: pairs currentTotalSize with code and fileType and leaves id, url and message
     * null.
     */
    public SendAdvertFileEvent(int code, long currentTotalSize, String front) {
        this.fileType = front;
        this.code = code;
        this.currentTotalSize = currentTotalSize;
    }
}
