package unnamed;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 广告 (含优惠券广告) 的展示和点击打点
 */
public class CouponAdvertTracker {

    public static void postCouponAdvertView(Context context, long startTime, String advertId, String bannerId, String position, String couponId, String couponInstId) {
        JSONObject jsonObject = advertJson(advertId, bannerId, position);
        try {
            jsonObject.put("coupon_id", couponId);
            jsonObject.put("coupon_inst_id", couponInstId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AnalyticsUploader.eventPostToLoganAppNew(context, "hzdapp.Advert_View", "hzdapp.Advert", "Advert", "", "View", startTime, jsonObject);
    }

    public static void postCouponAdvertClick(Context context, long startTime, String advertId, String bannerId, String position) {
        AnalyticsUploader.eventPostToLoganAppNew(context, "hzdapp.Advert_Click", "hzdapp.Advert", "Advert", "", "Click", startTime, advertJson(advertId, bannerId, position));
    }

    private static JSONObject advertJson(String advertId, String bannerId, String position) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("advert_id", advertId);
            jsonObject.put("banner_id", bannerId);
            jsonObject.put("position", position);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }
}
