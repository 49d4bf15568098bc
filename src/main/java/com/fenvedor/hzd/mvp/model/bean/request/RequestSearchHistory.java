/*
 * Builds a search-history request whose mid comes from the stored user session and whose size is
 * fixed at 20.
 */
package com.fenvedor.hzd.mvp.model.bean.request;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.fenvedor.hzd.frame.base.BaseApplication;

import unnamed.UserSession;

public class RequestSearchHistory {

    @SerializedName("mid")
    public long mid;

    @SerializedName("size")
    public int size;

    public RequestSearchHistory(){
        String userId = UserSession.getUserIdStr(BaseApplication.getContext());
        // TextUtils.isEmpty covers both null and empty, giving mid 0 when no user id is stored;
        // otherwise "123" parses to 123, and a non-numeric id makes the constructor throw
        // NumberFormatException.
        if (TextUtils.isEmpty(userId)) {
            mid = 0;
        } else {
            mid = Long.valueOf(userId);
        }
        size = 20;
    }
}
