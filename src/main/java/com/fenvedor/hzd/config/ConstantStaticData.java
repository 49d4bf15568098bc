/*
 * Shared constants: payment mode tags, Intent and storage keys, tab positions, type codes for
 * search, response, filter and route, dial file names and paths, session keys, button action ids
 * and reminder setting keys. All fields are static final, so the class keeps no state. Type codes
 * are plain ints, not enums, so nothing stops values from different groups being mixed. For
 * example, SEARCH_TYPE_STORE and RESPONSE_DATA_YPE_GOODS both equal 2.
 */
package com.fenvedor.hzd.config;

/**
 *
 * 数据静态常量指定。
 */

public class ConstantStaticData {

    //支付宝支付用
    public final static String ALI_PAY_MODE = "ali_pay";
    //微信支付用
    public final static String WX_PAY_MODE = "wx_pay";
    //银联支付用
    public final static String UNION_PAY_MODE = "union_pay";
    //招商银行支付用
    public final static String CMB_PAY_MODE = "cmb_pay";
    //建设银行支付
    public final static String CCB_PAY_MODE = "ccb_pay";
    //工商银付
    public final static String ICBC_PAY_MODE = "icbc_pay";
    //中信银行支付
    public final static String CITIC_PAY_MODE = "citic_pay";
    /**
     * Matching is by string value, so the other side must compare against the literal
     * "change_pay", not the constant name.
     */
    public final static String CHARGE_PAY_MODE = "change_pay";

    public final static String SEARCH_AREA_TYPE = "area_type";//紧邻区域类型标识

    /**
     * Type, title and content of a QR share travel under three separate keys, and the receiver
     * must read all three with these same names.
     */
    public final static String INTENT_SHARE_QR_CODE_TYPE = "intent_share_qr_code_type";
    public final static String INTENT_SHARE_QR_CODE_TITLE = "intent_share_qr_code_title";
    public final static String INTENT_SHARE_QR_CODE_CONTENT = "intent_share_qr_code_content";

    //招商携带KEY值KEY
    public final static String INTENT_CMB_PAY_KEY = "intent_cmb_pay_key";
    //招商携带数据内容KEY
    public final static String INTENT_CMB_PAY_CONTENT = "intent_cmb_pay_content";

    /**
     * The tab indices run 0 to 3 with no gaps, and one of them is sent under
     * INTENT_MAIN_TAB_POSITION.
     */
    public static final int MAIN_TAB_HOME_POSITION = 0;

    public static final int MAIN_TAB_TRAVEL_POSITION = 1;

    public static final int MAIN_TAB_MESSAGE_POSITION = 2;

    public static final int MAIN_TAB_MINE_POSITION = 3;              //自定义主页面界面Tab的发送标记

    public static final String INTENT_MAIN_TAB_POSITION = "intent_main_tab_position";
    /**
     * These keys are distinct from the KEY_MAP_SELECTED_* set below, so values stored under one
     * set never overwrite the other.
     */
    public static final String KEY_SELECTED_AD_CODE = "key_selected_ad_code";
    public static final String KEY_SELECTED_CITY_CODE = "key_selected_city_code";
    public static final String KEY_SELECTED_CITY_NAME = "key_selected_city_name";
    public static final String KEY_SELECTED_CITY_LNG = "key_selected_city_lng";
    public static final String KEY_SELECTED_CITY_LAT = "key_selected_city_lat";
    public static final String KEY_MAP_SELECTED_CITY_CODE = "key_map_selected_city_code";
    public static final String KEY_MAP_SELECTED_LOCATION_LNG = "key_map_selected_location_lng";
    public static final String KEY_MAP_SELECTED_LOCATION_LAT = "key_map_selected_location_lat";
    public static final String KEY_MAP_SELECTED_CITY_NAME = "key_map_selected_city_name";

    /**
     * Longitude, latitude and radius each have their own key, so a receiver needs all three to
     * rebuild a search circle.
     */
    public final static String INTENT_LNG_KEY = "intent_lng_key";
    public final static String INTENT_LAT_KEY = "intent_lat_key";
    public final static String INTENT_RADIUS_KEY = "intent_radius_key";

    /**
     * Search and response codes use different orders. Store plus goods is 1 as a search type but 3
     * as a response type, so a value from one group cannot be reused in the other.
     */
    public static final int SEARCH_TYPE_STORE_GOODS = 1;                              //搜索类型：商家、商品

