/*
 * Callback that receives firmware information as an org.json JSONObject.
 */
package com.fenvedor.hzd.interfaces;

import org.json.JSONObject;

public interface FirmWareCallBack {
    void onFirmWareResult(JSONObject firmWareJson);
}
