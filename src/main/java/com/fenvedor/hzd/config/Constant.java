package com.fenvedor.hzd.config;

/**
 * 应用常量与运行中共享的状态; 本地路径取自 {@link ConstantPath}, 需在 Application 设置 basePath 之后读取
 */
public class Constant {

    /* ---------- 应用 ---------- */
    public static final String APPLICATION_ID = "com.fenvedor.hzd.fileprovider";
    public static final String APPLICATION_ID_DEBUG = "com.fenvedor.hzd.debug.fileprovider";
    public static String PACKAGE_NAME = "com.fenvedor.hzd";
    /** 登录、游客注册时上报的设备类型 */
    public static final String APP_DEVICE_TYPE = "android";
    public static final String AMAP_API_KEY = AMapConstant.apiKey;
    public static final String WX_APP_ID = "wx0000000000000000";
    public static final String WX_MINI_PROGRAM_ID = "gh_000000000000";
    public static final String JPUSH_Tag = "hzd";
    public static final String UNIONPAY_PACKAGE_NAME = "com.unionpay.tsmservice";
    public static final int MESSAGE_FRESH_LOAD_LIMIT = 20;

    /* ---------- 招行支付 ---------- */
    public static final String METHOD_CMB_PAY = "pay";
    public static final String H5URL_CMB_PAY = "https://netpay.cmbchina.example/netpayment/BaseHttp.dll?MB_EUserPay";
    public static final String H5URL_CMB_PAY_TEST = "http://netpay-test.cmbchina.example/netpayment/BaseHttp.dll?MB_EUserPay";
    public static final String CMBURL_CMB_PAY = "cmbmobilebank://cmbls/functionjump?action=gofuncid&funcid=200013&serverid=CMBEUserPay&requesttype=post&cmb_app_trans_parms_start=here";
    public static final String CMBURL_CMB_PAY_TEST = "cmbmobilebank://cmbls/functionjump?action=gofuncid&funcid=200013&serverid=CMBEUserPay&requesttype=post&cmb_app_trans_parms_start=here";

    /* ---------- H5 页面 ---------- */
    public static final String WEB_BASE_INDEX_URL = "file:///android_asset/commonh5/index.html#/";
    public static final String WEB_MINE_URL = "mine";
    public static final String WEB_SETTINGS_URL = "settings";
    public static final String WEB_ABOUT_US_URL = "aboutUs";
    public static final String WEB_AD_INDEX_URL = "ad";
    public static final String WEB_ADVERT_INDEX_URL = "advert";
    public static final String WEB_CARD_LIST_URL = "cardList";
    public static final String WEB_CASH_INDEX_URL = "cash";
    public static final String WEB_CASH_LIST_URL = "cashList";
    public static final String WEB_COUPON_LIST_URL = "couponList";
    public static final String WEB_COMMON_COUPON_LIST_URL = "commonCouponList";
    public static final String WEB_ORDER_TYPE_URL = "order?type=";
    public static final String WEB_FAQ_TYPE_TAG_DEVICE_URL = "faq?typeTag=device";
    public static final String WEB_DISCOVER_URL = "discover";
    public static final String WEB_DISCOVER_URL_MARKET = "discover?tab=market";

    /* ---------- 默认头像与文件名 ---------- */
    public static final String DEFAULT_HEAD_NAME = "default_head.png";
        public static final String IMAGE_FILE_NAME = "head_image.jpg";
    public static final String IMAGE_FILE_NAME_PNG = "image.png";
    public static final String VIDEO_FILE_NAME_MP4 = "video.mp4";
    public static final String saveAdvertZipName = "advert.zip";
    public static final String saveUpdateZipName = "update.zip";
    public static final String saveOpenCardDetailName = "open_card_detail.docx";
    public static final String saveMapPicName = "map_pic.bin";
    public static final String saveMapPicJPGName = "map_pic.jpg";
    public static final String logName = "hzd_log";

    /* ---------- 本地路径 ---------- */
    public static final String basePath = ConstantPath.INSTANCE.getBasePath();
    public static final String saveLogPath = ConstantPath.getSaveLogPath();
    public static final String saveLoganLowerLogPath = ConstantPath.getSaveLoganLowerLogPath();
    public static final String saveLoganMiddleLogPath = ConstantPath.getSaveLoganMiddleLogPath();
    public static final String saveLoganHighLogPath = ConstantPath.getSaveLoganHighLogPath();
    public static final String saveLoganLowerCacheLogPath = ConstantPath.getSaveLoganLowerCacheLogPath();
    public static final String saveLoganMiddleCacheLogPath = ConstantPath.getSaveLoganMiddleCacheLogPath();
    public static final String saveLoganHighCacheLogPath = ConstantPath.getSaveLoganHighCacheLogPath();
    public static final String baseAudioPath = ConstantPath.getBaseAudioPath();
    public static final String savePhotoPath = ConstantPath.getSavePhotoPath();
    public static final String saveAvatarPath = ConstantPath.getSaveAvatarPath();
    public static final String saveHeadImgPath = ConstantPath.getSaveHeadImgPath();
    public static final String saveVideoPath = ConstantPath.getSaveVideoPath();
    public static final String saveUpdatePath = ConstantPath.getSaveUpdatePath();
    public static final String unZipUpdatePath = ConstantPath.getUnZipUpdatePath();
    public static final String baseMapPicPath = ConstantPath.getBaseMapPicPath();
    public static final String unionPayApkPath = ConstantPath.getUnionPayApkPath();
    public static final String DEFAULT_HEAD_PATH = ConstantPath.getDEFAULT_HEAD_PATH();
    public static final String DEFAULT_HEAD_URL = ConstantPath.getDEFAULT_HEAD_URL();

    /* ---------- 运行中共享的状态 ---------- */
    /** 最近一次到站提醒的内容 */
    public static String arriveData = "";
    /** 手环电量 */
    public static int ELEC;
    /** 固件升级 */
    public static boolean isUpdate = false;
    public static boolean isCompleteUpdate = false;
    public static boolean isInit = false;
    public static boolean isFirst = true;
    public static boolean initSuccess = false;
    public static String updateFileUrl = "";
    public static long updateFileTotalSize = 0;
    public static long currentLength = 0;
    public static byte[] currentCmd;
}