    public static final int SEARCH_TYPE_STORE = 2;                                     //搜索类型：商家
    public static final int SEARCH_TYPE_GOODS = 3;                                     //搜索类型：商品

    public static final int RESPONSE_DATA_TYPE_STORE = 1;                                    //响应数据类型：商家
    public static final int RESPONSE_DATA_YPE_GOODS = 2;                                     //响应数据类型：商品
    public static final int RESPONSE_DATA_YPE_STORE_GOODS = 3;                //响应数据类型：商家、商品



    /**
     * Route types are ordinal codes, not bit flags. SUBWAY (1) combined with BUS (2) as 1|2 gives
     * 3, which is BUS_WALK, so pick the named combined constant instead, such as
     * ITEM_ROUTE_TYPE_SUBWAY_BUS (6).
     */
    public static final int ITEM_ROUTE_TYPE_WALK = 0;                                        //路线类型：步行
    public static final int ITEM_ROUTE_TYPE_SUBWAY = 1;                                      //路线类型：地铁
    public static final int ITEM_ROUTE_TYPE_BUS = 2;                                            //路线类型：公交
    public static final int ITEM_ROUTE_TYPE_BUS_WALK = 3;                                     //路线类型：公交、步行
    public static final int ITEM_ROUTE_TYPE_SUBWAY_WALK = 4;                             //路线类型：地铁、步行
    public static final int ITEM_ROUTE_TYPE_SUBWAY_BUS_WALK = 5;                   //路线类型：地铁、公交、步行
    public static final int ITEM_ROUTE_TYPE_SUBWAY_BUS = 6;                                 //路线类型：地铁、公交
    public static final String FIRST_NOTIFY_ENABLE = "first_notify_enable";//第一次开启通知权限设置标识
    public static final String LAST_FORCE_DIS_MAC = "last_force_dis_mac";//强制断开最后的一个设备后生成断开mac（蓝牙）

    /**
     * The do-not-disturb times use their own keys, separate from the generic START_TIME and
     * STOP_TIME below, so the two pairs are stored apart.
     */
    public static final String NOT_FAZE_START_TIME = "not_faze_start_time";//勿扰开始时间
    public static final String NOT_FAZE_STOP_TIME = "not_faze_stop_time";//勿扰结束时间

    public static final String START_TIME = "start_time";
    public static final String STOP_TIME = "stop_time";

    public static final String LOCAL_DATA_MAIN_PREFERENTIAL = "local_data_main_preferential";
    public static final String MIMU_SMS_LISTENER = "mimu_sms_listener";

    /**
     * The key stores when the popup was last shown, so a reader can compare that value with the
     * current time.
     */
    public final static String KEY_LOTTERY_COUPONS_LAST_SHOW_TIME = "key_lottery_coupons_last_show_time";                   //红包关窗最后一次展示时间
    /**
     * The filter codes run 1 to 4, one per filter category.
     */
    public final static int FILTER_DATA_TYPE_AREA = 1;                                     //筛选数据类型：区域
    public final static int FILTER_DATA_TYPE_CATEGORY = 2;                                     //筛选数据类型：类目
    public final static int FILTER_DATA_TYPE_SORT = 3;                                             //筛选数据类型：排序
    public final static int FILTER_DATA_TYPE_OTHER = 4;                                           //筛选数据类型：其他

    public final static String KEY_WEATHER_FORECAST_DATA_SYNC_TIME = "key_weather_forecast_data_sync_time";//天气预报数据同步时间


    /**
     * Each format pairs with one band-side path. "original" goes with bg.dta and "thumbnail" with
     * thumbnail.dta, so sending a file to the other path mixes the two formats.
     */
    public final static String DIAL_ORIGINAL_TYPE = "original";//推送给手环 原始表盘格式
    public final static String DIAL_THUMBNAIL_TYPE = "thumbnail";//推送给手环 缩略图表盘格式

    public final static String SEND_FILE_TO_WB_DIAL_PATH = "/pictures/user/bg.dta";//推送给手环 原始表盘路径
    public final static String SEND_FILE_TO_WB_SMALL_DIAL_PATH = "/pictures/user/thumbnail.dta";//推送给手环 缩率图表盘路径


