/*
 * Exposes methods that page JavaScript can call once an instance is registered with a WebView, and
 * turns most of those calls into events on the app-wide event bus. Each forwarding method posts a
 * CommonEventBusEvent carrying an int code from 10001 upward and, where the page supplies one, its
 * string argument unchanged; whichever subscriber handles that code does the actual work and any
 * reply to the page. The object keeps only the Context it was built with and the last URL the page
 * reported. Calls arrive on the WebView's JavaScript bridge thread, not the main thread.
 */
package com.fenvedor.hzd.utils.H5PageUtils;

import android.content.Context;
import android.webkit.JavascriptInterface;

import com.fenvedor.hzd.event.CommonEventBusEvent;
import com.fenvedor.hzd.frame.integration.EventBusManager;
import com.fenvedor.hzd.utils.logUtil.KLog;

import unnamed.ToastUtils;

public class H5PageJavaScript
{

    private static String TAG = "H5PageJavaScript";
    /**
     * Held for as long as this object lives; showToast is the only shown method that reads it.
     */
    Context context;
    /**
     * Starts as null and afterwards holds whatever string the page last passed to setNowUrlValue;
     * no other shown code writes it.
     */
    private String nowUrl = null;

    public H5PageJavaScript(Context context)
    {
        this.context = context;
    }

    // 显示Toast
    @JavascriptInterface
    public void showToast(String content)
    {
        ToastUtils.showToast(context, content);
    }

    @JavascriptInterface
    public void audioPlayStart(String audioPath)
    {
    }

    @JavascriptInterface
    public void audioPlayStop(String audioPath)
    {
    }

    @JavascriptInterface
    public void setNowUrlValue(String nowUrl)
    {
        // Overwrites the previous value with no check, so a null or empty string from the page
        // replaces an earlier URL.
        this.nowUrl = nowUrl;
    }

    @JavascriptInterface
    public void deleteFile(String infoParam)
    {

    }

    //发送音频文件
    @JavascriptInterface
    public void commitAudio(String infoParam)
    {

    }

    //开始录制音频
    @JavascriptInterface
    public void startRecord()
    {

    }

    // 停止录制音频
    @JavascriptInterface
    public void stopRecord()
    {

    }


    //----------------------- 涉及和 H5 的交互
    @JavascriptInterface
    public void goBack()
    {
        // Back handling does not happen here: code 10001 is posted and its subscriber decides what
        // goes back.
        EventBusManager.getInstance().post(new CommonEventBusEvent<>(10001));

    }

    //获取网络状况
    @JavascriptInterface
    public void getConnectStatus()
    {

        EventBusManager.getInstance().post(new CommonEventBusEvent<>(10002));
    }

    //获取sp 中的值
    @JavascriptInterface
    public void getSpValue()
    {

        EventBusManager.getInstance().post(new CommonEventBusEvent<>(10003));
    }

    //获取语音聊天Token
    @JavascriptInterface
    public void getRongCloudToken(String  callBackMethd)
    {
        // The page passes the name of its own callback function; it is forwarded unchanged as the
        // event's data, leaving the reply to the handler of 10014.
        EventBusManager.getInstance().post(new CommonEventBusEvent<>(10014, callBackMethd));
    }

    //存储用户信息
    @JavascriptInterface
    public void setUserInfo(String callBackMethd)
    {
        KLog.i(1, 11, TAG, "获取token");
    }

    //获取GPS信息
    @JavascriptInterface
    public void getGPSInfo()
    {
        EventBusManager.getInstance().post(new CommonEventBusEvent<>(10018));
    }


    //获取手机基础信息
    @JavascriptInterface
    public void getPhoneGeneralInfo()
    {
        EventBusManager.getInstance().post(new CommonEventBusEvent<>(10016));

    }


    //获取手机版本信息
    @JavascriptInterface
    public void getVersionInfo()
    {
        EventBusManager.getInstance().post(new CommonEventBusEvent<>(10017));
    }

    //获取手机缓存信息
    @JavascriptInterface
    public void getCacheSize()
    {

        EventBusManager.getInstance().post(new CommonEventBusEvent<>(10019));
    }


