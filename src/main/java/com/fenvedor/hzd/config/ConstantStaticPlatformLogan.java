/*
 * Holds the string codes that analytics events are reported with: event codes, page codes, item
 * codes, referer page codes and action codes. It also holds relative paths for user data log files
 * and a second set of event codes paired with list content keys. Every member is a compile-time
 * String constant, so Java inlines the values into calling classes, and changing one means
 * recompiling its callers. Many click event codes are built from a page code, an item code and an
 * action code: page hzdapp.Index, item Banner and action Click give hzdapp.Index_Banner_Click.
 */
package com.fenvedor.hzd.config;

/**
 * Declares only static constants, so instances would carry no state.
 */
public class ConstantStaticPlatformLogan {
    /*eventCode*/
    public static final String LOGAN_EVENT_CODE_LOGIN = "hzdapp.Login_OneKeyLogin_Click";// 一键登录
    /**
     * Pairs with LOGAN_ITEM_CODE_BANNER and LOGAN_PAGE_CODE_APP_HOME, whose values make up this
     * string.
     */
    public static final String LOGAN_EVENT_CODE_CLICK_INDEX_BANNER = "hzdapp.Index_Banner_Click";// 首页-点击banner
    public static final String LOGAN_EVENT_CODE_CLICK_INDEX_PRODUCT = "hzdapp.Index_Product_Click";// 首页-点击今日优惠商品跳转到商品详情
    /**
     * A View event: the page hzdapp.Search followed by the action View, with no item segment.
     */
    public static final String LOGAN_EVENT_CODE_VIEW_SEARCH = "hzdapp.Search_View";// 查看-搜索框
    public static final String LOGAN_EVENT_CODE_VIEW_SEARCH_THINK = "hzdapp.Search_Think_Click";// 搜索-联想词
    public static final String LOGAN_EVENT_CODE_VIEW_SEARCH_HITRESULT = "hzdapp.Search_HitResult_Click";// 搜索-热词
    /**
     * Same page prefix as the search codes above, with the item segment Input.
     */
    public static final String LOGAN_EVENT_CODE_CLICK_INPUT_SEARCH = "hzdapp.Search_Input_Click";// 点击-搜索
    /**
     * Despite the SUCCESS in its name, the value is a Click event on page hzdapp.Login for item
     * AuthCode, from LOGAN_ITEM_CODE_LOGIN_AUTH_CODE_SUCCESS.
     */
    public static final String LOGAN_EVENT_CODE_LOGIN_AUTH_CODE_SUCCESS = "hzdapp.Login_AuthCode_Click";// 验证码登录
    /**
     * Also a Click event on the login page, here for item Password.
     */
    public static final String LOGAN_EVENT_CODE_LOGIN_PASS_WORD_SUCCESS = "hzdapp.Login_Password_Click";// 密码登录
    /**
     * Its middle segment CitySwitch is LOGAN_ITEM_CODE_CHOOSE_CITY.
     */
    public static final String LOGAN_EVENT_CODE_CHOOSE_CITY = "hzdapp.Index_CitySwitch_Click";   // 首页-城市切换
    /**
     * The three home tab events use the Tab* item codes declared further down, for example
     * TabFindGoodStore and TabTodayDeals.
     */
    public static final String LOGAN_EVENT_CODE_FIND_GOOD_STORE = "hzdapp.Index_TabFindGoodStore_Click";//发现好店
    public static final String LOGAN_EVENT_CODE_TODAY_ON_SALE = "hzdapp.Index_TabTodayDeals_Click";//今日特卖
    public static final String LOGAN_EVENT_CODE_GUESS_LIKE = "hzdapp.Index_TabGuessYouLike_Click";//猜你喜欢
    /**
     * View event on page hzdapp.My, the value of LOGAN_PAGE_PAGE_CODE_MY_INDEX.
     */
    public static final String LOGAN_EVENT_CODE_MY_VIEW = "hzdapp.My_View";// 查看我的页面
    /**
     * The My page click events below follow the pattern hzdapp.My_<item>_Click, with item codes
     * such as Top3AllOrder declared in the My page group.
     */
    public static final String LOGAN_EVENT_CODE_MY_ALL_ORDER = "hzdapp.My_Top3AllOrder_Click";// 点击全部订单
    public static final String LOGAN_EVENT_CODE_MY_CARD_PACKAGE = "hzdapp.My_Top1CardBag_Click";// 点击卡包
    public static final String LOGAN_EVENT_CODE_MY_BALANCE = "hzdapp.My_Top2Balance_Click";// 点击余额
    public static final String LOGAN_EVENT_CODE_MY_EVAL = "hzdapp.My_Top1Eval_Click";// 点击琅琊榜
    public static final String LOGAN_EVENT_CODE_MY_TRAVEL = "hzdapp.My_Top1Travel_Click";// 点击旅行
    public static final String LOGAN_EVENT_CODE_MY_BUS = "hzdapp.My_Bus_Click";// 点击巴士
    public static final String LOGAN_EVENT_CODE_MY_BRACELET = "hzdapp.My_MyBracelet_Click";// 点击手环
    public static final String LOGAN_EVENT_CODE_MY_SHIT = "hzdapp.My_Shits_Click";// 点击珍藏打卡
    public static final String LOGAN_EVENT_CODE_MY_ADVERT = "hzdapp.My_Adverts_Click";// 点击广告
    public static final String LOGAN_EVENT_CODE_MY_AFTERMARKET = "hzdapp.My_Top3Order56_Click";// 点击售后
    public static final String LOGAN_EVENT_CODE_MY_PENDING_PAYMENT = "hzdapp.My_Top3Order1_Click";// 点击代付款订单
    /**
     * Click event on page hzdapp.My for item Top3Order2, the value of
     * LOGAN_ITEM_CODE_MY_WRITE_OFF.
     */
    public static final String LOGAN_EVENT_CODE_MY_WRITE_OFF = "hzdapp.My_Top3Order2_Click";
    public static final String LOGAN_EVENT_CODE_MY_COMPLETE = "hzdapp.My_Top3Order4_Click";// 点击已完成
    public static final String LOGAN_EVENT_CODE_MY_FEED_BACK = "hzdapp.My_FeedBack_Click";// 点击问题反馈
    public static final String LOGAN_EVENT_CODE_MY_ABOUT_ME = "hzdapp.My_AboutMe_Click";// 点击关于我
    public static final String LOGAN_EVENT_CODE_MY_SHARE_APP = "hzdapp.My_ShareApp_Click";// 点击分享应用
    public static final String LOGAN_EVENT_CODE_MY_RID = "hzdapp.My_Top2Riding_Click";// 点击骑行
    // 旅游坐标埋点
    public static final String LOGAN_EVENT_CODE_TRAVEL = "hzdapp.Index_Top1Button2_Click";
    /**
     * The Index_Top1ButtonN codes pair with the Top1ButtonN item codes below. For example,
     * Top1Button1 is the coupon item.
     */
    public static final String LOGAN_EVENT_CODE_COUPON = "hzdapp.Index_Top1Button1_Click";
    /**
     * Coupon advert View and Click events share the prefix hzdapp.Coupon, which is the value of
     * LOGAN_PAGE_PAGE_CODE_COUPON_ADVERT.
     */
    public static final String LOGAN_EVENT_CODE_COUPON_ADVERT_VIEW = "hzdapp.Coupon_Advert_View";
    public static final String LOGAN_EVENT_CODE_COUPON_ADVERT_CLICK = "hzdapp.Coupon_Advert_Click";
    public static final String LOGAN_EVENT_CODE_CARDPACKET = "hzdapp.Index_Top1Button3_Click";
    public static final String LOGAN_EVENT_CODE_SMARTWB = "hzdapp.Index_Top1Button4_Click";
    /**
     * Each item code here is the middle segment of the matching Index_Top1 event code above.
     */
    public static final String LOGAN_ITEM_CODE_TRAVEL = "Top1Button2";
    public static final String LOGAN_ITEM_CODE_COUPON = "Top1Button1";
    public static final String LOGAN_ITEM_CODE_COUPON_ADVERT = "";
    public static final String LOGAN_ITEM_CODE_CARDPACKET = "Top1Button3";
    public static final String LOGAN_ITEM_CODE_SMARTWB = "Top1Button4";
    public static final String LOGAN_REFERER_PAGE_CODE_TRAVEL = "";
    public static final String LOGAN_REFERER_PAGE_CODE_COUPON = "";
    public static final String LOGAN_REFERER_PAGE_CODE_CARDPACKET = "";
    public static final String LOGAN_REFERER_PAGE_CODE_SMARTWB = "";
    // 生活服务坐标埋点
    public static final String LOGAN_EVENT_CODE_FOOD = "hzdapp.Index_Top2Button1_Click";
    /**
     * The second home row follows the same pattern as the first, with Top2ButtonN in place of
     * Top1ButtonN.
     */
    public static final String LOGAN_EVENT_CODE_LEISURE = "hzdapp.Index_Top2Button2_Click";
    public static final String LOGAN_EVENT_CODE_LIFESERVICE = "hzdapp.Index_Top2Button3_Click";
    public static final String LOGAN_EVENT_CODE_STUDY = "hzdapp.Index_Top2Button4_Click";
    /**
     * Item codes whose values are the middle segments of the Top2 event codes above.
     */
    public static final String LOGAN_ITEM_CODE_FOOD = "Top2Button1";
    public static final String LOGAN_ITEM_CODE_LEISURE = "Top2Button2";
    public static final String LOGAN_ITEM_CODE_LIFESERVICE = "Top2Button3";
    public static final String LOGAN_ITEM_CODE_STUDY = "Top2Button4";
    // 视图code
    public static final String LOGAN_PAGE_CODE_APP_HOME = "hzdapp.Index";// appHome 首页
    public static final String LOGAN_REFERER_PAGE_CODE_MY_VIEW = "";
    public static final String LOGAN_ITEM_CODE_MY_VIEW = "";
    public static final String LOGAN_REFERER_PAGE_CODE_JPUSH_LOGIN = ""; // jpush点击登录上报
    public static final String LOGAN_REFERER_PAGE_CODE_JPUSH_LOGIN_PAGE = ""; // jpush点击登录上报
    /**
     * This constant and the next two share the value hzdapp.Search, so search, suggestion and hot
     * word events all report the same page code.
     */
    public static final String LOGAN_PAGE_CODE_SEARCH = "hzdapp.Search";// 搜索页
    public static final String LOGAN_PAGE_CODE_SEARCH_THINK = "hzdapp.Search";// 搜索页-联想词
    public static final String LOGAN_PAGE_CODE_SEARCH_HITRESULT = "hzdapp.Search";// 搜索页-热词
    public static final String LOGAN_REFERER_PAGE_CODE_SEARCH = "";// referer页面
    public static final String LOGAN_REFERER_PAGE_CODE_SEARCH_THINK = "";// referer页面 联想词
    public static final String LOGAN_REFERER_PAGE_CODE_SEARCH_HITRESULT = "";// referer页面 热词
    public static final String LOGAN_ITEM_CODE_SEARCH = "";// itemCode
    public static final String LOGAN_ITEM_CODE_SEARCH_CLICK = "";// itemCode
    public static final String LOGAN_ITEM_CODE_SEARCH_THINK = "";// itemCode 联想词
    /**
     * The middle segment of the Search_HitResult_Click event.
     */
    public static final String LOGAN_ITEM_CODE_SEARCH_HITRESULT = "HitResult";// itemCode 热词
    /**
     * The middle segment of the Index_Banner_Click event.
     */
    public static final String LOGAN_ITEM_CODE_BANNER = "Banner";// itemCode
    public static final String LOGAN_REFERER_PAGE_CODE_BANNER = "";// referer页面
    // 发现好店
    public static final String LOGAN_REFERER_PAGE_CODE_FIND_GOOD_STORE = "";// referer页面
    /**
     * Of the two item codes here, only TabFindGoodStore appears inside an event code in this class
     * (Index_TabFindGoodStore_Click).
     */
    public static final String LOGAN_ITEM_CODE_DISCOVER_STORE = "FindGoodStore";// itemCode
    public static final String LOGAN_ITEM_CODE_TODAY_FIND_GOOD_STORE = "TabFindGoodStore";// itemCode
    // 今日特卖
    public static final String LOGAN_REFERER_PAGE_CODE_TODAY_ON_SALE = "";// referer页面
    /**
     * TabTodayDeals is the middle segment of Index_TabTodayDeals_Click; the TodayDeals value on
     * the next line appears in no event code here.
     */
    public static final String LOGAN_ITEM_CODE_TODAY_ON_SALE = "TabTodayDeals";// itemCode
    public static final String LOGAN_ITEM_CODE_TODAY_DEALS = "TodayDeals";// itemCode
    // 猜你喜欢
    public static final String LOGAN_REFERER_PAGE_CODE_GUESS_LIKE = "";// referer页面
    public static final String LOGAN_ITEM_CODE_GUESS_LIKE = "TabGuessYouLik";// itemCode
    /**
     * GuessYouLike, without the Tab prefix, appears in no event code in this class.
     */
    public static final String LOGAN_ITEM_CODE_GUESS_YOU_LIKE = "GuessYouLike";// itemCode
    // 查看我的页面
    public static final String LOGAN_PAGE_PAGE_CODE_MY_INDEX = "hzdapp.My";// my home page
    public static final String LOGAN_REFERER_PAGE_CODE_MY_ALL_ORDER = "";// referer页面
    /**
     * Each My page item code below is the middle segment of its LOGAN_EVENT_CODE_MY_* counterpart.
     * For example, Top3AllOrder gives hzdapp.My_Top3AllOrder_Click.
     */
    public static final String LOGAN_ITEM_CODE_MY_ALL_ORDER = "Top3AllOrder";

