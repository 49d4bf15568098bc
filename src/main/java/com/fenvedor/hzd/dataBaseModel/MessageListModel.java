/*
 * Represents one message list entry stored through LitePal, carrying title, content, a long time,
 * image and link URLs, ids, a count, a read marker and a type string. Getters and setters only
 * copy fields, and toString prints all ten stored fields for logging.
 */
package com.fenvedor.hzd.dataBaseModel;

import org.litepal.crud.LitePalSupport;

public class MessageListModel extends LitePalSupport {

    /**
     * String labels kept as static fields. WHETHER holds the text "WEATHER", so any code comparing
     * a type string has to match that value, not the field name.
     */
    public static String BUS = "BUS";
    public static String WHETHER = "WEATHER";
    public static String FOOD = "FOOD";
    public static String OTHER = "OTHER";
    public static String NOTIFY = "NOTIFY";

    public String title;
    public String content;
    public long time;
    public String imgUrl;
    public String messageId;
    public int messageCount;
    public String customId;
    /**
     * The read marker is a String, not a boolean; setRead and isRead write and return it
     * unchanged.
     */
    public String isRead;
    public String messageUrl;
    public String type;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCustomId(String customId) {
        this.customId = customId;
    }

    public void setMessageUrl(String messageUrl) {
        this.messageUrl = messageUrl;
    }

    public void setRead(String read) {
        isRead = read;
    }

    public String getCustomId() {
        return customId;
    }

    public String isRead() {
        return isRead;
    }

    public String getMessageUrl() {
        return messageUrl;
    }

    public void setTime(long time) {
        this.time = time;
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

    public void setContent(String content) {
        this.content = content;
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

    public String getContent() {
        return content;
    }

    public long getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Each string field is wrapped in single quotes and the numeric time and messageCount are not,
     * so a null string prints as 'null' inside quotes.
     */
    @Override
    public String toString() {
        return "MessageListModel{" +
                "time=" + time +
                ", imgUrl='" + imgUrl + '\'' +
                ", title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", messageCount=" + messageCount +
                ", messageId='" + messageId + '\'' +
                ", customId='" + customId + '\'' +
                ", isRead='" + isRead + '\'' +
                ", messageUrl='" + messageUrl + '\'' +
                ", type='" + type + '\'' +
                '}';
    }
}