    //清理缓存
    @JavascriptInterface
    public void cleanCache()
    {
        EventBusManager.getInstance().post(new CommonEventBusEvent<>(10020));

    }

    //打开小城圈发帖界面
    @JavascriptInterface
    public void postNews()
    {

        EventBusManager.getInstance().post(new CommonEventBusEvent<>(10021));


        KLog.i(1, 11, TAG, "打开小城圈");
    }

    //展示图片or 视频
    @JavascriptInterface
    public void showResource(String resourceValue)
    {

        // The resource description is forwarded as a raw string with no parsing or checking on
        // this side, so malformed input reaches the subscriber as it came.
        EventBusManager.getInstance().post(new CommonEventBusEvent<>(10022, resourceValue));
    }

    //修改用户头像
    @JavascriptInterface
    public void modifyUserAvatar()
    {

        EventBusManager.getInstance().post(new CommonEventBusEvent<>(10023));
    }

    //进入卡片
    @JavascriptInterface
    public void enterCardPackage()
    {

        EventBusManager.getInstance().post(new CommonEventBusEvent<>(10024));
    }


    //Begin Share Travels

    @JavascriptInterface
    public void beginShareTravels(String shareTravesNo )
    {
        // Real and mock share starts use different codes, 10025 here and 10027 in
        // mockBeginShareTravels, so subscribers can tell them apart although both carry the same
        // kind of trip number.
        EventBusManager.getInstance().post(new CommonEventBusEvent<>(10025, shareTravesNo));
    }

    //Mock Share Travels

    @JavascriptInterface
    public void mockBeginShareTravels(String shareTravesNo)
    {
        EventBusManager.getInstance().post(new CommonEventBusEvent<>(10027, shareTravesNo));
    }


    //End Share Travels

    @JavascriptInterface
    public void endShareTravels()
    {

        // Unlike both begin methods, no trip number is passed with the end request.
        EventBusManager.getInstance().post(new CommonEventBusEvent<>(10026));
    }

    //发送刷新Web请求
    @JavascriptInterface
    public void refreshWebView()
    {

        EventBusManager.getInstance().post(new CommonEventBusEvent<>(10030));

    }

    //进入订单评论
    @JavascriptInterface
    public void enterOrderComment(String comment)
    {

        EventBusManager.getInstance().post(new CommonEventBusEvent<>(10031, comment));

    }

    //统一下单
    @JavascriptInterface
    public void unifiedOrder(String orderValue)
    {
        // The method returns void, so the page cannot learn the order result from this call; only
        // the raw order string goes onto the bus under 10032.
        EventBusManager.getInstance().post(new CommonEventBusEvent<>(10032, orderValue));
    }


    //我的穿戴
    @JavascriptInterface
    public void mineUpwear()
    {

        EventBusManager.getInstance().post(new CommonEventBusEvent<>(10033));
    }

    //复制内容
    @JavascriptInterface
    public void copyToClipboard(String copyString)
    {

        // Posts 10028, not H5ActionValue.H5_TO_ANDROID_COPY_TO_CLIPBOARD (3504); the bus codes
        // here and the action codes there are separate sets and must not be mixed.
        EventBusManager.getInstance().post(new CommonEventBusEvent<>(10028, copyString));
    }


    //获取EventSessionId
    @JavascriptInterface
    public void getEventSessionId()
    {
        EventBusManager.getInstance().post(new CommonEventBusEvent<>(10034));
    }

    //写日志到Logan
    @JavascriptInterface
    public void writeLog(String logParams)
    {
        // Writing (10035, with the page's log parameters) and uploading (10036, in postLogan, with
        // no data) are independent requests, so the page decides when collected logs are sent.
        EventBusManager.getInstance().post(new CommonEventBusEvent<>(10035, logParams));
    }
    //上传Logan日志
    @JavascriptInterface
    public void  postLogan()
    {
        EventBusManager.getInstance().post(new CommonEventBusEvent<>(10036));
    }

    //分享内容
    @JavascriptInterface
    public void shareContent(String contentParamString)
    {
        EventBusManager.getInstance().post(new CommonEventBusEvent<>(10029, contentParamString));
    }

