package unnamed;

import android.content.Context;

import com.fenvedor.hzd.config.ConstantStaticPlatformLogan;

/**
 * @describe 我的页面事件打点统计
 */
public class MineEventTracker {

    //查看我的页面
    public static void MyViewEvent(Context context, long startTime) {
        AnalyticsUploader.eventPostToLoganAppNew(context, ConstantStaticPlatformLogan.LOGAN_EVENT_CODE_MY_VIEW, ConstantStaticPlatformLogan.LOGAN_PAGE_PAGE_CODE_MY_INDEX,
                ConstantStaticPlatformLogan.LOGAN_ITEM_CODE_MY_VIEW, ConstantStaticPlatformLogan.LOGAN_REFERER_PAGE_CODE_MY_VIEW, ConstantStaticPlatformLogan.LOGAN_ACTION_CODE_VIEW, startTime, null);
    }

    //广告计划
    public static void MyAdvertEvent(Context context) {
        AnalyticsUploader.eventPostToLoganAppNew(context, ConstantStaticPlatformLogan.LOGAN_EVENT_CODE_MY_ADVERT, ConstantStaticPlatformLogan.LOGAN_PAGE_PAGE_CODE_MY_INDEX,
                ConstantStaticPlatformLogan.LOGAN_ITEM_CODE_MY_ADVERT, ConstantStaticPlatformLogan.LOGAN_REFERER_PAGE_CODE_MY_ADVERT, ConstantStaticPlatformLogan.LOGAN_ACTION_CODE_CLICK, 0, null);
    }

    //平台客服
    public static void MyShitEvent(Context context) {
        AnalyticsUploader.eventPostToLoganAppNew(context, ConstantStaticPlatformLogan.LOGAN_EVENT_CODE_MY_SHIT, ConstantStaticPlatformLogan.LOGAN_PAGE_PAGE_CODE_MY_INDEX,
                ConstantStaticPlatformLogan.LOGAN_ITEM_CODE_MY_SHIT, ConstantStaticPlatformLogan.LOGAN_REFERER_PAGE_CODE_MY_SHIT, ConstantStaticPlatformLogan.LOGAN_ACTION_CODE_CLICK, 0, null);
    }

    //意见反馈
    public static void MyFeedBackEvent(Context context) {
        AnalyticsUploader.eventPostToLoganAppNew(context, ConstantStaticPlatformLogan.LOGAN_EVENT_CODE_MY_FEED_BACK, ConstantStaticPlatformLogan.LOGAN_PAGE_PAGE_CODE_MY_INDEX,
                ConstantStaticPlatformLogan.LOGAN_ITEM_CODE_MY_FEED_BACK, ConstantStaticPlatformLogan.LOGAN_REFERER_PAGE_CODE_MY_FEED_BACK, ConstantStaticPlatformLogan.LOGAN_ACTION_CODE_CLICK, 0, null);
    }

    //关于我们
    public static void MyAboutMeEvent(Context context) {
        AnalyticsUploader.eventPostToLoganAppNew(context, ConstantStaticPlatformLogan.LOGAN_EVENT_CODE_MY_ABOUT_ME, ConstantStaticPlatformLogan.LOGAN_PAGE_PAGE_CODE_MY_INDEX,
                ConstantStaticPlatformLogan.LOGAN_ITEM_CODE_MY_ABOUT_ME, ConstantStaticPlatformLogan.LOGAN_REFERER_PAGE_CODE_MY_ABOUT_ME, ConstantStaticPlatformLogan.LOGAN_ACTION_CODE_CLICK, 0, null);
    }

    //优惠券
    public static void MyRidEvent(Context context) {
        AnalyticsUploader.eventPostToLoganAppNew(context, ConstantStaticPlatformLogan.LOGAN_EVENT_CODE_MY_RID, ConstantStaticPlatformLogan.LOGAN_PAGE_PAGE_CODE_MY_INDEX,
                ConstantStaticPlatformLogan.LOGAN_ITEM_CODE_MY_RID, ConstantStaticPlatformLogan.LOGAN_REFERER_PAGE_CODE_MY_RID, ConstantStaticPlatformLogan.LOGAN_ACTION_CODE_CLICK, 0, null);
    }

