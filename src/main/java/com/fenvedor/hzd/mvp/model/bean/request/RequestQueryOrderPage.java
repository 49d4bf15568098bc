/*
 * Order query page with an applet id, an sn, a month string and offset/limit paging; without
 * annotations, the JSON keys are the field names as written.
 */
package com.fenvedor.hzd.mvp.model.bean.request;

public class RequestQueryOrderPage {

    public String applet_aid;
    public String sn;
    /**
     * limit and offset are primitives, so an unset limit goes out as 0 rather than being omitted.
     */
    public int limit;
    public String month;
    public int offset;

    public String getApplet_aid() {
        return applet_aid;
    }

    public int getLimit() {
        return limit;
    }

    public String getMonth() {
        return month;
    }

    public int getOffset() {
        return offset;
    }

    public String getSn() {
        return sn;
    }

    public void setApplet_aid(String applet_aid) {
        this.applet_aid = applet_aid;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }
}
