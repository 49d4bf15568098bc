/*
 * Exposes native actions to JavaScript running in a WebView page. WebView invokes these methods on
 * its own background thread, not the main thread. Most annotated methods wrap the call in a
 * CommonEventBusEvent with a numeric code, plus the string argument when there is one, and post it
 * on the EventBusHelper singleton. The subscriber for that code does the actual work. Every method
 * returns void, so requests such as getUserInfo or getGPSInfo hand the page nothing directly, and
 * any answer has to come from the event's handler. showToast is the only method that uses the
 * stored context.
 */
package unnamed;

import com.fenvedor.hzd.utils.logUtil.KLog;
import android.content.Context;
import android.webkit.JavascriptInterface;

import com.fenvedor.hzd.event.CommonEventBusEvent;

/**
 * client 提供给h5直接调用的Java与JavaScript交互的方法
 */
public class H5JsBridge {
    /**
     * Passed to every KLog call here as its third argument. It is public and not final, so
     * reassigning it changes those log calls.
     */
    public static String JS_INTERFACE_NAME = "H5PageJavaScript";
    /**
     * Used only by showToast. The bridge keeps whatever context the constructor received for as
     * long as it lives.
     */
    public Context context;

    public H5JsBridge(Context context) {
        this.context = context;
    }

    /**
     * 返回前一页面
     */
    @JavascriptInterface
    public void goBack() {
        // Every posting method uses its own code, and no code appears twice in this class. Reusing
        // a code would make a subscriber treat two different page calls as the same action.
        EventBusHelper.getInstance().post(new CommonEventBusEvent<>(10001));
    }

    /**
     * 写日志
     */
    @JavascriptInterface
    public void writeLog(String logStr) {
        // The log text goes into the event exactly as received, with no length check or
        // formatting.
        EventBusHelper.getInstance().post(new CommonEventBusEvent<>(10035, logStr));
    }

    /**
     * 上传日志
     */
    @JavascriptInterface
    public void postLogan() {
        EventBusHelper.getInstance().post(new CommonEventBusEvent<>(10036));
    }

    /**
     * 获取整个的app的会话id
     */
    @JavascriptInterface
    public void getEventSessionId() {
        // Logs, then posts. The session id reaches the page only through whatever handles code
        // 10034, because this method returns nothing.
        KLog.i(0, 11, JS_INTERFACE_NAME, new Object[]{"获取整个app会话id"});
        EventBusHelper.getInstance().post(new CommonEventBusEvent<>(10034));
    }

    /**
     * 刷新webview
     */
    @JavascriptInterface
    public void refreshWebView() {
        EventBusHelper.getInstance().post(new CommonEventBusEvent<>(10030));
    }

    /**
     * 清除缓存
     */
    @JavascriptInterface
    public void cleanCache() {
        EventBusHelper.getInstance().post(new CommonEventBusEvent<>(10020));
    }

    /**
     * 显示资源
     */
    @JavascriptInterface
    public void showResource(String json) {
        // The JSON string is not parsed here, so a malformed value reaches the subscriber
        // unchanged.
        EventBusHelper.getInstance().post(new CommonEventBusEvent<>(10022, json));
    }

    /**
     * 跳转动态
     */
    @JavascriptInterface
    public void postNews() {
        EventBusHelper.getInstance().post(new CommonEventBusEvent<>(10021));
        // Unlike the other logging methods, this one posts first and logs afterward.
        KLog.i(0, 11, JS_INTERFACE_NAME, new Object[]{"打开小城圈"});
    }

    /**
     * 修改用户头像
     */
    @JavascriptInterface
    public void modifyUserAvatar() {
        EventBusHelper.getInstance().post(new CommonEventBusEvent<>(10023));
    }

    @JavascriptInterface
    public void addGeoFence(String json) {
    }

    /**
     * 进入我的卡包
     */
    @JavascriptInterface
    public void enterCardPackage() {
        EventBusHelper.getInstance().post(new CommonEventBusEvent<>(10024));
    }