    @JavascriptInterface
    public void walkRoute(String lastStationParam)
    {

    }

    @JavascriptInterface
    public void arrivalReminder(String param)
    {

    }

    @JavascriptInterface
    public void addGeoFence(String param)
    {

    }

    @JavascriptInterface
    public void removeAllGeoFence(String param)
    {

    }

    // Jump to H5 界面 包含加载一个新的H5 界面
    @JavascriptInterface
    public void jumpToH5(String param)
    {
        // The parameter is logged before posting, so it is recorded even when no subscriber
        // handles 10037.
        KLog.i(1, 11, TAG, "jumpToH5:" + param);
        EventBusManager.getInstance().post(new CommonEventBusEvent<>(10037, param));
    }

    // 商城界面
    @JavascriptInterface
    public void jumpToShop(String param)
    {
        KLog.i(1, 11, TAG, "shop:" + param);
        EventBusManager.getInstance().post(new CommonEventBusEvent<>(10038, param));
    }

    //跳转外部网页
    @JavascriptInterface
    public void jumpToOutNetWeb(String param)
    {
        KLog.i(1, 11, TAG, "jumpToOutNetWeb:" + param);
        EventBusManager.getInstance().post(new CommonEventBusEvent<>(10056, param));
    }

    //选择本地图片
    @JavascriptInterface
    public void getNativeImages(String param)
    {
        EventBusManager.getInstance().post(new CommonEventBusEvent<>(10043, param));
    }

    // 前往我的关注
    @JavascriptInterface
    public void enterMyCollection()
    {
        // Passes null explicitly as the event data, as do the later no-argument methods; earlier
        // no-argument methods use the single-argument constructor instead.
        EventBusManager.getInstance().post(new CommonEventBusEvent<>(10055, null));
    }

    //跳转到原生的出行指引界面
    @JavascriptInterface
    public void toNativeTripGuide(String param)
    {

        EventBusManager.getInstance().post(new CommonEventBusEvent<>(10057, param));

    }

    // H5 跳转原生登录界面
    @JavascriptInterface
    public void nativeLogin(String param)
    {
        KLog.i(1, 11, TAG, "H5跳转登录" + param);
        // Logs the page's parameter directly after the label with no separator, then forwards it
        // under 10058.
        EventBusManager.getInstance().post(new CommonEventBusEvent<>(10058, param));

    }

    //退出登录
    @JavascriptInterface
    public void nativeOut()
    {

        EventBusManager.getInstance().post(new CommonEventBusEvent<>(10059, null));

    }

    @JavascriptInterface
    public void getConfigBaseUrl()
    {

        // Being void, this method cannot hand the base URL back; the page gets it only if the
        // handler of 10062 calls into the page afterwards.
        EventBusManager.getInstance().post(new CommonEventBusEvent<>(10062, null));

    }

    @JavascriptInterface
    public void getMapPoint()
    {

        EventBusManager.getInstance().post(new CommonEventBusEvent<>(10063, null));
    }

    // 获取广告Banner图
    @JavascriptInterface
    public void getAdBannerImg()
    {
        EventBusManager.getInstance().post(new CommonEventBusEvent<>(10064, null));
    }

    // 获取广告Logo
    @JavascriptInterface
    public void getAdLogo()
    {

        EventBusManager.getInstance().post(new CommonEventBusEvent<>(10065, null));

    }

    //扫描卡号
    @JavascriptInterface
    public void scanCardNumber()
    {
        EventBusManager.getInstance().post(new CommonEventBusEvent<>(10070, null));
    }

    //软件许可证
    @JavascriptInterface
    public void softwareLicense()
    {
        EventBusManager.getInstance().post(new CommonEventBusEvent<>(10071, null));
    }

    //隐私条约
    @JavascriptInterface
    public void privacyPolicy()
    {
        // Codes 10070 to 10072 run consecutively, but the full set has gaps (no method here posts
        // 10039 to 10042), so check the subscribers before taking a new number.
        EventBusManager.getInstance().post(new CommonEventBusEvent<>(10072, null));
    }
}
