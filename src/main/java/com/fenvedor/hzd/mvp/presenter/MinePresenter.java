/*
 * Drives the personal-centre screen. It reads the cached user from UserSession, fetches coupon and
 * order counts through UserApi, and writes formatted text and images into the MineView widgets.
 * Requests subscribe with ErrorHandleSubscriber, and on a failed or non-success response the
 * counts fall back to zero. Navigation is gated behind login, GPS, Bluetooth and runtime
 * permissions. Avatar changes chain through several steps: a picker result is uploaded as base64,
 * the returned URL is saved locally and sent on through modifyUserInfo, and success there calls
 * updateUserInfo, which fetches the coupon counts again.
 */
package com.fenvedor.hzd.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.TextUtils;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.fenvedor.hzd.R;
import com.fenvedor.hzd.activity.ShareDialogActivity;
import com.fenvedor.hzd.bean.ResponseLoginInfo;
import com.fenvedor.hzd.config.Constant;
import com.fenvedor.hzd.config.NetWorkConfig;
import com.fenvedor.hzd.frame.mvp.BasePresenter;
import com.fenvedor.hzd.mvp.model.bean.ShareBean;
import com.fenvedor.hzd.mvp.model.bean.base.HttpResult;
import com.fenvedor.hzd.mvp.model.bean.request.RequestOrderStatusData;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseOrderInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponsePicBean;
import com.fenvedor.hzd.mvp.ui.activity.BaseWebActivity;
import com.fenvedor.hzd.mvp.ui.activity.CollectionDetailActivity;
import com.fenvedor.hzd.mvp.ui.activity.MainActivity;
import com.fenvedor.hzd.mvp.ui.dialog.FeaturesDevelopmentDialog;
import com.fenvedor.hzd.mvp.ui.dialog.InputNameDialog;
import com.fenvedor.hzd.mvp.ui.widget.AlertDialogUtil;
import com.fenvedor.hzd.service.BleSuperManager;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.jetbrains.annotations.NotNull;

import unnamed.BlueToothUtil;
import io.reactivex.disposables.Disposable;
import unnamed.GlideImageEngine;
import unnamed.ImageLoader2;
import unnamed.JxChatLauncher;
import unnamed.LocationHolder;
import com.fenvedor.hzd.utils.logUtil.PostToLogan;
import com.fenvedor.hzd.utils.logUtil.KLog;
import unnamed.MediaHelper;
import unnamed.MineView;
import unnamed.OneKeyLoginHelper;
import unnamed.PermissionCallback;
import unnamed.PermissionConstants;
import unnamed.PermissionManager;
import unnamed.ResourceUtils;
import unnamed.SpUtil;
import unnamed.SpannableUtils;
import unnamed.AppNavigator;
import com.fenvedor.hzd.frame.integration.AppManager;
import unnamed.ToastUtils;
import unnamed.UserApi;
import unnamed.UserSession;

public class MinePresenter extends BasePresenter<UserApi, MineView> {
    /**
     * Handed to every ErrorHandleSubscriber built here; handlers that call super.onError pass the
     * failure on to it.
     */
    public RxErrorHandler mErrorHandler;
    /**
     * Used for UserSession reads and writes and for resource lookups. It is never assigned in this
     * class, so it must be set before those methods run.
     */
    public Application mApplication;
    public ImageLoader2 mImageLoader;
    public AppManager mAppManager;
    /**
     * Created lazily by handleIntentMyBle and reused on later calls, so repeated calls reconfigure
     * one dialog instead of stacking new ones.
     */
    public AlertDialogUtil gpsPermissionNotifyDialog;

    public MinePresenter(UserApi model, MineView rootView) {
        super(model, rootView);
    }

    /**
     * Treats an empty stored mobile number as logged out: it starts one-key login with this
     * request code and returns false. Otherwise it returns true without checking the network.
     */
    public boolean checkLoginStatus(int requestCode) {
        if (TextUtils.isEmpty(UserSession.getMobileNumber())) {
            intentLoginActivityForResult(requestCode);
            return false;
        }
        return true;
    }

