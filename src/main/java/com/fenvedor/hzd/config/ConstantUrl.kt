/*
 * Holds the app's server endpoint strings in one singleton, most of them built lazily by joining a
 * fixed path onto either baseUrl or baseImageVedioUrl. Both bases are lateinit and get their
 * values only through config, so config must run before any lazy URL is first read. A lazy value
 * is built once, on first read, and keeps that value even if config later supplies other hosts.
 * Several paths end in "/" or "=" so that callers can append an id, such as a userId or dial ids.
 * The firmware update links are plain vars with a default value and do not depend on config.
 */
package com.fenvedor.hzd.config

object ConstantUrl {

    /**
     * Net API Url
     */

    // 头像 追随者 app名称
    const val COMMIT_AVATAR_NAME_VALUE = "user-center"
    // 动态 状态 app名称
    const val COMMIT_APP_NAME_VALUE = "ars-moments-service"
    // 店铺 app名称
    const val COMMIT_APP_SHOP_NAME_VALUE = "ars-shop-service"
    // 公交 共享出行 app名称
    const val COMMIT_SHARE_APP_NAME_VALUE = "ars-bus-service"
    // 头像 追随者 POST地址
    @JvmStatic
    val commitPicURL: String  by lazy {
        "${baseImageVedioUrl}v1/images/actions/upload_by_base64"
    }
    // 视频上传地址
    @JvmStatic
    val commitVideoURL: String  by lazy {
        "${baseImageVedioUrl}v1/videos/actions/upload_by_base64"
    }
    // 录音上传地址（后接 userId）
    @JvmStatic
    val commitAudioURL: String  by lazy {
        "${baseImageVedioUrl}v1/audios/actions/upload/"
    }
    // 动态发布
    @JvmStatic
    val commitPostPublishURL: String  by lazy {
        "${baseUrl}ms/v1/momentsPublish/actions/save"
    }
    // 店铺下单
    @JvmStatic
    val getShopOrderUrl: String  by lazy {
        "${baseUrl}ss/shopPayOrder/actions/unifiedOrder"
    }
    // 店铺购买记录评论
    @JvmStatic
    val commitPostShopURL: String  by lazy {
        "${baseUrl}ss/v1/shopEvaluate/actions/save"
    }

    // post地址
    @JvmStatic
    var postTrafficUrl: String ? = null
    // 固件下载更新链接 远程测试地址
    @JvmStatic
    var baseTestUpdateUrl: String = "http://www.update-server.example:8080/upload/fw/"
    // 固件下载更新链接
    @JvmStatic
    var testUpdateUrl: String = baseTestUpdateUrl + ""


    /**
     * Joined to each path with no separator, so it must end with "/": for example, "B/" gives
     * "B/us/update/service". Reading it before config throws UninitializedPropertyAccessException,
     * so any lazy URL built from it fails on that read and tries again on the next one.
     */
    lateinit var baseUrl: String // 请求Host

    /**
     * Image, video and audio host, read only by commitPicURL, commitVideoURL and commitAudioURL.
     * Like baseUrl, it needs a trailing "/" and must be set by config before those three are first
     * read.
     */
    lateinit var baseImageVedioUrl: String // 请求图片Host


    // 获取固件升级的版本号
    @JvmStatic
    val getFirmWareVersionUrl: String  by lazy {
        "${baseUrl}us/update/service"
    }

    //上传推送来的事件
    @JvmStatic
    val eventPostToPlatformUrl: String by lazy {
        "${baseUrl}db/v1/events"

    }

    //成功更新固件后的通知平台的事件
    @JvmStatic
    val postUpdateRecordUrl: String by lazy {
        "${baseUrl}db/v1/events/firmware_upgrade"
    }

    //通知mua绑定了用户添加镜像
    // 我的手环列表
    @JvmStatic
    val getMyUpwareUrl: String by lazy {
        "${baseUrl}us/upware/getMyUpware"
    }

    // 手环设置（后接 userId）
    @JvmStatic
    val getSmartWBSettingUrl: String by lazy {
        "${baseUrl}bs/v1/busSetting/actions/setting/get/"
    }

