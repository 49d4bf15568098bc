/*
 * Drives the real-time transit home screen: an advert banner, a bus-notify alarm chip, up to two
 * collected lines, and a list of nearby bus and subway stations whose passing lines get live
 * arrival data. A location callback registered in onCreate asks the presenter for station info,
 * and getNearStation then starts a chain of callbacks. The station search drops lines marked under
 * construction or suspended, WalkDistanceCalculator attaches walking distances, addBusStation
 * keeps five bus and two subway stations, and searchBus turns the first station's lines into
 * busLines. A CountDownTimer2 polls real-time data for those lines about every five seconds while
 * the hidden flag is false. Each result merged by setBusRealTimeMessage signals an emitter that
 * redraws the list at most once per second.
 */
package com.fenvedor.hzd.mvp.ui.fragment;

import android.animation.Animator;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.services.core.LatLonPoint;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.fenvedor.hzd.R;
import com.fenvedor.hzd.di.component.DaggerTravelRealTimeComponent;
import com.fenvedor.hzd.event.CommonEventBusEvent;
import com.fenvedor.hzd.mvp.base.AppBaseFragment;
import com.fenvedor.hzd.mvp.model.bean.BusLineSearchBean;
import com.fenvedor.hzd.mvp.model.bean.CollectionLineBean;
import com.fenvedor.hzd.mvp.model.bean.LineBean;
import com.fenvedor.hzd.mvp.model.bean.NearStationBean;
import com.fenvedor.hzd.mvp.model.bean.WalkDistanceBean;
import com.fenvedor.hzd.mvp.model.bean.request.BusRealTimeRequest;
import com.fenvedor.hzd.mvp.model.bean.response.CollectionBean;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseHomeAdvertInfo;
import com.fenvedor.hzd.mvp.presenter.TravelRealTimePresenter;
import com.fenvedor.hzd.mvp.ui.activity.BusLineDetailActivity;
import com.fenvedor.hzd.mvp.ui.activity.BusStationDetailActivity;
import com.fenvedor.hzd.mvp.ui.activity.CollectionDetailActivity;
import com.fenvedor.hzd.mvp.ui.activity.TravelSearchActivity;
import com.fenvedor.hzd.mvp.ui.adapter.CollectionLineAdapter;
import com.fenvedor.hzd.mvp.ui.adapter.NearStationAdapter;
import com.fenvedor.hzd.mvp.ui.decoration.RecycleViewDivider;
import com.fenvedor.hzd.mvp.ui.widget.AlertDialogUtil;
import com.fenvedor.hzd.mvp.ui.widget.AnimatorUtils;
import com.fenvedor.hzd.mvp.ui.widget.XRecyclerViewUtil;
import com.fenvedor.imageloader.glide.RoundedCornersTransformation;
import com.fenvedor.location.LocationAppManager;
import com.fenvedor.location.LocationResultEvent;
import com.stx.xhb.androidx.XBanner;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.GeoFenceManager;
import unnamed.AMapRouteBuilder;
import unnamed.CityManager;
import unnamed.RxSchedulers;
import io.reactivex.disposables.Disposable;
import unnamed.BusLineSearchManager;
import unnamed.NearStationSearcher;
import unnamed.WalkDistanceCalculator;
import unnamed.AppNavigator;
import io.reactivex.Observable;
import unnamed.CountDownTimer2;
import unnamed.TravelRealTimeView;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import unnamed.LocationHolder;
import unnamed.UserSession;
import unnamed.CouponAdvertTracker;
import unnamed.AppComponent2;
import unnamed.DensityUtils2;
import unnamed.LocationStore;
import unnamed.CityMismatchListener;
import unnamed.JsonStringUtils;
import com.fenvedor.hzd.utils.logUtil.KLog;

/**
 * ================================================
 * 实时
 * ================================================
 */
public class TravelRealTimeFragment extends AppBaseFragment<TravelRealTimePresenter> implements TravelRealTimeView {

    /**
     * Views from here down are bound by id through ButterKnife annotations and are used only after
     * the layout from initView is in place.
     */
    @BindView(R.id.attention_home_cardView)
    public CardView attentionHomeCardView;
    @BindView(R.id.bannerViewPager)
    public XBanner bannerViewPager;
    @BindView(R.id.home_alarm_content)
    public TextView homeAlarmContent;
    @BindView(R.id.home_alarm_orientation)
    public TextView homeAlarmOrientation;
    @BindView(R.id.home_alarm_group)
    public Group homeAlarmGroup;
    @BindView(R.id.home_alarm_view)
    public ConstraintLayout homeAlarmView;
    @BindView(R.id.collection_home_more)
    public ImageView collectionHomeMore;
    @BindView(R.id.collection_home_LL)
    public LinearLayout collectionHomeLL;
    @BindView(R.id.coll_recyler)
    public RecyclerView collRecyler;
    @BindView(R.id.near_home_title)
    public TextView nearHomeTitle;
    @BindView(R.id.near_station_recycler_view)
    public RecyclerView nearStationRecyclerView;

    /**
     * Adapter bound directly to nearStations; initTabLayout creates it, and both addBusStation and
     * the throttled subscription push nearStations into it with setList.
     */
    public NearStationAdapter nearStationAdapter;

    /**
     * Adapter for collected lines, filled by onResultCollectionDataList with at most two entries.
     */
    public CollectionLineAdapter collectionAdapter;

