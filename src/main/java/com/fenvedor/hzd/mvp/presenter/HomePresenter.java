/*
 * Drives a home screen's data loading and pop-ups: it fetches coupons, adverts, recommended and
 * limited-time products, order notices and live weather through the CouponApi2 model, and passes
 * the results to the HomeView through mRootView callbacks. It also builds the coupon dialogs and
 * the location and Bluetooth prompts itself. Each network call is subscribed with an
 * ErrorHandleSubscriber, and most of them register their Disposable through addDispose. Coupon
 * display runs as a fallback chain: getPreferential may call getCouponCount and
 * getReceivePlatformCommonCoupon, which closes the preferential dialog and falls back to
 * getReceiveDonateCoupon when the platform returns no common coupons or fails. The popup windows
 * are kept in fields, so a repeated call can reuse a window that is already showing or skip it.
 */
package com.fenvedor.hzd.mvp.presenter;

import android.animation.Animator;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.weather.LocalWeatherForecastResult;
import com.amap.api.services.weather.LocalWeatherLiveResult;
import com.amap.api.services.weather.WeatherSearch;
import com.amap.api.services.weather.WeatherSearchQuery;
import com.galnotra.widget.dialog.CommonPopupWindow;
import com.fenvedor.hzd.R;
import com.fenvedor.hzd.application.SmartwbApplication;
import com.fenvedor.hzd.config.Constant;
import com.fenvedor.hzd.config.ConstantStaticData;
import com.fenvedor.hzd.frame.base.BaseApplication;
import com.fenvedor.hzd.frame.mvp.BasePresenter;
import com.fenvedor.hzd.mvp.model.bean.base.HttpResult;
import com.fenvedor.hzd.mvp.model.bean.request.RequestCouponInstanceInfo;
import com.fenvedor.hzd.mvp.model.bean.request.RequestProductInfo;
import com.fenvedor.hzd.mvp.model.bean.request.RequestRecommendData;
import com.fenvedor.hzd.mvp.model.bean.response.GetPreferentialBean;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseCouponData;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseCouponInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseGetCouponInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseHomeAdvertInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseNoticeUserInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseRecommendData;
import com.fenvedor.hzd.mvp.ui.activity.BaseWebActivity;
import com.fenvedor.hzd.mvp.ui.activity.ChooseCityActivity;
import com.fenvedor.hzd.mvp.ui.adapter.HomePreferentialAdapter;
import com.fenvedor.hzd.mvp.ui.decoration.RecycleViewDivider;
import com.fenvedor.hzd.mvp.ui.dialog.FeaturesDevelopmentDialog;
import com.fenvedor.hzd.mvp.ui.widget.AlertDialogUtil;
import com.fenvedor.hzd.service.BleSuperManager;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.jetbrains.annotations.NotNull;

import razerdp.basepopup.BasePopupWindow;

import razerdp.util.animation.AnimationHelper;
import com.fenvedor.hzd.frame.integration.AppManager;
import unnamed.AppNavigator;
import unnamed.BleManager2;
import unnamed.BlueToothUtil;
import unnamed.CityManager;
import unnamed.CouponApi2;
import unnamed.DateUtils;
import io.reactivex.disposables.Disposable;
import unnamed.DensityUtils2;
import unnamed.HomeView;
import unnamed.ImageLoader2;
import unnamed.JxChatLauncher;
import unnamed.LocationHolder;
import com.fenvedor.hzd.utils.logUtil.KLog;
import unnamed.PermissionConstants;
import unnamed.PermissionManager;
import unnamed.PopupTranslation;
import unnamed.ActivityUtil;
import unnamed.ResourceUtils;
import unnamed.SpUtil;
import unnamed.SpannableUtils;
import unnamed.UserSession;
import unnamed.PermissionCallback;

/**
 * Presenter bound to a CouponApi2 model and a HomeView; every method reads the view through
 * mRootView, so each call needs a live view with a usable Context.
 */
public class HomePresenter extends BasePresenter<CouponApi2, HomeView> {
    /**
     * Holds the preferential coupon list popup between calls; showPreferentialDialog reuses it
     * while it is showing, and dismissPreferentialDialog closes it before the common-coupon
     * request runs.
     */
    public BasePopupWindow couponPopupWindow;
    /**
     * Adapter behind the list in couponPopupWindow; showPreferentialDialog swaps its list when the
     * popup is already on screen instead of building a new window.
     */
    public HomePreferentialAdapter homePreferentialAdapter;
    public RxErrorHandler mErrorHandler;
    public Application mApplication;
    public AppManager mAppManager;
    public ImageLoader2 mImageLoader;

    public HomePresenter(CouponApi2 model, HomeView rootView) {
        super(model, rootView);
    }

    /**
     * Popup for a single donated coupon; showReceiveCouponsDialog returns early while this one is
     * showing, so only one such popup is on screen at a time.
     */
    public BasePopupWindow receiveCouponsPopupWindow;
    /**
     * Popup for platform common coupons; showReceiveCommonCouponsDialog guards on it in the same
     * way as the donated-coupon popup.
     */
    public BasePopupWindow receiveCommonCouponsPopupWindow;
    /**
     * Location prompt shared by getGPS and handleIntentMyBle; it is built once, then reconfigured
     * and shown again on each call that finds location turned off.
     */
    public AlertDialogUtil gpsPermissionNotifyDialog;

    /**
     * Requests lottery coupons for a non-empty id string and opens the lottery coupon screen only
     * when the server reports success and returns at least one coupon; nothing is sent without a
     * user id.
     */
    public void getLotteryCouponList(String lotteryIds) {
        if (TextUtils.isEmpty(lotteryIds)) {
            return;
        }
        String cid = UserSession.getUserIdStr();
        if (TextUtils.isEmpty(cid)) {
            return;
        }
        // A missing mobile number is sent as "0" rather than left out, so the request always has
        // all four arguments.
        String mobile = UserSession.getMobileNumber();
        if (TextUtils.isEmpty(mobile)) {
            mobile = "0";
        }
        String appVersion = ActivityUtil.getVersionName(BaseApplication.getApplication());
        mModel.getLotteryCouponList(cid, lotteryIds, mobile, appVersion).subscribe(new ErrorHandleSubscriber<HttpResult<List<ResponseCouponInfo>>>(mErrorHandler) {
            @Override
            public void onSubscribe(Disposable d) {
                addDispose(d);
            }

            @Override
            public void onNext(HttpResult<List<ResponseCouponInfo>> t) {
                // A failed code, a null list and an empty list all end the same way: nothing is
                // shown and no screen is opened.
                if (t.getCode() == HttpResult.RESPONSE_SUCCESS_CODE) {
                    List<ResponseCouponInfo> data = t.getData();
                    if (null != data && data.size() > 0) {
                        AppNavigator.intentLotteryCouponActivity(mRootView.getContext());
                    }
                }
            }
        });
    }

