/*
 * Runs the coupon center screen. A location fix arrives through the LocationAppManager callback or
 * an EventBus event, is saved to LocationStore, and then triggers the presenter's city-discount
 * and nearest-station requests. The station list leads to discount lines. For the first line, each
 * stop is sent as a route query, and pendingRouteCount counts the replies down in onBusRouteResult
 * until the station panel can be filled. Banner data is requested by position type, and coupon and
 * lottery results decide the claim button's text, enabled state and dialogs. Advert files sent
 * over Bluetooth are consumed from the head of arrayAdvertFileList as success events arrive.
 */
package com.fenvedor.hzd.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.fenvedor.hzd.R;
import com.fenvedor.hzd.R2;
import com.fenvedor.hzd.config.Constant;
import com.fenvedor.hzd.config.ConstantCode;
import com.fenvedor.hzd.config.ConstantPath;
import com.fenvedor.hzd.di.component.DaggerCouponsCenterComponent;
import com.fenvedor.hzd.event.CommonEventBusEvent;
import com.fenvedor.hzd.event.SendAdvertFileEvent;
import com.fenvedor.hzd.mvp.base.AppBaseActivity;
import com.fenvedor.hzd.mvp.model.bean.NearStationBean;
import com.fenvedor.hzd.mvp.model.bean.request.AMapBusRouteRequest;
import com.fenvedor.hzd.mvp.model.bean.response.AMapRouteBusLine;
import com.fenvedor.hzd.mvp.model.bean.response.AMapRouteBusResult;
import com.fenvedor.hzd.mvp.model.bean.response.AMapSegment;
import com.fenvedor.hzd.mvp.model.bean.response.AMapTransit;
import com.fenvedor.hzd.mvp.model.bean.response.FreeBusLineBean;
import com.fenvedor.hzd.mvp.model.bean.response.GetPreferentialBean;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseAdvertInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseCouponInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseFreeLine;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseHomeAdvertInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseLotteryCouponsTime;
import com.fenvedor.hzd.mvp.presenter.CouponsCenterPresenter;
import com.fenvedor.imageloader.glide.RoundedCornersTransformation;
import com.fenvedor.location.LocationAppManager;
import com.fenvedor.location.LocationResultEvent;
import com.stx.xhb.androidx.XBanner;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AMapRouteUtil;
import unnamed.ActivityLauncher;
import unnamed.AppComponent2;
import unnamed.AppNavigator;
import unnamed.BleManager2;
import unnamed.BleSpeedResultListener;
import unnamed.BlueToothCommandManager;
import unnamed.BluetoothState;
import unnamed.CollectionUtils;
import unnamed.CouponAdvertTracker;
import unnamed.CouponsCenterView;
import io.reactivex.functions.Consumer;
import unnamed.DateUtils;
import unnamed.DensityUtils2;
import unnamed.ExecutorManager;
import unnamed.FileUtils;
import unnamed.LocationStore;
import com.fenvedor.hzd.utils.logUtil.KLog;
import unnamed.PermissionCallback;
import unnamed.SpUtil;
import unnamed.SpannableUtils;
import unnamed.ToastUtils;
import unnamed.UserSession;
import dagger.internal.Preconditions;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

public class CouponsCenterActivity extends AppBaseActivity<CouponsCenterPresenter> implements CouponsCenterView {

    /**
     * Progress of the advert file transfer. This class only resets it to 0, when the last file
     * finishes or a send fails; it is read through getCurrentLength.
     */
    public long currentLength;
    /**
     * Total size of the advert file transfer, set through setFileTotalSize and reset to 0 together
     * with currentLength.
     */
    public long fileTotalSize;

    /**
     * 轮播图
     */
    @BindView(R2.id.bannerViewPager)
    public XBanner bannerViewPager;
    /**
     * 未办理信用卡提示
     */
    @BindView(R2.id.depictHandleTv)
    public TextView depictHandleTv;

    /**
     * 原价的金额
     */
    @BindView(R2.id.beforeMoneyTv)
    public TextView beforeMoneyTv;
    @BindView(R2.id.cheappayhandle)
    public ConstraintLayout cheappayhandle;

    /**
     * 优惠城市标题
     */
    @BindView(R2.id.cheapPayTypeTextView)
    public TextView cheapPayTypeTextView;
    /**
     * 优惠金额
     */
    @BindView(R2.id.cheapPayMoneyTextView)
    public TextView cheapPayMoneyTextView;
    /**
     * 领券按钮
     */
    @BindView(R2.id.actionPayCouponsButton)
    public Button actionPayCouponsButton;

    @BindView(R2.id.cheapWarningIv)
    public ImageView cheapWarningIv;

    /**
     * 最近公交站名称
     */
    @BindView(R2.id.nearStationNameTv)
    public TextView nearStationNameTv;
    @BindView(R2.id.nearStationLine1)
    public TextView nearStationLine1;
    @BindView(R2.id.nearStationLine2)
    public TextView nearStationLine2;
    @BindView(R2.id.nearStationLine3)
    public TextView nearStationLine3;
    @BindView(R2.id.routeArrivedTimeTv)
    public TextView routeArrivedTimeTv;