    /**
     * Rows actually shown: up to five type-1 stations plus up to two type-2 stations, sorted
     * together by addBusStation; setBusRealTimeMessage finds a row by its index here.
     */
    public List<NearStationBean> nearStations = new ArrayList<>();
    /**
     * Line search results for expanded stations; searchBus appends to it, getNearStation clears it
     * when the station set or city changes, and fresh polls each entry whose direction is 1.
     */
    public List<BusLineSearchBean> busLines = new ArrayList<>();

    /**
     * Latest search result minus stations left with no open lines; the city code of its first
     * element tells getNearStation whether cached state belongs to another city.
     */
    public List<NearStationBean> filteredStations = new ArrayList<>();

    /**
     * Stored by the subscription in initRxSignal; setBusRealTimeMessage calls onNext on it so that
     * list redraws are throttled.
     */
    public ObservableEmitter<Integer> emitter;
    /**
     * Polling timer: null while paused, created by initCountDownTimer, and started again by fresh
     * after each round of requests.
     */
    public CountDownTimer2 countDownTimer;

    /**
     * Type "1" and type "2" stations, each sorted and truncated before being merged into
     * nearStations.
     */
    public List<NearStationBean> busStations = new ArrayList<>();
    public List<NearStationBean> subwayStations = new ArrayList<>();

    /**
     * Station names from the previous search, compared with the next search to detect an unchanged
     * result; a non-empty list also lets getNearStation wipe cached data on a city change.
     */
    public List<String> stationNames = new ArrayList<>();

    /**
     * alarmDialog is built on the first alarm-cancel click and reused; cityDialog is built in
     * initData and reused for every city-mismatch prompt.
     */
    public AlertDialogUtil alarmDialog, cityDialog;
    /**
     * Whether the alarm chip is at full width; flipped on each click of home_alarm_view.
     */
    public boolean alarmExpanded = true;
    //是否未变更
    public Boolean stationsUnchanged = false;
    /**
     * True until onResume and again after onPause; while true, fresh sends no real-time requests
     * and new line results do not start the timer.
     */
    public boolean hidden = true;