    public static final String LOGAN_REFERER_PAGE_CODE_MY_CARD_PACKAGE = "";// referer页面
    public static final String LOGAN_ITEM_CODE_MY_CARD_PACKAGE = "Top1CardBag";

    public static final String LOGAN_REFERER_PAGE_CODE_MY_BALANCE = "";// referer页面
    public static final String LOGAN_ITEM_CODE_MY_BALANCE = "Top2Balance";

    public static final String LOGAN_REFERER_PAGE_CODE_MY_EVAL = "";// referer页面
    public static final String LOGAN_ITEM_CODE_MY_EVAL = "Top1Eval";

    public static final String LOGAN_REFERER_PAGE_CODE_MY_TRAVEL = "";// referer页面
    public static final String LOGAN_ITEM_CODE_MY_TRAVEL = "Top1Travel";

    public static final String LOGAN_REFERER_PAGE_CODE_MY_BUS = "";// referer页面
    /**
     * Unlike most My page items, this one has no TopN prefix, matching hzdapp.My_Bus_Click.
     */
    public static final String LOGAN_ITEM_CODE_MY_BUS = "Bus";

    public static final String LOGAN_REFERER_PAGE_CODE_MY_BRACELET = "";// referer页面
    public static final String LOGAN_ITEM_CODE_MY_BRACELET = "MyBracelet";

