/*
 * Serializable holder for one message-list entry: a timestamp, an image URL, title, content, a
 * count, two identifiers, a read flag and a message URL. Each is a public field that also has a
 * getter and setter.
 */
package com.fenvedor.hzd.mvp.model;

import java.io.Serializable;

/**
 * There is no explicit serialVersionUID, so Java derives one from the class shape, and adding or
 * removing fields changes it for previously serialized instances.
 */
public class MessageListBean implements Serializable {

    public long time;

    public String imgUrl;

    public String title;

    public String content;

    public int messageCount;

    public String messageId;

    public String customId;

    /**
     * With a boolean named isRead, the accessors follow bean naming as isRead() and setRead(), so
     * JSON or bean tools may see the property as "read".
     */
    public boolean isRead;
    public String messageUrl;

    public String getContent() {
        return content;
    }

    public String getCustomId() {
        return customId;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getMessageCount() {
        return messageCount;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getMessageUrl() {
        return messageUrl;
    }

    public long getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public boolean isRead() {
        return isRead;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCustomId(String customId) {
        this.customId = customId;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setMessageCount(int messageCount) {
        this.messageCount = messageCount;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public void setMessageUrl(String messageUrl) {
        this.messageUrl = messageUrl;
    }

    public void setRead(boolean isRead) {
        this.isRead = isRead;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    /**
     * messageUrl is left out of this string, so two beans that differ only in that URL print
     * identically.
     */
    @Override
    public String toString() {
        return "MessageListBean{" +
                "time=" + time +
                ", imgUrl='" + imgUrl + '\'' +
                ", title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", messageCount=" + messageCount +
                ", messageId='" + messageId + '\'' +
                ", customId='" + customId + '\'' +
                ", isRead=" + isRead +
                '}';
    }
}