    /**
     * 获取优惠券信息
     */
    @Deprecated
    public void getCouponDataList() {
        // Both the selected city code and the user id must be non-empty, otherwise no request is
        // made and no fallback runs either.
        String cityCode = CityManager.getInstance().getSelectCityCode();
        String userId = UserSession.getUserIdStr();
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(cityCode))
            return;
        String mobile = UserSession.getMobileNumber();
        if (TextUtils.isEmpty(mobile))
            mobile = "0";
        mModel.getCouponList(userId, cityCode, mobile, SmartwbApplication.getAppVersionName()).subscribe(new ErrorHandleSubscriber<HttpResult<List<ResponseCouponInfo>>>(mErrorHandler) {

            // Any request failure goes straight to the common-coupon fallback, without calling the
            // superclass handler.
            @Override
            public void onError(@NotNull Throwable t) {
                getReceivePlatformCommonCoupon();
            }

            @Override
            public void onNext(HttpResult<List<ResponseCouponInfo>> value) {
                // Three outcomes: a successful non-empty list is shown or claimed, while an empty
                // list or an unsuccessful response falls back to getReceivePlatformCommonCoupon.
                if (value.isHttpSuccess()) {
                    List<ResponseCouponInfo> couponList = value.getData();
                    if (couponList != null && couponList.size() > 0) {
                        // Without a mobile number the list is passed to the view as it is; with
                        // one, the unclaimed coupons are claimed at once through couponInstance.
                        if (TextUtils.isEmpty(UserSession.getMobileNumber())) {
                            mRootView.onResponseCouponListResult(couponList);
                        } else {
                            // Joins the ids of unclaimed coupons (isReceived == 0) with a trailing
                            // comma; for coupons A unclaimed, B claimed and C unclaimed the result
                            // is "A,C,", and the string is empty if all are claimed.
                            StringBuilder sb = new StringBuilder();
                            for (ResponseCouponInfo couponInfo : couponList) {
                                if (couponInfo.getIsReceived() == 0) {
                                    sb.append(couponInfo.getCouponId()).append(",");
                                }
                            }
                            couponInstance(couponList, sb.toString());
                        }
                    } else {
                        getReceivePlatformCommonCoupon();
                    }
                } else {
                    getReceivePlatformCommonCoupon();
                }
            }
        });
    }

    /**
     * 获取咖餐领券信息
     */
    public void getPreferential() {
        // Without a selected city code this returns before any request, so neither the coupon
        // count nor the fallback coupons are loaded.
        String cityCode = CityManager.getInstance().getSelectCityCode();
        if (TextUtils.isEmpty(cityCode))
            return;
        mModel.getPreferential(cityCode).subscribe(new ErrorHandleSubscriber<HttpResult<GetPreferentialBean>>(mErrorHandler) {

            // A failed request still tries the platform common coupons.
            @Override
            public void onError(@NotNull Throwable t) {
                getReceivePlatformCommonCoupon();
            }

            @Override public void onSubscribe(Disposable d) {
                addDispose(d);
            }

            @Override
            public void onNext(HttpResult<GetPreferentialBean> value) {
                if (value.isHttpSuccess()) {
                    GetPreferentialBean preferentialBean = value.getData();
                    // Only a non-null body with is_support == 1 leads anywhere; any other value of
                    // is_support ends the call silently, without touching the coupon count.
                    if (preferentialBean != null && preferentialBean.getIs_support() == 1) {
                        // When extension is on, the count and the common coupons are requested
                        // side by side; otherwise the view is told there are zero coupons.
                        if (preferentialBean.getIs_extension() == 1) {
                            getCouponCount();
                            getReceivePlatformCommonCoupon();
                        } else {
                            mRootView.haveCouponCount(0);
                        }
                    }
                } else {
                    // An unsuccessful response always falls back to the common coupons, but the
                    // message is shown and the count reset to zero only when the server sent a
                    // non-empty message.
                    getReceivePlatformCommonCoupon();
                    if (value.getMsg() != null && value.getMsg().length() > 0) {
                        mRootView.showMessage(value.getMsg());
                        mRootView.haveCouponCount(0);
                    }
                }
            }
        });
    }

    /**
     * Fetches the user's coupon count for the view; logged-out users get no request and no
     * callback at all.
     */
    public void getCouponCount() {
        if (UserSession.isNotLogin(mApplication)) {
            return;
        }
        mModel.getCouponCount().subscribe(new ErrorHandleSubscriber<HttpResult<Integer>>(mErrorHandler) {
            @Override
            public void onError(Throwable t) {
                // A failure reports zero instead of leaving the previous count on screen.
                mRootView.haveCouponCount(0);
            }

            @Override public void onSubscribe(Disposable d) {
                addDispose(d);
            }

            @Override
            public void onNext(HttpResult<Integer> value) {
                // Any code other than the success code also reports zero, so the view always
                // receives a number once the request finishes.
                if (value.getCode() == HttpResult.RESPONSE_SUCCESS_CODE) {
                    mRootView.haveCouponCount(value.getData());
                } else {
                    mRootView.haveCouponCount(0);
                }
            }
        });
    }

    /**
     * 获取平台赠送给用户通用优惠券
     */
    public void getReceivePlatformCommonCoupon() {
        // The preferential list popup is closed first, so it never stays on screen under the
        // common-coupon popup that may follow.
        dismissPreferentialDialog();
        mModel.getReceivePlatformCommonCoupon(7).subscribe(new ErrorHandleSubscriber<HttpResult<ResponseCouponData>>(mErrorHandler) {
            @Override
            public void onSubscribe(@NotNull Disposable d) {
                addDispose(d);
            }

            @Override
            public void onError(@NotNull Throwable t) {
                // Failures move on to the donated-coupon request, which is the last step of the
                // fallback chain.
                getReceiveDonateCoupon();
            }

            @Override
            public void onNext(@NotNull HttpResult<ResponseCouponData> t) {
                if (t.isHttpSuccess()) {
                    // A null body, a null list or an empty list all fall back to the donated
                    // coupon; only a non-empty list opens the common-coupon popup.
                    if (t.getData() == null || t.getData().getCouponInfoList() == null || t.getData().getCouponInfoList().size() <= 0) {
                        getReceiveDonateCoupon();
                    } else {
                        showReceiveCommonCouponsDialog(t.getData().getCouponInfoList());
                    }
                } else {
                    getReceiveDonateCoupon();
                }
            }
        });
    }

    /**
     * Closes the preferential popup only if it exists and is showing, so it can be called before
     * the popup has ever been built.
     */
    public void dismissPreferentialDialog() {
        if (couponPopupWindow != null && couponPopupWindow.isShowing()) {
            couponPopupWindow.dismiss();

        }
    }

    /**
     * 领取优惠券
     */
    public void couponInstance(List<ResponseCouponInfo> dataList, String couponIds) {
        // Runs only when AppNavigator.checkUserLogin passes with the given code; otherwise no
        // request is made and no loading indicator is shown.
        if (AppNavigator.checkUserLogin(mRootView.getContext(), 20020)) {
            mRootView.showLoading();
            String latitude = LocationHolder.locationParams.getLat();
            String longitude = LocationHolder.locationParams.getLng();
            KLog.i(0, 11, TAG, new Object[]{"领取优惠券请求  纬度:" + latitude + " 经度:" + longitude});
            RequestCouponInstanceInfo couponInstanceInfo = new RequestCouponInstanceInfo();
            couponInstanceInfo.setCouponIds(couponIds);
            // An empty latitude or longitude string is sent as 0.0; a non-empty one is parsed with
            // Double.parseDouble.
            couponInstanceInfo.setLatitude(TextUtils.isEmpty(latitude) ? 0.0 : Double.parseDouble(latitude));
            couponInstanceInfo.setLongitude(TextUtils.isEmpty(longitude) ? 0.0 : Double.parseDouble(longitude));
            couponInstanceInfo.setAppVersion(SmartwbApplication.getAppVersionName());
            // couponIds is the comma-separated id string built by the callers, for example "A,C,"
            // or a single id from a list item.
            mModel.couponInstance(couponInstanceInfo).subscribe(new ErrorHandleSubscriber<HttpResult<List<ResponseGetCouponInfo>>>(mErrorHandler) {
                @Override
                public void onError(@NotNull Throwable t) {
                    // Keeps the default error handling and then hides the loading indicator, which
                    // was shown before the request.
                    super.onError(t);
                    if (mRootView != null)
                        mRootView.hideLoading();
                }

                // Hides the loading indicator on normal completion as well, so it goes away
                // whichever way the stream ends.
                @Override
                public void onComplete() {
                    if (mRootView != null)
                        mRootView.hideLoading();
                }

                @Override
                public void onSubscribe(@NotNull Disposable d) {
                    addDispose(d);
                }

                // On success each local coupon whose id matches a returned item is marked received
                // and given that item's result and message; coupons without a match keep their old
                // state, and the whole list goes back to the view.
                @Override
                public void onNext(HttpResult<List<ResponseGetCouponInfo>> value) {
                    if (value.getCode() == HttpResult.RESPONSE_SUCCESS_CODE) {
                        List<ResponseGetCouponInfo> data = value.getData();
                        // For each local coupon the returned list is scanned until the first id
                        // match; for example, local [A, B] and returned [B] updates only B.
                        for (ResponseCouponInfo dbItem : dataList) {
                            for (ResponseGetCouponInfo getCouponInfoItem : data) {
                                if (dbItem.getCouponId().equals(getCouponInfoItem.getCouponId())) {
                                    dbItem.setIsReceived(1);
                                    dbItem.setResult(getCouponInfoItem.isResult());
                                    dbItem.setActionMessage(getCouponInfoItem.getMsg());
                                    break;
                                }
                            }
                        }
                        mRootView.onResponseCouponListResult(dataList);
                    }
                    // Loading is hidden here even when the code is not a success, because
                    // onComplete is not the only way this subscriber is left.
                    mRootView.hideLoading();
                }

            });
        }
    }

    //展示优惠券列表
    public void showPreferentialDialog(List<ResponseCouponInfo> dataList) {
        // An empty list shows nothing. The list must not be null, because size() is called on it
        // directly.
        if (dataList.size() == 0) {
            return;
        }

        long couponDataTime;
        // The once-a-day limit applies only to users without a mobile number: the time of the last
        // showing is read from SpUtil under a key made of user id plus mobile number, and the
        // method returns if that time falls on today.
        if (TextUtils.isEmpty(UserSession.getMobileNumber())) {
            couponDataTime = (long) SpUtil.getParam(mRootView.getContext(), UserSession.getUserIdStr() + UserSession.getMobileNumber(), 0L);
            if (DateUtils.isToday(couponDataTime)) {
                KLog.i(0, 11, TAG, new Object[]{"今天已经展示过优惠券列表了..."});
                return;
            }
        }

        // If the popup is already on screen, only the adapter's data is replaced and the show time
        // is stored; the click listeners built earlier still refer to the list passed when the
        // popup was built.
        if (couponPopupWindow != null && couponPopupWindow.isShowing()) {
            if (homePreferentialAdapter != null) {
                homePreferentialAdapter.setList(dataList);
                SpUtil.setParam(mRootView.getContext(), UserSession.getUserIdStr() + UserSession.getMobileNumber(), System.currentTimeMillis());
            }
        } else {
            // A new window is made with translation animations for both showing and dismissing.
            couponPopupWindow = new BasePopupWindow(mRootView.getContext()) {
                @Override
                public Animator onCreateShowAnimator() {
                    return AnimationHelper
                            .asAnimator()
                            .withTranslation(PopupTranslation.SHOW)
                            .toShow();
                }

                @Override
                public Animator onCreateDismissAnimator() {
                    return AnimationHelper
                            .asAnimator()
                            .withTranslation(PopupTranslation.DISMISS)
                            .toDismiss();
                }
            };

            // Fills the dialog from dialog_available_preferential_layout; the count line and the
            // button text depend on whether a mobile number is known.
            View viewCouponDialog = couponPopupWindow.createPopupById(R.layout.dialog_available_preferential_layout);
            AppCompatTextView tvCount = viewCouponDialog.findViewById(R.id.tv_count);
            Button btnCheckShop = viewCouponDialog.findViewById(R.id.button_check_shop);
            long totalMoney = 0;
            // Without a mobile number the count is hidden and the button reads as a plain
            // go-to-check label.
            if (TextUtils.isEmpty(UserSession.getMobileNumber())) {
                tvCount.setVisibility(View.GONE);
                btnCheckShop.setText(ResourceUtils.getString(mApplication, R.string.go_to_check));
            } else {
                tvCount.setVisibility(View.VISIBLE);
                tvCount.setText(ResourceUtils.getString(mApplication, R.string.availableCount, dataList.size()));
                // Money values are parsed as whole numbers and summed; for example, "150" and
                // "200" give 350.
                for (ResponseCouponInfo singleShopInfo : dataList) {
                    totalMoney += Long.parseLong(singleShopInfo.getMoney());
                }
                DecimalFormat df = new DecimalFormat("0.##");
                // The sum is divided by 100 and formatted with up to two decimals, so 350 becomes
                // "3.5" and 300 becomes "3".
                String roundPrice = df.format(totalMoney / 100.);
                btnCheckShop.setText(ResourceUtils.getString(mApplication, 2131820965, roundPrice));
            }

            RecyclerView dialogPreferentialListRv = viewCouponDialog.findViewById(R.id.recycler_view);
            dialogPreferentialListRv.setLayoutManager(new LinearLayoutManager(mRootView.getContext()));
            RecycleViewDivider itemDecoration = new RecycleViewDivider(mApplication.getApplicationContext(), LinearLayoutManager.VERTICAL, ResourceUtils.dp2px(6.0F), 0);
            dialogPreferentialListRv.addItemDecoration(itemDecoration);
            homePreferentialAdapter = new HomePreferentialAdapter(dataList);
            // Item clicks go through the adapter's child-click listener; the item is read again
            // from the adapter by position, so a null item is skipped.
            homePreferentialAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                ResponseCouponInfo responseCouponInfo = (ResponseCouponInfo) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.button:
                        if (responseCouponInfo != null) {
                            // A coupon already received leads to the traffic card recharge screen;
                            // an unreceived one is claimed by its single id, and in both cases the
                            // popup is then closed.
                            if (responseCouponInfo.getIsReceived() == 1) {
                                AppNavigator.jumpToTrafficCardRechargeActivity(mRootView.getContext());
                            } else {
                                couponInstance(dataList, responseCouponInfo.getCouponId());
                            }
                        }
                        if (couponPopupWindow.isShowing()) {
                            couponPopupWindow.dismiss();
                        }
                        break;
                    // The icon only claims the coupon and leaves the popup open, unlike the
                    // button.
                    case R.id.iv_icon:
                        if (responseCouponInfo != null)
                            couponInstance(dataList, responseCouponInfo.getCouponId());
                        break;
                    default:
                        break;
                }
            });
            // Without a mobile number the bottom button claims every unclaimed coupon as one
            // comma-joined id string; with one, it opens the coupon list web page. Either way the
            // popup closes afterwards.
            viewCouponDialog.findViewById(R.id.button_check_shop).setOnClickListener(v -> {
                if (TextUtils.isEmpty(UserSession.getMobileNumber())) {
                    StringBuilder sb = new StringBuilder();
                    for (ResponseCouponInfo couponInfo : dataList) {
                        if (couponInfo.getIsReceived() == 0) {
                            sb.append(couponInfo.getCouponId()).append(",");
                        }
                    }
                    couponInstance(dataList, sb.toString());
                } else
                    AppNavigator.intentWebActivity(mRootView.getContext(), Constant.WEB_COUPON_LIST_URL, true);
                if (couponPopupWindow.isShowing()) {
                    couponPopupWindow.dismiss();
                }
            });
            // Clicking this view only dismisses the popup, and only while it is showing.
            viewCouponDialog.findViewById(2131297149).setOnClickListener(v -> {
                if (couponPopupWindow.isShowing()) {
                    couponPopupWindow.dismiss();
                }
            });
            dialogPreferentialListRv.setAdapter(homePreferentialAdapter);
            couponPopupWindow.setContentView(viewCouponDialog);
        }

        // Everything from here on runs both for a new window and for a reused one; the show
        // listener stores the current time under the same key read earlier, which drives the
        // once-a-day limit.
        couponPopupWindow.setOnPopupWindowShowListener(() -> SpUtil.setParam(mRootView.getContext(), UserSession.getUserIdStr() + UserSession.getMobileNumber(), System.currentTimeMillis()));
        couponPopupWindow.setBackgroundColor(ResourceUtils.getColor(mApplication, R.color.translucent_background_80));
        // Neither a touch outside nor the back key closes this popup, so it can only be closed by
        // its own buttons.
        couponPopupWindow.setOutSideDismiss(false);
        couponPopupWindow.setBackPressEnable(false);
        couponPopupWindow.setPopupGravity(Gravity.CENTER);
        couponPopupWindow.showPopupWindow();

    }

    /**
     * 获取平台赠券信息
     */
    public void getReceiveDonateCoupon() {
        // Final step of the coupon fallback chain: on success with a non-empty list, only the
        // first donated coupon is shown; failures and empty lists end the chain with nothing
        // shown.
        mModel.getReceiveDonateCoupon().subscribe(new ErrorHandleSubscriber<HttpResult<List<ResponseCouponInfo>>>(mErrorHandler) {
            @Override
            public void onSubscribe(Disposable d) {
                addDispose(d);
            }

            @Override
            public void onNext(HttpResult<List<ResponseCouponInfo>> t) {
                if (t.getCode() == HttpResult.RESPONSE_SUCCESS_CODE) {
                    List<ResponseCouponInfo> data = t.getData();
                    if (null != data && data.size() > 0) {
                        ResponseCouponInfo couponInfo = data.get(0);
                        showReceiveCouponsDialog(couponInfo);
                    }
                }
            }
        });
    }

    //平台赠送等待领取的优惠券
    public void showReceiveCouponsDialog(ResponseCouponInfo info) {
        // A null coupon or a popup that is already showing makes this return without any change.
        if (info == null) {
            return;
        }
        if (receiveCouponsPopupWindow != null && receiveCouponsPopupWindow.isShowing()) {
            return;
        }

        // A new window is built on every call that gets past the guard; the field is overwritten
        // so the guard sees the latest window.
        receiveCouponsPopupWindow = new BasePopupWindow(mRootView.getContext()) {
            @Override
            public Animator onCreateShowAnimator() {
                return AnimationHelper
                        .asAnimator()
                        .withTranslation(PopupTranslation.SHOW)
                        .toShow();
            }

            @Override
            public Animator onCreateDismissAnimator() {
                return AnimationHelper
                        .asAnimator()
                        .withTranslation(PopupTranslation.DISMISS)
                        .toDismiss();
            }
        };

        View couponPopupView = receiveCouponsPopupWindow.createPopupById(R.layout.dialog_receive_preferential_warm_layout);
        //优惠券金额文字
        TextView tvCoupon = couponPopupView.findViewById(R.id.tv_coupon_money);
        // Money is parsed as a float in smallest units and divided by 100; for example, "1250"
        // becomes "12.5" after "0.##" formatting.
        String formatMoney = new DecimalFormat("0.##").format(Float.parseFloat(info.getMoney()) / 100.0);
        String couponContentStr = ResourceUtils.getString(mApplication, R.string.representative_coupons, formatMoney);
        // The "￥" sign inside the resource text is styled with the white colour and a 17 dp size
        // through SpannableUtils.
        CharSequence spStr = SpannableUtils.spanStringColorAndBold(couponContentStr, "￥",
                DensityUtils2.dp2px(17.0F, mRootView.getContext()), mRootView.getContext().getResources().getColor(R.color.pure_white));
        tvCoupon.setText(spStr);

        //优惠时间
        TextView couponEndTimeTv = couponPopupView.findViewById(R.id.tv_coupon_end_time);
        SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm");
        // The end time is formatted by DateUtils.formatTimeSecondToString using the "yyyy/MM/dd
        // HH:mm" pattern.
        String couponTimeFormatStr = DateUtils.formatTimeSecondToString(info.getEndTime(), timeFormat);
        couponEndTimeTv.setText(ResourceUtils.getString(mApplication, R.string.prefer_time, couponTimeFormatStr));

        //优惠券名称
        TextView cardPackageNameTv = couponPopupView.findViewById(R.id.tv_cardpackage_package_title);
        cardPackageNameTv.setText(info.getCouponName());
        TextView handSelectionTv = couponPopupView.findViewById(R.id.tv_please_select_coupon);
        // The subtitle is built from a string resource filled with the donor name taken from the
        // coupon.
        handSelectionTv.setText(mRootView.getContext().getString(R.string.submitted_by_personnel, info.getDonateUserName()));

        //绑定银行信息
        TextView cardPackageCardNameTv = couponPopupView.findViewById(R.id.tv_cardpackage_card_name);
        cardPackageCardNameTv.setText(info.getBindBankContent());


        // The plan button opens the coupon list web page and the recharge button opens traffic
        // card recharge; both close the popup afterwards.
        couponPopupView.findViewById(R.id.btn_look_at_the_plan).setOnClickListener(v -> {
            AppNavigator.intentWebActivity(mRootView.getContext(), Constant.WEB_COUPON_LIST_URL);
            receiveCouponsPopupWindow.dismiss();
        });

        couponPopupView.findViewById(R.id.btn_recharges).setOnClickListener(v -> {
            AppNavigator.jumpToTrafficCardRechargeActivity(mRootView.getContext());
            receiveCouponsPopupWindow.dismiss();
        });

        // As with the preferential popup, outside touches and back presses are turned off, so the
        // close control and the two buttons are the only ways out.
        couponPopupView.findViewById(R.id.include_preferential_button_close).setOnClickListener(v -> receiveCouponsPopupWindow.dismiss());
        receiveCouponsPopupWindow.setContentView(couponPopupView);
        receiveCouponsPopupWindow.setBackgroundColor(ResourceUtils.getColor(mApplication, R.color.translucent_background_80));
        receiveCouponsPopupWindow.setOutSideDismiss(false);
        receiveCouponsPopupWindow.setBackPressEnable(false);
        receiveCouponsPopupWindow.setPopupGravity(Gravity.CENTER);
        receiveCouponsPopupWindow.showPopupWindow();
    }

    //平台赠送等待领取的优惠券
    public void showReceiveCommonCouponsDialog(List<ResponseCouponInfo> listCoupon) {
        // A null or empty list shows nothing; otherwise only the first coupon's details fill the
        // popup, while the total count goes into the subtitle.
        if (listCoupon == null || listCoupon.size() == 0)
            return;
        ResponseCouponInfo info = listCoupon.get(0);
        // Skips building when the common-coupon popup is already on screen, so a repeated fallback
        // does not stack popups.
        if (receiveCommonCouponsPopupWindow != null && receiveCommonCouponsPopupWindow.isShowing()) {
            return;
        }

        receiveCommonCouponsPopupWindow = new BasePopupWindow(mRootView.getContext()) {
            @Override
            public Animator onCreateShowAnimator() {
                return AnimationHelper
                        .asAnimator()
                        .withTranslation(PopupTranslation.SHOW)
                        .toShow();
            }

            @Override
            public Animator onCreateDismissAnimator() {
                return AnimationHelper
                        .asAnimator()
                        .withTranslation(PopupTranslation.DISMISS)
                        .toDismiss();
            }
        };

        View couponPopupView = receiveCommonCouponsPopupWindow.createPopupById(R.layout.dialog_receive_common_preferential_warm_layout);
        //优惠券金额文字
        TextView tvCoupon = couponPopupView.findViewById(R.id.tv_coupon_money);
        // Same money rule as the donated popup: the value divided by 100 and formatted with up to
        // two decimals.
        String formatMoney = new DecimalFormat("0.##").format(Float.parseFloat(info.getMoney()) / 100.0);
        String couponContentStr = ResourceUtils.getString(mApplication, R.string.representative_coupons, formatMoney);
        // Here the formatted amount itself, not the currency sign, is styled, at 32 dp through
        // ResourceUtils.dp2px.
        CharSequence spStr = SpannableUtils.spanStringColorAndBold(couponContentStr, formatMoney,
                ResourceUtils.dp2px(32.0F), mRootView.getContext().getResources().getColor(R.color.pure_white));
        tvCoupon.setText(spStr);

        //优惠时间
        TextView couponEndTimeTv = couponPopupView.findViewById(R.id.tv_coupon_end_time);
        SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm");
        String couponTimeFormatStr = DateUtils.formatTimeSecondToString(info.getEndTime(), timeFormat);
        couponEndTimeTv.setText(ResourceUtils.getString(mApplication, R.string.prefer_time, couponTimeFormatStr));

        //优惠券名称
        TextView cardPackageNameTv = couponPopupView.findViewById(R.id.tv_cardpackage_package_title);
        cardPackageNameTv.setText(info.getCouponName());
        TextView handSelectionTv = couponPopupView.findViewById(R.id.tv_please_select_coupon);
        // The subtitle shows how many common coupons were granted, taken from the list size rather
        // than from the first coupon.
        handSelectionTv.setText(ResourceUtils.getString(mApplication, R.string.auto_submitted, listCoupon.size()));

        //绑定银行信息
        TextView cardPackageCardNameTv = couponPopupView.findViewById(R.id.tv_cardpackage_card_name);
        cardPackageCardNameTv.setText(info.getBindBankContent());

        // The plan button opens the common-coupon web page rather than the donated-coupon page
        // used by the other popup.
        couponPopupView.findViewById(R.id.btn_look_at_the_plan).setOnClickListener(v -> {
            AppNavigator.intentWebActivity(mRootView.getContext(), Constant.WEB_COMMON_COUPON_LIST_URL);
            receiveCommonCouponsPopupWindow.dismiss();
        });
        // The pick-up button goes to the main activity at the home tab position and then closes
        // the popup.
        couponPopupView.findViewById(R.id.pick_up_button).setOnClickListener(v -> {
            AppNavigator.intentMainActivity(mRootView.getContext(), ConstantStaticData.MAIN_TAB_HOME_POSITION);
            receiveCommonCouponsPopupWindow.dismiss();
        });

        couponPopupView.findViewById(R.id.include_preferential_button_close).setOnClickListener(v -> receiveCommonCouponsPopupWindow.dismiss());
        receiveCommonCouponsPopupWindow.setContentView(couponPopupView);
        receiveCommonCouponsPopupWindow.setBackgroundColor(ResourceUtils.getColor(mApplication, R.color.translucent_background_80));
        receiveCommonCouponsPopupWindow.setOutSideDismiss(false);
        receiveCommonCouponsPopupWindow.setBackPressEnable(false);
        receiveCommonCouponsPopupWindow.setPopupGravity(Gravity.CENTER);
        receiveCommonCouponsPopupWindow.showPopupWindow();
    }

    /**
     * 请求广告数据 1
     */
    public void getAdvertDataList() {
        // Loads advert entries with type 1 through the same model method that getExtendDataList
        // calls with 12.
        mModel.getAdvertDataList(1).subscribe(new ErrorHandleSubscriber<HttpResult<List<ResponseHomeAdvertInfo>>>(mErrorHandler) {

            @Override
            public void onSubscribe(Disposable d) {
                addDispose(d);
            }

            @Override
            public void onNext(HttpResult<List<ResponseHomeAdvertInfo>> response) {
                // A code of 0 passes the data on, and any other code passes null, so the view
                // always gets a callback on a server reply; a request error reaches only the error
                // handler.
                if (response.getCode() == 0) {
                    mRootView.onHomeAdvertInfoListResult(response.getData());
                } else {
                    mRootView.onHomeAdvertInfoListResult(null);
                }
            }

        });
    }

    /**
     * 请求扩展数据 12
     */
    public void getExtendDataList() {
        // Same flow as getAdvertDataList, but with type 12, and the results go to the extension
        // callback.
        mModel.getAdvertDataList(12).subscribe(new ErrorHandleSubscriber<HttpResult<List<ResponseHomeAdvertInfo>>>(mErrorHandler) {

            @Override
            public void onSubscribe(Disposable d) {
                addDispose(d);
            }

            @Override
            public void onNext(HttpResult<List<ResponseHomeAdvertInfo>> response) {
                if (response.getCode() == 0) {
                    mRootView.onHomeExtendInfoListResult(response.getData());
                } else {
                    mRootView.onHomeExtendInfoListResult(null);
                }
            }

        });
    }

    /**
     * 跳转网页视图
     */
    public void intentWebActivity(String urlPath) {
        // Builds a BaseWebActivity intent whose URL is the base index URL followed by urlPath.
        Intent intent = new Intent(mRootView.getContext(), BaseWebActivity.class);
        String testH5 = (String) SpUtil.getParam(mRootView.getContext(), "test_h5", "");
        // A non-empty "test_h5" value stored in SpUtil replaces the base URL; for example, a
        // stored host H with path "/p" gives "H/p".
        intent.putExtra("intent_web_url", TextUtils.isEmpty(testH5) ? Constant.WEB_BASE_INDEX_URL + urlPath : testH5 + urlPath);
        mRootView.launchActivity(intent);
    }

    /**
     * 打开浏览器进行跳转
     */
    public void openBrowser(String url) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri content_url = Uri.parse(url);
        intent.setData(content_url);
        // The chooser starts only if some activity can handle the VIEW intent; otherwise the call
        // does nothing, with no error shown.
        if (intent.resolveActivity(mRootView.getContext().getPackageManager()) != null) {
            intent.resolveActivity(mRootView.getContext().getPackageManager());
            mRootView.launchActivity(Intent.createChooser(intent, "请选择浏览器"));
        }
    }

    /**
     * 获取位置权限后重新启动定位
     */
    public void getGPS(int requestCode) {
        // With location services on, the prompt is closed if it is showing and location is started
        // through the view's PermissionManager.
        if (BlueToothUtil.checkGPSOpen(mRootView.getContext())) {
            if (gpsPermissionNotifyDialog != null && gpsPermissionNotifyDialog.isShowing()) {
                gpsPermissionNotifyDialog.dismiss();
            }
            mRootView.getPermissionManager().startLocation();
        } else {
            // The prompt is built lazily and kept, so later calls reuse the same AlertDialogUtil.
            if (gpsPermissionNotifyDialog == null)
                gpsPermissionNotifyDialog = new AlertDialogUtil(mRootView.getContext()).builder();
            // A prompt that is still showing is dismissed first, before it is configured and shown
            // again.
            if (gpsPermissionNotifyDialog.isShowing()) {
                gpsPermissionNotifyDialog.dismiss();
            }
            // The settings button opens the system location source settings for a result under
            // requestCode, so the caller can retry once the user returns.
            gpsPermissionNotifyDialog.setGone().setTitle(mRootView.getContext().getResources().getString(R.string.hint)).setCancelable(true).setMsg("请您开启位置权限，并选择高精度定位模式").setPositiveButton(mRootView.getContext().getResources().getString(R.string.setting), v -> {
                Intent locationIntent = new Intent();
                locationIntent.setAction("android.settings.LOCATION_SOURCE_SETTINGS");
                mRootView.launchActivityForResult(requestCode, locationIntent);
                gpsPermissionNotifyDialog.dismiss();
            }).setNegativeButton(mRootView.getContext().getResources().getString(R.string.cancel), v -> gpsPermissionNotifyDialog.dismiss()).show();
        }
    }

    /**
     * 选择城市
     */
    public void intentChooseCityActivity() {
        // Opens city selection for a result with request code 20019; the result is handled by
        // whoever receives the view's activity result.
        Intent intent = new Intent(mRootView.getActivity(), ChooseCityActivity.class);
        mRootView.launchActivityForResult(20019, intent);
    }

    /**
     * 跳转手环并赋予权限
     */
    public void handleIntentMyBle(int requestCode, int bleRequestCode) {
        // Same location check as getGPS, but with location on it moves on to the Bluetooth and
        // permission check instead of starting location.
        if (BlueToothUtil.checkGPSOpen(mRootView.getContext())) {
            if (gpsPermissionNotifyDialog != null && gpsPermissionNotifyDialog.isShowing()) {
                gpsPermissionNotifyDialog.dismiss();
            }
            // bleRequestCode selects the target screen in handleBlePermission, while requestCode
            // is used only for the settings screen.
            handleBlePermission(bleRequestCode);
        } else {
            if (gpsPermissionNotifyDialog == null)
                gpsPermissionNotifyDialog = new AlertDialogUtil(mRootView.getContext()).builder();
            if (gpsPermissionNotifyDialog.isShowing()) {
                gpsPermissionNotifyDialog.dismiss();
            }
            gpsPermissionNotifyDialog.setGone().setTitle(mRootView.getContext().getResources().getString(R.string.hint)).setCancelable(true).setMsg("请您开启位置权限，并选择高精度定位模式").setPositiveButton(mRootView.getContext().getResources().getString(R.string.setting), v -> {
                Intent locationIntent = new Intent();
                locationIntent.setAction("android.settings.LOCATION_SOURCE_SETTINGS");
                mRootView.launchActivityForResult(requestCode, locationIntent);
                gpsPermissionNotifyDialog.dismiss();
            }).setNegativeButton(mRootView.getContext().getResources().getString(R.string.cancel), v -> gpsPermissionNotifyDialog.dismiss()).show();
        }
    }


    /**
     * 校验手环权限
     *
     * @param requestCode 请求码
     */
    public void handleBlePermission(int requestCode) {
        // With Bluetooth off, the view is asked to turn it on through BleSuperManager and no
        // permission is requested; with it on, permissions are requested through the view's
        // fragment.
        if (BlueToothUtil.checkBlueToothOpen()) {
            PermissionManager.INSTANCE.requestFragmentPermission(mRootView.getFragment(), new PermissionCallback() {
                @Override
                public void permissionCallBack(boolean isSuccess) {
                    // Navigation happens only when permission is granted and the user login check
                    // passes; a refusal does nothing, since both list callbacks are empty.
                    if (isSuccess && AppNavigator.checkUserLogin(mRootView.getContext())) {
                        // 20008 opens the Bluetooth device screen and 20027 the card package; any
                        // other code does nothing.
                        if (requestCode == 20008) {
                            AppNavigator.jump2MyBlueToothActivity(mRootView.getContext());
                        } else if (requestCode == 20027) {//跳转我的卡包页面
                            // When BleManager2 reports no connection, the user is asked first; the
                            // confirm button of that prompt opens the card package anyway.
                            if (!BleManager2.getInstance().getBleStatus()) {
                                showIntentCardPackageDialog("打开我的卡包需要连接手环，是否连接？");
                            } else {
                                AppNavigator.jump2CardPackageActivity(mRootView.getContext());
                            }
                        }
                    }

                }

                @Override
                public void permissionRefuse(List<String> list) {

                }

                @Override
                public void permissionSuccess(List<String> list) {

                }
            }, false, PermissionConstants.PermissionRequestCode);
        } else {
            // Covers the case where Bluetooth is off: no screen is opened here, and the caller
            // must retry after the result comes back.
            BleSuperManager.startBluetoothWithResult(mRootView);
        }
    }

    /**
     * 跳转我的卡包
     */
    public void showIntentCardPackageDialog(String dialogPrompt) {
        // A new CommonPopupWindow is built on each call: the left button only closes it, and the
        // right button opens the card package and then closes it.
        CommonPopupWindow commonPopupWindow = new CommonPopupWindow(mRootView.getContext());
        commonPopupWindow.setContentText(dialogPrompt);
        commonPopupWindow.setLeftClickListener(v -> commonPopupWindow.dismiss());
        commonPopupWindow.setRightClickListener(v -> {
            AppNavigator.jump2CardPackageActivity(mRootView.getContext());
            commonPopupWindow.dismiss();
        });
        commonPopupWindow.showPopupWindow();
    }

    /**
     * 获取实时天气
     */
    public void getWeatherInfo() {
        // Queries live weather for the selected area code with AMap's WeatherSearch; the result
        // reaches the view only through the live callback.
        String cityCode = CityManager.getInstance().getSelectAdCode();
        WeatherSearchQuery mQuery = new WeatherSearchQuery(cityCode, 1);
        WeatherSearch mWeatherSearch = new WeatherSearch(mRootView.getContext());
        mWeatherSearch.setQuery(mQuery);
        // The forecast callback is left empty, so only live results are acted on.
        mWeatherSearch.setOnWeatherSearchListener(new WeatherSearch.OnWeatherSearchListener() {
            @Override
            public void onWeatherLiveSearched(LocalWeatherLiveResult weatherLiveResult, int rCode) {
                // Only rCode 1000 with a non-null live result reaches the view; an empty or failed
                // search is just logged, so the view gets no callback.
                if (rCode == 1000) {
                    if (weatherLiveResult != null && weatherLiveResult.getLiveResult() != null) {
                        mRootView.onLocalWeatherLiveResult(weatherLiveResult);
                    } else {
                        KLog.i(0, 11, TAG, new Object[]{"实时天气：高德天气查询为空"});
                    }
                } else {
                    KLog.i(0, 11, TAG, new Object[]{"实时天气：高德天气查询失败"});
                }
            }

            @Override
            public void onWeatherForecastSearched(LocalWeatherForecastResult weatherForecastResult, int rCode) {

            }
        });
        // The search runs asynchronously, and this method returns before either callback fires.
        mWeatherSearch.searchWeatherAsyn();//异步搜索
    }

    /**
     * 获取产品推荐
     */
    public void getNewExclusiveDataList() {
        // Requests the first page of search type 4 products for the selected city and current
        // coordinates; without a city code nothing is requested.
        String cityCode = CityManager.getInstance().getSelectCityCode();
        if (TextUtils.isEmpty(cityCode)) {
            return;
        }
        RequestRecommendData requestRecommendData = new RequestRecommendData();
        requestRecommendData.setPageIndex(1);
        RequestProductInfo requestProductInfo = new RequestProductInfo();
        requestProductInfo.setSearchType(String.valueOf(4));
        requestProductInfo.setCityCode(cityCode);
        requestProductInfo.setLat(String.valueOf(CityManager.getInstance().getLatLng().latitude));
        requestProductInfo.setLng(String.valueOf(CityManager.getInstance().getLatLng().longitude));
        String cid = UserSession.getUserIdStr();
        // A missing user id is sent as 0; a non-empty one is parsed as a long.
        requestProductInfo.setUserId(TextUtils.isEmpty(cid) ? 0 : Long.parseLong(cid));
        requestRecommendData.setRequestProductInfo(requestProductInfo);

        // Both a request error and a non-zero code send null to the view, so it can clear or hide
        // the section.
        mModel.getNewExclusiveDataList(requestRecommendData).subscribe(new ErrorHandleSubscriber<HttpResult<ResponseRecommendData>>(mErrorHandler) {

            @Override
            public void onError(Throwable t) {
                mRootView.onResultRecommendProduct(null);
            }

            @Override
            public void onSubscribe(@NotNull Disposable d) {
                addDispose(d);
            }

            @Override
            public void onNext(@NotNull HttpResult<ResponseRecommendData> resultData) {
                if (resultData.getCode() == 0) {
                    mRootView.onResultRecommendProduct(resultData.getData());
                } else {
                    mRootView.onResultRecommendProduct(null);
                }
            }

        });

    }

    /**
     * 获取限时抢购数据
     */
    public void getLimitedTimeBuyList() {
        // The order notice request is sent first and without a city check, so notices load even
        // when the product request is skipped below.
        getNoticeOrderUserInfoList();
        String cityCode = CityManager.getInstance().getSelectCityCode();
        // Without a selected city the limited-time request is skipped and the view gets no
        // callback for it.
        if (TextUtils.isEmpty(cityCode)) {
            return;
        }
        RequestRecommendData requestRecommendData = new RequestRecommendData();
        requestRecommendData.setPageIndex(1);
        RequestProductInfo requestProductInfo1 = new RequestProductInfo();
        requestProductInfo1.setSearchType(String.valueOf(5));
        requestProductInfo1.setCityCode(cityCode);
        requestProductInfo1.setLat(String.valueOf(CityManager.getInstance().getLatLng().latitude));
        requestProductInfo1.setLng(String.valueOf(CityManager.getInstance().getLatLng().longitude));
        String cid = UserSession.getUserIdStr();
        requestProductInfo1.setUserId(TextUtils.isEmpty(cid) ? 0 : Long.parseLong(cid));
        requestRecommendData.setRequestProductInfo(requestProductInfo1);
        // Same request shape as getNewExclusiveDataList, but with search type 5, and only the
        // product list inside the response is passed on.
        mModel.getLimitedTimeBuyList(requestRecommendData).subscribe(new ErrorHandleSubscriber<HttpResult<ResponseRecommendData>>(mErrorHandler) {
            @Override
            public void onError(Throwable t) {
                // Runs the default error handling before telling the view there are no products.
                super.onError(t);
                mRootView.onDataBuyingGoodsList(null);
            }

            @Override
            public void onSubscribe(@NotNull Disposable d) {
                addDispose(d);
            }

            @Override
            public void onNext(@NotNull HttpResult<ResponseRecommendData> resultData) {
                // Code 0 with a body passes its product list on; a null body or any other code
                // passes null.
                if (resultData.getCode() == 0) {
                    if (resultData.getData() != null)
                        mRootView.onDataBuyingGoodsList(resultData.getData().getResponseProductInfoList());
                    else
                        mRootView.onDataBuyingGoodsList(null);
                } else {
                    mRootView.onDataBuyingGoodsList(null);
                }
            }
        });
    }

    /**
     * 获取下单公告用户信息
     */
    public void getNoticeOrderUserInfoList() {
        // Asks for 20 order notice entries; failures and unsuccessful codes leave the view without
        // a callback.
        mModel.getNoticeOrderUserInfoList(20).subscribe(new ErrorHandleSubscriber<HttpResult<List<ResponseNoticeUserInfo>>>(mErrorHandler) {
            @Override
            public void onSubscribe(@NotNull Disposable d) {
                addDispose(d);
            }

            @Override
            public void onNext(@NotNull HttpResult<List<ResponseNoticeUserInfo>> t) {
                if (t.getCode() == HttpResult.RESPONSE_SUCCESS_CODE) {
                    mRootView.onDataNoticeUserInfoList(t.getData());
                }
            }
        });
    }

    /**
     * 展示开发中弹框
     */
    public void showDevelopingDialog() {
        // The dialog is built on the Application context rather than the view's context, and its
        // button only closes it.
        FeaturesDevelopmentDialog dialog = new FeaturesDevelopmentDialog(mApplication);
        dialog.setButtonClickListener(view -> dialog.dismiss());
        dialog.showPopupWindow();
    }

    /**
     * 启动客服聊天
     */
    public void startMeltCloudChat() {
        // The chat launcher is cleared before the current user id, mobile number and address are
        // set, so values from an earlier session do not carry over into this chat.
        JxChatLauncher.getInstance(mRootView.getContext())
                .clear() // 清除上一次的用户信息
                .setCid(UserSession.getUserIdStr()) // 设置用户的ID
                .setMobile(UserSession.getMobileNumber()) // 设置用户的手机号
                .setAddress(LocationHolder.locationParams.getAddress()) // 设置当前位置
                .start()
        ;

    }
}