    public static final String LOGAN_REFERER_PAGE_CODE_MY_SHIT = "";// referer页面
    public static final String LOGAN_ITEM_CODE_MY_SHIT = "Shits";

    public static final String LOGAN_REFERER_PAGE_CODE_MY_ADVERT = "";// referer页面
    public static final String LOGAN_ITEM_CODE_MY_ADVERT = "Adverts";

    public static final String LOGAN_REFERER_PAGE_CODE_MY_AFTERMARKET = "";// referer页面
    public static final String LOGAN_ITEM_CODE_MY_AFTERMARKET = "Top3Order56";

    public static final String LOGAN_REFERER_PAGE_CODE_MY_PENDING_PAYMENT = "";// referer页面
    public static final String LOGAN_ITEM_CODE_MY_PENGDING_PAYMENT = "Top3Order1";

    public static final String LOGAN_REFERER_PAGE_CODE_MY_WRITE_OFF = "";// referer页面
    public static final String LOGAN_ITEM_CODE_MY_WRITE_OFF = "Top3Order2";

    public static final String LOGAN_REFERER_PAGE_CODE_MY_COMPLETE = "";// referer页面
    public static final String LOGAN_ITEM_CODE_MY_COMPLETE = "Top3Order4";

    public static final String LOGAN_REFERER_PAGE_CODE_MY_FEED_BACK = "";// referer页面
    public static final String LOGAN_ITEM_CODE_MY_FEED_BACK = "FeedBack";