    //我要评价
    public static void MyEvalEvent(Context context) {
        AnalyticsUploader.eventPostToLoganAppNew(context, ConstantStaticPlatformLogan.LOGAN_EVENT_CODE_MY_EVAL, ConstantStaticPlatformLogan.LOGAN_PAGE_PAGE_CODE_MY_INDEX,
                ConstantStaticPlatformLogan.LOGAN_ITEM_CODE_MY_EVAL, ConstantStaticPlatformLogan.LOGAN_REFERER_PAGE_CODE_MY_EVAL, ConstantStaticPlatformLogan.LOGAN_ACTION_CODE_CLICK, 0, null);
    }

    //待付款订单
    public static void MyPengingPaymentEvent(Context context) {
        AnalyticsUploader.eventPostToLoganAppNew(context, ConstantStaticPlatformLogan.LOGAN_EVENT_CODE_MY_PENDING_PAYMENT, ConstantStaticPlatformLogan.LOGAN_PAGE_PAGE_CODE_MY_INDEX,
                ConstantStaticPlatformLogan.LOGAN_ITEM_CODE_MY_PENGDING_PAYMENT, ConstantStaticPlatformLogan.LOGAN_REFERER_PAGE_CODE_MY_PENDING_PAYMENT, ConstantStaticPlatformLogan.LOGAN_ACTION_CODE_CLICK, 0, null);
    }

    //全部订单
    public static void MyAllOrderEvent(Context context) {
        AnalyticsUploader.eventPostToLoganAppNew(context, ConstantStaticPlatformLogan.LOGAN_EVENT_CODE_MY_ALL_ORDER, ConstantStaticPlatformLogan.LOGAN_PAGE_PAGE_CODE_MY_INDEX,
                ConstantStaticPlatformLogan.LOGAN_ITEM_CODE_MY_ALL_ORDER, ConstantStaticPlatformLogan.LOGAN_REFERER_PAGE_CODE_MY_ALL_ORDER, ConstantStaticPlatformLogan.LOGAN_ACTION_CODE_CLICK, 0, null);
    }

    //待核销订单
    public static void MyWriteOffEvent(Context context) {
        AnalyticsUploader.eventPostToLoganAppNew(context, ConstantStaticPlatformLogan.LOGAN_EVENT_CODE_MY_WRITE_OFF, ConstantStaticPlatformLogan.LOGAN_PAGE_PAGE_CODE_MY_INDEX,
                ConstantStaticPlatformLogan.LOGAN_ITEM_CODE_MY_WRITE_OFF, ConstantStaticPlatformLogan.LOGAN_REFERER_PAGE_CODE_MY_WRITE_OFF, ConstantStaticPlatformLogan.LOGAN_ACTION_CODE_CLICK, 0, null);
    }

    //已完成订单
    public static void MyCompleteEvent(Context context) {
        AnalyticsUploader.eventPostToLoganAppNew(context, ConstantStaticPlatformLogan.LOGAN_EVENT_CODE_MY_COMPLETE, ConstantStaticPlatformLogan.LOGAN_PAGE_PAGE_CODE_MY_INDEX,
                ConstantStaticPlatformLogan.LOGAN_ITEM_CODE_MY_COMPLETE, ConstantStaticPlatformLogan.LOGAN_REFERER_PAGE_CODE_MY_COMPLETE, ConstantStaticPlatformLogan.LOGAN_ACTION_CODE_CLICK, 0, null);
    }

    //售后订单
    public static void MyAftermarketEvent(Context context) {
        AnalyticsUploader.eventPostToLoganAppNew(context, ConstantStaticPlatformLogan.LOGAN_EVENT_CODE_MY_AFTERMARKET, ConstantStaticPlatformLogan.LOGAN_PAGE_PAGE_CODE_MY_INDEX,
                ConstantStaticPlatformLogan.LOGAN_ITEM_CODE_MY_AFTERMARKET, ConstantStaticPlatformLogan.LOGAN_REFERER_PAGE_CODE_MY_AFTERMARKET, ConstantStaticPlatformLogan.LOGAN_ACTION_CODE_CLICK, 0, null);
    }