    public void getCouponCount() {
        // Skips both requests when no user is logged in. Two independent requests follow: the
        // plain count fills the coupon line, and the count requested with argument 2 fills the
        // balance line.
        if (UserSession.isNotLogin(mApplication)) {
            return;
        }
        mModel.getCouponCount().subscribe(new ErrorHandleSubscriber<HttpResult<Integer>>(mErrorHandler) {
            @Override
            public void onError(Throwable t) {
                // Does not call super.onError, so this failure never reaches mErrorHandler; the
                // line simply shows zero.
                updateCouponCount(0);
            }

            @Override
            public void onSubscribe(Disposable d) {
                addDispose(d);
            }

            @Override
            public void onNext(HttpResult<Integer> httpResult) {
                if (httpResult.getCode() == HttpResult.RESPONSE_SUCCESS_CODE) {
                    updateCouponCount(httpResult.getData());
                } else {
                    updateCouponCount(0);
                }
            }
        });

        mModel.getCouponCount(2).subscribe(new ErrorHandleSubscriber<HttpResult<Integer>>(mErrorHandler) {
            @Override
            public void onError(Throwable t) {
                updateCouponCountFirst(0);
            }

            @Override
            public void onSubscribe(Disposable d) {
                addDispose(d);
            }

            @Override
            public void onNext(HttpResult<Integer> httpResult) {
                if (httpResult.isHttpSuccess()) {
                    updateCouponCountFirst(httpResult.getData());
                } else {
                    updateCouponCountFirst(0);
                }
            }
        });
    }

    /**
     * Asks for the first page of orders with the given status, using the fixed page index, size
     * and keyword constants, and uses only the total from the reply.
     */
    public void getOrderStatusDataList(String statusType) {
        RequestOrderStatusData orderStatusData = new RequestOrderStatusData();
        orderStatusData.setOrderStatus(statusType);
        orderStatusData.setPageIndex(RequestOrderStatusData.PAGEINDEX);
        orderStatusData.setPageSize(RequestOrderStatusData.PAGESIZE);
        orderStatusData.setSearchKeyWord(RequestOrderStatusData.SEARCHKEYWORD);

        mModel.getOrderDataList(orderStatusData).subscribe(new ErrorHandleSubscriber<HttpResult<ResponseOrderInfo>>(mErrorHandler) {
            @Override
            public void onError(Throwable throwable) {
                // On failure, both order badges are reset to 0 even though only one status was
                // requested.
                super.onError(throwable);
                mRootView.onResultOrderNoPayStatusDataList(0);
                mRootView.onResultOrderNoFinshStatusDataList(0);

            }

            @Override
            public void onSubscribe(@NotNull Disposable d) {
                addDispose(d);
            }

            @Override
            public void onNext(HttpResult<ResponseOrderInfo> responseOrderInfoHttpResult) {

                // Success is tested here as code 0. A success whose statusType matches neither
                // constant updates nothing.
                if (responseOrderInfoHttpResult.getCode() == 0) {

                    if (statusType.equals(RequestOrderStatusData.NO_PAY)) { // 待付款

                        mRootView.onResultOrderNoPayStatusDataList(responseOrderInfoHttpResult.getData().getTotal());
                    } else if (statusType.equals(RequestOrderStatusData.NO_FINSH)) { //未完成
                        mRootView.onResultOrderNoFinshStatusDataList(responseOrderInfoHttpResult.getData().getTotal());
                    }
                } else {
                    mRootView.onResultOrderNoPayStatusDataList(0);
                    mRootView.onResultOrderNoFinshStatusDataList(0);
                }
            }
        });
    }