    public static final String LOGAN_REFERER_PAGE_CODE_MY_SHARE_APP = "";// referer页面
    public static final String LOGAN_ITEM_CODE_MY_SHARE_APP = "ShareApp";

    public static final String LOGAN_REFERER_PAGE_CODE_MY_ABOUT_ME = "";// referer页面
    public static final String LOGAN_ITEM_CODE_MY_ABOUT_ME = "AboutMe";

    public static final String LOGAN_REFERER_PAGE_CODE_MY_RID = "";// referer页面
    /**
     * The middle segment of hzdapp.My_Top2Riding_Click.
     */
    public static final String LOGAN_ITEM_CODE_MY_RID = "Top2Riding";

    // 登录页
    public static final String LOGAN_PAGE_PAGE_CODE_LOGIN = "hzdapp.Login";// 登录页
    /**
     * Login page item code; the View event at LOGAN_EVENT_CODE_LOGIN_PAGE has no item segment.
     */
    public static final String LOGAN_ITEM_CODE_LOGIN_PAGE = "";

    public static final String LOGAN_REFERER_PAGE_CODE_LOGIN_AUTH_CODE_SUCCESS = "";// 验证码登录
    /**
     * Item for the verification code login click event hzdapp.Login_AuthCode_Click.
     */
    public static final String LOGAN_ITEM_CODE_LOGIN_AUTH_CODE_SUCCESS = "AuthCode";

