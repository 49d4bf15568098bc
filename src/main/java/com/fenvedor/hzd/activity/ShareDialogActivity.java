/*
 * Shows a bottom-anchored, full-width share sheet and sends the chosen channel to WeChat, an SMS
 * composer or a QR-code screen. onCreate reads a ShareBean from the intent. getData then fills the
 * shared fields (type, title, content, url, picUrl, bitmap, route intent), either from the bean
 * itself for native pages or by parsing its web-content JSON with Gson for H5 pages. initView
 * shows or hides channel rows according to type, so getData has to run before it. onClick records
 * shareChannel and dispatches: WeChat rows go through shareToWeChat to shareWechat, the SMS row
 * asks for the SMS permission first, and the QR row starts ShareQRCodeActivity. A main-thread
 * EventBus handler closes the sheet after a WeChat travel share, reopening the route screen.
 */
package com.fenvedor.hzd.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.google.gson.Gson;
import com.fenvedor.hzd.R;
import com.fenvedor.hzd.activity.amap.PolylinesActivity;
import com.fenvedor.hzd.activity.amap.SimulatePolylinesActivity;
import com.fenvedor.hzd.event.ShareMessageEvent;
import com.fenvedor.hzd.mvp.model.bean.ShareBean;
import com.fenvedor.hzd.mvp.model.bean.web.NativeWebNewShareBean;
import com.fenvedor.hzd.mvp.ui.activity.ShareQRCodeActivity;
import com.fenvedor.hzd.wxapi.WechatShareManager;
import com.zhy.autolayout.AutoLinearLayout;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.ToastUtils;
import unnamed.PermissionConstants;
import com.permissionx.guolindev.PermissionX;
import unnamed.DensityUtils2;
import com.fenvedor.hzd.utils.logUtil.KLog;

/**
 * 分享弹窗页面
 */