    /**
     * There are four separate session keys, so a session saved for one endpoint never replaces
     * another's.
     */
    public final static String START_SESSION_ID = "startSessionId";//start接口的session值
    public final static String APP_SESSION_ID = "appSessionId";//app接口的session值
    public final static String UPDATE_SESSION_ID = "updateSessionId";//升级接口的session
    public final static String CONNECT_SESSION_ID = "connectSessionId";//连接接口的session值
    public final static String H5Url = "test_h5";//H5地址
    public final static String ShopH5Url = "shop_test_h5";//商城H5


    /**
     * Written in hex but consecutive from 1 to 7, these are plain ids, not flags. 0x01|0x02 equals
     * 0x03, which is BUTTON_ID_TRAFFIC_ACTIVE_CARD.
     */
    public final static int BUTTON_ID_LOGIN = 0x01;//主线程 登录后回调的action的照相的styleId唯一标识
    public final static int BUTTON_ID_WEB_PAY = 0x02;//H5 充值的支付响应标识
    public final static int BUTTON_ID_TRAFFIC_ACTIVE_CARD = 0x03;//出行模块 激活的支付响应标识
    public final static int BUTTON_ID_TRAFFIC_RECHARGE_CARD = 0x04;//出行模块  充值的支付响应标识
    public final static int BUTTON_ID_TRAFFIC_PAY_CARD = 0x05;//出行模块  消费 支付 响应的支付卡的类型标识
    public final static int BUTTON_ID_TRAFFIC_UNIFIEDORDER = 0x06;//出行模块  查询出行的订单信息缓存消费
    public final static int BUTTON_ID_TRAFFIC_ACTIVATECARD = 0x07;//出行模块  查询出行的订单信息缓存激活

    /**
     * Each of these is a storage key, and its value is the name under which the data is saved.
     */
    public final static String userBalanceMoney = "userBalanceMoney_key";//用户的米币
    public final static String AUTO_LOCK_FILED = "autoLock";//表盘收藏中自动加锁
    public final static String OpenCardDetail = "OpenCardDetail";//首页直接点击开卡的跳转标识
    public final static String AlertDialogUtilEdit = "AlertDialogUtilEdit";

    /**
     * Action names for the battery and step requests, compared as strings wherever a reply is
     * dispatched.
     */
    public static final String GETELEC = "GETELEC";               //电量接口的action
    public static final String GETRUNNING = "GETRUNNING";         //步数接口的action

    /**
     * These keys store version details. totalVersion and preNewVersion are kept apart because they
     * hold different version numbers, as their comments describe.
     */
    public final static String versionCode = "versionCode";
    public final static String versionName = "versionName";
    public final static String userInstructions = "userInstructions";
    public final static String logName = "logName";
    public final static String currentVersion = "currentVersion";
    public final static String totalVersion = "totalVersion";//总包版本号
    public final static String preNewVersion = "preNewVersion";//联网版本号--主要是与ota文件对比的版本号
    public final static String UpdateZipURL = "UpdateZipURL";
    public final static String UpdateZipName = "UpdateZipName";

    /**
     * Key under which the newest firmware version found so far is stored.
     */
    public final static String FIRM_WARE_HAVE_UPDATE_VERSION = "firmWarehaveUpdateVersion";//存在的固键最新版本号

    /**
     * Each reminder key's value equals its field name, so stored entries can be read back under
     * the same names.
     */
    public final static String smsRemind = "smsRemind";//信息推送
    public final static String couponRemind = "couponRemind";//优惠券推送
    public final static String consumptionRemind = "consumptionRemind";//消费提醒
    public final static String qqRemind = "qqRemind";//qq推送
    public final static String wechatRemind = "wechatRemind";//微信推送
    public final static String callRemind = "callRemind";//来电提醒
    public final static String shineScreenRemind = "shineScreenRemind";//亮屏提醒
    public final static String disturbRemind = "disturbRemind";//勿扰模式
    public final static String blueToothRemind = "blueToothRemind";//蓝牙推送
    public final static String consumptionQuotaRemind = "consumptionQuotaRemind";//消费额度

    /**
     * One key covers both vibration switches named in its comment.
     */
    public final static String homeKeyVib = "homeKeyVib";//Home键震动开关 以及手环Home键震动开关

    /**
     * Key for the total size of the firmware update file.
     */
    public final static String updateFileTotalSizeSP = "updateFileTotalSize";//Ota 固件升级文件总大小

}
