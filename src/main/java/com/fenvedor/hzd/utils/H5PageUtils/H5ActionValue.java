/*
 * Holds the fixed names and codes that the native side and the embedded H5 pages use to address
 * each other, plus one URL check. The String constants under the Android-to-JS heading are
 * page-side function names, and the int constants under the JS-to-Android heading are numeric
 * action codes. The H5_PAGE_ strings are URL fragments, three of which isNeedReturnDevice matches
 * against. Every member is static, and all fields are final, so the class only supplies values and
 * keeps no state.
 */
package com.fenvedor.hzd.utils.H5PageUtils;

import android.text.TextUtils;

/**
 * Some constants share one value: ANDROID_TO_H5_UPDATE_CHECK_VERSION and
 * ANDROID_TO_H5_SET_CHECK_VERSION_INFO are both setCheckVersionInfo, and ANDROID_TO_H5_UPDATE_RATE
 * and ANDROID_TO_H5_SET_UPDATE_PERCENT are both setUpdatePercent, so renaming either page function
 * means changing both constants of its pair. The int action codes are all distinct and run from
 * 1001 to 4101, a separate number range from the 10001-and-up event codes that H5PageJavaScript
 * posts.
 */
public class H5ActionValue {
    //------------------------ Android 调用 JS --------------------------------

    // 设置地图坐标信息
    public static final String ANDROID_TO_H5_SET_MAP_POINT = "setMapPoint";

    //配置基础Url
    public static final String ANDROID_TO_H5_CONFIG_BASE_URL = "setConfigBaseUrl";

    //返回事件
    public static final String ANDROID_TO_H5_BACK = "backBtn";
    //设置广告Logo
    public static final String ANDROID_TO_H5_SET_AD_LOGO = "setAdLogo";

    /**
     * Its value, showEvaluateConfirm, does not echo the constant's name the way most neighbours
     * do, so search page scripts by the value rather than the name.
     */
    public static final String ANDROID_TO_H5_ARRIVE_LAST_STATION = "showEvaluateConfirm";

    //保存音频文件后 把path 传给h5页面
    public static final String ANDROID_TO_H5_AUDIO_FILE_PATH = "stopRecordCallback";

    //启动界面提示广告图
    public static final String ANDROID_TO_H5_SET_BANNER_IMG = "setAdBannerImg";

    //刷新H5页面基础信息，包括用户信息
    public static final String ANDROID_TO_H5_REFRESH_PAGE_INFO = "nativeReinitH5Page";
    //H5界面刷新用户头像成功
    public static final String ANDROID_TO_H5_UPLOAD_USER_AVATAR_SUCCESS = "uploadUserAvatarSuccess";
    //扫描编号结果回调
    public static final String ANDROID_TO_H5_SCAN_CARD_NUMBER_RESULT = "scanCardNumberResult";

    //评论成功后刷新列表
    public static final String ANDROID_TO_H5_COMMEMT_ORDER_SUCCESS = "commentOrderSuccess";
    //支付结果回调
    public static final String ANDROID_TO_H5_SHOP_PAY_RESLT = "callbackNotify";
    //发帖成功后刷新列表
    public static final String ANDROID_TO_H5_PUBLISH_REFRESH = "postNewsSuccess";


    //手机基础信息
    public static final String ANDROID_TO_H5_PHONE_INFO = "setPhoneGeneralInfo";
    //Gps信息
    public static final String ANDROID_TO_H5_GPS = "setGPSInfo";

    //版本信息
    public static final String ANDROID_TO_H5_VERSION_INFO = "setVersionInfo";
    //清理缓存大小
    public static final String ANDROID_TO_H5_SET_CACHE_SIZE = "setCacheSize";

    //设置设备信息
    public static final String ANDROID_TO_H5_SET_DEVICE_INFO = "setDeviceInfo";

    //跳转H5页面
    public static final String ANDROID_TO_H5_JUMP = "jumpToH5";