public class ShareDialogActivity extends BaseAppCompatActivity implements View.OnClickListener {
    public static String TAG = "ShareDialogActivity";
    public AutoLinearLayout friendLayout;
    public AutoLinearLayout qrCodeLayout;
    public AutoLinearLayout permissionLayout;
    public AutoLinearLayout sessionLayout;
    public AutoLinearLayout mailLayout;
    public TextView closeView;
    public String title;
    public String picUrl;
    public String content;
    public String url;
    /**
     * Route screen for native shares: PolylinesActivity for model "real",
     * SimulatePolylinesActivity for "mock". It is started before the SMS composer, and from the
     * event handler, when type is "travel".
     */
    public Intent travelIntent;
    public WechatShareManager wechatShareManager;
    /**
     * Share kind that decides both which rows initView shows and which WeChat content
     * shareToWeChat builds. Native shares copy it from the bean; H5 shares set it to "h5" or
     * "mini_program".
     */
    public String type;
    public String model;
    public String jsonData;
    public Bitmap shareBitmap;
    public String miniProgramUrl;
    /**
     * Set only for H5 shares; shareWechat reads its extra store fields when building a
     * mini-program card.
     */
    public NativeWebNewShareBean webShareBean;
    /**
     * Reset to empty when the close row is tapped and again in onDestroy.
     */
    public String shareChannel = ""; /*分享途径：qrCode-面对面邀请， message-报文/短信， mail-邮箱， weChat-微信*/


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_my_share);
        wechatShareManager = new WechatShareManager(this);
        // Without a ShareBean extra getData is skipped, so every share field keeps its default
        // value.
        if (getIntent().getSerializableExtra(ShareBean.INTENT_BEAN_NAME) != null) {
            ShareBean bean = (ShareBean) getIntent().getSerializableExtra(ShareBean.INTENT_BEAN_NAME);
            getData(bean);
        }
        // Pins the window to the bottom edge with zero decor padding and the full screen width so
        // it sits like a bottom sheet, while its height follows the content.
        int screenWidth = DensityUtils2.getScreenWidth(this);
        Window dialogwinow = this.getWindow();
        dialogwinow.setGravity(Gravity.BOTTOM);
        dialogwinow.getDecorView().setPadding(0, 0, 0, 0); //消除边距
        WindowManager.LayoutParams lp = dialogwinow.getAttributes();  //获取dialog的参数值
        lp.width = screenWidth; //设置窗口宽度为充满全屏
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT; //设置窗口高度为包裹内容
        dialogwinow.setAttributes(lp);
        //布局
        initView();
        //点击事件
        initOnclick();
    }

    /**
     * An empty or null shareWebContent means a native page supplied the fields directly; any other
     * value is parsed as H5 JSON.
     */
    private void getData(ShareBean bean) {
        if (TextUtils.isEmpty(bean.getShareWebContent())) {
            /*原生页面分享*/
            model = bean.getModel();
            if ("real".equals(model)) {
                travelIntent = new Intent(this, PolylinesActivity.class);
            } else if ("mock".equals(model)) {
                travelIntent = new Intent(this, SimulatePolylinesActivity.class);
            }
            type = bean.getType();
            // Only travel shares attach the route JSON to the route intent, under the key
            // PolylinesActivity.jsonData.
            if (type.equals("travel")) {
                jsonData = bean.getJsonData();
                travelIntent.putExtra(PolylinesActivity.jsonData, jsonData);
            }
            title = bean.getTitle();
            content = bean.getContent();
            url = bean.getUrl();
            picUrl = bean.getPicUrl();
            // An optional poster arrives as encoded image bytes and is decoded here; it is the
            // picture sent for local_image WeChat shares.
            byte[] bis = bean.getByteArrayExtra();
            if (bis != null) {
                shareBitmap = BitmapFactory.decodeByteArray(bis, 0, bis.length);
            }
        } else {
            /*h5页面分享*/
            KLog.i(0, 11, TAG, new Object[]{"H5内容：" + bean.getShareWebContent()});
            // The H5 JSON is mapped onto NativeWebNewShareBean. A non-empty mini-program URL makes
            // this a mini_program share; otherwise it is h5.
            webShareBean = new Gson().fromJson(bean.getShareWebContent(), NativeWebNewShareBean.class);
            if (TextUtils.isEmpty(webShareBean.getMiniProgramUrl())) {
                type = "h5";
            } else {
                type = "mini_program";
            }
            title = webShareBean.getTitle();
            content = webShareBean.getContent();
            url = webShareBean.getUrl();
            // Thumbnail fallback chain: picUrl, then productImg, then storeLogo. For example, an
            // empty picUrl and productImg with a storeLogo set yields the logo. If all three are
            // empty, webpage shares use the bundled logo in shareWechat.
            picUrl = webShareBean.getShareObject().getPicUrl();
            if (TextUtils.isEmpty(picUrl)) {
                picUrl = webShareBean.getShareObject().getProductImg();
            }
            if (TextUtils.isEmpty(picUrl)) {
                picUrl = webShareBean.getShareObject().getStoreLogo();
            }
            miniProgramUrl = webShareBean.getMiniProgramUrl();
        }
    }


    private void initView() {
        sessionLayout = findViewById(R.id.layout_session);
        friendLayout = findViewById(R.id.layout_friend);
        qrCodeLayout = findViewById(R.id.layout_qr_code);
        permissionLayout = findViewById(R.id.layout_permission);
        mailLayout = findViewById(R.id.layout_mail);
        closeView = findViewById(R.id.tv_close);

        // Row visibility by type: local_image hides the QR and SMS rows; mini_program hides the QR
        // and friend rows; share_app and share_register force QR visible; every other type hides
        // QR.
        switch (type) {
            /*分享图片*/
            case "local_image":
                /*隐藏二维码与短信分享*/
                qrCodeLayout.setVisibility(View.GONE);
                permissionLayout.setVisibility(View.GONE);
                break;
            case "mini_program":
                /*小程序分享，隐藏二维码，去除朋友圈分享*/
                qrCodeLayout.setVisibility(View.GONE);
                friendLayout.setVisibility(View.GONE);
                break;
            case "share_app":
            case "share_register":
                /*app,注册，显示二维码*/
                qrCodeLayout.setVisibility(View.VISIBLE);
                break;
            default:
                /*隐藏二维码*/
                qrCodeLayout.setVisibility(View.GONE);
                break;
        }
    }


    /**
     * All six rows report to onClick, which switches on the view id.
     */
    private void initOnclick() {
        sessionLayout.setOnClickListener(this);
        friendLayout.setOnClickListener(this);
        qrCodeLayout.setOnClickListener(this);
        permissionLayout.setOnClickListener(this);
        mailLayout.setOnClickListener(this);
        closeView.setOnClickListener(this);
    }

    /**
     * 权限请求
     */
    private void requestPermission(String... permissions) {
        //1.初始化PermissionUtils对象，并设置权限
        PermissionX.init(this)
                .permissions(permissions)
                //2.说明申请权限的原因
                .onExplainRequestReason((scope, deniedList, beforeRequest) -> scope.showRequestReasonDialog(deniedList,
                        "惠知道需要授权以下权限",
                        getResources().getString(2131820713), getResources().getString(2131820691)))
                //3.引导用户去设置中手动开启权限
                .onForwardToSettings((scope, deniedList) -> scope.showForwardToSettingsDialog(deniedList,
                        "您需要去应用程序设置当中手动开启权限",
                        getResources().getString(2131820713), getResources().getString(2131820691)))
                //4.执行权限请求操作
                .request((granted, grantedList, deniedList) -> {
                    //当权限全部允许时, granted为true
                    if (granted) {
                        // Runs only when every requested permission is granted; a denial leaves
                        // the sheet open without composing a message.
                        shareChannel = "message";
                        String share = "";
                        // Message body: travel opens the route screen first and puts a fixed
                        // sentence before url; local_image sends an empty body; other types join
                        // content and url with no separator, so content "A" and url "u" give "Au".
                        if ("travel".equals(type)) {
                            startActivity(travelIntent);
                            share = "我正在使用惠知道规划出行,点击可查看行程动态" + url;
                        } else if ("local_image".equals(type)) {
                            share = "";
                        } else {
                            share = content + url;
                        }
                        KLog.i(0, 11, TAG, new Object[]{share});
                        // ACTION_SENDTO with a bare smsto: URI opens the SMS composer with no
                        // recipient, and the text goes in the sms_body extra.
                        Intent intentToSend = new Intent();
                        intentToSend.setAction(Intent.ACTION_SENDTO);
                        intentToSend.setData(Uri.parse("smsto:"));
                        intentToSend.putExtra("sms_body", share);
                        startActivity(intentToSend); // 启动Activity
                        // The sheet closes once the composer has been started.
                        finish();
                    }
                });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_session:
                shareChannel = "weChatSession";
                shareToWeChat("weChatSession");
                break;
            case R.id.layout_friend:
                shareChannel = "weChatFriend";
                shareToWeChat("weChatFriend");
                break;
            // The QR row needs a url because url is the content passed to the QR screen.
            case R.id.layout_qr_code:
                /*面对面临时二维码*/
                shareChannel = "qrCode";
                // An empty url shows a toast and returns, leaving the sheet open.
                if (TextUtils.isEmpty(url)) {
                    ToastUtils.showToast(this, "分享链接为空", 0);
                    return;
                }
                // Title for the QR screen: fixed text for travel and share_register, the share
                // title for h5 and share_app; any other type leaves it empty.
                String shareText = "";
                if ("travel".equals(type)) {
                    shareText = "行程分享";
                } else if ("h5".equals(type)) {
                    shareText = title;
                } else if (type.equals("share_app")) {
                    shareText = title;
                } else if (type.equals("share_register")) {
                    shareText = "面对面邀请";
                }
                Intent intent = new Intent(this, ShareQRCodeActivity.class);
                intent.putExtra("intent_share_qr_code_content", url);
                intent.putExtra("intent_share_qr_code_title", shareText);
                intent.putExtra("intent_share_qr_code_type", type);
                startActivity(intent);
                finish();
                break;
            // For SMS, shareChannel is set only after the permission is granted, inside
            // requestPermission.
            case R.id.layout_permission:
                /*动态权限请求*/
                requestPermission(PermissionConstants.SMS);
                break;
            case R.id.layout_mail:
                /*邮箱发送*/
                shareChannel = "mail";
                break;
            // Closing clears the chosen channel before finishing.
            case R.id.tv_close:
                shareChannel = "";
                finish();
                break;
        }
    }

    /**
     * 选择微信分享
     */
    private void shareToWeChat(String shareChannel) {
        /*微信的分享渠道*/
        int shareMethod = 0;
        //获取分享方式
        switch (shareChannel) {
            // The friend row maps to WeChat action 1 and the session row to 0; shareByWeChat
            // receives these integers unchanged.
            case "weChatFriend":
                shareMethod = 1;
                break;
            case "weChatSession":
                shareMethod = 0;
                break;
        }
        // Type to content kind: travel, h5, share_app and share_register send a webpage (3),
        // local_image sends the decoded bitmap (2), and mini_program sends a mini-program card
        // (5). Any other type sends nothing. Travel also replaces title with a fixed string first.
        if ("travel".equals(type)) {
            title = "我正在使用惠知道行程分享";
            shareWechat(3, shareMethod, title, content, url, picUrl, shareBitmap);
        } else if ("h5".equals(type)) {
            /*H5页面分享*/
            shareWechat(3, shareMethod, title, content, url, picUrl, shareBitmap);
        } else if (type.equals("local_image")) {
            shareWechat(2, shareMethod, title, content, url, picUrl, shareBitmap);
        } else if (type.equals("share_app") || type.equals("share_register")) {
            shareWechat(3, shareMethod, title, content, url, picUrl, shareBitmap);
        } else if (type.equals("mini_program")) {
            shareWechat(5, shareMethod, title, content, url, picUrl, shareBitmap);
        }
    }

    /**
     * 微信分享
     *
     * @param shareType         分享类型：1-文本，2-图片，3-网页，4-视频，5-小程序
     * @param wxShareActionType 微信分享渠道
     * @param title
     * @param url               连接地址
     * @param bitMapUrl
     * @param description
     */
    private void shareWechat(int shareType, int wxShareActionType, String title, String description, String url, String bitMapUrl, Bitmap posterBitmap) {
        // Each case asks WechatShareManager for a content object, casts it to the matching subtype
        // and hands it to shareByWeChat with the action type. An unknown shareType does nothing.
        switch (shareType) {
            case 1: // 微信只支持 纯文本分享
                WechatShareManager.ShareContentText shareContentText = (WechatShareManager.ShareContentText) wechatShareManager.getShareContentText(description);
                wechatShareManager.shareByWeChat(shareContentText, wxShareActionType);
                break;
            case 2: // 图片分享
                WechatShareManager.ShareContentPicture shareContentPicture = (WechatShareManager.ShareContentPicture) wechatShareManager.getShareContentPicture(posterBitmap);
                wechatShareManager.shareByWeChat(shareContentPicture, wxShareActionType);
                break;
            case 3:
                // 网页 分享
                KLog.i(0, 11, TAG, new Object[]{"shareUrl:" + url});
                WechatShareManager.ShareContentWebpage shareContentWebpage;
                // Without a thumbnail URL, the webpage share uses the bundled R.mipmap.logo
                // resource instead.
                if (TextUtils.isEmpty(bitMapUrl)) {
                    shareContentWebpage = (WechatShareManager.ShareContentWebpage) wechatShareManager.getShareContentWebpag(title, description, url, R.mipmap.logo);
                } else {
                    shareContentWebpage = (WechatShareManager.ShareContentWebpage) wechatShareManager.getShareContentWebpag(title, description, url, bitMapUrl);
                }
                wechatShareManager.shareByWeChat(shareContentWebpage, wxShareActionType);
                break;
            case 4: // 微信只支持 纯视频分享
                WechatShareManager.ShareContentVideo shareContentVideo = (WechatShareManager.ShareContentVideo) wechatShareManager.getShareContentVideo(bitMapUrl);
                wechatShareManager.shareByWeChat(shareContentVideo, wxShareActionType);
                break;
            case 5:
                /*微信小程序分享*/
                WechatShareManager.ShareContentMiniProgram shareMiniProgram = (WechatShareManager.ShareContentMiniProgram) wechatShareManager.getShareMiniProgram(title, description, url, bitMapUrl, miniProgramUrl);
                // Because webShareBean exists only for H5 shares, the price and store fields are
                // copied only then; a native share gets just the common fields.
                if (webShareBean != null) {
                    shareMiniProgram.setMiniProgramType(webShareBean.getType());//小程序类型
                    shareMiniProgram.setMiniProgramOriginalPrice(webShareBean.getShareObject().getMiniProgramOriginalPrice()); //原始价格
                    shareMiniProgram.setMiniProgramCurrentprice(webShareBean.getShareObject().getMiniProgramCurrentPrice());//限时价格
                    shareMiniProgram.setTel(webShareBean.getShareObject().getMobile());//电话号码
                    shareMiniProgram.setStoreAdress(webShareBean.getShareObject().getAddress());//店铺地址
                    shareMiniProgram.setStoreName(webShareBean.getShareObject().getStoreName());//店铺名称
                    shareMiniProgram.setScore(webShareBean.getShareObject().getCommentAvgScore());//店铺评分
                    shareMiniProgram.setCommentNum(webShareBean.getShareObject().getCommentNum());//评论数量
                    shareMiniProgram.setBusinessName(webShareBean.getShareObject().getBusinessName());//店铺业务
                    shareMiniProgram.setSecondTypeDisplay(webShareBean.getShareObject().getSecondTypeDisplay());//店铺美食种类
                }
                wechatShareManager.shareByWeChat(shareMiniProgram, wxShareActionType);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        shareChannel = "";
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }


    /**
     * Runs on the main thread and acts only on SHARE_TRAVEL events whose message is "wxshare".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiverShareEventMessage(ShareMessageEvent shareMessageEvent) {
        if (shareMessageEvent.getType() == ShareMessageEvent.SHARE_TRAVEL && shareMessageEvent.getMessage().equals("wxshare")) {
            shareMessageEvent.getCode().equals("300");
            // Travel reopens the route screen; every other type only closes the sheet.
            if (type.equals("travel")) {
                /*组队行程分享*/
                startActivity(travelIntent);
            } else {
                if (type.equals("h5")) {
                    /*直接关闭原生界面*/
                }
            }
            finish();
        }
    }


    @Override
    public boolean initImmersionBar() {
        return false;
    }
}
