/*
 * Builds analytics events as JSON and hands them to AnalyticsUploader. The city-switch,
 * pay-confirm and pay-page methods each put one or two fields into a JSONObject and post it with a
 * fixed event id, page id, element and action. postAppStartEvent runs only for a logged-in user;
 * it gathers the app version, device details and a local IPv4 address from the private
 * getLocalIpAddress, then posts those properties through two upload calls.
 */
package unnamed;

import com.fenvedor.hzd.utils.logUtil.KLog;
import android.content.Context;

import com.fenvedor.hzd.config.HttpManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import java.util.Enumeration;

/**
 * @describe 事件打点统计
 */
public class EventTracker {

    /**
     * 切换城市接口
     *
     * @param cityCode
     */

    public static void changeCityEvent(Context context, String cityCode) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("city_code", cityCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // A failed put is only printed, and the event is still posted with whatever fields were
        // set; the 0 sits where payPageEvent passes its start time.
        AnalyticsUploader.eventPostToLoganAppNew(context, "hzdapp.Index_CitySwitch_Click", "hzdapp.Index", "CitySwitch", "", "Click",0,jsonObject);

    }

    /**
     * 支付点击确定接口
     */

    public static void payConfirmEvent(Context context, String orderId, String payChannel) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("order_id", orderId);
            jsonObject.put("pay_channel", payChannel);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AnalyticsUploader.eventPostToLoganAppNew(context, "hzdapp.OrderPay_Confirm_Click", "hzdapp.OrderPay", "Confirm", "", "Click",0,jsonObject);
    }

    /**
     * 支付页面浏览
     */

    public static void payPageEvent(Context context, String orderId, long startTime) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("order_id", orderId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The page start time is passed through unchanged as the time argument, and the element
        // field is left empty for this view event.
        AnalyticsUploader.eventPostToLoganAppNew(context, "hzdapp.OrderPay_View", "hzdapp.OrderPay", "", "", "View",  startTime, jsonObject);

    }


    public static void postAppStartEvent(Context context) {
        // Nothing is built or posted when no user is logged in.
        if (UserSession.isLogin()) {
            JSONObject json = new JSONObject();
            JSONObject data = new JSONObject();
            try {
                data.put("event_code", "app_start");
                data.put("user_id", UserSession.getUserIdStr());
                data.put("event_time", System.currentTimeMillis());
                data.put("event_session_id", HttpManager.getAPPSessionId());
                JSONObject locationJson = new JSONObject();
                // The location holder writes its fields into locationJson, which is then nested
                // under "location" in the event data.
                LocationHolder.locationInfo.addLocationParams(locationJson);
                JSONObject attrdata = new JSONObject();
                // Joins the version code, a dot, then the version name in brackets: code 12 and
                // name "1.2" give "12.(1.2)".
                attrdata.put("app_version", ActivityUtil.getVersionCode(context) + "." + "(" + ActivityUtil.getVersionName(context) + ")");
                attrdata.put("mobile_brand", ContactUtils.getDeviceBrand());
                attrdata.put("mobile_imei", ActivityUtil.getUUID(context));
                attrdata.put("mobile_model", ContactUtils.getSystemModel());
                attrdata.put("mobile_os", ContactUtils.getSystemVersion());
                attrdata.put("mobile_ip", getLocalIpAddress());
                data.put("location", locationJson);
                data.put("properties", attrdata);
                JSONArray jsonArray = new JSONArray();
                jsonArray.put(data);
                json.put("events", jsonArray);
                KLog.i(0, 11, "AppLoganData", new Object[]{"APP启动事件上报"});
                // The same properties are posted twice: once as an app_start event stamped with
                // DateUtils.getTime(), and once under the app-start view id with 0 as the time
                // argument.
                AnalyticsUploader.eventPostToLogan(context, "app_start", attrdata, DateUtils.getTime());
                AnalyticsUploader.eventPostToLoganAppNew(context, "hzdapp.AppStart_View", "hzdapp.AppStart", "", "", "View",0, attrdata);
            } catch (JSONException e) {
                // Here a JSONException skips the remaining puts and both uploads, unlike the other
                // methods, which still post after a failed put.
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns the first non-loopback IPv4 address in the order the platform lists interfaces and
     * their addresses, so IPv6 addresses are skipped. Returns an empty string when there are no
     * interfaces, none qualify, or a SocketException occurs.
     */
    private static String getLocalIpAddress() {
        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            // getNetworkInterfaces returns null when no interfaces are found, and Collections.list
            // would throw on null.
            if (interfaces == null) {
                return "";
            }
            for (NetworkInterface ni : Collections.list(interfaces)) {
                for (InetAddress addr : Collections.list(ni.getInetAddresses())) {
                    if (!addr.isLoopbackAddress() && addr instanceof Inet4Address) {
                        return addr.getHostAddress();
                    }
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        return "";
    }
}
