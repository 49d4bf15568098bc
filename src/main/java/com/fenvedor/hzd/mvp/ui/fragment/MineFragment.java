/*
 * Builds the "mine" profile screen: it shows the user's header, order badges and entry rows, and
 * routes every tap to the injected MinePresenter. Dagger injection in setupFragmentComponent
 * supplies mPresenter, and each handler null-checks it before use. Refreshes run in two places: in
 * onHiddenChanged when the fragment is shown again, and in onResume while it is visible. Both
 * switch the header between the logged-in and logged-out layout and ask the presenter for unpaid
 * and unfinished order counts. The presenter answers through the MineView callbacks, which update
 * the badges, and through the view getters, which give it the header views to fill in.
 */
package com.fenvedor.hzd.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.R;
import com.fenvedor.hzd.config.Constant;
import com.fenvedor.hzd.config.ConstantStaticData;
import com.fenvedor.hzd.di.component.DaggerMineComponent;
import com.fenvedor.hzd.mvp.base.AppBaseFragment;
import com.fenvedor.hzd.mvp.model.bean.request.RequestOrderStatusData;
import com.fenvedor.hzd.mvp.presenter.MinePresenter;
import com.fenvedor.hzd.mvp.ui.activity.MainActivity;

import unnamed.AppComponent2;
import unnamed.AppNavigator;
import unnamed.ButtonUtils;
import unnamed.Logger;
import unnamed.MineEventTracker;
import unnamed.MineView;
import unnamed.UserSession;

/**
 * @description 我的
 */

public class MineFragment extends AppBaseFragment<MinePresenter> implements MineView {

    @BindView(R.id.toolbar_title)
    public AppCompatTextView tvTitle;
    @BindView(2131298068)
    public View toolbarLayoutBg;
    @BindView(2131297851)
    public NestedScrollView scrollView;
    @BindView(2131298267)
    public AppCompatTextView tvLoginStatus;
    @BindView(2131298413)
    public ImageView ivUserIcon;
    @BindView(2131298359)
    public AppCompatTextView tvUseName;
    @BindView(2131298360)
    public AppCompatTextView tvUsePhone;
    @BindView(2131297102)
    public Group groupUserInfo;
    @BindView(2131298199)
    public AppCompatTextView tvAccountBalance;
    @BindView(2131298136)
    public AppCompatTextView tvRideCoupon;
    @BindView(2131298354)
    public AppCompatTextView tvUndoneOrderMarker;
    @BindView(2131298293)
    public AppCompatTextView tvPendingPaymentMarker;
    @BindView(2131298328)
    public AppCompatTextView tvShareApp;

    /**
     * Last alpha applied to the toolbar title. It lives outside the scroll listener so that a
     * scroll step that does not recompute it reapplies the previous value.
     */
    public float toolbarAlpha = 0.0f;

