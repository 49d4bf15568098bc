/*
 * Reports steps of sending a dial file: a status code with a message and type, the original and
 * thumbnail files to send, or a URL with a dial id. Each constructor fills one of these three
 * groups and leaves the rest null or 0, so receivers must know which form an event uses.
 */
package com.fenvedor.hzd.event;

import java.io.File;

/**
 * Description:发送Event
 */
public class SendDailFileEvent {
    public int getCode() {
        return code;
    }

    public int code;
    public String type;
    public String message;
    public String dialId;


    public File originalFile;
    public File thumbnailFile;

    public File getOriginalFile() {
        return originalFile;
    }

    public File getThumbnailFile() {
        return thumbnailFile;
    }

    public String getDialId() {
        return dialId;
    }

    public String getMessage() {
        return message;
    }

    public String getType() {
        return type;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String url;

    public void setDialId(String dialId) {
        this.dialId = dialId;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setType(String type) {
        this.type = type;
    }

    public SendDailFileEvent(int code, String message, String type) {
        this.type = type;
        this.code = code;
        this.message = message;
    }

    public void setOriginalFile(File originalFile) {
        this.originalFile = originalFile;
    }

    public void setThumbnailFile(File thumbnailFile) {
        this.thumbnailFile = thumbnailFile;
    }

    /**
     * code stays 0 here, so this form carries no status; only the two files and the message are
     * set.
     */
    public SendDailFileEvent(File originalFile, File thumbnailFile, String message) {
        this.originalFile = originalFile;
        this.thumbnailFile = thumbnailFile;
        this.message = message;
    }

    /**
     * Only url, dialId and code are set; message, type and both files stay null.
     */
    public SendDailFileEvent(String url, String dialId, int code) {
        this.url = url;
        this.dialId = dialId;
        this.code = code;
    }
}