    public static final String LOGAN_REFERER_PAGE_CODE_LOGIN_PASS_WORD_SUCCESS = "";// 密码登录
    public static final String LOGAN_ITEM_CODE_LOGIN_PASS_WORD_SUCCESS = "Password";

    /**
     * Item for LOGAN_EVENT_CODE_LOGIN, whose value is hzdapp.Login_OneKeyLogin_Click.
     */
    public static final String LOGAN_ITEM_CODE_JPUSH_LOGIN = "OneKeyLogin";// 一键登录

    // 支付成功页
    public static final String LOGAN_PAGE_PAGE_CODE_ORDER_PAY = "hzdapp.OrderPay";// 支付成功页
    // 城市切换
    public static final String LOGAN_REFERER_PAGE_CODE_CHOOSE_CITY = "";
    /**
     * The middle segment of hzdapp.Index_CitySwitch_Click.
     */
    public static final String LOGAN_ITEM_CODE_CHOOSE_CITY = "CitySwitch";

    //生活服务
    public static final String LOGAN_REFERER_PAGE_CODE_FOOD = "";
    public static final String LOGAN_REFERER_PAGE_CODE_LEISURE = "";
    public static final String LOGAN_REFERER_PAGE_CODE_LIFESERVICE = "";
    public static final String LOGAN_REFERER_PAGE_CODE_STUDY = "";

