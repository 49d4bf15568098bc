/*
 * Reports search analytics through AnalyticsUploader, each event built from a small JSON payload.
 * The keyword overload sends two events for one search, while the other methods send a single
 * new-format event stamped with the caller's time.
 */
package unnamed;

import com.fenvedor.hzd.utils.logUtil.KLog;
import android.content.Context;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * desc : 关键字搜索事件统计
 */
public class SearchEventLogger {
    public static void postKeyWordSearchEvent(Context context, long time, String keyWord) {
        try {
            // Logged-out users and null or empty keywords produce no event at all.
            if (!UserSession.isLogin() || TextUtils.isEmpty(keyWord)) {
                return;
            }
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("key_word", keyWord);

            KLog.i(0, 11, "SearchLoganData", new Object[]{"关键字搜索事件上报"});
            // This first event is stamped with DateUtils.getTime() rather than the time argument.
            AnalyticsUploader.eventPostToLogan(context, "search_key_word", jsonObject,  DateUtils.getTime());
            //兼容新统计平台appId :hzdapp.Search_Input_Click
            JSONObject jsonObject_new = new JSONObject();
            // The second payload names the field "keyword", not "key_word". If any put throws, the
            // events not yet sent are skipped.
            jsonObject_new.put("keyword", keyWord);
            AnalyticsUploader.eventPostToLoganAppNew(context,"hzdapp.Search_Input_Click","hzdapp.Search","","","Click",
                    time,jsonObject_new);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the search view event with no payload and, unlike the keyword overload, without a
     * login check.
     */
    public static void postKeyWordSearchEvent(Context context,long time){
        AnalyticsUploader.eventPostToLoganAppNew(context,"hzdapp.Search_View","hzdapp.Search","","","View",
                time,null);
    }

    /**
     * Sends a result click with keyword, page and result number. postSearchThink sends the same
     * fields under another event id and with an empty section instead of "HitResult".
     */
    public static void postSearchHitResult(Context context,long time,String keyword,String page,String result_no){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("keyword",keyword);
            jsonObject.put("page",page);
            jsonObject.put("result_no",result_no);
            AnalyticsUploader.eventPostToLoganAppNew(context,"hzdapp.Search_HitResult_Click","hzdapp.Search","HitResult","",
                    "Click",time,jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void postSearchThink(Context context,long time,String keyword,String page,String result_no){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("keyword",keyword);
            jsonObject.put("page",page);
            jsonObject.put("result_no",result_no);
            AnalyticsUploader.eventPostToLoganAppNew(context,"hzdapp.Search_Think_Click","hzdapp.Search","","",
                    "Click",time,jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
