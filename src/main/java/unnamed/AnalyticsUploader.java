package unnamed;

import android.content.Context;

import com.fenvedor.hzd.config.HttpManager;
import com.fenvedor.hzd.utils.logUtil.PostToLogan;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 统计事件写入 Logan 日志: 每个事件是一行 JSON, 随日志文件上传到日志平台
 */
public class AnalyticsUploader {
    /**
     * Logan type of an analytics record; ordinary log lines use other types.
     */
    public static final int LOGAN_TYPE_EVENT = 1;
    /**
     * The full log (level 0), uploaded with the app's log uploads and the user's feedback.
     */
    public static final int LOGAN_LEVEL_EVENT = 0;

    /**
     * 旧统计平台事件
     */
    public static void eventPostToLogan(Context context, String eventCode, JSONObject properties, long eventTime) {
        JSONObject event = new JSONObject();
        try {
            event.put("event_code", eventCode);
            event.put("user_id", UserSession.getUserIdStr());
            event.put("event_time", eventTime);
            event.put("event_session_id", HttpManager.getAPPSessionId());
            JSONObject location = new JSONObject();
            LocationHolder.locationParams.addLocationParams(location);
            event.put("location", location);
            event.put("properties", properties == null ? new JSONObject() : properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        write(context, LOGAN_LEVEL_EVENT, event);
    }

    /**
     * 新统计平台事件
     *
     * @param eventCode       事件 code, 如 hzdapp.My_View
     * @param pageCode        页面 code
     * @param itemCode        控件 code
     * @param refererPageCode 来源页面 code
     * @param eventType       View / Click
     * @param startTime       页面打开的时间, 0 表示无
     * @param attrs           事件参数, 可为空
     */
    public static void eventPostToLoganAppNew(Context context, String eventCode, String pageCode, String itemCode,
                                              String refererPageCode, String eventType, long startTime, JSONObject attrs) {
        JSONObject event = new JSONObject();
        try {
            long now = System.currentTimeMillis();
            event.put("event_code", eventCode);
            event.put("page_code", pageCode);
            event.put("item_code", itemCode);
            event.put("referer_page_code", refererPageCode);
            event.put("event_type", eventType);
            event.put("event_time", now);
            if (startTime > 0) {
                event.put("start_time", startTime);
                event.put("duration", now - startTime);
            }
            event.put("user_id", UserSession.getUserIdStr());
            event.put("event_session_id", HttpManager.getAPPSessionId());
            event.put("attrs", attrs == null ? new JSONObject() : attrs);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        write(context, LOGAN_LEVEL_EVENT, event);
    }

    /**
     * 手环文件事件, 按给定等级写入 (等级 2 立即上传)
     */
    public static void eventPostToLoganSmartWbNew(Context context, String eventCode, String itemCode, String fileMd5, int level, long startTime) {
        JSONObject event = new JSONObject();
        try {
            event.put("event_code", eventCode);
            event.put("item_code", itemCode);
            event.put("file_md5", fileMd5);
            event.put("event_time", startTime > 0 ? startTime : System.currentTimeMillis());
            event.put("user_id", UserSession.getUserIdStr());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        write(context, level, event);
    }

    /**
     * 直接上报到事件平台
     */
    public static void postEvent(Context context, JSONObject events, String url) {
        BraceletEventReporter.postEvent(context, events, url);
    }

    private static void write(Context context, int level, JSONObject event) {
        PostToLogan.getInstance(context).writeEventLogan(level, event.toString(), LOGAN_TYPE_EVENT);
    }
}
