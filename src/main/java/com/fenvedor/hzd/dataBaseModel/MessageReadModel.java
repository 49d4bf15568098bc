/*
 * Stores an unread count and a last time value as one LitePal row, exposed through plain getters
 * and setters with no checks; both start at 0.
 */
package com.fenvedor.hzd.dataBaseModel;

import org.litepal.crud.LitePalSupport;

public class MessageReadModel extends LitePalSupport {
    public int noReadCount;
    public long lastTime;

    public long getLastTime() {
        return lastTime;
    }

    public int getNoReadCount() {
        return noReadCount;
    }

    public void setLastTime(long lastTime) {
        this.lastTime = lastTime;
    }

    public void setNoReadCount(int noReadCount) {
        this.noReadCount = noReadCount;
    }
}