    //账户余额
    public static void MyBalanceEvent(Context context) {
        AnalyticsUploader.eventPostToLoganAppNew(context, ConstantStaticPlatformLogan.LOGAN_EVENT_CODE_MY_BALANCE, ConstantStaticPlatformLogan.LOGAN_PAGE_PAGE_CODE_MY_INDEX,
                ConstantStaticPlatformLogan.LOGAN_ITEM_CODE_MY_BALANCE, ConstantStaticPlatformLogan.LOGAN_REFERER_PAGE_CODE_MY_BALANCE, ConstantStaticPlatformLogan.LOGAN_ACTION_CODE_CLICK, 0, null);
    }

    //卡包
    public static void MyCardPackageEvent(Context context) {
        AnalyticsUploader.eventPostToLoganAppNew(context, ConstantStaticPlatformLogan.LOGAN_EVENT_CODE_MY_CARD_PACKAGE, ConstantStaticPlatformLogan.LOGAN_PAGE_PAGE_CODE_MY_INDEX,
                ConstantStaticPlatformLogan.LOGAN_ITEM_CODE_MY_CARD_PACKAGE, ConstantStaticPlatformLogan.LOGAN_REFERER_PAGE_CODE_MY_CARD_PACKAGE, ConstantStaticPlatformLogan.LOGAN_ACTION_CODE_CLICK, 0, null);
    }

    //公交
    public static void MyBusEvent(Context context) {
        AnalyticsUploader.eventPostToLoganAppNew(context, ConstantStaticPlatformLogan.LOGAN_EVENT_CODE_MY_BUS, ConstantStaticPlatformLogan.LOGAN_PAGE_PAGE_CODE_MY_INDEX,
                ConstantStaticPlatformLogan.LOGAN_ITEM_CODE_MY_BUS, ConstantStaticPlatformLogan.LOGAN_REFERER_PAGE_CODE_MY_BUS, ConstantStaticPlatformLogan.LOGAN_ACTION_CODE_CLICK, 0, null);
    }

    //出行
    public static void MyTravelEvent(Context context) {
        AnalyticsUploader.eventPostToLoganAppNew(context, ConstantStaticPlatformLogan.LOGAN_EVENT_CODE_MY_TRAVEL, ConstantStaticPlatformLogan.LOGAN_PAGE_PAGE_CODE_MY_INDEX,
                ConstantStaticPlatformLogan.LOGAN_ITEM_CODE_MY_TRAVEL, ConstantStaticPlatformLogan.LOGAN_REFERER_PAGE_CODE_MY_TRAVEL, ConstantStaticPlatformLogan.LOGAN_ACTION_CODE_CLICK, 0, null);
    }

    //手环
    public static void MyBraceletEvent(Context context) {
        AnalyticsUploader.eventPostToLoganAppNew(context, ConstantStaticPlatformLogan.LOGAN_EVENT_CODE_MY_BRACELET, ConstantStaticPlatformLogan.LOGAN_PAGE_PAGE_CODE_MY_INDEX,
                ConstantStaticPlatformLogan.LOGAN_ITEM_CODE_MY_BRACELET, ConstantStaticPlatformLogan.LOGAN_REFERER_PAGE_CODE_MY_BRACELET, ConstantStaticPlatformLogan.LOGAN_ACTION_CODE_CLICK, 0, null);
    }

    //分享APP
    public static void MyShareAppEvent(Context context) {
        AnalyticsUploader.eventPostToLoganAppNew(context, ConstantStaticPlatformLogan.LOGAN_EVENT_CODE_MY_SHARE_APP, ConstantStaticPlatformLogan.LOGAN_PAGE_PAGE_CODE_MY_INDEX,
                ConstantStaticPlatformLogan.LOGAN_ITEM_CODE_MY_SHARE_APP, ConstantStaticPlatformLogan.LOGAN_REFERER_PAGE_CODE_MY_SHARE_APP, ConstantStaticPlatformLogan.LOGAN_ACTION_CODE_CLICK, 0, null);
    }
}
