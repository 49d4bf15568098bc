package com.fenvedor.hzd.event;

/**
 * type 0: start the update, 1: retry, 2: leave the update.
 */
public class PrepareUpdateNotify {

    private final Boolean refresh;
    private final int type;

    public PrepareUpdateNotify(Boolean refresh, int type) {
        this.refresh = refresh;
        this.type = type;
    }

    public Boolean getRefresh() {
        return refresh;
    }

    public int getType() {
        return type;
    }
}
