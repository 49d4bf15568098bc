/*
 * Pairs a refresh flag with a Type chosen from the five REFRESH_ constants.
 */
package com.fenvedor.hzd.event;

public class RefreshEvent {
    //REFRESH_HOME_ALWAYS_SEARCH_RECORD(index=2) 常用搜索刷新
    public static int REFRESH_BOOTH_TOOTH_LIST = 1, REFRESH_HOME_ALWAYS_SEARCH_RECORD = 2,
            REFRESH_HOME_ALWAYS_ADDRESS = 3, REFRESH_HOME_AND_COMPANY_ADDRESS = 4,
            REFRESH_COLL_ADDRESS = 5;

    public boolean refresh;
    /**
     * Holds one of the REFRESH_ values, 1 to 5; getRefresh and isRefresh both return the same
     * refresh field.
     */
    public int Type;

    public RefreshEvent(boolean refresh, int type) {
        this.refresh = refresh;
        this.Type = type;
    }

    public boolean getRefresh() {
        return refresh;
    }

    public int getType() {
        return Type;
    }

    public boolean isRefresh() {
        return refresh;
    }

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }

    public void setType(int type) {
        Type = type;
    }
}