    /**
     * Resolves to baseUrl + "us/upware/addMyUpware". It shares the "us/upware/" prefix with the
     * get, delete and update entries beside it.
     */
    @JvmStatic
    val addMyUpwareUrl: String by lazy {
        "${baseUrl}us/upware/addMyUpware"
    }

    //通知mua解绑了用户添加镜像
    @JvmStatic
    val delMyUpwareUrl: String by lazy {
        "${baseUrl}us/upware/delMyUpware"
    }

    //通知mua来更新用户添加镜像
    @JvmStatic
    val updateMyUpwareUrl: String by lazy {
        "${baseUrl}us/upware/updateMyUpware"
    }

    //获取全球的榜单及关注的
    @JvmStatic
    val getRunRankingUrl: String by lazy {
        "${baseUrl}bs/v1/busStepPraise/actions/get"
    }

    //通知平台榜单上传的内容
    @JvmStatic
    val runRankingInsterestPostToPlatformUrl: String by lazy {
        "${baseUrl}bs/v1/busStepPraise/actions/save"
    }

    //获取账单列表
    @JvmStatic
    val getBillUrl: String by lazy {
        "${baseUrl}bs/v1/busBraceletPayment/actions/get"
    }

    //获取账单详情列表
    @JvmStatic
    val getBillDetailUrl: String by lazy {
        "${baseUrl}bs/v1/busBraceletPayment/actions/get/"
    }

    //保存表盘
    @JvmStatic
    val saveDialUrl: String by lazy {
        "${baseUrl}bs/v1/busBraceletClockDial/actions/save"
    }

    //获取表盘
    @JvmStatic
    val getDialUrl: String by lazy {
        "${baseUrl}bs/v1/busBraceletClockDial/actions/list/"
    }

    //根据id removeDialUrl
    @JvmStatic
    val removeDialUrl: String by lazy {
        "${baseUrl}bs/v1/busBraceletClockDial/actions/remove?braceletClockDialIds="
    }

    //更新表盘
    @JvmStatic
    val updateDialUrl: String by lazy {
        "${baseUrl}bs/v1/busBraceletClockDial/actions/update"
    }

    //上报开始运动的url
    @JvmStatic
    val commitStartShareTravelURL: String by lazy {
        "${baseUrl}bs/v1/busShareJourney/actions/save"
    }

    //上报结束运动的url
    val commitEndShareTravelURL: String by lazy {
        "${baseUrl}bs/v1/busShareJourney/actions/end/share/update"
    }

    //上报运动过程的url
    @JvmStatic
    val commitRealTimeGPSURL: String by lazy {
        "${baseUrl}bs/v1/busSharePosition/actions/save"
    }

    //获取别人运动过程的url
    @JvmStatic
    val commitOtherRealTimeGPSURL: String by lazy {
        "${baseUrl}bs/v1/busSharePosition/actions/share/get"
    }

    //获取别人共享行程的url
    @JvmStatic
    val commitOtherShareTravelURL: String by lazy {
        "${baseUrl}bs/v1/busShareJourney/actions/share/get"
    }

    // 获取表盘广告
    @JvmStatic
    val getAdvertURL: String by lazy {
        "${baseUrl}adv/v1/app/advert/advert_bracelet"
    }


    /**
     * Takes three hosts, each ending in "/". The first is used only to build postTrafficUrl, and
     * the other two feed every lazy URL.
     */
    @JvmStatic
    fun config(tsmUrl:String,bUrl: String, bImageVedioUrl:String){
        // Unlike the lazy URLs, this one is assigned right away and again on every call, so it
        // always follows the latest tsmUrl.
        postTrafficUrl = tsmUrl + "v1/sptsm/metroTraffic/records"
        // Must be set before the first read of any baseUrl-based lazy URL. Otherwise that read
        // throws, and once a URL has been read, a later change here does not reach it.
        this.baseUrl = bUrl
        this.baseImageVedioUrl = bImageVedioUrl
    }
}