    /**
     * 开始分享行程
     */
    @JavascriptInterface
    public void beginShareTravels(String json) {
        // Beginning, ending and mock sharing post three separate codes, 10025, 10026 and 10027.
        // This lets a handler tell a real share start from a mock one.
        EventBusHelper.getInstance().post(new CommonEventBusEvent<>(10025, json));
    }

    /**
     * 结束分享行程
     */
    @JavascriptInterface
    public void endShareTravels() {
        EventBusHelper.getInstance().post(new CommonEventBusEvent<>(10026));
    }

    /**
     * 分享行程
     */
    @JavascriptInterface
    public void mockBeginShareTravels(String json) {
        EventBusHelper.getInstance().post(new CommonEventBusEvent<>(10027, json));
    }

    /**
     * 分享内容
     */
    @JavascriptInterface
    public void shareContent(String json) {
        EventBusHelper.getInstance().post(new CommonEventBusEvent<>(10029, json));
    }

    /**
     * 复制到粘贴板
     */
    @JavascriptInterface
    public void copyToClipboard(String text) {
        // The text is only handed to the event; nothing is written to the clipboard in this
        // method.
        EventBusHelper.getInstance().post(new CommonEventBusEvent<>(10028, text));
    }

    /**
     * 订单评论
     */
    @JavascriptInterface
    public void enterOrderComment(String json) {
        EventBusHelper.getInstance().post(new CommonEventBusEvent<>(10031, json));
    }

    /**
     * 下单
     */
    @JavascriptInterface
    public void unifiedOrder(String order) {
        EventBusHelper.getInstance().post(new CommonEventBusEvent<>(10032, order));
    }

    /**
     * 我的上妆
     */
    @JavascriptInterface
    public void mineUpwear() {
        EventBusHelper.getInstance().post(new CommonEventBusEvent<>(10033));
    }

    @JavascriptInterface
    public void setNowUrlValue(String json) {
    }

    @JavascriptInterface
    public void arrivalReminder(String json) {

    }

    @JavascriptInterface
    public void removeAllGeoFence(String json) {

    }

    /**
     * 获取设备连接信息
     */
    @JavascriptInterface
    public void getEquipmentConnect(String id) {
        // The id is forwarded as given, so a null from the page becomes a null payload.
        EventBusHelper.getInstance().post(new CommonEventBusEvent<>(10087, id));
    }

    /**
     * 获取连接状态
     */
    @JavascriptInterface
    public void getConnectStatus() {
        EventBusHelper.getInstance().post(new CommonEventBusEvent<>(10002));
    }

    /**
     * 只记录日志，不做其他处理
     */
    @JavascriptInterface
    public void setUserInfo(String json) {
        // The JSON argument is neither logged nor forwarded; only a fixed message is written.
        KLog.i(0, 11, JS_INTERFACE_NAME, new Object[]{"获取token"});
    }

    /**
     * 弹出消息气泡
     */
    @JavascriptInterface
    public void showToast(String content) {
        // The only method that acts directly instead of posting an event. It runs on whichever
        // thread WebView used for the call.
        ToastUtils.showToast(context, content);
    }

    /**
     * 拨打电话
     */
    @JavascriptInterface
    public void callPhone(String phone) {
        // The phone number is posted as given; dialing is left to the handler of code 10077.
        EventBusHelper.getInstance().post(new CommonEventBusEvent<>(10077, phone));
    }

    /**
     * 获取设备上的图片
     */
    @JavascriptInterface
    public void getNativeImages(String files) {
        EventBusHelper.getInstance().post(new CommonEventBusEvent<>(10043, files));
    }

    /***
     *      WEB跳转到WEB
     */
    @JavascriptInterface
    public void jumpToH5(String type) {
        // Java string concatenation turns a null type into the text null in the log line, while
        // the event still carries the real null.
        KLog.i(0, 11, JS_INTERFACE_NAME, new Object[]{"jumpToH5:" + type});
        EventBusHelper.getInstance().post(new CommonEventBusEvent<>(10037, type));
    }

