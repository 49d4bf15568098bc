/*
 * Holds the five text values of a start-sharing request: the sharing user's id, the journey, the
 * creation and update times, and the app name.
 */
package com.fenvedor.hzd.mvp.model.bean.request;

public class ReqStartShareTravelBean {


    /**
     * share_user_id : 103
     * share_journey : {"00":"0","06":"0","07":"0","08":"50","09":"500","10":"30"}
     * create_time : 1509638916
     * update_time : 1509638916
     * app_name : hzd
     */

    public String share_user_id;
    /**
     * share_journey is a single String, so the per-key map in the example above has to be passed
     * as already-encoded text rather than as an object.
     */
    public String share_journey;
    /**
     * Both times are strings too, so no number conversion or check happens here.
     */
    public String create_time;
    public String update_time;
    public String app_name;

    public String getShare_user_id() {
        return share_user_id;
    }

    public String getShare_journey() {
        return share_journey;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public String getApp_name() {
        return app_name;
    }

    public void setShare_user_id(String share_user_id) {
        this.share_user_id = share_user_id;
    }

    public void setShare_journey(String share_journey) {
        this.share_journey = share_journey;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public void setApp_name(String app_name) {
        this.app_name = app_name;
    }
}