    /**
     * 经过线路个数
     */
    @BindView(R2.id.throughLineNumberTextView)
    public TextView throughLineNumberTv;
    /**
     * 优惠券商家名称
     */
    @BindView(R2.id.freeThroughShopName)
    public TextView freeThroughShopName;
    /**
     * 线路名称
     */
    @BindView(R2.id.freeThroughLineStartLineName)
    public TextView freeThroughLineStartLineName;
    /**
     * 最近公交站距离
     */
    @BindView(R2.id.nearStationDistanceTextView)
    public TextView nearStationDistanceTv;
    @BindView(R2.id.couponFreeLineLayout)
    public ConstraintLayout couponFreeLineLayout;
    @BindView(R2.id.nearStationLayout)
    public ConstraintLayout nearStationLayout;
    @BindView(R2.id.groupCheapPayLayout)
    public Group groupCheapPayLayout;
    @BindView(R2.id.advertBusinessBanner)
    public XBanner advertBusinessBanner;
    @BindView(R2.id.groupEmptyLayout)
    public Group groupEmptyLayout;
    @BindView(R2.id.groupEmptyStationLayout)
    public Group groupEmptyStationLayout;
    /**
     * Created in initData with a callback that forwards every result to onActivityLocationResult.
     * getPermissionManager returns null until initData has run.
     */
    public LocationAppManager locationManager;

    /**
     * Nearest stations, replaced wholesale in onResponseFreeLinesResult. Its first element is what
     * the station row opens when no discount route matched.
     */
    public List<NearStationBean> nearStationList = new ArrayList<>();
    /**
     * Declared as ArrayList because it is put into an Intent with putParcelableArrayListExtra.
     */
    public ArrayList<ResponseFreeLine> freeLineList = new ArrayList<>();
    /**
     * Latest coupon list from onResponseCouponListResult, handed to the preferential dialog when
     * the claim button is pressed. It becomes null if a null list is delivered.
     */
    public List<ResponseCouponInfo> responseCouponInfoList = new ArrayList<>();
    /**
     * Queue of advert files, each map holding its path under "advertPath". The head entry is the
     * file being sent, and it is removed only on a success event.
     */
    public ArrayList<HashMap<String, String>> arrayAdvertFileList = new ArrayList<>();
    /**
     * First advert from onAdvertInfoListResult. When it has a non-empty id, clicking the business
     * banner opens that advert's page instead of the index page.
     */
    public ResponseAdvertInfo responseAdvertInfo;
    /**
     * Number of route queries still awaiting a reply. It is raised by the size of the stop list
     * before the queries go out and lowered once per reply.
     */
    public int pendingRouteCount = 0;
    /**
     * First route segment whose bus line matched the queried name. Null means no match yet, and it
     * is reset before each new batch of queries.
     */
    public AMapSegment aMapSegment = null;

    @Override
    public ArrayList<HashMap<String, String>> getArrayAdvertFile() {
        // Returns the field itself, so a caller that changes the list changes the queue that
        // receiverSendFileMessage consumes.
        return arrayAdvertFileList;
    }

    @Override
    public ConstraintLayout getCouponFreeLineLayout() {
        return couponFreeLineLayout;
    }

    @Override
    public TextView getCouponShopNameTextView() {
        return freeThroughShopName;
    }

    @Override
    public TextView getCouponStartLineNameTextView() {
        return freeThroughLineStartLineName;
    }

    public long getCurrentLength() {
        return currentLength;
    }

    @Override
    public Group getEmptyStationGroupLayout() {
        return groupEmptyStationLayout;
    }

    @Override
    public long getFileTotalSize() {
        return fileTotalSize;
    }

    @Override
    public TextView getNearStationDistanceTextView() {
        return nearStationDistanceTv;
    }

    @Override
    public ConstraintLayout getNearStationLayout() {
        return nearStationLayout;
    }

    @Override
    public TextView getNearStationLineTextView1() {
        return nearStationLine1;
    }

    @Override
    public TextView getNearStationLineTextView2() {
        return nearStationLine2;
    }

    @Override
    public TextView getNearStationLineTextView3() {
        return nearStationLine3;
    }

    @Override
    public TextView getNearStationNameTextView() {
        return nearStationNameTv;
    }

    @Override
    public LocationAppManager getPermissionManager() {
        return locationManager;
    }

    @Override
    public RxPermissions getRxPermissions() {
        // Builds a new RxPermissions bound to this activity on every call rather than keeping one.
        return new RxPermissions(this);
    }

    @Override
    public TextView getThroughLineNumberTextView() {
        return throughLineNumberTv;
    }

    @Override
    public ImageView getWarningImageView() {
        return cheapWarningIv;
    }