    /**
     * 处理蓝牙相关的权限
     */
    public void handleBlePermission(int requestCode) {
        // With Bluetooth off, no permission is requested: the view is asked to turn Bluetooth on,
        // and this method does not resume afterwards. With Bluetooth on, permissions are requested
        // on the current fragment. Only if all are granted and a user is logged in does
        // requestCode pick the screen: 20008 opens the Bluetooth screen, 20027 opens the card
        // package screen, and any other value does nothing.
        if (BlueToothUtil.checkBlueToothOpen()) {
            PermissionManager.INSTANCE.requestFragmentPermission(mRootView.getCurrentFragment(), new PermissionCallback() {
                @Override
                public void permissionSuccess(List<String> perms) {

                }

                @Override
                public void permissionCallBack(boolean isSelectAll) {
                    if (isSelectAll) {
                        // Login is checked only after permissions, so a logged-out user who grants
                        // them is sent to login instead, and the switch below is skipped.
                        if (UserSession.isNotLogin(mApplication)) {
                            intentLoginActivity();
                            return;
                        }
                        switch (requestCode) {
                            case 20008:
                                AppNavigator.jump2MyBlueToothActivity(mRootView.getContext());
                                break;
                            case 20027:
                                AppNavigator.jump2CardPackageActivity(mRootView.getContext());
                                break;
                            default:
                                break;
                        }
                    }
                }

                @Override
                public void permissionRefuse(List<String> perms) {

                }
            }, false, PermissionConstants.PermissionRequestCode);
        } else {
            BleSuperManager.startBluetoothWithResult(mRootView);
        }
    }


    /**
     * 判断是否开启了GPS
     */
    public void handleIntentMyBle(int rquestCode, int requestPermissionCode) {
        // Location must be on before the Bluetooth flow continues. With GPS on, any visible
        // location prompt is closed and handleBlePermission runs with requestPermissionCode. With
        // GPS off, the shared dialog is shown instead, and the Bluetooth flow stops here.
        if (BlueToothUtil.checkGPSOpen(mRootView.getContext())) {
            if (gpsPermissionNotifyDialog != null && gpsPermissionNotifyDialog.isShowing()) {
                gpsPermissionNotifyDialog.dismiss();
            }
            handleBlePermission(requestPermissionCode);
        } else {
            if (gpsPermissionNotifyDialog == null) {
                gpsPermissionNotifyDialog = new AlertDialogUtil(mRootView.getContext()).builder();
            }
            // Closed first so that the chained setters and show() below act on a dialog that is
            // not already on screen.
            if (gpsPermissionNotifyDialog.isShowing()) {
                gpsPermissionNotifyDialog.dismiss();
            }
            gpsPermissionNotifyDialog.setGone()
                    .setTitle(mRootView.getContext().getResources().getString(R.string.openLocationSetting))
                    .setCancelable(true)
                    .setMsg("请您开启位置权限，并选择高精度定位模式")
                    .setPositiveButton(mRootView.getContext().getResources().getString(R.string.goToOpen_tv), v -> {
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        // The settings result returns to the view under rquestCode, which is
                        // separate from the permission code.
                        mRootView.launchActivityForResult(rquestCode, intent);
                        gpsPermissionNotifyDialog.dismiss();
                    }).setNegativeButton(mRootView.getContext().getResources().getString(R.string.cancel_tv), v -> gpsPermissionNotifyDialog.dismiss()).show();
        }
    }


    public void intentCollectionList() {
        mRootView.launchActivity(new Intent(mRootView.getContext(), CollectionDetailActivity.class));
    }

    public void intentLoginActivity() {
        // Passes request code 0, whereas intentLoginActivityForResult passes the caller's code
        // through to the same helper.
        OneKeyLoginHelper.getInstance(mRootView.getContext()).setRequestCode(0).setMessage("").preLogin();
    }

    public void intentLoginActivityForResult(int requestCode) {
        OneKeyLoginHelper.getInstance(mRootView.getContext()).setRequestCode(requestCode).setMessage("").preLogin();
    }

    /**
     * 进入WebActivity
     *
     * @param url url 地址
     */
    public void intentWebActivity(String url) {
        Intent intent = new Intent(mRootView.getContext(), BaseWebActivity.class);
        // A non-empty "test_h5" preference replaces the built-in base. For example, url "/a"
        // becomes testUrl + "/a" instead of WEB_BASE_INDEX_URL + "/a". The url is appended as
        // given, with no separator added.
        String testUrl = (String) SpUtil.getParam(mRootView.getContext(), "test_h5", "");
        intent.putExtra("intent_web_url", TextUtils.isEmpty(testUrl) ? (Constant.WEB_BASE_INDEX_URL + url) : (testUrl + url));
        mRootView.launchActivity(intent);
    }