    /***
     *      跳转商城
     */
    @JavascriptInterface
    public void jumpToShop(String url) {
        KLog.i(0, 11, JS_INTERFACE_NAME, new Object[]{"shop:" + url});
        EventBusHelper.getInstance().post(new CommonEventBusEvent<>(10038, url));
    }

    /***
     *      跳转订单列表
     */
    @JavascriptInterface
    public void jumpToOrderList(String type) {
        KLog.i(0, 11, JS_INTERFACE_NAME, new Object[]{"jumpToH5OrderList:" + type});
        EventBusHelper.getInstance().post(new CommonEventBusEvent<>(10084, type));
    }

    /**
     * 跳转行程攻略
     */
    @JavascriptInterface
    public void toNativeTripGuide(String scenicGuid) {
        EventBusHelper.getInstance().post(new CommonEventBusEvent<>(10057, scenicGuid));
    }

    /**
     * 打开外网页面
     */
    @JavascriptInterface
    public void jumpToOutNetWeb(String url) {
        KLog.i(0, 11, JS_INTERFACE_NAME, new Object[]{"jumpToOutNetWeb:" + url});
        EventBusHelper.getInstance().post(new CommonEventBusEvent<>(10056, url));
    }

    /**
     * 打开外部浏览器
     */
    @JavascriptInterface
    public void jumpToOutBrowser(String url) {
        KLog.i(0, 11, JS_INTERFACE_NAME, new Object[]{"jumpToOutBrowserUrl:" + url});
        EventBusHelper.getInstance().post(new CommonEventBusEvent<>(10073, url));
    }

    @JavascriptInterface
    public void startRecord() {

    }

    @JavascriptInterface
    public void stopRecord() {

    }

    @JavascriptInterface
    public void audioPlayStart(String audioUrl) {

    }

    @JavascriptInterface
    public void commitAudio(String audioUrl) {

    }

    @JavascriptInterface
    public void audioPlayStop(String audioUrl) {

    }

    @JavascriptInterface
    public void deleteFile(String audioUrl) {

    }

    @JavascriptInterface
    public void walkRoute(String jsonData) {

    }

    /**
     * 原生退出
     */
    @JavascriptInterface
    public void nativeOut() {
        // Passes null explicitly as the payload rather than using the one-argument constructor, as
        // several methods below also do.
        EventBusHelper.getInstance().post(new CommonEventBusEvent<>(10059, null));
    }

    /**
     * 跳转登录
     */
    @JavascriptInterface
    public void nativeLogin(String clean) {
        // The clean flag arrives as a string and is forwarded without conversion. The log line
        // only prefixes it with a fixed label.
        KLog.i(0, 11, JS_INTERFACE_NAME, new Object[]{"H5跳转登录" + clean});
        EventBusHelper.getInstance().post(new CommonEventBusEvent<>(10058, clean));
    }

    /**
     * 手机一般信息
     */
    @JavascriptInterface
    public void getPhoneGeneralInfo() {
        // The device, version, cache and location requests below all follow one pattern. Each
        // posts a code, returns nothing, and relies on the handler for any result.
        EventBusHelper.getInstance().post(new CommonEventBusEvent<>(10016));
    }

    /**
     * 获取融云token
     */
    @JavascriptInterface
    public void getRongCloudToken(String params) {
        EventBusHelper.getInstance().post(new CommonEventBusEvent<>(10014, params));
    }

    /**
     * userSpValue
     */
    @JavascriptInterface
    public void getSpValue() {
        EventBusHelper.getInstance().post(new CommonEventBusEvent<>(10003));
    }

    /**
     * userInfo
     */
    @JavascriptInterface
    public void getUserInfo() {
        EventBusHelper.getInstance().post(new CommonEventBusEvent<>(10015, null));
    }