    /**
     * Attaches an empty arguments bundle; this class reads no arguments.
     */
    public static TravelRealTimeFragment newInstance() {
        Bundle args = new Bundle();
        TravelRealTimeFragment fragment = new TravelRealTimeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_travel, container, false);
    }

    /**
     * Maps the view interface's (requestCode, intent) order onto the fragment's
     * startActivityForResult(intent, requestCode).
     */
    @Override
    public void launchActivityForResult(int requestCode, Intent intent) {
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers for location results when the fragment is created; each result goes to
        // onFragmentLocationResult, which starts the station lookup and the polling timer.
        new LocationAppManager(this, true, mlocationClient -> {
            onFragmentLocationResult(mlocationClient);
        });
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must run before anything can reach setBusRealTimeMessage, which calls emitter.onNext
        // with no null check; it also calls mPresenter directly, so injection must already be
        // done.
        initRxSignal();
        //初始化recyclerView
        initCollection();
        initTabLayout();

        cityDialog = new AlertDialogUtil(getContext()).builder();
    }

    @Override
    public void onResume() {
        super.onResume();
        inResume();
    }

    /**
     * Marks the page visible, reloads collections for logged-in users (hiding that section
     * otherwise), reloads the banner, and redraws the alarm chip from GeoFenceManager state.
     */
    public void inResume() {
        hidden = false;
        KLog.i(0, 11, TravelRealTimeFragment.class.getSimpleName(), new Object[]{"界面可见"});
        if (UserSession.isLogin(getActivity())) {
            if (mPresenter != null) {
                mPresenter.getCollectionList();
            }
        } else {
            collectionHomeLL.setVisibility(View.GONE);
        }
        //轮播
        if (mPresenter != null) {
            mPresenter.getAdvertDataList();
        }
        refreshAlarm();
    }

    @Override
    public void onPause() {
        super.onPause();
        pause();
    }

    /**
     * Stops polling by cancelling and dropping the timer, so the next initCountDownTimer builds a
     * new one; pending collection requests are cancelled as well.
     */
    public void pause() {
        hidden = true;
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (mPresenter != null) {
            mPresenter.cancelGetCollection();
        }
    }

    /**
     * Nested scrolling and focus are turned off for this list; the adapter starts with no data and
     * is filled by onResultCollectionDataList.
     */
    private void initCollection() {
        collRecyler.setLayoutManager(XRecyclerViewUtil.getLinearLayoutManager(getContext()));
        collRecyler.setNestedScrollingEnabled(false);
        collRecyler.setFocusable(false);
        collectionAdapter = new CollectionLineAdapter(R.layout.item_collection, null, false);
        collRecyler.setAdapter(collectionAdapter);
        // A tap opens the line detail with the end stop, line number, city code and area code; the
        // sequence extra is added only when the entry has a nearest real-time bus.
        collectionAdapter.setOnItemClickListener((adapter, view, position) -> {
            CollectionLineBean dataBean = (CollectionLineBean) adapter.getData().get(position);
            Intent intent = new Intent(getActivity(), BusLineDetailActivity.class);
            intent.putExtra("intent_bus_end_station_name", dataBean.getEnd_stop());
            intent.putExtra("intent_bus_line_name", dataBean.getLine_no());
            intent.putExtra("intent_bus_line_city_code", dataBean.getCity_code());
            intent.putExtra("intent_bus_line_ad_code", dataBean.getAd_code());
            if (dataBean.getRecently_one_station_real_bus() != null) {
                intent.putExtra("intent_bus_line_seq", dataBean.getRecently_one_station_real_bus().getSeq());
            }
            launchActivity(intent);
        });
    }

    /**
     * Each location result requests station info and then makes sure the polling timer exists,
     * firing a refresh at once if lines are already known.
     */
    public void onFragmentLocationResult(Map<String, String> result) {
        KLog.i(0, 11, TAG, new Object[]{"定位信息： " + result});
        //请求附近站点信息
        if (mPresenter != null) {
            KLog.i(0, 11, TravelRealTimeFragment.class.getSimpleName(), new Object[]{"获取附近站点"});
            mPresenter.getStationInfo();
        }
        initCountDownTimer();
    }

    private void initCountDownTimer() {
        if (countDownTimer == null) {
            // One-shot 5000 ms countdown with 1000 ms ticks; ticks do nothing, and onFinish calls
            // fresh, which starts the timer again, so lines are polled about every five seconds
            // until pause cancels it.
            countDownTimer = new CountDownTimer2(5000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    //刷新当前
                    fresh(busLines);
                }
            };
        }
        // An empty busLines means searchBus has delivered nothing yet; its callback calls this
        // method again when results arrive.
        if (busLines.size() > 0) {
            fresh(busLines);
        }
    }

    /**
     * Builds one BusRealTimeRequest per line from its area and city codes, line name, last station
     * with coordinates, and station sequence, and passes it to the presenter with the line bean
     * and the value 1. Nothing happens, including no timer restart, when mPresenter is null or the
     * list is empty.
     */
    private void fresh(List<BusLineSearchBean> busLines) {
        if (mPresenter != null && busLines.size() > 0) {
            for (BusLineSearchBean busLineSearchBean : busLines) {
                // Only lines with direction 1 are polled; other entries stay in busLines without
                // requests.
                if (busLineSearchBean.getDirection() == 1) {
                    BusRealTimeRequest busRealTimeParams = new BusRealTimeRequest();
                    busRealTimeParams.setAdCode(busLineSearchBean.getAdCode());
                    busRealTimeParams.setCityCode(busLineSearchBean.getCityCode());
                    busRealTimeParams.setLineNo(busLineSearchBean.getBusLineName());
                    busRealTimeParams.setStationLast(busLineSearchBean.getLastStationName());

                    busRealTimeParams.setStationLastLat(busLineSearchBean.getLastStationLat());
                    busRealTimeParams.setStationLastLng(busLineSearchBean.getLastStationLng());
                    busRealTimeParams.setSeq(busLineSearchBean.getStationSeq());
                    // While hidden, requests are skipped but the timer below is still restarted.
                    if (!hidden) {
                        mPresenter.getBusRealTime(busRealTimeParams, busLineSearchBean, 1);
                    }
                }
            }
            // Restarting here turns the one-shot countdown into a repeating poll, because onFinish
            // calls fresh and fresh calls start again.
            countDownTimer.start();
        }
    }

    /**
     * Sets up the nearby list with a RecycleViewDivider given 12 dp converted to pixels, binds the
     * adapter directly to nearStations, and then wires its click handlers.
     */
    private void initTabLayout() {
        nearStationRecyclerView.setLayoutManager(XRecyclerViewUtil.getLinearLayoutManager(getContext()));
        nearStationRecyclerView.addItemDecoration(new RecycleViewDivider(getContext(), LinearLayoutManager.VERTICAL, DensityUtils2.dp2px(12.0F, getContext()), 0));
        nearStationRecyclerView.setNestedScrollingEnabled(false);
        nearStationRecyclerView.setFocusable(false);

        nearStationAdapter = new NearStationAdapter(R.layout.item_near_station, nearStations);
        nearStationRecyclerView.setAdapter(nearStationAdapter);

        initClick();
    }

    private void initClick() {
        nearStationAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Ignores a tap whose position is beyond the current data, as can happen just after
            // the list shrinks.
            if (adapter.getData().size() > position) {
                NearStationBean dataBean = (NearStationBean) adapter.getItem(position);
                Intent intent = new Intent(getActivity(), BusStationDetailActivity.class);
                intent.putExtra("intent_bus_station_name", dataBean.getStationName());
                intent.putExtra("intent_bus_station_type", dataBean.getType());
                // Coordinates are passed as strings built by concatenation, so a latitude of 30.25
                // is sent as "30.25".
                intent.putExtra("intent_bus_station_lat", dataBean.getEndLat() + "");
                intent.putExtra("intent_bus_station_lng", dataBean.getEndLng() + "");
                launchActivity(intent);
            }
        });

        // For item_type_more, marks the row open and loads that station's lines; for
        // my_item_station_icon, builds a walking route only when the selected city is the located
        // city, and otherwise shows the mismatch dialog.
        nearStationAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.item_type_more:
                    NearStationBean item = (NearStationBean) adapter.getItem(position);
                    item.setOpen(true);
                    searchBus(position);
                    break;
                case R.id.my_item_station_icon:
                    NearStationBean itemBean = (NearStationBean) adapter.getItem(position);
                    if (itemBean != null) {
                        // Compares the city picked by the user with the city code of the last
                        // location held by LocationHolder.
                        if (CityManager.getInstance().getSelectCityCode().equals(LocationHolder.locationParams.getCityCode())) {
                            if (mPresenter != null) {
                                AMapRouteBuilder.getInstance(getActivity())
                                        .setStartLat(itemBean.getStartLat())
                                        .setStartLng(itemBean.getStartLng())
                                        .setEndLat(itemBean.getEndLat())
                                        .setEndLng(itemBean.getEndLng())
                                        .builder();
                            }
                        } else {
                            cityDialog.setGone()
                                    .setTitle(getResources().getString(R.string.dialog_title))
                                    .setCancelable(true)
                                    .setMsg(getResources().getString(R.string.select_city_mismatch_dialog))
                                    .setPositiveButton(getResources().getString(R.string.select_city_mismatch_dialog_ok),
                                            new CityMismatchListener(TravelRealTimeFragment.this)
                                    ).show();
                        }
                    }
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * One handler for the search entry, chat entry, alarm chip and its close button, and the
     * collections "more" button; travel_select_zxing and bus_trip_alarm are bound too but fall to
     * the default branch.
     */
    @OnClick({R.id.item_travel_select, R.id.home_alarm_view, R.id.travel_select_zxing,
            R.id.ture_to_chat, R.id.bus_trip_alarm, R.id.bus_trip_close, R.id.collection_home_more
    })
    public void handleOnClickEvent(View view) {
        switch (view.getId()) {
            case R.id.item_travel_select:
                launchActivity(new Intent(getContext(), TravelSearchActivity.class));
                break;
            case R.id.ture_to_chat:
                if (mPresenter != null) {
                    mPresenter.startMeltCloudChat();
                }
                break;
            case R.id.bus_trip_close:
                if (alarmDialog == null) {
                    alarmDialog = new AlertDialogUtil(getContext()).builder();
                }
                alarmDialog.setGone()
                        .setTitle(getContext().getResources().getString(R.string.dialog_title))
                        .setCancelable(true)
                        .setMsg("是否取消乘车提醒？")
                        .setPositiveButton(getContext().getResources().getString(R.string.common_confirm), v -> {
                            // Confirming clears the alarm: it hides the chip, resets each
                            // bus-notify field in GeoFenceManager to empty or 0, and removes the
                            // geofence of each drop-off station in its list.
                            homeAlarmContent.setText("");
                            homeAlarmView.setVisibility(View.GONE);
                            GeoFenceManager.getInstance().setBusNotifyId("");
                            GeoFenceManager.getInstance().setBusNotifySeq(0);
                            GeoFenceManager.getInstance().setBusNotifyLineName("");
                            GeoFenceManager.getInstance().setBusNotifyOrientation("");
                            GeoFenceManager.getInstance().setBusNotifyOnStation("");
                            for (int i = 0; i < GeoFenceManager.getInstance().getBusNotifyOffStationList().size(); i++) {
                                GeoFenceManager.getInstance().removeGeoFence(GeoFenceManager.getInstance().getBusNotifyOffStationList().get(i));
                            }
                        }).setNegativeButton(getContext().getResources().getString(R.string.common_cancel), (v) -> {
                    alarmDialog.dismiss();
                }).show();
                break;
            case R.id.home_alarm_view:
                // Collapsing hides the text group at animation start and shrinks the chip from 200
                // to 40; expanding grows it from 40 to 200 and shows the group only at the end. In
                // both cases the chip is disabled while animating, so a tap cannot start a second
                // animation midway.
                if (alarmExpanded) {
                    new AnimatorUtils(getContext()).setView(homeAlarmView)
                            .setChangeWidthAnim(200, 40, 500)
                            .setAnimatorListener(new AnimatorUtils.onViewAnimatorListener() {
                                @Override
                                public void onAnimationCancel(View view, Animator animation) {

                                }

                                @Override
                                public void onAnimationStart(View view, Animator animation) {
                                    homeAlarmGroup.setVisibility(View.GONE);
                                    homeAlarmView.setEnabled(false);
                                }

                                @Override
                                public void onAnimationEnd(View view, Animator animation) {
                                    homeAlarmView.setEnabled(true);
                                }

                                @Override
                                public void onAnimationRepeat(View view, Animator animation) {

                                }
                            }).start();
                } else {
                    new AnimatorUtils(getContext()).setView(homeAlarmView)
                            .setChangeWidthAnim(40, 200, 500)
                            .setAnimatorListener(new AnimatorUtils.onViewAnimatorListener() {
                                @Override
                                public void onAnimationCancel(View view, Animator animation) {

                                }

                                @Override
                                public void onAnimationStart(View view, Animator animation) {
                                    homeAlarmView.setEnabled(false);
                                }

                                @Override
                                public void onAnimationEnd(View view, Animator animation) {
                                    homeAlarmGroup.setVisibility(View.VISIBLE);
                                    homeAlarmView.setEnabled(true);
                                }

                                @Override
                                public void onAnimationRepeat(View view, Animator animation) {

                                }
                            }).start();
                }
                // Flipped as the animation starts, not when it ends; the disabled chip keeps the
                // flag in step with what is on screen.
                alarmExpanded = !alarmExpanded;
                break;
            case R.id.collection_home_more:
                // Without a login, the presenter opens login and the method returns without
                // opening the collections page.
                if (UserSession.isNotLogin(getContext())) {
                    if (mPresenter != null) {
                        mPresenter.intentLoginActivity();
                    }
                    return;
                }
                launchActivity(new Intent(getActivity(), CollectionDetailActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * 处理事件总线消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHandleMessageEvent(CommonEventBusEvent event) {
        // Each case casts getData() to one fixed type, so a payload of any other type throws
        // ClassCastException.
        switch (event.getCode()) {
            case 10039:
                // Results with no map, or arriving before injection, are ignored; otherwise city,
                // codes, address and coordinates are written to LocationStore.
                LocationResultEvent locationResult = (LocationResultEvent) event.getData();
                if (locationResult.getResult() == null || mPresenter == null) {
                    return;
                }
                String latitude = locationResult.getResult().get("latitude");
                String longitude = locationResult.getResult().get("longitude");
                String cityCode = locationResult.getResult().get("cityCode");
                String cityName = locationResult.getResult().get("city");
                String adCode = locationResult.getResult().get("adCode");
                String address = locationResult.getResult().get("address");
                LocationStore.getInstance(getActivity())
                        .setCityName(cityName)
                        .setCityCode(cityCode)
                        .setAdCode(adCode)
                        .setAddress(address)
                        .setLag(latitude)
                        .setLng(longitude).builder();
                if (!TextUtils.isEmpty(CityManager.getInstance().getSelectCityCode())) {
                    boolean cityMatch = Objects.equals(cityCode, CityManager.getInstance().getSelectCityCode());
                }
                break;
            case 10047:
                if (event.getData() == null) {
                    return;
                }
                // Opens the line detail with the line id, codes, end station and sequence carried
                // by the event's LineBean.
                LineBean lineBean = (LineBean) event.getData();
                Intent intent = new Intent(getActivity(), BusLineDetailActivity.class);
                intent.putExtra("intent_bus_line_id", lineBean.getLineId());
                intent.putExtra("intent_bus_line_name", lineBean.getLine_no());
                intent.putExtra("intent_bus_line_city_code", lineBean.getCityCode());
                intent.putExtra("intent_bus_line_ad_code", lineBean.getAdCode());
                intent.putExtra("intent_bus_line_name", lineBean.getLine_no());
                intent.putExtra("intent_bus_end_station_name", lineBean.getEndStationName());
                intent.putExtra("intent_bus_line_seq", lineBean.getSeq());
                launchActivity(intent);
                break;
            case 10052:
                // The payload decides whether the nearby list takes part in nested scrolling.
                Boolean stopScroller = (Boolean) event.getData();
                nearStationRecyclerView.setNestedScrollingEnabled(stopScroller);
                break;
            case 10053:
            // Both codes only redraw the alarm chip from GeoFenceManager.
            case 10054:
                refreshAlarm();
                break;
            default:
                break;
        }
    }

    //节流刷新附近站点列表
    private void initRxSignal() {
        // The create callback only stores the emitter. throttleLast passes just the last signal in
        // each 1000 ms window, and the list is redrawn on the main thread, so ten real-time
        // results within one second cause a single setList call.
        Disposable disposable = Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> pc) throws Exception {
                emitter = pc;
            }
        }).throttleLast(1000, TimeUnit.MILLISECONDS).observeOn(RxSchedulers.mainThread())
                .subscribe(integer -> {
                    nearStationAdapter.setList(nearStations);
                });
        // addDispose is called on mPresenter directly, so this needs the presenter already
        // injected.
        mPresenter.addDispose(disposable);
    }

    /**
     * Returns early until both a selected city code and a search point exist. Cached results are
     * dropped on a city change, and the search runs with an empty key, page number 10 and radius
     * 1000 around CityManager's point.
     */
    @Override
    public void getNearStation(String key, String keyType) {
        if (TextUtils.isEmpty(CityManager.getInstance().getSelectCityCode())) {
            KLog.i(0, 11, TravelRealTimeFragment.class.getSimpleName(), new Object[]{"城市编码为空，返回"});
            return;
        }
        if (CityManager.getInstance().getLatLonPoint() == null) {
            KLog.i(0, 11, TravelRealTimeFragment.class.getSimpleName(), new Object[]{"经纬度为空，返回"});
            return;
        }
        // The nearby-stations title is used only when the picked city matches the located city;
        // otherwise the city-centre title is used.
        if (CityManager.getInstance().getSelectCityCode().equals(LocationHolder.locationParams.getCityCode())) {
            nearHomeTitle.setText("附近站点");
        } else {
            nearHomeTitle.setText("市中心");
        }
        //当前搜索城市与上次搜索站点城市是否一致。

        for (int i = 0; i < stationNames.size(); i++) {
            // At most one wipe happens here. With stationNames non-empty, every cached list and
            // the adapter are cleared when there are no filtered stations, or when
            // JsonStringUtils.isDiff reports the selected city and the first station's city as
            // different. With stationNames empty, nothing is cleared.
            if (filteredStations.isEmpty() || JsonStringUtils.isDiff(CityManager.getInstance().getSelectCityCode(), filteredStations.get(0).getCityCode())) {
                busLines.clear();
                filteredStations.clear();
                stationNames.clear();
                busStations.clear();
                subwayStations.clear();
                nearStations.clear();
                nearStationAdapter.notifyDataSetChanged();
                break;
            }
        }
        KLog.i(0, 11, TravelRealTimeFragment.class.getSimpleName(), new Object[]{"查询附近站点"});
        NearStationSearcher.getInstance(getContext())
                .setCityCode(CityManager.getInstance().getSelectCityCode())
                .setKey("")
                .setKeyType(keyType)
                .setLatLonPoint(CityManager.getInstance().getLatLonPoint())
                .setPageNubmer(10)
                .setRadius(1000)
                .setOnBusStationDataListener(busStationList -> {
                    // Empty results change nothing and leave the previous list on screen.
                    if (busStationList.size() > 0) {
                        // Change check: with equal sizes, each new name removes its first match
                        // from stationNames, and an empty remainder means unchanged. Old [A, B]
                        // with new [B, A] removes both, so unchanged; old [A, B] with new [A, C]
                        // leaves B, so changed. Different sizes always count as changed.
                        if (busStationList.size() == stationNames.size()) {
                            for (int i = 0; i < busStationList.size(); i++) {
                                for (int j = 0; j < stationNames.size(); j++) {
                                    if (busStationList.get(i).getStationName().equals(stationNames.get(j))) {
                                        stationNames.remove(j);
                                        break;
                                    }
                                }
                            }
                            stationsUnchanged = stationNames.size() < 1 ? true : false;
                        } else {
                            stationsUnchanged = false;
                        }
                        // stationNames is refilled before the early return, so the next search
                        // compares against this result.
                        stationNames.clear();
                        for (int i = 0; i < busStationList.size(); i++) {
                            stationNames.add(busStationList.get(i).getStationName());
                        }

                        // For an unchanged set, the displayed rows and busLines stay as they are,
                        // and polling goes on without interruption.
                        if (stationsUnchanged) {
                            return;
                        }

                        busLines.clear();
                        filteredStations.clear();
                        filteredStations.addAll(busStationList);
                        busStations.clear();
                        subwayStations.clear();
                        // Walks backwards so that removals do not shift indices still to be
                        // visited. Line names containing the under-construction or suspended
                        // marker are dropped, and a station left with no lines is removed.
                        for (int i = filteredStations.size() - 1; i >= 0; i--) {
                            NearStationBean nearStationBean = filteredStations.get(i);
                            for (int j = nearStationBean.getThroughBus().size() - 1; j >= 0; j--) {
                                if (nearStationBean.getThroughBus().get(j).contains("在建") || nearStationBean.getThroughBus().get(j).contains("停运")) {
                                    nearStationBean.getThroughBus().remove(j);
                                }
                            }
                            if (nearStationBean.getThroughBus().size() == 0) {
                                filteredStations.remove(i);
                            }
                        }
                        // Continues asynchronously through calculateDistance and addBusStation;
                        // nearStations changes only once walking distances come back.
                        calculateDistance(filteredStations);
                    }
                })
                .bulider();
    }

    /**
     * Searches each open line passing the station at currentPosition in nearStations. A null line
     * name ends the loop, so later lines are not searched. Each non-empty result is appended to
     * busLines, and while visible initCountDownTimer fires an immediate poll round.
     */
    private void searchBus(int currentPosition) {
        if (nearStations.size() > 0) {
            NearStationBean busStation = nearStations.get(currentPosition);
            if (busStation.getThroughBus().size() > 0) {
                for (int i = 0; i < busStation.getThroughBus().size(); i++) {
                    if (busStation.getThroughBus().get(i) != null) {
                        if (!busStation.getThroughBus().get(i).contains("在建") && !busStation.getThroughBus().get(i).contains("停运")) {
                            String lineName = busStation.getThroughBus().get(i);
                            //地铁名字加前缀
                            if (busStation.getType().equals("2")) {
                                if (!lineName.startsWith("地铁")) {
                                    lineName = "地铁" + lineName;
                                }
                            }
                            // A new manager per line, with an empty lineId; currentPosition
                            // carries the station's row index in nearStations.
                            BusLineSearchManager busLineSearchManager = new BusLineSearchManager();
                            busLineSearchManager.setLineName(lineName)
                                    .setCityCode(busStation.getCityCode())
                                    .setLineId("")
                                    .setAdCode(busStation.getAdCode())
                                    .setWaitStationName(busStation.getStationName())
                                    .setCurrentPosition(currentPosition)
                                    .setOnBusLineDataListener(new BusLineSearchManager.BusLineDataCallback() {
                                        @Override
                                        public void onBusLineDataResult(List<BusLineSearchBean> busLineList) {
                                            if (busLineList.size() > 0) {
                                                // Results from several lines and from repeated
                                                // expand taps accumulate here; only getNearStation
                                                // clears busLines.
                                                busLines.addAll(busLineList);
                                                if (!hidden) {
                                                    initCountDownTimer();
                                                }
                                            }
                                        }
                                    })
                                    .filterBulider();
                        }
                    } else {
                        return;
                    }
                }
            }
        }
    }

    /**
     * 计算距离
     *
     * @param busStationList 公交站点
     */
    private void calculateDistance(List<NearStationBean> busStationList) {
        // Destination points follow list order and use each station's end coordinates; the start
        // is CityManager's current search point.
        ArrayList<LatLonPoint> latLags = new ArrayList<>();
        for (int i = 0; i < busStationList.size(); i++) {
            latLags.add(new LatLonPoint(busStationList.get(i).getEndLat(), busStationList.get(i).getEndLng()));
        }
        WalkDistanceCalculator.getInstance(getContext())
                .setStartPoint(CityManager.getInstance().getLatLonPoint())
                .setLatLngList(latLags)
                .setOnWalkDistanceDataListListener(walkDistanceList -> {
                    addBusStation(busStationList, walkDistanceList);
                }).bulider();
    }


    /**
     * Completes the station chain: it attaches distances, drops repeated station ids, splits by
     * type, keeps five bus and two subway stations, shows them, and searches the first row's
     * lines.
     */
    private void addBusStation(List<NearStationBean> busStationList, List<WalkDistanceBean> walkDistanceList) {
        for (int i = 0; i < busStationList.size(); i++) {
            for (int k = 0; k < walkDistanceList.size(); k++) {
                NearStationBean itembusStationList = busStationList.get(i);
                // Distances are matched back by exact equality of the returned end point with the
                // station's end coordinates; a station with no equal point keeps its previous
                // distance.
                if (walkDistanceList.get(k).getEndPoint().getLatitude() == itembusStationList.getEndLat() && walkDistanceList.get(k).getEndPoint().getLongitude() == itembusStationList.getEndLng()) {
                    // DecimalFormat "#" rounds to a whole number in its default half-even mode, so
                    // 352.6 gives "353" and 352.5 gives "352", which is then parsed into an int.
                    DecimalFormat df = new DecimalFormat("#");
                    itembusStationList.setDistance(Integer.parseInt(df.format(walkDistanceList.get(k).getDistance())));
                }
            }
        }

        // 去重
        for (int i = 0; i < busStationList.size(); i++) {
            for (int j = 0; j < busStationList.size(); j++) {
                if (i != j && busStationList.get(i).getStationId().equals(busStationList.get(j).getStationId())) {
                    busStationList.remove(busStationList.get(j));
                }
            }
        }

        // Only types "1" and "2" are kept; stations of any other type are not shown.
        for (int i = 0; i < busStationList.size(); i++) {
            if ("1".equals(busStationList.get(i).getType())) {
                busStations.add(busStationList.get(i));
            } else if ("2".equals(busStationList.get(i).getType())) {
                subwayStations.add(busStationList.get(i));
            }
        }

        // Each group is sorted by NearStationBean's own ordering before truncation, so the kept
        // entries are the first ones in that order.
        Collections.sort(busStations);
        Collections.sort(subwayStations);

        // With 8 bus and 3 subway stations, 5 and 2 remain, so at most 7 rows are shown.
        if (busStations.size() > 5) {
            busStations = busStations.subList(0, 5);
        }
        if (subwayStations.size() > 2) {
            subwayStations = subwayStations.subList(0, 2);
        }

        // The merged rows are sorted again, so bus and subway stations interleave by the same
        // ordering.
        nearStations.clear();
        nearStations.addAll(busStations);
        nearStations.addAll(subwayStations);
        Collections.sort(nearStations);
        nearStationAdapter.setList(nearStations);
        // Only the first row's lines are searched automatically; other rows load when
        // item_type_more is tapped.
        searchBus(0);
    }

    /**
     * 刷新提醒
     */
    private void refreshAlarm() {
        // The chip is shown only when both the notify id and the line name are set; the
        // orientation is shown with a direction suffix.
        if (!TextUtils.isEmpty(GeoFenceManager.getInstance().getBusNotifyId())
                && !TextUtils.isEmpty(GeoFenceManager.getInstance().getBusNotifyLineName())) {
            homeAlarmView.setVisibility(View.VISIBLE);
            homeAlarmContent.setText(GeoFenceManager.getInstance().getBusNotifyLineName());
            homeAlarmOrientation.setText(GeoFenceManager.getInstance().getBusNotifyOrientation() + "方向");
        } else {
            homeAlarmView.setVisibility(View.GONE);
        }
    }

    /**
     * Returns a new RxPermissions bound to this fragment on each call.
     */
    public RxPermissions getRxPermissions() {
        return new RxPermissions(this);
    }

    @Override
    public void onHomeAdvertInfoListResult(List<ResponseHomeAdvertInfo> homeAdvertInfoList) {
        // A null or empty list hides the banner.
        if (homeAdvertInfoList != null && homeAdvertInfoList.size() > 0) {
            bannerViewPager.setVisibility(View.VISIBLE);
            bannerViewPager.setBannerData(homeAdvertInfoList);
            // Runs per page image: it reports an exposure with a fixed 0L and empty extra fields,
            // loads the image with Glide centre-cropped and then rounded on all corners with
            // arguments 15 and 0, and sets the page change duration to 1000 each time.
            bannerViewPager.loadImage((banner, dataBean, view, position) -> {
                ResponseHomeAdvertInfo bean = (ResponseHomeAdvertInfo) dataBean;
                // 上报优惠券曝光
                CouponAdvertTracker.postCouponAdvertView(getContext(),
                        0L,
                        bean.getAdvertId(),
                        bean.getBannerId(),
                        bean.getAdvertPosition() + "",
                        "",
                        ""
                );
                // 配置圆角
                RoundedCornersTransformation transformation = new RoundedCornersTransformation(15, 0, RoundedCornersTransformation.CornerType.ALL);
                MultiTransformation multi = new MultiTransformation<>(new CenterCrop(), transformation);
                ImageView image = (ImageView) view;
                Glide.with(getContext())
                        .load(bean.getImgUrl())
                        .apply(RequestOptions.bitmapTransform(multi))
                        .into(image);
                banner.setPageChangeDuration(1000);
            });
            // A tap first lets AppNavigator act on the advert, then reports the click with the
            // same ids used by the exposure report.
            bannerViewPager.setOnItemClickListener((banner, dataBean, view, position) -> {
                ResponseHomeAdvertInfo bean = (ResponseHomeAdvertInfo) dataBean;
                AppNavigator.handleBannerIntent(getContext(), bean);
                // 上报优惠券点击
                CouponAdvertTracker.postCouponAdvertClick(getContext(),
                        0L,
                        bean.getAdvertId(),
                        bean.getBannerId(),
                        bean.getAdvertPosition() + ""
                );
            });
        } else {
            bannerViewPager.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResultCollectionDataList(List<CollectionBean> collectionBeans) {
        // Results that arrive after the presenter is gone are ignored.
        if (mPresenter == null) {
            return;
        }
        // Only type-1 collections become lines: each content string is parsed by Gson into a
        // CollectionLineBean and tagged with its collect id, and the section is shown once any
        // exists.
        List<CollectionLineBean> dataBeans = new ArrayList<>();
        for (CollectionBean bean : collectionBeans) {
            if (bean.getType() == 1) {
                List<CollectionBean> busList = new ArrayList<>();
                busList.add(bean);
                collectionHomeLL.setVisibility(View.VISIBLE);
                Gson gson = new Gson();
                if (busList.size() < 1) {
                    collectionHomeLL.setVisibility(View.GONE);
                    return;
                }
                for (int i = 0; i < busList.size(); i++) {
                    CollectionLineBean collectionLineBean = gson.fromJson(busList.get(i).getContent(), CollectionLineBean.class);
                    collectionLineBean.setCollection_id(busList.get(i).getCollectId());
                    dataBeans.add(collectionLineBean);
                }
            }
        }
        // With no lines, the section is hidden and the adapter cleared, so older entries do not
        // linger.
        if (dataBeans.size() < 1) {
            collectionHomeLL.setVisibility(View.GONE);
            dataBeans.clear();
            collectionAdapter.setList(dataBeans);
            return;
        }
        // Two or more lines show only the first two; four collections give subList(0, 2).
        if (dataBeans.size() > 1) {
            collectionAdapter.setList(dataBeans.subList(0, 2));
        } else {
            collectionAdapter.setList(dataBeans);
        }
    }

    /**
     * 设置实时信息
     *
     * @param busLineValues 公交信息
     */
    @Override
    public synchronized void setBusRealTimeMessage(LineBean busLineValues) {
        // Updates the row whose index equals the result's currentPosition; a position outside
        // nearStations updates nothing but still triggers a redraw.
        for (int i = 0; i < nearStations.size(); i++) {
            if (i == busLineValues.getCurrentPosition()) {
                NearStationBean nearStationBean = nearStations.get(i);
                boolean isCanDo = false;
                List<LineBean> busLineList = new ArrayList<>();
                // With an existing line list, the first entry with the same line number is
                // overwritten field by field and stamped with the current time, but only when the
                // result's city code equals the selected city; otherwise the search goes on. A row
                // without a list gets a new list holding just this result.
                if (nearStationBean.getLineList() != null) {
                    busLineList = nearStationBean.getLineList();
                    for (int j = 0; j < busLineList.size(); j++) {
                        if (busLineValues.getLine_no().equals(busLineList.get(j).getLine_no())) {
                            if (busLineValues.getCityCode().equals(CityManager.getInstance().getSelectCityCode())) {
                                isCanDo = true;
                                LineBean lineBean = busLineList.get(j);
                                lineBean.setRecently_station_real_bus(busLineValues.getRecently_station_real_bus());
                                lineBean.setType(busLineValues.getType());
                                lineBean.setOrientation(busLineValues.getOrientation());
                                lineBean.setAdCode(busLineValues.getAdCode());
                                lineBean.setCityCode(busLineValues.getCityCode());
                                lineBean.setDirection(busLineValues.getDirection());
                                lineBean.setLineId(busLineValues.getLineId());
                                lineBean.setPrice(busLineValues.getPrice());
                                lineBean.setEndTime(busLineValues.getEndTime());
                                lineBean.setLine_no(busLineValues.getLine_no());
                                lineBean.setFirstTime(busLineValues.getFirstTime());
                                lineBean.setSeq(busLineValues.getSeq());
                                lineBean.setStartStationLng(busLineValues.getStartStationLng());
                                lineBean.setStartStationLat(busLineValues.getStartStationLat());
                                lineBean.setStartStationName(busLineValues.getStartStationName());
                                lineBean.setEndStationName(busLineValues.getEndStationName());
                                lineBean.setEndStationLat(busLineValues.getEndStationLat());
                                lineBean.setEndStationLng(busLineValues.getEndStationLng());
                                lineBean.setWaitStationName(busLineValues.getWaitStationName());
                                lineBean.setWaitStationLat(busLineValues.getWaitStationLat());
                                lineBean.setWaitStationLng(busLineValues.getWaitStationLng());
                                lineBean.setBasePrice(busLineValues.getBasePrice());
                                lineBean.setCurrentPosition(busLineValues.getCurrentPosition());
                                lineBean.setLine_type(busLineValues.getLine_type());
                                lineBean.setHas_real_time(busLineValues.getHas_real_time());
                                lineBean.setBounds(busLineValues.getBounds());
                                lineBean.setBusStations(busLineValues.getBusStations());
                                lineBean.setDirectionsCoordinates(busLineValues.getDirectionsCoordinates());
                                lineBean.setTotalPrice(busLineValues.getTotalPrice());
                                lineBean.setMockLastTime(System.currentTimeMillis());
                                break;
                            }
                        }
                    }
                } else {
                    busLineList.add(busLineValues);
                    nearStationBean.setLineList(busLineList);
                    isCanDo = true;
                }
                // If nothing matched, or a match was in another city, the result is appended, so
                // the same line number can then appear twice in one row.
                if (!isCanDo) {
                    busLineList.add(busLineValues);
                    nearStationBean.setLineList(busLineList);
                }
            }
        }
        // Signals the throttled subscription from initRxSignal to redraw; emitter must already be
        // set by then.
        emitter.onNext(1);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent2 appComponent) {
        // Dagger builds the component from the app component with this fragment as the view and
        // injects this fragment's fields.
        DaggerTravelRealTimeComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }
}