    /**
     * modify User Info
     *
     * @param loginInfo 用户相关信息
     */
    public void modifyUserInfo(ResponseLoginInfo loginInfo) {
        // Sends the whole loginInfo to the server. Loading is hidden in onNext, onComplete and
        // onError, so it is cleared however the call ends.
        if (mRootView != null) {
            mRootView.showLoading();
        }
        mModel.modifyUserInfo(loginInfo)
                .subscribe(new ErrorHandleSubscriber<HttpResult<ResponseLoginInfo>>(mErrorHandler) {

                    @Override
                    public void onComplete() {
                        if (mRootView != null) {
                            mRootView.hideLoading();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onNext(HttpResult<ResponseLoginInfo> modifyInfo) {
                        if (modifyInfo.getCode() == HttpResult.RESPONSE_SUCCESS_CODE) {
                            // Reloads the stored user instead of using the argument, then
                            // overwrites only its nickname with the value the server returned.
                            ResponseLoginInfo loginInfo = UserSession.getUserInfo(mApplication);
                            loginInfo.setNickName(modifyInfo.getData().getNickName());
                            UserSession.setUserBean(mApplication, loginInfo);

                            // updateUserInfo also fetches the coupon counts again, so a nickname
                            // change sends two more requests.
                            updateUserInfo();
                        }
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * 图片选择器
     *
     * @param maxCount    最多选择多少图片
     * @param requestCode 图片类型回调结果码
     */
    public void pictureSelect(int maxCount, int requestCode) {
        // Only requests the photo permissions. The source popup and the picker launch happen in
        // AvatarSourcePermissionCallback once all permissions are granted; a refusal leads to
        // nothing.
        PermissionManager.INSTANCE.requestFragmentPermission(mRootView.getCurrentFragment(), new AvatarSourcePermissionCallback(this, maxCount, requestCode), false, PermissionConstants.PHOTO_PERMISSIONS);
    }

    /**
     * 相机拍照
     *
     * @param maxCount    最多选择多少图片
     * @param requestCode 图片类型回调结果码
     */
    final void imageCapture(int maxCount, int requestCode) {
        // Package-private so that AvatarSourceItemClickListener can call it. It opens the camera
        // for one image, cropped 1:1 and compressed. maxCount is passed on, but the selection mode
        // is always SINGLE. The result is delivered to the current fragment under requestCode.
        PictureSelector.create(mRootView.getCurrentFragment())
                .openCamera(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .loadImageEngine(GlideImageEngine.createGlideEngine())
                .maxSelectNum(maxCount)
                .minSelectNum(0)
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(true)
                .previewVideo(true)
                .enablePreviewAudio(false)
                .isCamera(true)
                .enableCrop(true)
                .compress(true)
                .compressQuality(100)
                .glideOverride(160, 160)
                .withAspectRatio(1, 1)
                .isGif(true)
                .openClickSound(false)
                .previewEggs(true)
                .cutOutQuality(100)
                .minimumCompressSize(100)
                .rotateEnabled(false)
                .forResult(requestCode);
    }


    /**
     * 相册获取
     *
     * @param maxCount    最多选择多少图片
     * @param requestCode 图片类型回调结果码
     */
    final void selectPhoto(int maxCount, int requestCode) {
        // Chooses SINGLE mode when maxCount is 1 and MULTIPLE otherwise; for example, 1 allows one
        // pick and 9 allows up to nine. Each pick is cropped 1:1 and compressed.
        // isReturnEmpty(true) lets the picker come back with no selection, which postUserAvatar
        // handles by returning early.
        PictureSelector.create(mRootView.getCurrentFragment())
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideImageEngine.createGlideEngine())
                .theme(R.style.picture_default_style)
                .isWeChatStyle(true)
                .isWithVideoImage(false)
                .maxSelectNum(maxCount)
                .minSelectNum(0)
                .imageSpanCount(3)
                .isReturnEmpty(true)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .selectionMode(maxCount == 1 ? PictureConfig.SINGLE : PictureConfig.MULTIPLE)
                .isSingleDirectReturn(false)
                .previewImage(true)
                .previewVideo(true)
                .enablePreviewAudio(true)
                .isCamera(true)
                .isZoomAnim(true)
                .imageFormat(PictureMimeType.ofPNG())
                .enableCrop(true)
                .compress(true)
                .compressQuality(100)
                .withAspectRatio(1, 1)
                .isGif(true)
                .openClickSound(false)
                .cutOutQuality(100)
                .minimumCompressSize(100)
                .rotateEnabled(false)
                .forResult(requestCode);
    }

    /**
     * 展示开发中Dialog
     */
    public void showDevelopingDialog() {
        // Built from the application context, not the view's context; its only button just
        // dismisses it.
        FeaturesDevelopmentDialog dialog = new FeaturesDevelopmentDialog(mApplication);
        dialog.setButtonClickListener(v -> dialog.dismiss());
        dialog.showPopupWindow();
    }

    /**
     * 修改用户信息
     */
    public void showInputUserNameDialog() {
        // Does nothing when no user is cached. The dialog opens with the current nickname and caps
        // input at 20 characters. Confirming writes the text into the user object and sends it
        // through modifyUserInfo; cancelling only closes the dialog.
        ResponseLoginInfo loginInfo = UserSession.getUserInfo(mApplication);
        if (loginInfo == null) {
            return;
        }
        InputNameDialog dialog = new InputNameDialog(mRootView.getContext());
        dialog.setTitleText(R.string.inputName_title_tv);
        dialog.setContentHintText(R.string.inputName_et_hint_tv);
        dialog.setEditFilterMaxLength(20);
        dialog.setContentText(loginInfo.getNickName());
        dialog.setButtonClickListener(new InputNameDialog.OnButtonClickListener() {
            @Override
            public void onLeftClick() {
                dialog.dismiss();
            }

            @Override
            public void onRightClick(@NotNull String inputContent) {
                loginInfo.setNickName(inputContent);
                modifyUserInfo(loginInfo);
                dialog.dismiss();
            }
        });
        dialog.showPopupWindow();
    }


    /**
     * 打开在线客服聊天
     */
    public void startMeltCloudChat() {
        // clear() runs before the user id, mobile number and last known address are set and the
        // chat is started.
        JxChatLauncher
                .getInstance(mRootView.getContext())
                .clear()
                .setCid(UserSession.getUserIdStr())
                .setMobile(UserSession.getMobileNumber())
                .setAddress(LocationHolder.locationParams.getAddress())
                .start();
    }


    /**
     * 分享给好友
     */
    public void shareApp() {
        // Packs a fixed title, text and share link, with an empty picture URL, into a ShareBean
        // and hands it to ShareDialogActivity under ShareBean.INTENT_BEAN_NAME.
        Intent intent = new Intent(mRootView.getContext(), ShareDialogActivity.class);
        ShareBean shareBean = new ShareBean();
        shareBean.setType("share_app");
        shareBean.setTitle("惠知道-优惠早知道");
        shareBean.setContent("智能推送身边15分钟可达的商户优惠资讯");
        shareBean.setUrl(NetWorkConfig.SHARE_NEW_SERVICE_URL + "/share/#/");
        shareBean.setPicUrl("");
        intent.putExtra(ShareBean.INTENT_BEAN_NAME, shareBean);
        mRootView.launchActivity(intent);
    }

    /**
     * 分享app注册
     */
    public void shareInviteRegisterApp() {
        // Requires a cached user: the title starts with the nickname and the invite link ends with
        // the user id. For example, id 42 gives SHARE_NEW_SERVICE_URL + "/invite/#/?id=42".
        ResponseLoginInfo loginInfo = UserSession.getUserInfo(mApplication);
        if (loginInfo == null) {
            return;
        }
        Intent intent = new Intent(mRootView.getContext(), ShareDialogActivity.class);
        ShareBean shareBean = new ShareBean();
        shareBean.setType("share_register");
        shareBean.setTitle(loginInfo.getNickName() + "诚邀您使用[惠知道]，优惠早知道");
        shareBean.setContent("乘车优惠、附近商家优惠信息、智能出行，一键搞定。");
        shareBean.setUrl(NetWorkConfig.SHARE_NEW_SERVICE_URL + "/invite/#/?id=" + loginInfo.getUserId());
        shareBean.setPicUrl("");
        intent.putExtra(ShareBean.INTENT_BEAN_NAME, shareBean);
        mRootView.launchActivity(intent);
    }

    /**
     * 上传图片返回图片地址
     */
    public void postUserAvatar(Intent images, int avatarCode) {
        // Reads the picker result, converts each picked file to a base64 data URI and uploads them
        // all in one request.
        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(images);
        ArrayList<String> baseImages = new ArrayList<>();
        for (LocalMedia localMedia : selectList) {
            KLog.i(0, 11, TAG, "是否压缩:" + localMedia.isCompressed());
            KLog.i(0, 11, TAG, "压缩:" + localMedia.getCompressPath());
            KLog.i(0, 11, TAG, "原图:" + localMedia.getPath());
            KLog.i(0, 11, TAG, "是否裁剪:" + localMedia.isCut());
            KLog.i(0, 11, TAG, "裁剪:" + localMedia.getCutPath());
            KLog.i(0, 11, TAG, "是否开启原图:" + localMedia.isOriginal());
            KLog.i(0, 11, TAG, "原图路径:" + localMedia.getOriginalPath());
            KLog.i(0, 11, TAG, "Android Q 特有Path:" + localMedia.getAndroidQToPath());
            // On Android Q and later, the Android Q path is used. Below that, the compressed file
            // is preferred, falling back to the original path when no compressed path is set.
            String imagePath = SdkVersionUtils.checkedAndroid_Q()
                    ? localMedia.getAndroidQToPath()
                    : ((!TextUtils.isEmpty(localMedia.getCompressPath())) ? localMedia.getCompressPath() : localMedia.getPath());
            // The same JPEG data-URI prefix is placed before every base64 body.
            String uploadImage = "data:image/jpeg;base64," + MediaHelper.imageToBase64(imagePath);
            baseImages.add(uploadImage);
        }
        // An empty selection, such as one returned through isReturnEmpty, stops here before any
        // loading is shown.
        if (baseImages.size() < 1) {
            return;
        }
        mRootView.showLoading();
        mModel.postUserAvatar(baseImages).subscribe(new ErrorHandleSubscriber<ResponsePicBean>(mErrorHandler) {
            @Override
            public void onComplete() {
                mRootView.hideLoading();
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                mRootView.hideLoading();
            }

            @Override
            public void onNext(ResponsePicBean responsePicBean) {
                mRootView.hideLoading();
                if (responsePicBean != null) {
                    KLog.i(0, 11, TAG, "response:" + responsePicBean.toString());
                    // Only avatarCode 188 updates the profile, and it uses the first returned
                    // object URL; other codes only log the response.
                    if (avatarCode == 188) {
                        String string = responsePicBean.getData().get(0).getObject_url();
                        if (TextUtils.isEmpty(string)) {
                            return;
                        }
                        // The new head image is stored and shown at once, then sent to the server
                        // through modifyUserInfo, whose success refreshes the whole screen again.
                        ResponseLoginInfo responseLoginInfo = UserSession.getUserInfo(mApplication);
                        if (responseLoginInfo != null) {
                            responseLoginInfo.setHeadImg(string);
                            UserSession.setUserBean(mApplication, responseLoginInfo);
                            updateUserIcon(string);
                            modifyUserInfo(responseLoginInfo);
                        }
                    }
                }
                mRootView.hideLoading();
            }
        });
    }


    /******************************************** 个人界面更新数据展示 *******************************************/

    /**
     * 根据优惠券数量展示信息，刷新UI
     *
     * @param couponCount 优惠券数量
     */
    public void updateCouponCount(int couponCount) {
        // Fills the coupon string with the count, then styles the count digits bold at 20dp in the
        // primary colour and colours the "张" character as well. For example, 3 gives a large
        // coloured "3".
        String text = ResourceUtils.getString(mApplication, R.string.reduction_coupon_text, couponCount);
        SpannableString spanText = SpannableUtils.spanStringColorAndBold(text, String.valueOf(couponCount), ResourceUtils.dp2px(20), ResourceUtils.getColor(mApplication, R.color.colorPrimary), true);
        SpannableString colorText = SpannableUtils.setTextPartTextColor(spanText, text, "张", ResourceUtils.getColor(mApplication, R.color.colorPrimary));
        mRootView.getCouponCountTextView().setText(colorText);
    }

    /**
     * 根据优惠券数量刷新余额栏展示
     *
     * @param couponCount 优惠券数量
     */
    public void updateCouponCountFirst(int couponCount) {
        // Same styling as updateCouponCount, but uses the balance-line string and view; the count
        // is turned into text first and used both as the format argument and as the span target.
        String count = String.valueOf(couponCount);
        String text = ResourceUtils.getString(mApplication, R.string.reduction_coupon_text_first, count);

        SpannableString spanText = SpannableUtils.spanStringColorAndBold(text, count, ResourceUtils.dp2px(20), ResourceUtils.getColor(mApplication, R.color.colorPrimary), true);
        SpannableString colorText = SpannableUtils.setTextPartTextColor(spanText, text, "张", ResourceUtils.getColor(mApplication, R.color.colorPrimary));
        mRootView.getAccountBalanceTextView().setText(colorText);
    }

    /**
     * 更新用户图标
     *
     * @param iconUrl 头像地址
     */
    public void updateUserIcon(String iconUrl) {
        // Loads the URL as a bitmap cropped to a circle, showing the default header drawable while
        // loading and on error.
        Glide.with(mRootView.getContext()).
                asBitmap()
                .load(iconUrl)
                .placeholder(R.drawable.ic_user_header)
                .error(R.drawable.ic_user_header)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(mRootView.getUserIconImageView());
    }

    /**
     * 更新用户名
     *
     * @param userName 用户名
     */
    public void updateUserName(String userName) {
        mRootView.getUserNameTextView().setText(userName);
    }

    /**
     * 更新账户
     *
     * @param phoneNumber 手机号
     */
    public void updateUserPhone(String phoneNumber) {
        // Keeps the first three and last four characters and masks the rest; for example,
        // 12345678901 becomes 123****8901. An empty number leaves the old text in place.
        if (TextUtils.isEmpty(phoneNumber)) {
            return;
        }
        String numberString = phoneNumber.substring(0, 3) + "****" + phoneNumber.substring(phoneNumber.length() - 4);
        mRootView.getUserPhoneTextView().setText(numberString);
    }


    /**
     * 更新用户信息
     */
    public void updateUserInfo() {
        // With no cached user, the coupon lines show 0 and the icon falls back to the default,
        // while the name and phone text are left unchanged. With a user, the coupon counts are
        // fetched again and the phone line is built from getUserName.
        ResponseLoginInfo loginInfo = UserSession.getUserInfo(mApplication);
        if (loginInfo == null) {
            updateCouponCountFirst(0);
            updateCouponCount(0);
            updateUserIcon("");

        } else {
            getCouponCount();
            updateUserIcon(loginInfo.getHeadImg());
            updateUserName(loginInfo.getNickName());
            updateUserPhone(loginInfo.getUserName());
        }
    }


    /**
     * 一键反馈
     */
    public void uploadLogFeedBack() {
        // Uploads all logs at once and reports the outcome. The UI work is posted through
        // runOnUiThread because the callback may arrive on another thread, and the cast requires
        // the view's context to be a MainActivity.
        KLog.i(0, 11, TAG, "一键反馈");
        mRootView.showLoading();
        PostToLogan.getInstance(mRootView.getContext()).postAllLoganNow(result -> {
            if (result) {
                ((MainActivity) mRootView.getContext()).runOnUiThread(() -> {
                    mRootView.hideLoading();
                    KLog.i(0, 11, TAG, "反馈成功");

                    ToastUtils.showToast(mRootView.getContext(), "反馈成功", Toast.LENGTH_SHORT);
                });
            } else {
                ((MainActivity) mRootView.getContext()).runOnUiThread(() -> {
                    mRootView.hideLoading();
                    KLog.i(0, 11, TAG, "反馈失败");
                    ToastUtils.showToast(mRootView.getContext(), "反馈失败", Toast.LENGTH_SHORT);
                });
            }
        });
    }
}