    //自动升级 不走H5页面弹框
    public static final String ANDROID_TO_H5_AUTO_UPDATE_ACTION = "autoUpdateAction";

    //同步游客信息
    public static final String ANDROID_TO_H5_SYNC_VISITOR_INFO = "setVisitorInfo";

    //检查版本更新
    public static final String ANDROID_TO_H5_UPDATE_CHECK_VERSION = "setCheckVersionInfo";
    //检查版本的信息
    public static final String ANDROID_TO_H5_SET_CHECK_VERSION_INFO = "setCheckVersionInfo";

    //更新页面更新进度
    public static final String ANDROID_TO_H5_UPDATE_RATE = "setUpdatePercent";
    //更新页面更新进度
    public static final String ANDROID_TO_H5_SET_UPDATE_PERCENT = "setUpdatePercent";



    //获取蓝牙设备信息
    public static final String ANDROID_TO_H5_BLE_DEVICE_INFO = "setDataInfo";
    //设置用户信息
    public static final String ANDROID_TO_H5_SET_USER_INFO = "setUserInfo";

    //设置电量
    public static final String ANDROID_TO_H5_SET_ELECTRICITY = "setElectricity";

    //回传选择的图片
    public static final String ANDROID_TO_H5_SHOP_COMMAMT = "setNativeImages";

    // 更新界面SP 相应的内容
    public static final String ANDROID_TO_H5_SET_SP_VALUE = "setAndroidSpValue";
    //获取用户信息
    public static final String ANDROID_TO_H5_GET_TOKEN = "getUserInfo";
    //清除Sp中的内容
    public static final String ANDROID_TO_H5_CLEAR_STORAGE = "clearStorage";

    public static final String ANDROID_TO_H5_SET_EVENT_SESSION_ID  =  "setEventSessionId";
    // set the running pace count
    public static final String ANDROID_TO_H5_SET_RUNNING_COUNT = "setRunningCount";


    //---------------------- JS 调用 Android -----------------------------------
    public static final int H5_TO_ANDROID_BACK_ACTION = 2000;
    //发起导航
    public static final int H5_TO_ANDROID_WALK_ROUTE = 2500;
    //设置围栏提醒
    public static final int H5_TO_ANDROID_ARRIVAL_REMINDER = 2600;
    //添加围栏
    public static final int H5_TO_ANDROID_ADD_GEO_FENCE = 2700;
    //移除所有围栏
    public static final int H5_TO_ANDROID_REMOVE_ALL_GEO_FENCE = 2701;

    // 获取SP 中相应的值
    public static final int H5_TO_ANDROID_GET_SP_VALUE = 1001;



    //开始录制音频
    public static final int H5_TO_ANDROID_START_RECORD = 2800;
    //停止录制音频
    public static final int H5_TO_ANDROID_STOP_RECORD = 2801;

    //播放录制音频
    public static final int H5_TO_ANDROID_PLAY_RECORD = 2802;
    //停止播放录制音频
    public static final int H5_TO_ANDROID_PLAY_STOP_RECORD = 2803;
    //删除播放录制音频
    public static final int H5_TO_ANDROID_DELETE_RECORD = 2804;

    //提交录制音频
    public static final int H5_TO_ANDROID_COMMIT_RECORD = 2805;

    //获取融云token
    public static final int H5_TO_ANDROID_RONGCLOUD_TOKEN = 2901;

    //获取token
    public static final int H5_TO_ANDROID_GET_TOKEN = 2902;

    //获取手机信息
    public static final int H5_TO_ANDROID_GET_PHONE_INFO = 2903;
    //获取版本信息
    public static final int H5_TO_ANDROID_GET_VERSION_INFO = 2904;

    //获取GPS数据
    public static final int H5_TO_ANDROID_GET_GPS = 3001;

    //查看缓存信息
    public static final int H5_TO_ANDROID_GET_CACHE_INFO = 3101;
    //清理缓存
    public static final int H5_TO_ANDROID_CLEAN_CACHE = 3102;