    //精准广告
    public static final String LOGAN_REFERER_PAGE_CODE_COUPON_ADVERT = "";
    //首页精选商品
    public static final String LOGAN_REFERER_PAGE_CODE_HOME_PRODUCT = "";

    // 精准优惠广告
    public static final String LOGAN_PAGE_PAGE_CODE_COUPON_ADVERT = "hzdapp.Coupon";

    /**
     * Same value as LOGAN_PAGE_CODE_APP_HOME.
     */
    public static final String LOGAN_PAGE_PAGE_CODE_HOME_INDEX = "hzdapp.Index";
    // 点击支付
    public static final String LOGAN_REFERER_PAGE_CODE_PAY_CONFIRM = "";
    /**
     * The middle segment of hzdapp.OrderPay_Confirm_Click under page hzdapp.OrderPay.
     */
    public static final String LOGAN_ITEM_CODE_PAY_CONFIRM = "Confirm";

    // 页面Code
    public static final String LOGAN_REFERER_PAGE_CODE_PAY_PAGE = "";
    public static final String LOGAN_ITEM_CODE_PAY_PAGE = "";


    /**
     * The page code hzdapp.OrderPay with the View action appended and no item segment.
     */
    public static final String LOGAN_EVENT_CODE_PAY_PAGE = "hzdapp.OrderPay_View";// 支付成功页
    /**
     * The page code hzdapp.Login with the View action appended.
     */
    public static final String LOGAN_EVENT_CODE_LOGIN_PAGE = "hzdapp.Login_View";// 登录页
    public static final String LOGAN_EVENT_CODE_PAY_CONFIRM = "hzdapp.OrderPay_Confirm_Click";// 点击支付

    /**
     * These two action codes are the final segment of the hzdapp event codes, for example the
     * _View in hzdapp.Login_View.
     */
    public static final String LOGAN_ACTION_CODE_VIEW = "View"; // view条件下
    public static final String LOGAN_ACTION_CODE_CLICK = "Click"; // click动作下
    /**
     * Relative data file paths come in _new and _old pairs with the same stem, for example
     * UserData/SysLog_new and UserData/SysLog_old.
     */
    public static final String NEW_SYS_LOG_FILE_PATH = "UserData/SysLog_new";
    public static final String NEW_SMS_FILE_PATH = "UserData/sms_new";
    public static final String NEW_RUN_FILE_PATH = "UserData/stepLog_new";    //运动日志文件
    public static final String NEW_TRAFFIC_FILE_PATH = "UserData/tcard_new"; //交通卡交易信息文件
    public static final String NEW_PAYMENT_FILE_PATH = "UserData/creditLog_new";//电子支付流水
    public static final String NEW_AD_FILE_PATH = "buss/adrecords_new";  //广告记录主动上传
    public static final String NEW_STATS_FILE_PATH = "UserData/stats_new";       //专属用户定制键值对

