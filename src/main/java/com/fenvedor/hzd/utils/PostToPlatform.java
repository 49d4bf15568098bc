package com.fenvedor.hzd.utils;

import android.content.Context;

import com.fenvedor.hzd.config.ConstantUrl;
import com.fenvedor.hzd.config.HttpManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.BraceletEventReporter;
import unnamed.BluetoothCache;
import unnamed.UserSession;

/**
 * Platform events of the bracelet: the reports of BraceletEventReporter, and the records read from
 * the bracelet's files, one event per record.
 */
public class PostToPlatform extends BraceletEventReporter {

    public static void postAppStartEvent(Context context) {
        ArrayList<HashMap<String, String>> list = new ArrayList<>();
        list.add(new HashMap<>());
        postRecords(context, "app_start", list);
    }

    public static void postPaymentEvent(Context context, ArrayList<HashMap<String, String>> list) {
        postRecords(context, "payment_event", list);
    }

    public static void postRunEvent(Context context, ArrayList<HashMap<String, String>> list) {
        postRecords(context, "run_event", list);
    }

    public static void postElecEvent(Context context, ArrayList<HashMap<String, String>> list) {
        postRecords(context, "elec_event", list);
    }

    public static void postSMSEvent(Context context, ArrayList<HashMap<String, String>> list) {
        postRecords(context, "sms_event", list);
    }

    private static void postRecords(Context context, String eventCode, ArrayList<HashMap<String, String>> list) {
        if (!UserSession.isLogin() || list == null || list.isEmpty()) return;
        try {
            JSONArray jaEvents = new JSONArray();
            for (HashMap<String, String> record : list) {
                JSONObject joEvent = new JSONObject();
                joEvent.put("event_code", eventCode);
                joEvent.put("user_id", UserSession.getUserIdStr());
                joEvent.put("event_time", System.currentTimeMillis());
                joEvent.put("event_session_id", HttpManager.getAPPSessionId());
                JSONObject joProperties = new JSONObject();
                joProperties.put("bracelet_mac", BluetoothCache.getLastBluetoothMac());
                joProperties.put("bracelet_sn", BluetoothCache.getLastBluetoothSN());
                for (Map.Entry<String, String> e : record.entrySet()) {
                    joProperties.put(e.getKey(), e.getValue());
                }
                joEvent.put("properties", joProperties);
                jaEvents.put(joEvent);
            }
            JSONObject joParent = new JSONObject();
            joParent.put("events", jaEvents);
            postEvent(context, joParent, ConstantUrl.getEventPostToPlatformUrl());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