    //修改用户头像
    public static final int H5_TO_ANDROID_MODIFY_USER_AVATAR = 3301;

    //发送朋友圈消息
    public static final int H5_TO_ANDROID_PUBLISH_MESSAGE = 3201;

    // 播放图片or视频
    public static final int H5_TO_ANDROID_SHOW_PIC_VEDIO = 3202;

    //银联支付
    public static final int H5_TO_ANDROID_UINON_PAY = 3401;


    //开始共享行程
    public static final int H5_TO_ANDROID_BEGIN_SHARE_TRAVELS = 3501;
    //结束共享行程
    public static final int H5_TO_ANDROID_END_SHARE_TRAVELS = 3502;

    //Mock开始共享行程
    public static final int H5_TO_ANDROID_MOCK_BEGIN_SHARE_TRAVELS = 3503;

    //复制到剪贴板
    public static final int H5_TO_ANDROID_COPY_TO_CLIPBOARD = 3504;


    //分享商家内容
    public static final int H5_TO_ANDROID_SHARE_SHOP_CONTENT = 3505;

    //跳转商家产品详情 H5界面
    public static final int H5_TO_ANDROID_GOTO_SHOP_WEB = 3506;

    //去商家评论选择图片界面
    public static final int H5_TO_ANDROID_GOTO_SHOP_COMMENT_SELECT_PHOTO_WEB = 3507;

    //去我的关注界面
    public static final int H5_TO_ANDROID_GOTO_MY_COLLECTION_WEB = 3508;

    //打开外部网页
    public static final int H5_TO_ANDROID_GOTO_OUT_NET_WEB = 3509;

    //刷新WebView
    public static final int H5_TO_ANDROID_REFRESH_WEBVIEW = 3600;

    //进入订单评论
    public static final int H5_TO_ANDROID_ENTER_ORDER_COMMENT = 3700;

    //订单支付参数
    public static final int H5_TO_ANDROID_ENTER_ORDER_PAY_PARAMS = 3800;

    //进入我的智能穿戴
    public static final int H5_TO_ANDROID_ENTER_MY_SMART_WB = 3900;


    //获取Event Session Id
    public static final int H5_TO_ANDROID_GET_EVENT_SESSION_ID = 4000;


    //写log 到logan 中
    public static final int H5_TO_ANDROID_WRITE_LOG_TO_LOGAN = 4100;
    //上传logan 中的日志
    public static final int H5_TO_ANDROID_POST_LOG_TO_LOGAN = 4101;


    /**
     * These fragments are matched by substring, not by exact page name; H5_PAGE_START and
     * H5_PAGE_UPDATE_PAGE are not among the three that isNeedReturnDevice tests.
     */
    public static final String H5_PAGE_START = "";
    public static final String H5_PAGE_EQUIMENT_DEVICE = "equimentList";
    public static final String H5_PAGE_BRACELET = "bracelet";
    /**
     * Same text as H5_PAGE_BRACELET, so any URL containing this fragment also passes the bracelet
     * test in isNeedReturnDevice and returns true there.
     */
    public static final String H5_PAGE_UPDATE_PAGE = "bracelet";
    public static final String H5_PAGE_SELECTDEVICE = "selectdevice";

    // 判断页面是否需要返回设备信息
    public static boolean isNeedReturnDevice(String url)
    {
        // Null and empty input both stop here, before contains is called, so a missing URL returns
        // false instead of throwing.
        if (TextUtils.isEmpty(url))
        {
            return false;
        }
        // Plain substring matching: a URL ending in #/selectdevice?id=3 returns true, and so does
        // any URL that merely contains bracelet somewhere, such as a query parameter named
        // braceletId. The order of the three tests does not change the result.
        if (url.contains(H5_PAGE_BRACELET) || url.contains(H5_PAGE_SELECTDEVICE)
                || url.contains(H5_PAGE_EQUIMENT_DEVICE))
            return true;

        // Reached for every non-empty URL that contains none of the three fragments, for example
        // one ending in #/home.
        return false;
    }

}