    public static final String OLD_SYS_LOG_FILE_PATH = "UserData/SysLog_old";
    public static final String OLD_SMS_FILE_PATH = "UserData/sms_old";
    public static final String OLD_RUN_FILE_PATH = "UserData/stepLog_old";    //运动日志文件
    public static final String OLD_TRAFFIC_FILE_PATH = "UserData/tcard_old"; //交通卡交易信息文件
    public static final String OLD_PAYMENT_FILE_PATH = "UserData/creditLog_old";//电子支付流水
    public static final String OLD_AD_FILE_PATH = "buss/adrecords_old";  //广告记录主动上传
    /**
     * Pairs with NEW_ELEC_FILE_PATH, declared two lines below.
     */
    public static final String OLD_ELEC_FILE_PATH = "UserData/battLog_old";   //电量日志文件
    /**
     * Unlike its neighbours, this path has no _new or _old suffix.
     */
    public static final String OLD_USER_DEFINE_FILE_PATH = "UserData/user_define";
    public static final String NEW_ELEC_FILE_PATH = "UserData/battLog_new";   //电量日志文件
    public static final String OLD_STATS_FILE_PATH = "UserData/stats_old";       //专属用户定制键值对
    /**
     * A platform string, kept apart from the event codes.
     */
    public static final String userAgentCode = "Android";
    /**
     * These lowercase snake_case event codes follow a different scheme from the hzdapp.* codes
     * above.
     */
    public static final String appStartLoganEventCode = "app_start"; // app启动
    public static final String stepLoganEventCode = "step_event"; // 计步
    public static final String paymentLoganEventCode = "payment"; // 付款
    public static final String firmwareUpdateLoganEventCode = "firmware_upgrade"; // firmware_update
    public static final String deviceBindLoganEventCode = "device_bind";
    public static final String deviceUnBindLoganEventCode = "device_unbind";
    public static final String SMSLoganEventCode = "msg_event";
    public static final String bluetoothConnectLoganEventCode = "bluetooth_connect";
    public static final String SelectTravelRouteLoganEventCode = "select_travel_route";
    public static final String SearchKeyWordLoganEventCode = "search_key_word";


    /**
     * Each *New group gives the page, item, referer and event code for one report. Here the event
     * is the page code with _View appended.
     */
    public static final String appStartLoganPageCodeNew = "hzdapp.AppStart";
    public static final String appStartLoganItemCodeNew = "";
    public static final String appStartLoganRefererCodeNew = "";
    public static final String appStartLoganEventCodeNew = "hzdapp.AppStart_View";

    public static final String appHomeLoganItemCodeNew = "";
    public static final String appHomeLoganRefererCodeNew = "";
    /**
     * Its page prefix is hzdapp.Index, held by LOGAN_PAGE_CODE_APP_HOME.
     */
    public static final String appHomeLoganEventCodeNew = "hzdapp.Index_View";

    public static final String bleUpdateLoganItemCodeNew = "";
    public static final String bleUpdateLoganRefererCodeNew = "";
    /**
     * Shares the page hzdapp.Bracelet with the BLE connect group below. Only the middle segment of
     * the event code differs.
     */
    public static final String bleUpdateLoganPageCodeNew = "hzdapp.Bracelet";
    /**
     * Built as the page code, then _Firmware_Upgrade, then the Click action.
     */
    public static final String bleUpdateLoganEventCodeNew = "hzdapp.Bracelet_Firmware_Upgrade_Click";

    public static final String bleConnectLoganItemCodeNew = "";
    public static final String bleConnectLoganRefererCodeNew = "";
    public static final String bleConnectLoganPageCodeNew = "hzdapp.Bracelet";
    /**
     * Built as the page code, then _BLE_Connect, then the Click action.
     */
    public static final String bleConnectLoganEventCodeNew = "hzdapp.Bracelet_BLE_Connect_Click";

    /**
     * The nuox.n1.* event codes each pair with a *ListContentKey string, for example nuox.n1.sms
     * with sms_content.
     */
    public static final String smsEventCodeNew = "nuox.n1.sms";
    public static final String smsListContentKey = "sms_content";

    public static final String stepEventCodeNew = "nuox.n1.step";
    public static final String stepListContentKey = "step_content";

    public static final String advertEventCodeNew = "nuox.n1.advert";
    public static final String advertListContentKey = "advert_content";

    public static final String trafficPaymentEventCodeNew = "nuox.n1.traffic_payment";
    /**
     * Key that pairs with trafficPaymentEventCodeNew.
     */
    public static final String trafficListContentKey = "traffic_content";    // 交通卡消费
}
