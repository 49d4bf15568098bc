/*
 * Turns wristband event records, each a map of string fields, into JSON payloads or per-record
 * upload calls. Battery and payment records are gathered into one JSON object, with device
 * identifiers from BluetoothState, and written to KLog under the WbLoganData tag, but only while
 * UserSession reports a login. File records are instead handed one at a time to AnalyticsUploader.
 * The class holds no fields, so its methods share no state and can be called in any order.
 */
package unnamed;

import com.fenvedor.hzd.utils.logUtil.KLog;
import android.content.Context;

import com.fenvedor.hzd.config.BlueToothCodeUtil;
import com.fenvedor.hzd.config.HttpManager;

import java.util.ArrayList;
import java.util.HashMap;

import org.apache.commons.lang3.StringEscapeUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 手环事件的日志格式上报
 *
 */
public class EventUploader {

    public static void postElecEvent(Context context, ArrayList<HashMap<String, String>> dataArrayList) {
        // Without a login, nothing is built or logged.
        if (!UserSession.isLogin()) {
            return;
        }

        JSONObject obj = new JSONObject();

        try {
            obj.put("bracelet_mac", BluetoothState.getLastBluetoothMac());
            obj.put("bracelet_sn", BluetoothState.getLastBluetoothSN());
            obj.put("firmware_version", BlueToothCodeUtil.parseVersion());
            // 传空字符串
            obj.put("hardware_version", "");


            JSONArray array = new JSONArray();
            for (int i = 0; i < dataArrayList.size(); i++) {
                JSONObject eventObj = new JSONObject();
                // Ratio and value must be decimal integer strings and event_time a long; a missing
                // key yields null, and parseInt or parseLong then throw NumberFormatException,
                // which the JSONException catch below does not handle.
                eventObj.put("battery_power_ratio", Integer.parseInt(dataArrayList.get(i).get("battery_power_ratio")));
                eventObj.put("battery_power_value", Integer.parseInt(dataArrayList.get(i).get("battery_power_value")));
                eventObj.put("battery_power_status", dataArrayList.get(i).get("battery_power_status"));
                eventObj.put("event_time", Long.parseLong(dataArrayList.get(i).get("event_time")));

                array.put(eventObj);
            }

            obj.put("battery_powers", array);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Logging comes after the catch, so a JSONException still logs whatever fields were set
        // before it; a label line is written first, then the unescaped JSON.
        KLog.i(0, 11, "WbLoganData", new Object[]{"电量文件事件上报"});
        KLog.i(0, 0, "WbLoganData", new Object[]{StringEscapeUtils.unescapeJava(obj.toString())});
    }

    public static void postFileEvent(Context context, ArrayList<HashMap<String, String>> dataArrayList, String eventName, String fileMD5Key) {
        try {
            for (int i = 0; i < dataArrayList.size(); i++) {
                // Makes one call per record, passing the value stored under fileMD5Key; the broad
                // catch means an exception on one record skips every later record.
                AnalyticsUploader.eventPostToLoganSmartWbNew(context, eventName, "", dataArrayList.get(i).get(fileMD5Key), 2, 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void postPaymentEvent(Context context, ArrayList<HashMap<String, String>> dataArrayList) {
        if (!UserSession.isLogin()) {
            return;
        }

        JSONObject obj = new JSONObject();

        try {
            obj.put("event_code", "payment");
            obj.put("user_id", UserSession.getUserIdStr());
            // This is the moment of logging in milliseconds; each payment's own time goes in
            // payment_time.
            obj.put("event_time", System.currentTimeMillis());
            obj.put("app_id", HttpManager.getAPPSessionId());
            obj.put("bracelet_mac", BluetoothState.getLastBluetoothMac());
            obj.put("bracelet_sn", BluetoothState.getLastBluetoothSN());

            JSONObject loObj = new JSONObject();
            // addLocationParams fills loObj in place; it is attached as location only after all
            // records have been added.
            LocationHolder.locationParams.addLocationParams(loObj);


            JSONArray array = new JSONArray();
            for (int i = 0; i < dataArrayList.size(); i++) {
                JSONObject eventObj = new JSONObject();
                eventObj.put("country_code", dataArrayList.get(i).get("country_code"));
                eventObj.put("currency_code", dataArrayList.get(i).get("currency_code"));
                eventObj.put("merchant_name", dataArrayList.get(i).get("merchant_name"));
                eventObj.put("other_amount", Integer.parseInt(dataArrayList.get(i).get("other_amount")));
                eventObj.put("payment_amount", Integer.parseInt(dataArrayList.get(i).get("payment_amount")));
                eventObj.put("payment_time", Long.parseLong(dataArrayList.get(i).get("payment_time")));
                eventObj.put("trade_type", dataArrayList.get(i).get("trade_type"));

                array.put(eventObj);
            }

            obj.put("location", loObj);
            obj.put("properties", array);

            // Unlike the battery path, logging sits inside the try, so a JSONException logs
            // nothing.
            KLog.i(0, 11, "WbLoganData", new Object[]{"支付流水事件上报"});
            KLog.i(0, 0, "WbLoganData", new Object[]{StringEscapeUtils.unescapeJava(obj.toString())});
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
