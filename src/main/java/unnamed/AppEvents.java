/*
 * Reports home-page analytics events. Each static method forwards one fixed event name, the page
 * id "hzdapp.Index", a module label, an empty fourth argument and an action ("View" or "Click") to
 * AnalyticsUploader.eventPostToLoganAppNew. Only the view, banner and product methods pass a
 * caller-supplied kt_tag_id; the button and tab methods pass 0 and null extras. The banner and
 * product methods first gather their details into a JSONObject, which is handed over as the last
 * argument. No state is kept between calls, so the methods can be called in any order.
 */
package unnamed;

import com.fenvedor.hzd.utils.logUtil.KLog;
import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public class AppEvents {
    public static void postAppHomeEvent(Context app, long kt_tag_id) {
        // Logs the view locally before handing it to the uploader.
        KLog.i(0, 11, "HomeLoganData", new Object[]{"首页浏览事件上报"});
        // A page view leaves the module label empty and sends no extras (null).
        AnalyticsUploader.eventPostToLoganAppNew(app, "hzdapp.Index_View", "hzdapp.Index",
                "", "", "View", kt_tag_id, null);
    }

    //Banner点击
    public static void postBannerEvent(Context app, long kt_tag_id, String title, String link_url) {
        JSONObject jsonObject = new JSONObject();
        // A put failure is only printed. The event is still posted, carrying whatever fields were
        // added before the failure.
        try {
            jsonObject.put("title", title);
            jsonObject.put("link_url", link_url);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The banner module label is fixed, so title and link_url travel only in the JSON extras.
        AnalyticsUploader.eventPostToLoganAppNew(app, "hzdapp.Index_Banner_Click", "hzdapp.Index",
                "Banner", "", "Click", kt_tag_id, jsonObject);
    }

    //商品推荐点击事件; source: 数据来源
    public static void postProductEvent(Context app, long kt_tag_id, String moduleType, String source, long product_id, long store_id) {
        JSONObject jsonObject = new JSONObject();
        // moduleType becomes the module label, so this one event name covers clicks from several
        // recommendation modules. They are told apart by that label and by source in the extras.
        try {
            jsonObject.put("source", source);
            // product_id and store_id are stored as JSON numbers: product_id 1024 goes out as
            // 1024, not "1024".
            jsonObject.put("product_id", product_id);
            jsonObject.put("store_id", store_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AnalyticsUploader.eventPostToLoganAppNew(app, "hzdapp.Index_Product_Click", "hzdapp.Index",
                moduleType, "", "Click", kt_tag_id, jsonObject);
    }

    //首页旅游按钮
    public static void HomeTravelEvent(Context app) {
        // Button events carry tag id 0 and no extras. The module label repeats the suffix of the
        // event name, here Top1Button2.
        AnalyticsUploader.eventPostToLoganAppNew(app, "hzdapp.Index_Top1Button2_Click", "hzdapp.Index",
                "Top1Button2", "", "Click", 0, null);
    }

    public static void HomeSmartWBEvent(Context app) {
        AnalyticsUploader.eventPostToLoganAppNew(app, "hzdapp.Index_Top1Button4_Click", "hzdapp.Index",
                "Top1Button4", "", "Click", 0, null);
    }

    //首页卡包按钮
    public static void HomeCardPacketEvent(Context app) {
        AnalyticsUploader.eventPostToLoganAppNew(app, "hzdapp.Index_Top1Button3_Click", "hzdapp.Index",
                "Top1Button3", "", "Click", 0, null);
    }

    //首页领券中心按钮
    public static void HomeCouponsCenterEvent(Context app) {
        AnalyticsUploader.eventPostToLoganAppNew(app, "hzdapp.Index_Top1Button1_Click", "hzdapp.Index",
                "Top1Button1", "", "Click", 0, null);
    }

    //首页美食按钮
    public static void HomeFoodEvent(Context app) {
        AnalyticsUploader.eventPostToLoganAppNew(app, "hzdapp.Index_Top2Button1_Click", "hzdapp.Index",
                "Top2Button1", "", "Click", 0, null);
    }

    //首页生活服务按钮
    public static void HomeLifeServiceEvent(Context app) {
        AnalyticsUploader.eventPostToLoganAppNew(app, "hzdapp.Index_Top2Button3_Click", "hzdapp.Index",
                "Top2Button3", "", "Click", 0, null);
    }

    //首页休闲娱乐按钮
    public static void HomeLeisureEvent(Context app) {
        AnalyticsUploader.eventPostToLoganAppNew(app, "hzdapp.Index_Top2Button2_Click", "hzdapp.Index",
                "Top2Button2", "", "Click", 0, null);
    }

    //首页学习按钮
    public static void HomeStudyEvent(Context app) {
        AnalyticsUploader.eventPostToLoganAppNew(app, "hzdapp.Index_Top2Button4_Click", "hzdapp.Index",
                "Top2Button4", "", "Click", 0, null);
    }

    //首页今日特卖
    public static void HomeTodayOnSaleEvent(Context app) {
        // Tab events follow the same pattern as the buttons, with the tab name as the module
        // label.
        AnalyticsUploader.eventPostToLoganAppNew(app, "hzdapp.Index_TabTodayDeals_Click", "hzdapp.Index",
                "TabTodayDeals", "", "Click", 0, null);
    }

    //首页发现好店
    public static void HomeFindGoodStoreEvent(Context app) {
        AnalyticsUploader.eventPostToLoganAppNew(app, "hzdapp.Index_TabFindGoodStore_Click", "hzdapp.Index",
                "TabFindGoodStore", "", "Click", 0, null);
    }

    //首页猜你喜欢
    public static void HomeGuessLikeEvent(Context app) {
        AnalyticsUploader.eventPostToLoganAppNew(app, "hzdapp.Index_TabGuessYouLike_Click", "hzdapp.Index",
                "TabGuessYouLik", "", "Click", 0, null);
    }
}