    /**
     * 同一页面点击事件处理-butterknife
     *
     * @param view
     */
    @OnClick({2131298069, R2.id.cheapWarningIv, R2.id.advertBusinessBanner, R2.id.actionPayCouponsButton, 2131296760, 2131297140})
    public void handleOnClickEvent(View view) {
        // Dispatches on the clicked view id. Some cases use raw numeric ids and others use R ids,
        // and both must match the ids listed in the @OnClick annotation.
        switch (view.getId()) {
            // Opens the card-list web page. The presenter null check only gates the navigation;
            // the presenter itself is not used here.
            case 2131296760:
                //打开银行卡列表
                if (presenter != null) {
                    AppNavigator.intentWebActivity(getContext(), Constant.WEB_CARD_LIST_URL, true);
                }
                break;
            case R.id.cheapWarningIv:
                //点击警告提示
                if (presenter != null) {
                    presenter.showCheapWarningDialog();
                }
                break;
            case R.id.advertBusinessBanner:
                //点击广告
                if (presenter != null) {
                    // With an advert id such as "12", the page opened is "adPage?id=12". With no
                    // advert loaded, or an empty id, the generic advert index URL is opened.
                    if (responseAdvertInfo != null && !TextUtils.isEmpty(responseAdvertInfo.getAdvertId())) {
                        AppNavigator.intentWebActivity(getContext(), "adPage?id=" + responseAdvertInfo.getAdvertId());
                    } else {
                        AppNavigator.intentWebActivity(getContext(), Constant.WEB_ADVERT_INDEX_URL, true);
                    }

                }
                break;
            case R.id.actionPayCouponsButton:
                //显示领券弹窗
                if (presenter != null) {
                    presenter.showPreferentialDialog(responseCouponInfoList);
                }
                break;
            case 2131297140:
                //有优惠线路时跳转到优惠线路 否则跳转到最近公交站详情
                if ((aMapSegment != null && freeLineList != null && freeLineList.size() > 0)) {
                    Intent intent = new Intent(getContext(), CouponBusLineActivity.class);
                    intent.putParcelableArrayListExtra("responseFreeLineList", freeLineList);
                    launchActivity(intent);
                } else {
                    if (nearStationList != null && nearStationList.size() > 0) {
                        NearStationBean nearStationBean = nearStationList.get(0);
                        Intent intent = new Intent(getContext(), BusStationDetailActivity.class);
                        intent.putExtra("intent_bus_station_name", nearStationBean.getStationName());
                        intent.putExtra("intent_bus_station_type", nearStationBean.getType());
                        // Coordinates are turned into strings by concatenating with "", so the
                        // receiving screen reads them as String extras.
                        intent.putExtra("intent_bus_station_lat", nearStationBean.getEndLat() + "");
                        intent.putExtra("intent_bus_station_lng", nearStationBean.getEndLng() + "");
                        launchActivity(intent);
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Location results are routed into the same handler that the activity's own location flow
        // uses, so both paths store the fix and start the same requests.
        locationManager = new LocationAppManager(this, true, new Consumer<Map<String, String>>() {
            @Override
            public void accept(Map<String, String> locationResult) throws Exception {
                onActivityLocationResult(locationResult);
            }
        });
        // Views get their placeholder text and layout state before any presenter data can arrive.
        initView();
        if (presenter != null) {
            // Two banner requests are made with position types 8 and 6. onDataAdvertInfoList sends
            // type 6 to bannerViewPager and type 8 to advertBusinessBanner.
            presenter.getAdvertBannerDataList(8);
            presenter.getAdvertBannerDataList(6);
        }
    }

    /**
     * 初始化view
     */
    @SuppressLint("SetTextI18n")
    private void initView() {
        //设置中间横线
        beforeMoneyTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        //未办理信用卡提示
        depictHandleTv.setText(SpannableUtils.matcherSearchTitle("您还未办理招商银行信用卡，本月您已错过了400元",
                "400元", getResources().getColor(R.color.app_red_total)));
        //优惠金额
        cheapPayMoneyTextView.setText(SpannableUtils
                .spanStringColorAndBold("￥" + 0.01,
                        "0.01", DensityUtils2.dp2px(42f, getContext()),
                        getResources().getColor(R.color.app_red_total)));

        // Applies the cached preferential bean so the layout is right before a fresh city result
        // arrives. Unlike onPreferentialCityResult, it does not fetch the coupon list.
        if (presenter != null) {
            GetPreferentialBean getPreferentialBean = presenter.getLocalPreferentialBean();
            String place;
            if (getPreferentialBean != null) {
                groupEmptyLayout.setVisibility(View.GONE);
                groupCheapPayLayout.setVisibility(View.VISIBLE);
                place = getString(R.string.str_preferential_city_default);
                // A supported city keeps the discount group visible. If that city has is_extension
                // other than 1, the claim button is disabled with a fixed label.
                if (getPreferentialBean.getIs_support() == 1) {
                    //支持的城市 未在推广
                    if (getPreferentialBean.getIs_extension() != 1) {
                        actionPayCouponsButton.setEnabled(false);
                        actionPayCouponsButton.setText(getString(R.string.str_preferential_pay_cash_text1));
                    }
                } else {
                    //不支持的城市
                    groupEmptyLayout.setVisibility(View.VISIBLE);
                    groupCheapPayLayout.setVisibility(View.INVISIBLE);
                    place = getString(R.string.str_preferential_city_empty);
                }
            } else {
                groupEmptyLayout.setVisibility(View.VISIBLE);
                groupCheapPayLayout.setVisibility(View.INVISIBLE);
                place = getString(R.string.str_preferential_city_empty);
            }
            // The title is formatted with the place string, and then the same place string is
            // highlighted in yellow inside it.
            String cheapPayTypeTitle = getString(R.string.str_cheap_pay_type_text, place);
            cheapPayTypeTextView.setText(SpannableUtils.matcherSearchTitle(
                    cheapPayTypeTitle
                    , place, getResources().getColor(R.color.app_yellow_text)));
        }
    }


    public void killMyself() {
        finish();
    }


    @SuppressLint("CheckResult")
    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Throws a NullPointerException on a null intent before anything is launched.
        Preconditions.checkNotNull(intent);
        // Starts the activity through ActivityLauncher rather than this activity's own
        // startActivity.
        ActivityLauncher.startActivity(intent);
    }

    @Override
    public void launchActivityForResult(int requestCode, Intent intent) {
        // Takes its arguments in the order (code, intent) and passes them to
        // startActivityForResult in the order (intent, code).
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void onActivityLocationResult(Map<String, String> locationResult) {
        // The base class handles the result first, then this screen stores it and starts its own
        // requests.
        super.onActivityLocationResult(locationResult);
        KLog.i(0, 11, tag, CouponsCenterActivity.class.getSimpleName() + "定位信息： " + locationResult);
        if (presenter != null) {
            // Values are read by fixed keys. A missing key yields null, which is stored in
            // LocationStore as is.
            String lat = locationResult.get("latitude");
            String lng = locationResult.get("longitude");
            String cityCode = locationResult.get("cityCode");
            String cityName = locationResult.get("city");
            String adCode = locationResult.get("adCode");
            String address = locationResult.get("address");
            //获取地图信息
            LocationStore.getInstance(getContext())
                    .setCityName(cityName)
                    .setCityCode(cityCode)
                    .setAdCode(adCode)
                    .setAddress(address)
                    .setLag(lat)
                    .setLng(lng).builder();
            presenter.getPreferential();
            presenter.getNearStationList();
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each request code is acted on only when the result is RESULT_OK and a presenter exists.
        switch (requestCode) {
            case 20033:
                if (resultCode == RESULT_OK) {
                    if (presenter != null) {
                        presenter.handleBlePermission(requestCode);
                    }
                }
                break;
            case 20023:
                //绑卡成功后打开卡列表
                if (presenter != null && resultCode == RESULT_OK) {
                    AppNavigator.intentWebActivity(getContext(), Constant.WEB_CARD_LIST_URL);
                }
                break;
            case 20020:
                if (presenter != null && resultCode == RESULT_OK) {
                    presenter.getCouponDataList();
                }
                break;
            // Both codes share one branch and pass the code on to getGPS, so the presenter can
            // tell them apart.
            case 20005:
            case 20006:
                if (presenter != null && resultCode == RESULT_OK) {
                    presenter.getGPS(requestCode);
                }
                break;
            default:
                break;
        }
    }


    public void onAdvertInfoListResult(List<ResponseAdvertInfo> responseAdvertInfoList) {
        // Keeps only the first advert. A null or empty list leaves the previous value in place.
        if (CollectionUtils.isNotEmpty(responseAdvertInfoList)) {
            responseAdvertInfo = responseAdvertInfoList.get(0);
        }
    }

    @Override
    public void onBusRouteResult(String stationName, AMapRouteBusResult aMapRouteBusResult) {
        // Decremented before anything else, so every reply counts, whether or not it matches.
        pendingRouteCount--;
        // Transits whose missed flag is 1 are skipped entirely.
        List<AMapTransit> routeTransitList = aMapRouteBusResult.getTransits();
        for (AMapTransit aMapTransit : routeTransitList) {
            if (aMapTransit.getMissed() == 1) {
                continue;
            }
            List<AMapSegment> segmentList = aMapTransit.getSegments();
            for (AMapSegment segment : segmentList) {
                // Once a segment has matched, each later segment loop breaks at once, so the first
                // match is kept for the rest of the batch.
                if (aMapSegment == null) {
                    if (segment.getBus() != null) {
                        List<AMapRouteBusLine> busLinesList = segment.getBus().getBuslines();
                        for (AMapRouteBusLine busLine : busLinesList) {
                            // Only the part of the line name before "(" is compared. For example,
                            // "K5(North-Depot)" is compared as "K5", and a name with no "(" is
                            // compared whole.
                            int bracketIndex = busLine.getName().indexOf("(");
                            String station = bracketIndex >= 0 ? busLine.getName().substring(0, bracketIndex) : busLine.getName();
                            if (station.equals(stationName)) {
                                aMapSegment = segment;
                                // The line's duration is cast to int, turned into friendly text,
                                // and used in the arrival-time label.
                                String distanceTime = AMapRouteUtil.getFriendlyTime((int) busLine.getDuration());
                                routeArrivedTimeTv.setText(getString(R.string.str_route_arrived_time_text, distanceTime));
                                // This break leaves only the bus-line loop. The enclosing segment
                                // loop then sees aMapSegment set and breaks as well.
                                break;
                            } else {
                                aMapSegment = null;
                            }
                        }
                    }
                } else {
                    break;
                }
            }
        }
        //路线列表没有
        if (pendingRouteCount == 0 && aMapSegment == null) {
            if (presenter != null) {
                presenter.initNearStationData(nearStationList);
            }
        } else {
            //有可优惠线路时显示优惠线路的最近公交站
            if (presenter != null && CollectionUtils.isNotEmpty(freeLineList)) {
                ResponseFreeLine responseFreeLine = freeLineList.get(0);
                presenter.initCouponNearStationView(nearStationList, responseFreeLine);
            }
        }
    }

    /**
     * 轮播图
     *
     * @param positionType
     * @param responseHomeAdvertInfoList
     */
    @Override
    public void onDataAdvertInfoList(int positionType, List<ResponseHomeAdvertInfo> responseHomeAdvertInfoList) {
        // Position type 6 fills the top banner and 8 fills the business banner. A null or empty
        // list hides the matching banner, and any other type is ignored.
        switch (positionType) {
            case 6:
                if (responseHomeAdvertInfoList != null && responseHomeAdvertInfoList.size() > 0) {
                    bannerViewPager.setVisibility(View.VISIBLE);
                    //显示图片和标题
                    bannerViewPager.setBannerData(responseHomeAdvertInfoList);
                    //加载图片
                    bannerViewPager.loadImage((banner, model, view, position) -> {
                        // XBanner hands back the items given to setBannerData, so the model can be
                        // cast back to ResponseHomeAdvertInfo.
                        ResponseHomeAdvertInfo responseHomeAdvertInfo = (ResponseHomeAdvertInfo) model;
                        // A view event is posted each time the loader runs for an item, not once
                        // per banner.
                        CouponAdvertTracker.postCouponAdvertView(getContext(),
                                0, responseHomeAdvertInfo.getAdvertId(),
                                responseHomeAdvertInfo.getBannerId(),
                                responseHomeAdvertInfo.getAdvertPosition() + "",
                                "", "");
                        //设置圆角角度
                        RoundedCornersTransformation transformation = new RoundedCornersTransformation(
                                15, 0, RoundedCornersTransformation.CornerType.ALL);
                        MultiTransformation multi = new MultiTransformation(
                                new CenterCrop(), transformation);
                        ImageView img = (ImageView) view;
                        //用glide框架加载图片
                        Glide.with(getContext()).load(responseHomeAdvertInfo.getImgUrl())
                                .apply(RequestOptions.bitmapTransform(multi)).into(img);
                        //设置切换时间
                        banner.setPageChangeDuration(1000);
                    });

                    //设置Banner的点击监听事件
                    bannerViewPager.setOnItemClickListener((banner, model, view, position) -> {
                        // A click both opens the banner's target and posts a click event with the
                        // same advert and banner ids used for the view event.
                        ResponseHomeAdvertInfo responseHomeAdvertInfo = (ResponseHomeAdvertInfo) model;
                        AppNavigator.handleBannerIntent(getContext(), responseHomeAdvertInfo);
                        CouponAdvertTracker.postCouponAdvertClick(getContext(),
                                0, responseHomeAdvertInfo.getAdvertId(),
                                responseHomeAdvertInfo.getBannerId(),
                                responseHomeAdvertInfo.getAdvertPosition() + "");
                    });
                } else {
                    bannerViewPager.setVisibility(View.GONE);
                }

                break;
            // Mirrors the type 6 branch, but for advertBusinessBanner.
            case 8:
                if (responseHomeAdvertInfoList != null && responseHomeAdvertInfoList.size() > 0) {
                    advertBusinessBanner.setVisibility(View.VISIBLE);
                    //显示图片和标题
                    advertBusinessBanner.setBannerData(responseHomeAdvertInfoList);
                    //加载图片
                    advertBusinessBanner.loadImage((banner, model, view, position) -> {
                        ResponseHomeAdvertInfo responseHomeAdvertInfo = (ResponseHomeAdvertInfo) model;
                        CouponAdvertTracker.postCouponAdvertView(getContext(),
                                0, responseHomeAdvertInfo.getAdvertId(),
                                responseHomeAdvertInfo.getBannerId(),
                                responseHomeAdvertInfo.getAdvertPosition() + "",
                                "", "");
                        //设置圆角角度
                        RoundedCornersTransformation transformation = new RoundedCornersTransformation(
                                15, 0, RoundedCornersTransformation.CornerType.ALL);
                        MultiTransformation multi = new MultiTransformation(
                                new CenterCrop(), transformation);
                        ImageView img = (ImageView) view;
                        //用glide框架加载图片
                        Glide.with(getContext()).load(responseHomeAdvertInfo.getImgUrl())
                                .apply(RequestOptions.bitmapTransform(multi)).into(img);
                        //设置切换时间
                        banner.setPageChangeDuration(1000);
                    });

                    //设置Banner的点击监听事件
                    advertBusinessBanner.setOnItemClickListener((banner, model, view, position) -> {
                        ResponseHomeAdvertInfo responseHomeAdvertInfo = (ResponseHomeAdvertInfo) model;
                        AppNavigator.handleBannerIntent(getContext(), responseHomeAdvertInfo);
                        CouponAdvertTracker.postCouponAdvertClick(getContext(),
                                0, responseHomeAdvertInfo.getAdvertId(),
                                responseHomeAdvertInfo.getBannerId(),
                                responseHomeAdvertInfo.getAdvertPosition() + "");
                    });
                } else {
                    advertBusinessBanner.setVisibility(View.GONE);
                }

                break;
            default:
                break;
        }
    }

    /**
     * 如果有可抽取的券,弹出开通弹窗 否则查询下次抽奖时间
     *
     * @param responseCouponInfoList
     */
    @Override
    public void onDataLotteryCouponList(List<ResponseCouponInfo> responseCouponInfoList) {
        // Only the first lottery coupon is offered. An empty or null list leads to a query for the
        // next lottery time instead.
        if (responseCouponInfoList != null && responseCouponInfoList.size() > 0) {
            if (presenter != null) {
                ResponseCouponInfo responseCouponInfo = responseCouponInfoList.get(0);
                presenter.showOpenBusinessCouponsDialog(responseCouponInfo);
            }
        } else {
            //查询下次抽奖时间
            if (presenter != null) {
                presenter.nextLotteryCouponsTime();
            }
        }
    }


    /**
     * 绘制下一次的抽奖时间
     *
     * @param responseLotteryCouponsTimeList
     */
    @Override
    public void onDataNextLotteryCouponsTimes(List<ResponseLotteryCouponsTime> responseLotteryCouponsTimeList) {
        // The button is disabled on every path, because its text here only shows a time or the
        // finished notice.
        actionPayCouponsButton.setEnabled(false);
        StringBuilder stringBuilderCouponBuilder = new StringBuilder();
        if (responseLotteryCouponsTimeList != null && responseLotteryCouponsTimeList.size() > 0) {
            ResponseLotteryCouponsTime responseLotteryCouponsTime = responseLotteryCouponsTimeList.get(0);
            // Times come in seconds and are multiplied by 1000 to get milliseconds; for example,
            // 60 becomes 60000.
            long beginTime = responseLotteryCouponsTime.getBeginTime() * 1000L;
            long endTime = responseLotteryCouponsTime.getEndTime() * 1000L;
            // A begin time of 0 is treated as "this month's lottery has ended", and no timer is
            // set.
            if (beginTime == 0) {
                //本月抽奖活动已结束
                stringBuilderCouponBuilder.append(getString(R.string.str_lottery_finished_text));
            } else {
                //到抽奖开始时间后重新获取抽奖券
                Disposable disposable = Observable.timer(beginTime - System.currentTimeMillis(),
                        TimeUnit.MILLISECONDS).subscribe(aLong -> {
                    if (presenter != null) {
                        presenter.getLotteryCouponList();
                    }
                });
                if (presenter != null) {
                    // The subscription is handed to the presenter to hold. If the presenter is
                    // null, the timer is still started but not registered anywhere.
                    presenter.addDispose(disposable);
                }

                //显示下次抽奖时间
                stringBuilderCouponBuilder.append("下次抽奖时间");
                // On the same day the text reads, for example, "下次抽奖时间10:00-11:00". On another day
                // the month and day come first, as in "下次抽奖时间03月05日 10:00-11:00".
                if (DateUtils.isToday(beginTime)) {
                    //如果是当天日期
                    stringBuilderCouponBuilder.append(DateUtils.timeToDate(beginTime, "HH:mm"))
                            .append("-").append(DateUtils.timeToDate(endTime, "HH:mm"));
                } else {
                    //不是当天则带上日期
                    stringBuilderCouponBuilder
                            .append(DateUtils.timeToDate(beginTime, "MM月dd日"))
                            .append(" ")
                            .append(DateUtils.timeToDate(beginTime, "HH:mm"))
                            .append("-")
                            .append(DateUtils.timeToDate(endTime, "HH:mm"));
                }
            }
        } else {
            //本月抽奖活动已结束
            stringBuilderCouponBuilder.append(getString(R.string.str_lottery_finished_text));
        }
        actionPayCouponsButton.setText(stringBuilderCouponBuilder.toString());
    }

    /**
     * 处理定位结果和领券完成事件
     *
     * @param commonEventBusEvent
     */
    @SuppressLint("SetTextI18n")
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHandleMessageEvent(CommonEventBusEvent commonEventBusEvent) {
        // Code 10039 carries a location result and 10066 carries the id of a coupon that was just
        // claimed. Other codes are ignored.
        switch (commonEventBusEvent.getCode()) {
            case 10039:
                // The payload is cast directly, so an event with this code must carry a
                // LocationResultEvent.
                LocationResultEvent locationResultEvent = (LocationResultEvent) commonEventBusEvent.getData();
                KLog.i(0, 11, CouponsCenterActivity.class.getSimpleName(), "首页获取我的当前位置:");
                // A null result map is ignored, so no store write and no requests happen.
                if (locationResultEvent.getResult() != null) {
                    if (presenter != null) {
                        String lat = locationResultEvent.getResult().get("latitude");
                        String lng = locationResultEvent.getResult().get("longitude");
                        String cityCode = locationResultEvent.getResult().get("cityCode");
                        String cityName = locationResultEvent.getResult().get("city");
                        String adCode = locationResultEvent.getResult().get("adCode");
                        String address = locationResultEvent.getResult().get("address");
                        //获取地图信息
                        LocationStore.getInstance(getContext())
                                .setCityName(cityName)
                                .setCityCode(cityCode)
                                .setAdCode(adCode)
                                .setAddress(address)
                                .setLag(lat)
                                .setLng(lng).builder();
                        presenter.getPreferential();
                        presenter.getNearStationList();
                    }
                }
                break;
            case 10066:
                //领券中完成
                String couponId = (String) commonEventBusEvent.getData();
                if (presenter != null && !TextUtils.isEmpty(couponId)) {
                    presenter.removeCoupon(couponId);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 获取最近公交站列表 直接获取最近公交站的优惠线路
     *
     * @param busStationList
     */
    @Override
    public void onNearStationListResult(List<NearStationBean> busStationList) {
        // A non-empty station list goes on to the discount-line request, which reports back
        // through onResponseFreeLinesResult. Otherwise the empty station view is shown.
        if (busStationList != null && busStationList.size() > 0) {
            //获取最近公交站的优惠线路
            if (presenter != null) {
                presenter.getCouponBusLine(busStationList);
            }
        } else {
            if (presenter != null) {
                presenter.showNearStationEmptyView();
            }
        }
    }

    /**
     * 获取到城市信息
     */
    @Override
    public void onPreferentialCityResult(GetPreferentialBean getPreferentialBean) {
        String place;
        // The bean is passed to the presenter first, before the layout is updated from it.
        if (getPreferentialBean != null) {
            if (presenter != null) {
                presenter.convertGetPreferentialBean(getPreferentialBean);
            }
            groupEmptyLayout.setVisibility(View.GONE);
            groupCheapPayLayout.setVisibility(View.VISIBLE);
            place = getString(R.string.str_preferential_city_default);
            // Only a supported city with is_extension 1 fetches the coupon list, whose result
            // arrives in onResponseCouponListResult. A supported city without it gets a disabled
            // button.
            if (getPreferentialBean.getIs_support() == 1) {
                //支持的城市
                if (getPreferentialBean.getIs_extension() == 1) {
                    //正在推广
                    if (presenter != null) {
                        presenter.getCouponDataList();
                    }
                } else {
                    actionPayCouponsButton.setEnabled(false);
                    actionPayCouponsButton.setText(getString(R.string.str_preferential_pay_cash_text1));
                }
            } else {
                //不支持的城市
                groupEmptyLayout.setVisibility(View.VISIBLE);
                groupCheapPayLayout.setVisibility(View.INVISIBLE);
                place = getString(R.string.str_preferential_city_empty);
            }
        } else {
            groupEmptyLayout.setVisibility(View.VISIBLE);
            groupCheapPayLayout.setVisibility(View.INVISIBLE);
            place = getString(R.string.str_preferential_city_empty);
        }
        // Same title logic as initView, with the place string highlighted inside the formatted
        // title.
        String cheapPayTypeTitle = getString(R.string.str_cheap_pay_type_text, place);
        cheapPayTypeTextView.setText(SpannableUtils.matcherSearchTitle(
                cheapPayTypeTitle
                , place, getResources().getColor(R.color.app_yellow_text)));
    }

    /**
     * 弹窗请求已兑换券包列表返回结果
     *
     * @param responseCouponInfoList
     */
    public void onResponseAppliedCouponListResult(List<ResponseCouponInfo> responseCouponInfoList) {
        if (presenter != null) {
            presenter.showAppliedCouponListDialog(responseCouponInfoList);
        }
    }

    /**
     * 券列表返回结果
     * 判断是否全部领取 未全部领取时根据上次弹窗的日期决定是否弹窗
     *
     * @param responseCouponInfoList
     */
    @Override
    public void onResponseCouponListResult(List<ResponseCouponInfo> responseCouponInfoList) {
        // Stored before any checks, so even a null or empty list replaces the previous one.
        this.responseCouponInfoList = responseCouponInfoList;
        if (responseCouponInfoList != null && responseCouponInfoList.size() > 0) {
            // flagNoAll becomes true at the first unclaimed coupon, where the loop stops.
            // flagIsReceivedAll is true only if a claimed coupon came before that point. For
            // example, [1,0] sets both flags, while [0,1] sets only flagNoAll.
            boolean flagNoAll = false;
            boolean flagIsReceivedAll = false;
            for (ResponseCouponInfo responseCouponInfo : responseCouponInfoList) {
                if (responseCouponInfo.getIsReceived() == 1) {
                    flagIsReceivedAll = true;
                }
                if (responseCouponInfo.getIsReceived() == 0) {
                    //查找有未领取
                    flagNoAll = true;
                    break;
                }
            }

            boolean isNowDate;
            if (presenter != null) {
                // With every coupon claimed, the dialog is closed and the lottery coupons are
                // queried instead.
                if (!flagNoAll) {
                    //全部领取 隐藏dialog
                    presenter.dismissPreferentialDialog();

                    //查找立减卷  启动立减卷弹窗
                    presenter.getLotteryCouponList();
                } else {
                    //没有全部领取
                    actionPayCouponsButton.setEnabled(true);
                    actionPayCouponsButton.setText(getString(R.string.str_preferential_pay_cash_text3));

                    //判断上次弹窗的日期是不是当前日期
                    isNowDate = DateUtils.isToday((Long) SpUtil.getParam(CouponsCenterActivity.this, UserSession.getUserIdStr()
                            + UserSession.getMobileNumber(), 0L));
                    // The dialog is skipped only if it was already shown today and no claimed
                    // coupon came before the first unclaimed one. For example, [0,1] shown earlier
                    // today returns here.
                    if (isNowDate && !flagIsReceivedAll) {
                        return;
                    }
                    //显示dialog
                    presenter.showPreferentialDialog(responseCouponInfoList);
                }
            }
        } else {
            //没有券 查询抽奖券并隐藏dialog
            if (presenter != null) {
                // No coupons at all leads to the same lottery query as the all-claimed case.
                presenter.getLotteryCouponList();
                presenter.dismissPreferentialDialog();
            }
        }
    }

    /**
     * 获取到线路可优惠后
     *
     * @param nearStationList
     * @param responseFreeLineList 可优惠线路列表
     */
    @Override
    public void onResponseFreeLinesResult(List<NearStationBean> nearStationList, ArrayList<ResponseFreeLine> responseFreeLineList) {
        //保存数据
        this.nearStationList = nearStationList;
        // Both lists are replaced by the new result, so earlier results no longer affect clicks or
        // route matching.
        this.freeLineList = responseFreeLineList;
        // Cleared before the new queries so that their replies can record a fresh match.
        aMapSegment = null;

        ResponseFreeLine responseFreeLine = null;
        //取第一条线路去检索路线
        if (responseFreeLineList != null && responseFreeLineList.size() > 0) {
            //有路线需要优先处理最近站点
            responseFreeLine = responseFreeLineList.get(0);
            AMapBusRouteRequest aMapBusRouteRequest = new AMapBusRouteRequest();
            List<FreeBusLineBean> freeBusLineBeanList = responseFreeLine.getFreeBusLineBeanList();
            if (freeBusLineBeanList != null && freeBusLineBeanList.size() > 0) {
                // Increased by the number of queries before any is sent, so the decrements in
                // onBusRouteResult balance out. Keep it in step with the number of
                // calculateBusRouteAsyn calls.
                pendingRouteCount += freeBusLineBeanList.size();
                for (FreeBusLineBean freeBusLineBean : freeBusLineBeanList) {
                    if (presenter != null) {
                        // Each query carries today's date as "yyyy-MM-dd" and the current time as
                        // "HH:mm", formatted with the China locale.
                        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
                        String dateStr = formatter.format(curDate);
                        aMapBusRouteRequest.setDate(dateStr);

                        SimpleDateFormat formatter2 = new SimpleDateFormat("HH:mm", Locale.CHINA);
                        Date curDate2 = new Date(System.currentTimeMillis());//获取当前时间
                        String dateStr2 = formatter2.format(curDate2);
                        aMapBusRouteRequest.setTime(dateStr2);
                        aMapBusRouteRequest.setStartName(responseFreeLine.getStationName());
                        // Coordinates are written longitude first. For example, lng 120.1 and lat
                        // 30.2 give "120.1,30.2".
                        aMapBusRouteRequest.setOrigin(responseFreeLine.getLng() + "," + responseFreeLine.getLat());
                        aMapBusRouteRequest.setEndName(freeBusLineBean.getName());
                        aMapBusRouteRequest.setDestination(freeBusLineBean.getLng() + "," + freeBusLineBean.getLat());
                        aMapBusRouteRequest.setStrategy(3);
                        aMapBusRouteRequest.setExtensions("all");
                        presenter.calculateBusRouteAsyn(freeBusLineBean.getLineName(), aMapBusRouteRequest);
                    }
                }
            }
        } else {
            // With no discount lines, no queries are made and the plain nearest-station view is
            // built straight away.
            if (presenter != null) {
                presenter.initNearStationData(nearStationList);
            }
        }
    }

    @SuppressLint("CheckResult")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiverSendFileMessage(SendAdvertFileEvent sendAdvertFileEvent) {
        // Events are ignored unless BleManager2 reports that a file send is in progress.
        if (BleManager2.getInstance().isSendingFile) {
            if (sendAdvertFileEvent.getCode() == ConstantCode.SUCCESS_CODE) {
                // On success the sent file is dropped from the head. If the queue is now empty,
                // the advert folder is deleted and the speed is lowered; otherwise the next head
                // file is sent.
                arrayAdvertFileList.remove(0);
                if (arrayAdvertFileList.size() < 1) {
                    FileUtils.DeleteFolder(ConstantPath.getSaveAdvertPath());
                    BlueToothCommandManager.getInstance().setBleSpeed(false, new BleSpeedResultListener() {
                        @Override
                        public void onsetBleSpeedResult(Boolean isResult) {
                            // The counters and the read flag are reset only when the speed
                            // callback reports false.
                            if (isResult != null && !isResult) {
                                KLog.i(0, 11, tag, "设置为低速率");
                                currentLength = 0L;
                                fileTotalSize = 0L;
                                BluetoothState.setIsCanRead(true);
                            }
                        }
                    });
                } else {
                    //继续推送下一个文件
                    ExecutorManager.getInstance().getExecutorService().submit(new Runnable() {
                        @Override
                        public void run() {
                            // For "/sd/ad/banner1.png", fileName is "banner1.png" and fileType is
                            // "banner1", the name without its extension. The remote path becomes
                            // "/buss/banner1.png".
                            String filrPath = arrayAdvertFileList.get(0).get("advertPath");
                            String fileName = filrPath.substring(filrPath.lastIndexOf("/") + 1, filrPath.length());
                            String fileType = filrPath.substring(filrPath.lastIndexOf("/") + 1, filrPath.lastIndexOf("."));
                            KLog.i(0, 11, "filename:" + fileName);
                            KLog.i(0, 11, "filetype:" + fileType);
                            presenter.updateAdvert(new File(filrPath), "", fileType, "/buss/" + fileName);
                        }
                    });

                }

            } else if (sendAdvertFileEvent.getCode() == ConstantCode.FAIL_CODE) {
                // On failure the counters and the read flag are reset at once, without waiting for
                // the speed callback.
                KLog.i(0, 11, tag, "收到event:" + sendAdvertFileEvent.getCode());
                BlueToothCommandManager.getInstance().setBleSpeed(false, new BleSpeedResultListener() {
                    @Override
                    public void onsetBleSpeedResult(Boolean isResult) {
                        if (isResult != null && !isResult) {
                            KLog.i(0, 11, tag, "设置为低速率");
                        }
                    }
                });
                currentLength = 0L;
                fileTotalSize = 0L;
                BluetoothState.setIsCanRead(true);
            } else if (sendAdvertFileEvent.getCode() == ConstantCode.RECONNECT_CODE) {

            }
        }
    }


    @Override
    public void setFileTotalSize(long fileTotalSize) {
        this.fileTotalSize = fileTotalSize;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent2 appComponent) {
        // Builds the Dagger component with the app component and this view, then injects the
        // presenter and other fields into this activity.
        DaggerCouponsCenterComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws before any toast is shown.
        Preconditions.checkNotNull(message);
        ToastUtils.showToast(this, message);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    /**
     * 本页面不处理权限请求
     */
    public void requestActivityPermission(PermissionCallback callback, boolean isRequired, String... permissions) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Supplies the layout resource that the base class inflates for this screen.
        return R.layout.activity_coupon_center;
    }

    @Override
    public Context getContext() {
        // The activity is its own Context, so presenter calls and navigation helpers all run
        // against this screen.
        return this;
    }
}
