/*
 * Builds analytics payloads about the paired bracelet (connection, step counts, bind or unbind,
 * firmware upgrade) and hands them to AnalyticsUploader. The data comes from the user session,
 * BluetoothCache, the HttpManager session ids and device details. Each reporter returns at once
 * when UserSession.isLogin() is false, so nothing is built or sent for a logged-out user.
 * postUpdateRecord writes lastUpdateStatus before sending, and postEvent's success callback reads
 * it back to decide whether to clear the update session id. postConnectEvent clears the connect
 * session id only after a status of -1 has been reported, so that report still carries the id.
 */
package unnamed;

import com.fenvedor.hzd.utils.logUtil.KLog;
import android.content.Context;

import com.google.gson.Gson;
import com.fenvedor.hzd.config.BlueToothCodeUtil;
import com.fenvedor.hzd.config.ConstantUrl;
import com.fenvedor.hzd.config.HttpManager;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

import okhttp3.Call;
import okhttp3.Response;

import org.apache.commons.lang3.StringEscapeUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BraceletEventReporter {

    /**
     * Status passed to the most recent postUpdateRecord call that got past the login check;
     * postEvent's success callback compares it with -1 and 1.
     */
    public static int lastUpdateStatus;

    public static int getLastUpdateStatus() {
        return lastUpdateStatus;
    }



    /**
     * Reports one bluetooth_connect event. Its properties hold bracelet and phone details plus
     * status, errorMsg and the current connect session id, and that properties object is what goes
     * to the two Logan uploads below.
     */
    public static void postConnectEvent(String mac, int status ,String errorMsg, Context context) {
        if (!UserSession.isLogin()) return;
        JSONObject joParent = new JSONObject();
        JSONObject joEvent = null;
        try {
            joEvent = new JSONObject();
            //事件码（手环连接事件）
            joEvent.put("event_code", "bluetooth_connect");
            String userId = UserSession.getUserIdStr();
            joEvent.put("user_id",userId);
            joEvent.put("event_time",System.currentTimeMillis());
            String app_Session = HttpManager.getAPPSessionId();
            joEvent.put("event_session_id",app_Session);

            JSONObject joLocation = new JSONObject();
            // LocationHolder writes its location keys into joLocation; whatever it adds is nested
            // under location in the event.
            LocationHolder.locationParams.addLocationParams(joLocation);
            JSONObject joProperties = new JSONObject();
            JSONObject joBraceletInfo = new JSONObject();
            joBraceletInfo.put("bracelet_mac",mac);
            joBraceletInfo.put("bracelet_sn",BluetoothCache.getLastBluetoothSN());
            // The firmware version comes from BlueToothCodeUtil.parseVersion(), not from a
            // parameter, so it reflects that utility's state rather than the caller's.
            joBraceletInfo.put("firmware_version",BlueToothCodeUtil.parseVersion());
            joBraceletInfo.put("hardware_version","");
            JSONObject joMobileAppInfo = new JSONObject();
            // Version code and name are joined as code.(name); for example, code 12 and name "1.2"
            // give "12.(1.2)".
            joMobileAppInfo.put("app_version",ActivityUtil.getVersionCode(context)+".("+ ActivityUtil.getVersionName(context)+")");
            joMobileAppInfo.put("mobile_brand",ContactUtils.getDeviceBrand());
            joMobileAppInfo.put("mobile_imei", ActivityUtil.getUUID(context));
            joMobileAppInfo.put("mobile_model",ContactUtils.getSystemModel());
            joMobileAppInfo.put("mobile_os",ContactUtils.getSystemVersion());

            joProperties.put("bracelet_info",joBraceletInfo);
            joProperties.put("mobile_app_info",joMobileAppInfo);
            joProperties.put("status",status);
            joProperties.put("error_msg",errorMsg);
            String sessionId = HttpManager.getConnectSessionId();
            joProperties.put("session_id",sessionId);

            joEvent.put("location",joLocation);
            joEvent.put("properties",joProperties);

            JSONArray jaEvents = new JSONArray();
            jaEvents.put(joEvent);

            joParent.put("events",jaEvents);

            KLog.i(0, 11, "BleLoganData", new Object[]{"手环连接事件上报"});

            // The same joProperties goes to both uploads: first under event code bluetooth_connect
            // with the current time string, then under the app tracking ids with empty strings and
            // 0L for the other arguments.
            AnalyticsUploader.eventPostToLogan(context,"bluetooth_connect",joProperties,DateUtils.getTime());
            AnalyticsUploader.eventPostToLoganAppNew(context,"hzdapp.Bracelet_BLE_Connect_Click","hzdapp.Bracelet","","","",0L,joProperties);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Runs whether or not building the report succeeded; on -1 the connect session id is
        // dropped only after it has been attached to this report.
        if(status == -1){
            HttpManager.clearConnectSessionId();
        }
    }

    /**
     * Posts joParent as a JSON body to url and tags the request with context. The serialized text
     * is logged and sent as it is.
     */
    public static void postEvent(Context context, JSONObject joParent, String url) {
        // Both the target URL and the full serialized body are logged before the request is built.
        KLog.i(0, 11, "BleLoganData", new Object[]{url});
        KLog.i(0, 11, "BleLoganData", new Object[]{joParent.toString()});
        // The request is tagged with context, which ties it to that context inside the HTTP
        // client.
        PostRequestBuilder request = (PostRequestBuilder) HttpClient.post(url).tag(context);
        request.upJson_2(joParent.toString()).execute(new JsonCallback(){
            @Override
            public void onError(Call call, Response response, Exception e) {
                // The superclass handling runs first, then a fixed message is logged; there is no
                // retry.
                super.onError(call, response, e);
                KLog.i(0, 11, "BleLoganData", new Object[]{"获取错误"});
            }

            @Override
            public void parseNetworkFail(Call call, IOException e) {
                super.parseNetworkFail(call, e);
            }

            @Override
            public void onSuccess(String result, Call call, Response response) {
                KLog.i(0, 11, "BleLoganData", new Object[]{"上报事件回复:"+result});
                Gson gson = new Gson();
                // Only responses to the update-record URL have a side effect. When the latest
                // upgrade status is -1 or 1, the update session id is cleared, while a status such
                // as 0 keeps it for the next report. lastUpdateStatus is static and read when the
                // response arrives, so a newer postUpdateRecord call made in between decides the
                // outcome.
                if(url.equals(ConstantUrl.getPostUpdateRecordUrl())){
                    if(getLastUpdateStatus() == -1 || getLastUpdateStatus() == 1){
                        BluetoothCache.clearUpdateSessionId();
                    }
                }
            }
        });
    }





    /**
     * Reports one step_event. The full events envelope goes to the platform URL and the properties
     * object also goes to Logan, so one call makes two uploads.
     */
    public static void postRunStep(Context context, int calorie, Double distance, int stepNum) {
        if (!UserSession.isLogin()) return;
        JSONObject joParent = new JSONObject();
        JSONObject joEvent = null;
        try {
            joEvent = new JSONObject();
            joEvent.put("event_code", "step_event");
            String userId = UserSession.getUserIdStr();
            joEvent.put("user_id",userId);
            joEvent.put("event_time",System.currentTimeMillis());
            String app_Session = HttpManager.getAPPSessionId();
            joEvent.put("event_session_id",app_Session);

            JSONObject joLocation = new JSONObject();
            LocationHolder.locationParams.addLocationParams(joLocation);
            JSONObject joProperties = new JSONObject();
            joProperties.put("bracelet_mac", BluetoothCache.getLastBluetoothMac());
            joProperties.put("bracelet_sn",BluetoothCache.getLastBluetoothSN());
            joProperties.put("calorie",calorie);
            // org.json removes the key when the value is null, so a null distance leaves distance
            // out of the properties.
            joProperties.put("distance",distance);
            joProperties.put("step_number",stepNum);


            joEvent.put("location",joLocation);
            joEvent.put("properties",joProperties);

            JSONArray jaEvents = new JSONArray();
            jaEvents.put(joEvent);

            joParent.put("events",jaEvents);

            KLog.i(0, 11, "BleLoganData", new Object[]{"步数实时事件上报"});
            // Sent before the Logan upload; if any put above throws, neither upload happens.
            AnalyticsUploader.postEvent(context,joParent, ConstantUrl.getEventPostToPlatformUrl());


            AnalyticsUploader.eventPostToLogan(context,"step_event",joProperties,DateUtils.getTime());

        } catch (JSONException e) {
            e.printStackTrace();
        }


    }





  /**
   * Reports device_bind for status 1 and device_unbind for -1. Any other status leaves event_code
   * as an empty string, and that empty string is also the event code passed to Logan.
   */
  public static void postSmartBindEvent(Context context, int status){
        if (!UserSession.isLogin()) return;
        JSONObject joParent = new JSONObject();
        JSONObject joEvent = null;
      String eventCode = "";
        try {
            joEvent = new JSONObject();
            if(status == 1){
                eventCode ="device_bind";
            }else if(status == -1){
                eventCode ="device_unbind";
            }
            joEvent.put("event_code", eventCode);

            String userId = UserSession.getUserIdStr();
            joEvent.put("user_id",userId);
            joEvent.put("event_time",System.currentTimeMillis());
            String app_Session = HttpManager.getAPPSessionId();
            joEvent.put("event_session_id",app_Session);

            JSONObject joLocation = new JSONObject();
            LocationHolder.locationParams.addLocationParams(joLocation);
            JSONObject joProperties = new JSONObject();
            joProperties.put("bracelet_mac", BluetoothCache.getLastBluetoothMac());
            joProperties.put("bracelet_sn",BluetoothCache.getLastBluetoothSN());
            joProperties.put("firmware_version",BlueToothCodeUtil.parseVersion());
            joProperties.put("hardware_version","");

            joEvent.put("location",joLocation);
            joEvent.put("properties",joProperties);

            JSONArray jaEvents = new JSONArray();
            jaEvents.put(joEvent);

            joParent.put("events",jaEvents);

            KLog.i(0, 11, "BleLoganData", new Object[]{"手环绑定事件上报"});

            // Only the properties object is uploaded here, to Logan, under eventCode.
            AnalyticsUploader.eventPostToLogan(context,eventCode,joProperties,DateUtils.getTime());

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }



    /**
     * Reports one firmware-upgrade outcome in two shapes: a flat record posted to the
     * update-record URL, and a nested properties object sent to two Logan channels. The version
     * parameter is only logged; the new version actually sent is the stored preNewVersion.
     */
    public static void postUpdateRecord(int status, String currentModle, String errorMsg,String msgSerial,String version,
                                        Context context) {
        if (!UserSession.isLogin()) return;
        // Set before the uploads, so postEvent's callback for this record reads this status.
        lastUpdateStatus = status;
        KLog.i(0, 11, "BleLoganData", new Object[]{"手环固件升级事件上报postUpdateRecord:status："+status});
        KLog.i(0, 11, "BleLoganData", new Object[]{"手环固件升级事件上报postUpdateRecord:errorMsg："+errorMsg});
        KLog.i(0, 11, "BleLoganData", new Object[]{"手环固件升级事件上报postUpdateRecord:fileVersion："+version});
        KLog.i(0, 11, "BleLoganData", new Object[]{"手环固件升级事件上报postUpdateRecord:old_firmware_version："+BluetoothCache.getLastBluetoothVersion()});
        KLog.i(0, 11, "BleLoganData", new Object[]{"手环固件升级事件上报postUpdateRecord:new_firmware_version："+version});

        // Falls back to "000000" when no preNewVersion has been saved.
        String preNewVersion = (String) SpUtil.getParam(context, "preNewVersion", "000000");

        String errorDetail = errorMsg;
        // On failure, entry 0 of the shared recentMessages list is replaced by errorMsg, and then
        // every entry is joined with a line break after it. For example, ["a","b"] with
        // errorMsg "x" becomes ["x","b"] and gives x\nb\n. With an empty list, errorDetail stays
        // errorMsg.
        if(status == -1){
            // 用本次错误替换最近一条记录，再拼接全部记录
            if(BluetoothCache.recentMessages.size()>0){
                // The list is changed in place, so later readers of recentMessages also see
                // errorMsg at index 0.
                BluetoothCache.recentMessages.remove(0);
                BluetoothCache.recentMessages.add(0, errorMsg);

                errorDetail="";
                for (int i = 0; i < BluetoothCache.recentMessages.size(); i++) {
                    errorDetail += BluetoothCache.recentMessages.get(i) + "\n";
                }

            }
        }
        try {
            // If the conversion throws, errorDetail keeps its unconverted text and the report is
            // still sent.
            errorDetail= BlueToothCodeUtil.str2UTF8(errorDetail);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }



        JSONObject joParent = new JSONObject();
        try {
            // The flat record uses top-level keys with no events envelope, unlike the payloads of
            // the other reporters.
            joParent.put("user_id",UserSession.getUserIdStr());
            joParent.put("old_firmware_version",BlueToothCodeUtil.parseVersion());
            joParent.put("new_firmware_version",preNewVersion);
            joParent.put("old_hardware_version","");
            joParent.put("bracelet_sn", BluetoothCache.getLastBluetoothSN());
            joParent.put("bracelet_mac",BluetoothCache.getLastBluetoothMac());
            joParent.put("mobile_model",ContactUtils.getSystemModel());
            joParent.put("mobile_brand",ContactUtils.getDeviceBrand());
            joParent.put("mobile_os",ContactUtils.getSystemVersion());
            joParent.put("app_version",ActivityUtil.getVersionCode(context)+".("+ ActivityUtil.getVersionName(context)+")");
            joParent.put("status",status);
            joParent.put("curent_module",currentModle);
            // The flat record carries errorDetail (joined and converted), while joProperties below
            // carries the raw errorMsg.
            joParent.put("error_msg",errorDetail);
            joParent.put("message_serial",msgSerial);
            // The flat record uses the update session id from BluetoothCache; the properties use
            // the connect session id from HttpManager.
            String sessionId = BluetoothCache.getUpdateSessionId();
            joParent.put("session_id",sessionId);

            //新埋点：
            JSONObject joProperties = new JSONObject();
            JSONObject joBraceletInfo = new JSONObject();
            joBraceletInfo.put("bracelet_mac",BluetoothCache.getLastBluetoothMac());
            joBraceletInfo.put("bracelet_sn",BluetoothCache.getLastBluetoothSN());
            joBraceletInfo.put("old_firmware_version",BlueToothCodeUtil.parseVersion());
            joBraceletInfo.put("new_firmware_version",preNewVersion);
            joBraceletInfo.put("old_hardware_version","");
            JSONObject joMobileAppInfo = new JSONObject();
            joMobileAppInfo.put("app_version",ActivityUtil.getVersionCode(context)+".("+ ActivityUtil.getVersionName(context)+")");
            joMobileAppInfo.put("mobile_brand",ContactUtils.getDeviceBrand());
            joMobileAppInfo.put("mobile_imei", ActivityUtil.getUUID(context));
            joMobileAppInfo.put("mobile_model",ContactUtils.getSystemModel());
            joMobileAppInfo.put("mobile_os",ContactUtils.getSystemVersion());

            joProperties.put("bracelet_info",joBraceletInfo);
            joProperties.put("mobile_app_info",joMobileAppInfo);
            joProperties.put("status",status);
            joProperties.put("error_msg",errorMsg);
            String connectSessionId = HttpManager.getConnectSessionId();
            joProperties.put("session_id",connectSessionId );
            joProperties.put("message_serial", msgSerial);
            joProperties.put("update_module",  currentModle);

            KLog.i(0, 11, "BleLoganData", new Object[]{"手环固件升级事件上报"});
            // The flat record goes to the update-record URL, which is the URL postEvent's success
            // callback checks.
            AnalyticsUploader.postEvent(context,joParent, ConstantUrl.getPostUpdateRecordUrl());
            AnalyticsUploader.eventPostToLogan(context,"firmware_upgrade",joProperties,DateUtils.getTime());

            AnalyticsUploader.eventPostToLoganAppNew(context,"hzdapp.Bracelet_Firmware_Upgrade_Click","hzdapp.Bracelet","","","",0L,joProperties);

        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

}