    /**
     * 获取定位
     */
    @JavascriptInterface
    public void getGPSInfo() {
        EventBusHelper.getInstance().post(new CommonEventBusEvent<>(10018));
    }

    /**
     * 获取版本信息
     */
    @JavascriptInterface
    public void getVersionInfo() {
        EventBusHelper.getInstance().post(new CommonEventBusEvent<>(10017));
    }

    /**
     * 获取缓存大小
     */
    @JavascriptInterface
    public void getCacheSize() {
        EventBusHelper.getInstance().post(new CommonEventBusEvent<>(10019));
    }

    /**
     * 检查版本更新
     */
    @JavascriptInterface
    public void checkAppUpdate() {
        EventBusHelper.getInstance().post(new CommonEventBusEvent<>(10091, null));
    }

    /**
     * 获取配置的基础地址
     */
    @JavascriptInterface
    public void getConfigBaseUrl() {
        EventBusHelper.getInstance().post(new CommonEventBusEvent<>(10062, null));
    }

    /**
     * 获取广告轮播图
     */
    @JavascriptInterface
    public void getAdBannerImg() {
        EventBusHelper.getInstance().post(new CommonEventBusEvent<>(10064, null));
    }

    /**
     * 获取 Logo
     */
    @JavascriptInterface
    public void getAdLogo() {
        EventBusHelper.getInstance().post(new CommonEventBusEvent<>(10065, null));
    }

    /**
     * 获取 地图坐标点
     */
    @JavascriptInterface
    public void getMapPoint(String point) {
        EventBusHelper.getInstance().post(new CommonEventBusEvent<>(10063, point));
    }

    /**
     * 一键扫描
     */
    @JavascriptInterface
    public void scanCardNumber() {
        EventBusHelper.getInstance().post(new CommonEventBusEvent<>(10070, null));
    }

    /**
     * 隐私政策
     */
    @JavascriptInterface
    public void privacyPolicy() {
        EventBusHelper.getInstance().post(new CommonEventBusEvent<>(10072, null));
    }

    /**
     * 软件使用协议
     */
    @JavascriptInterface
    public void softwareLicense() {
        EventBusHelper.getInstance().post(new CommonEventBusEvent<>(10071, null));
    }

    /**
     * 获取附近商家距离
     */
    @JavascriptInterface
    public void getShopDistance(String param) {
        EventBusHelper.getInstance().post(new CommonEventBusEvent<>(10076, param));
    }

    /**
     * 获取商家优惠券
     */
    @JavascriptInterface
    public void getShopBusCoupon(String param) {
        EventBusHelper.getInstance().post(new CommonEventBusEvent<>(10086, param));
    }


    /**
     * 我的收藏列表
     */
    @JavascriptInterface
    public void enterMyCollection() {
        EventBusHelper.getInstance().post(new CommonEventBusEvent<>(10055, null));
    }

    /**
     * 分享商品二维码
     */
    @JavascriptInterface
    public void shareGoodsQRCode() {
        EventBusHelper.getInstance().post(new CommonEventBusEvent<>(10082, null));
    }

    /**
     * 回到首页
     */
    @JavascriptInterface
    public void toNativeHome() {
        EventBusHelper.getInstance().post(new CommonEventBusEvent<>(10081, null));
    }

    /**
     * 支付方式
     */
    @JavascriptInterface
    public void getPayMethods(String param) {
        // The payload string is forwarded unparsed under 10089; sendCoupon below follows the same
        // pattern with 10090.
        EventBusHelper.getInstance().post(new CommonEventBusEvent<>(10089, param));
    }

    /**
     * 发送优惠券
     */
    @JavascriptInterface
    public void sendCoupon(String param) {
        EventBusHelper.getInstance().post(new CommonEventBusEvent<>(10090, param));
    }

    /**
     * 跳转原生充值
     */
    @JavascriptInterface
    public void gotoNativeRecharge() {
        EventBusHelper.getInstance().post(new CommonEventBusEvent<>(10088, null));
    }
}