    /**
     * The Bundle is empty, so the fragment needs no arguments; it is attached only to keep the
     * usual setArguments pattern.
     */
    public static MineFragment newInstance() {
        Bundle args = new Bundle();
        MineFragment fragment = new MineFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent2 AppComponent2) {
        // Builds the Mine Dagger component from the shared app component, with this fragment as
        // the view. inject then fills the fields, including mPresenter.
        DaggerMineComponent
                .builder()
                .appComponent(AppComponent2)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        return inflater.inflate(2131493088, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Fades the title in as the page scrolls past the toolbar background's height. Example:
        // with a measured height of 200 and scrollY 300, alpha is |300 - 200| / 200 = 0.5. At or
        // below the height, the else branches only switch the background colour and leave
        // toolbarAlpha as it was.
        scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (scrollY > oldScrollY) {//向下滑动
                Log.e("=====", "下滑");
                if (scrollY > toolbarLayoutBg.getMeasuredHeight()) {//向下滑动ScrollView时，内容向上移动，这时需要Toolbar由透明逐渐变成不透明
                    toolbarLayoutBg.setBackgroundColor(getResources().getColor(2131099783));
                    toolbarAlpha = Math.abs(scrollY - toolbarLayoutBg.getMeasuredHeight()) / (float) (toolbarLayoutBg.getMeasuredHeight());
                } else {
                    toolbarLayoutBg.setBackgroundColor(getResources().getColor(2131099693));
                }
            }
            if (scrollY < oldScrollY) {//向上滑动
                Log.e("=====", "上滑");
                if (scrollY > toolbarLayoutBg.getMeasuredHeight()) {//向上滑动ScrollView时，内容向标题栏移动，这时需要Toolbar由不透明逐渐变成透明
                    toolbarLayoutBg.setBackgroundColor(getResources().getColor(2131099783));
                    toolbarAlpha = Math.abs(scrollY - toolbarLayoutBg.getMeasuredHeight()) / (float) (toolbarLayoutBg.getMeasuredHeight());
                } else {
                    toolbarLayoutBg.setBackgroundColor(getResources().getColor(2131099693));
                }
            }
            // The top and bottom checks run after the direction checks, so at the ends they
            // override whatever those branches set.
            if (scrollY == 0) {//滑动到顶部
                Log.e("=====", "滑倒顶部");
                toolbarLayoutBg.setBackgroundColor(getResources().getColor(2131099693));
                toolbarAlpha = 0.0f;
            }
            // The bottom is reached when scrollY equals the content height minus the viewport
            // height. For example, content of 1800 in a viewport of 1200 hits the bottom at
            // scrollY 600, which forces full opacity.
            if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {//滑动到底部
                Log.e("=====", "滑倒底部");
                toolbarLayoutBg.setBackgroundColor(getResources().getColor(2131099783));
                toolbarAlpha = 1.0f;
            }
            // Applied on every scroll event, even when no branch changed the value.
            tvTitle.setAlpha(toolbarAlpha);
            Logger.i(0, 11, TAG, new Object[]{"scrollView: " + v.getHeight() + "   alpha: " + toolbarAlpha + "   scrollX: " + scrollX + "   scrollY: " + scrollY + "   oldScrollX: " + oldScrollX + "   oldScrollY: " + oldScrollY});
        });
    }

    /**
     * Every id in this list has a matching case below. An id added here without a case falls into
     * default and does nothing.
     */
    @OnClick({2131298413, 2131298267, 2131298359, 2131297359, 2131297358, 2131298185, 2131298186, 2131298315,
            2131298193, 2131296796, 2131296800, 2131296803, 2131296798, 2131296801, 2131298199, 2131298136, 2131298368,
            2131298303, 2131298304, 2131298291, 2131297231, 2131297250, 2131297230, 2131297267, 2131298328, 2131297312})
    public void handleOnClickEvent(View view) {

        // Most entries follow one pattern. An optional tracking event fires first, then
        // mPresenter.checkLoginStatus(code) gates the action, so the event is logged even when the
        // user is not logged in.
        switch (view.getId()) {
            case 2131298413://用户头像
                // 188 is the request code that onActivityResult routes to postUserAvatar when the
                // picked image comes back.
                if (mPresenter != null && mPresenter.checkLoginStatus(0)) {
                    mPresenter.pictureSelect(1, 188);
                }
                break;
            case 2131298267://用户登录状态
                // Returns without any action when isFastDoubleClick(1) reports true.
                if (ButtonUtils.isFastDoubleClick(1)) {
                    return;
                }
                if (mPresenter != null) {
                    // The boolean result is ignored here; the call is made only for what
                    // checkLoginStatus itself does.
                    mPresenter.checkLoginStatus(0);
                }
                break;
            case 2131298359://用户名
                if (mPresenter != null && mPresenter.checkLoginStatus(0)) {
                    mPresenter.showInputUserNameDialog();
                }
                break;
            case 2131297359://设置
                if (mPresenter != null && mPresenter.checkLoginStatus(0)) {
                    mPresenter.intentWebActivity(Constant.WEB_SETTINGS_URL);
                }
                break;
            // Does the same as the customer-service row further down, but without a tracking
            // event.
            case 2131297358:
                if (mPresenter != null) {
                    mPresenter.startMeltCloudChat();
                }
                break;
            case 2131298185://收藏
                // 20017 is also handled in onActivityResult. When that request returns RESULT_OK,
                // the collection list is opened without another tap.
                if (mPresenter != null && mPresenter.checkLoginStatus(20017)) {
                    mPresenter.intentCollectionList();
                }
                break;

            case 2131297231://广告计划
                MineEventTracker.MyAdvertEvent(getContext());
                if (mPresenter != null && mPresenter.checkLoginStatus(0)) {
                    mPresenter.intentWebActivity(Constant.WEB_AD_INDEX_URL);
                }
                break;
            case 2131297250://平台客服
                MineEventTracker.MyShitEvent(getContext());
                if (mPresenter != null) {
                    mPresenter.startMeltCloudChat();
                }
                break;
            case 2131297267://意见反馈
                MineEventTracker.MyFeedBackEvent(getContext());
                if (mPresenter != null) {
                    mPresenter.uploadLogFeedBack();
                }
                break;
            case 2131297230://关于我们
                MineEventTracker.MyAboutMeEvent(getContext());
                if (mPresenter != null) {
                    mPresenter.intentWebActivity(Constant.WEB_ABOUT_US_URL);
                }
                break;
            case 2131298136://优惠券
                MineEventTracker.MyRidEvent(getContext());
                if (mPresenter != null && mPresenter.checkLoginStatus(0)) {
                    mPresenter.intentWebActivity(Constant.WEB_COUPON_LIST_URL);
                }
                break;
            case 2131298186://我要评价
                MineEventTracker.MyEvalEvent(getContext());
                if (mPresenter != null) {
                    mPresenter.showDevelopingDialog();
                }
                break;
            case 2131298291:
                if (mPresenter != null) {
                    mPresenter.showDevelopingDialog();
                }
                break;

            // Each order row appends a different digit, "0" to "4", to the same base URL: "1"
            // here, "0" for all orders, "2", "3" and "4" for the next rows.
            case 2131296800://未付款
                MineEventTracker.MyPengingPaymentEvent(getContext());
                if (mPresenter != null && mPresenter.checkLoginStatus(0)) {
                    mPresenter.intentWebActivity(Constant.WEB_ORDER_TYPE_URL + "1");
                }
                break;
            case 2131296796://我的订单
                MineEventTracker.MyAllOrderEvent(getContext());
                if (mPresenter != null && mPresenter.checkLoginStatus(0)) {
                    mPresenter.intentWebActivity(Constant.WEB_ORDER_TYPE_URL + "0");
                }
                break;
            case 2131296803:
                MineEventTracker.MyWriteOffEvent(getContext());
                if (mPresenter != null && mPresenter.checkLoginStatus(0)) {
                    mPresenter.intentWebActivity(Constant.WEB_ORDER_TYPE_URL + "2");
                }
                break;
            case 2131296798:
                MineEventTracker.MyCompleteEvent(getContext());
                if (mPresenter != null && mPresenter.checkLoginStatus(0)) {
                    mPresenter.intentWebActivity(Constant.WEB_ORDER_TYPE_URL + "3");
                }
                break;
            case 2131296801://售后订单
                MineEventTracker.MyAftermarketEvent(getContext());
                if (mPresenter != null && mPresenter.checkLoginStatus(0)) {
                    mPresenter.intentWebActivity(Constant.WEB_ORDER_TYPE_URL + "4");
                }
                break;

            case 2131298199://账户余额
                MineEventTracker.MyBalanceEvent(getContext());
                if (mPresenter != null && mPresenter.checkLoginStatus(0)) {
                    mPresenter.intentWebActivity(Constant.WEB_COMMON_COUPON_LIST_URL);
                }
                break;
            case 2131298193://卡包
                MineEventTracker.MyCardPackageEvent(getContext());
                if (mPresenter != null && mPresenter.checkLoginStatus(0)) {
                    // The two codes passed here differ from the pair used by the bracelet row.
                    mPresenter.handleIntentMyBle(20026, 20027);
                }
                break;
            case 2131298304://出行卡
                // Opens directly, with no presenter, login check or tracking event.
                AppNavigator.jumpToTrafficCardRechargeActivity(getContext());
                break;
            // The braces give each case its own scope for its local Intent variable.
            case 2131298303: {//公交
                MineEventTracker.MyBusEvent(getContext());
                // Reopens MainActivity with an extra that selects the tab given by
                // ConstantStaticData.MAIN_TAB_TRAVEL_POSITION.
                Intent toBusIntent = new Intent(getContext(), MainActivity.class);
                toBusIntent.putExtra("intent_main_tab_position", ConstantStaticData.MAIN_TAB_TRAVEL_POSITION);
                launchActivity(toBusIntent);
                break;
            }
            case 2131298315: {
                MineEventTracker.MyTravelEvent(getContext());
                Intent toTravelIntent = new Intent(getContext(), MainActivity.class);
                toTravelIntent.putExtra("intent_main_tab_position", ConstantStaticData.MAIN_TAB_TRAVEL_POSITION);
                launchActivity(toTravelIntent);
                break;
            }
            case 2131298368://手环
                MineEventTracker.MyBraceletEvent(getContext());
                // 20016 is not handled in this class's onActivityResult.
                if (mPresenter != null && mPresenter.checkLoginStatus(20016)) {
                    mPresenter.handleIntentMyBle(20007, 20008);
                }
                break;
            case 2131297312://邀请好友注册
                if (mPresenter != null && mPresenter.checkLoginStatus(0)) {
                    // Shares the same invite flow as the share-app row, but without a tracking
                    // event.
                    mPresenter.shareInviteRegisterApp();
                }
                break;

            case 2131298328://分享APP
                MineEventTracker.MyShareAppEvent(getContext());
                if (mPresenter != null && mPresenter.checkLoginStatus(0)) {
                    mPresenter.shareInviteRegisterApp();
                }
                break;
            default:
                break;
        }

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void launchActivityForResult(int requestCode, Intent intent) {
        // Adapts the MineView signature, which takes the request code first, to the Fragment
        // method. Results therefore return to this fragment's onActivityResult.
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Only a non-null data Intent is required here; resultCode is not checked before the
            // avatar upload.
            case 188:
                if (data != null && mPresenter != null) {
                    mPresenter.postUserAvatar(data, requestCode);
                }
                break;
            case 20017:
                // Opens the collection list only after a successful return from the request
                // started with code 20017.
                if (resultCode == Activity.RESULT_OK && mPresenter != null) {
                    mPresenter.intentCollectionList();
                }
                break;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            // Hiding reports a view event with leaveTime(). onPause reports the same event as
            // well.
            MineEventTracker.MyViewEvent(getContext(), leaveTime());
        } else {
            // Reapplies the status-bar and navigation-bar styling each time the fragment is shown
            // again.
            ImmersionBar.with(this)
                    .fitsSystemWindows(true)
                    .navigationBarColor(2131100194)
                    .navigationBarDarkIcon(true)
                    .statusBarDarkFont(true)
                    .statusBarColor(2131099783).init();
            // An empty stored mobile number is treated as logged out: the user info group is
            // hidden, the login prompt is shown and both badges are cleared. Otherwise both order
            // counts are requested and the badges update in the callbacks below.
            if (TextUtils.isEmpty(UserSession.getMobileNumber())) {
                groupUserInfo.setVisibility(View.GONE);
                tvLoginStatus.setVisibility(View.VISIBLE);
                setOrderMarkerStatus();
            } else {
                groupUserInfo.setVisibility(View.VISIBLE);
                tvLoginStatus.setVisibility(View.GONE);
                if (mPresenter != null) {
                    mPresenter.getOrderStatusDataList(RequestOrderStatusData.NO_PAY);
                    mPresenter.getOrderStatusDataList(RequestOrderStatusData.NO_FINSH);
                }
            }
            // Runs whether or not the user is logged in.
            if(mPresenter!=null){
                mPresenter.updateUserInfo();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // isVisible() is false while the fragment is hidden, so a hidden fragment skips this
        // refresh and onHiddenChanged does it when it is shown.
        if (isVisible() && isAdded()) {
            if (TextUtils.isEmpty(UserSession.getMobileNumber())) {
                groupUserInfo.setVisibility(View.GONE);
                tvLoginStatus.setVisibility(View.VISIBLE);
                setOrderMarkerStatus();
            } else {
                groupUserInfo.setVisibility(View.VISIBLE);
                tvLoginStatus.setVisibility(View.GONE);
                if (mPresenter != null) {
                    mPresenter.getOrderStatusDataList(RequestOrderStatusData.NO_PAY);
                    mPresenter.getOrderStatusDataList(RequestOrderStatusData.NO_FINSH);
                }
            }
            if(mPresenter!=null){
                mPresenter.updateUserInfo();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MineEventTracker.MyViewEvent(getContext(), leaveTime());
    }

    @Override
    public Fragment getCurrentFragment() {
        // Gives the presenter this fragment as the host for work that needs a Fragment.
        return this;
    }

    @Override
    public void onResultOrderNoPayStatusDataList(int waitPayCount) {
        // Badge rule: a count of 0 or less hides the badge, 1 to 99 shows the number, and anything
        // above 99 shows "99+". For example, 150 shows "99+" and 7 shows "7".
        if (waitPayCount > 0) {
            if (waitPayCount > 99) {
                tvPendingPaymentMarker.setVisibility(View.VISIBLE);
                tvPendingPaymentMarker.setText("99+");
            } else {
                tvPendingPaymentMarker.setVisibility(View.VISIBLE);
                tvPendingPaymentMarker.setText(waitPayCount + "");
            }
        } else {
            tvPendingPaymentMarker.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResultOrderNoFinshStatusDataList(int waitFinshCount) {
        // Same rule as the unpaid badge: 100 shows "99+", 0 hides the badge.
        if (waitFinshCount > 0) {
            if (waitFinshCount > 99) {
                tvUndoneOrderMarker.setVisibility(View.VISIBLE);
                tvUndoneOrderMarker.setText("99+");
            } else {
                tvUndoneOrderMarker.setVisibility(View.VISIBLE);
                tvUndoneOrderMarker.setText(waitFinshCount + "");
            }
        } else {
            tvUndoneOrderMarker.setVisibility(View.GONE);
        }
    }

    private void setOrderMarkerStatus() {
        // Used only on the logged-out path, where no counts are requested, so both badges are
        // hidden directly.
        tvUndoneOrderMarker.setVisibility(View.GONE);
        tvPendingPaymentMarker.setVisibility(View.GONE);
    }

    /**
     * 获取用户头像
     */
    @Override
    public ImageView getUserIconImageView() {
        // Hands the bound avatar view to the presenter so it can set the image itself.
        return ivUserIcon;
    }

    /**
     * 用户名
     */
    @Override
    public AppCompatTextView getUserNameTextView() {
        // The presenter writes the name into this view itself.
        return tvUseName;
    }

    /**
     * 用户电话号
     */
    @Override
    public AppCompatTextView getUserPhoneTextView() {
        return tvUsePhone;
    }

    /**
     * 账户余额
     */
    @Override
    public AppCompatTextView getAccountBalanceTextView() {
        // The presenter sets the balance text on the returned view.
        return tvAccountBalance;
    }

    /**
     * 优惠券张数
     */
    @Override
    public AppCompatTextView getCouponCountTextView() {
        // The presenter sets the coupon count on the returned view.
        return tvRideCoupon;
    }
}
