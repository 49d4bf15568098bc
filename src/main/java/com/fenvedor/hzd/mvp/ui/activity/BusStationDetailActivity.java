/*
 * Shows one transit station on an AMap map, with a bottom sheet listing the lines that pass
 * through it and their real-time arrival data. initData reads the station name, type and
 * coordinates from the launching Intent, and finishes at once if the name or a coordinate is
 * empty. Otherwise it sets up the map, sheet and lists, then starts two async lookups. A
 * walking-distance calculation rewrites the title. A nearby-station search yields line names, and
 * each name feeds a line search that fills primaryLines and secondaryLines. fresh asks the
 * presenter for real-time data for the current direction, and setBusRealTimeMessage merges each
 * reply into lines. A CountDownTimer2 repeats the refresh; onPause and onDestroy cancel it, and
 * onResume builds a new one.
 */
package com.fenvedor.hzd.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.fenvedor.hzd.R;
import com.fenvedor.hzd.di.component.DaggerBusStationDetailComponent;
import com.fenvedor.hzd.event.CommonEventBusEvent;
import com.fenvedor.hzd.mvp.base.AppBaseActivity;
import com.fenvedor.hzd.mvp.model.bean.BusLineSearchBean;
import com.fenvedor.hzd.mvp.model.bean.LineBean;
import com.fenvedor.hzd.mvp.model.bean.request.BusRealTimeRequest;
import com.fenvedor.hzd.mvp.presenter.BusStationDetailPresenter;
import com.fenvedor.hzd.mvp.ui.adapter.BusStationDetailLineAdapter;
import com.fenvedor.hzd.mvp.ui.adapter.StationBusLineAdapter;
import com.fenvedor.hzd.mvp.ui.widget.XRecyclerViewUtil;
import com.fenvedor.hzd.mvp.ui.widget.behavior.ExtendedBottomSheetBehavior;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.BusLineSearchManager;
import unnamed.BusRealTimeView;
import unnamed.AppComponent2;
import unnamed.ActivityNavigator;
import unnamed.CityManager;
import unnamed.CountDownTimer2;
import unnamed.DensityUtils2;
import unnamed.LatLngUtils;
import com.fenvedor.hzd.utils.logUtil.KLog;
import unnamed.NearStationSearcher;
import dagger.internal.Preconditions;
import unnamed.ToastUtils;
import unnamed.WalkDistanceCalculator;
import unnamed.StationInfoWindowAdapter;
import unnamed.SpannableUtils;

/**
 * 用途: 站点详情页面
 */
public class BusStationDetailActivity extends AppBaseActivity<BusStationDetailPresenter> implements BusRealTimeView {


    /**
     * Its lifecycle is driven by hand: onCreate in initMap, and onResume, onPause,
     * onSaveInstanceState and onDestroy from the matching activity callbacks below.
     */
    @BindView(R.id.mMapView)
    public MapView mMapView;
    public AMap aMap;
    public MarkerOptions markerOptions;
    public Marker marker;
    public StationInfoWindowAdapter infoWindowAdapter;
    public BusStationDetailLineAdapter lineAdapter;
    /**
     * The same list instance is given to lineAdapter; setBusRealTimeMessage updates entries in
     * place by line number or appends new ones, and a direction change empties it.
     */
    public List<LineBean> lines = new ArrayList<>();
    public List<String> lineNames = new ArrayList<>();
    public String stationName;
    /**
     * Holds the Intent code "1" or "2" at first, and is then replaced by a Chinese label that is
     * passed to NearStationSearcher as the key type.
     */
    public String stationType;
    public String stationLat;
    public String stationLng;
    public LatLng stationLatLng;
    /**
     * Either 1 or 2. It picks which of primaryLines or secondaryLines is refreshed and shown, and
     * it is also the value fresh matches against BusLineSearchBean.getDirection.
     */
    public int direction;//当前方向
    /**
     * Takes the first entry per line name from each line search, skipping any entry whose name and
     * id are already present.
     */
    public List<BusLineSearchBean> primaryLines = new ArrayList<>();//主要方向的集合
    /**
     * Takes the later entries whose line name repeats an earlier one in the same search result.
     */
    public List<BusLineSearchBean> secondaryLines = new ArrayList<>();//次要方向的集合
    /**
     * A 5000 ms countdown whose onFinish calls fresh, which starts it again, so refreshes repeat
     * while it exists. It is null after onPause or onDestroy.
     */
    public CountDownTimer2 refreshTimer;

    public ExtendedBottomSheetBehavior<View> bottomSheetBehavior;
    @BindView(R.id.coordinatorLayout)
    public CoordinatorLayout coordinatorLayout;
    @BindView(R.id.cardView)
    public LinearLayout cardView;
    @BindView(R.id.lineRecyclerView)
    public RecyclerView lineRecyclerView;
    @BindView(R.id.throughBusRecyclerView)
    public RecyclerView throughBusRecyclerView;
    @BindView(R.id.change)
    public LinearLayout change;
    @BindView(R.id.mStationName)
    public TextView mStationName;
    @BindView(R.id.throughBusMore)
    public ImageView throughBusMore;
    @BindView(R.id.throughBusRl)
    public RelativeLayout throughBusRl;

    /**
     * initSheet overwrites this with the display height in pixels before getSheetPadding uses it.
     */
    public int screenHeight = 150;
    /**
     * Last offset reported by the sheet's onSlide, read by getSheetPadding.
     */
    public float slideOffset = 0;
    /**
     * cardView's natural measured height from getHigh.
     */
    public int cardHeight = 0;
    /**
     * Grows with every accepted name from the nearby-station search; entries are not removed here.
     */
    public List<String> throughBusNames = new ArrayList<>();//过站线路集合
    public StationBusLineAdapter throughBusAdapter;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_bus_station_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Name, latitude and longitude are required; the type is read but not checked here.
        stationName = getIntent().getStringExtra("intent_bus_station_name");
        stationType = getIntent().getStringExtra("intent_bus_station_type");
        stationLat = getIntent().getStringExtra("intent_bus_station_lat");
        stationLng = getIntent().getStringExtra("intent_bus_station_lng");
        if (TextUtils.isEmpty(stationName) || TextUtils.isEmpty(stationLat) || TextUtils.isEmpty(stationLng)) {
            killMyself();
            return;
        }
        // Double.parseDouble throws NumberFormatException for non-numeric extras.
        stationLatLng = new LatLng(Double.parseDouble(stationLat), Double.parseDouble(stationLng));

        initMap(savedInstanceState);
        initSheet();
        initRecycler();
        initThroughBusRecycler();

        // The title first shows distance 0 until the walking-distance listener supplies the real
        // value.
        int socre = 0;
        //距离计算
        String lengthTxt = LatLngUtils.getFriendlyLength(socre);
        //文字高亮显示
        mStationName.setText(SpannableUtils.spanStringColorAndBold(stationName + " " + lengthTxt, lengthTxt, DensityUtils2.dp2px(12, this), this.getResources().getColor(R.color.color_57636A), false));

        // Type "1" gets the bus label and bus icon, and "2" gets the metro label and line icon.
        // Any other value keeps its raw text and gets no icon.
        if (stationType.equals("1")) {
            stationType = "公交车站";
            Drawable drawable = getResources().getDrawable(R.mipmap.bus_station_icon_right);
            mStationName.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        } else if (stationType.equals("2")) {
            stationType = "地铁站";
            Drawable drawable = getResources().getDrawable(R.mipmap.bus_detail_line_icon);
            mStationName.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        }
        // City and district codes come from the user's selected city in CityManager, not from the
        // station itself.
        String cityCode = CityManager.getInstance().getSelectCityCode();
        String adCode = CityManager.getInstance().getSelectAdCode();
        LatLonPoint latLonPoint = new LatLonPoint(Double.parseDouble(stationLat), Double.parseDouble(stationLng));

        /*   计算与定位点之间的步行距离   */
        WalkDistanceCalculator.getInstance(this)
                .setStartPoint(CityManager.getInstance().getLatLonPoint())
                .setEndPoint(latLonPoint)
                .setOnWalkDistanceDataListener(distance -> {
                    // The distance is cast to int, truncating any fraction, before formatting; the
                    // title is rebuilt the same way as the initial one.
                    String lengthTxt1 = LatLngUtils.getFriendlyLength((int) distance);
                    //文字高亮显示
                    mStationName.setText(SpannableUtils.spanStringColorAndBold(stationName + " " + lengthTxt1, lengthTxt1, DensityUtils2.dp2px(12, this), this.getResources().getColor(R.color.color_57636A), false));
                }).bulider();

        // Starts on direction 1, so the first lists shown and refreshed are primaryLines.
        direction = 1;
        NearStationSearcher.getInstance(this).setCityCode(cityCode)
                .setKey(stationName).setKeyType(stationType).setLatLonPoint(latLonPoint)
                .setPageNubmer(10)
                .setOnBusStationDataListener(stations -> {
                    // Only stations with getDistance() below 10 contribute names. A name is
                    // skipped if it is empty or contains 在建 or 停运.
                    if (stations.size() > 0) {
                        for (int i = 0; i < stations.size(); i++) {
                            if (stations.get(i).getDistance() < 10) {
                                for (int j = 0; j < stations.get(i).getThroughBus().size(); j++) {
                                    //过滤不含线路号的数据
                                    if (!TextUtils.isEmpty(stations.get(i).getThroughBus().get(j)) && !stations.get(i).getThroughBus().get(j).contains("在建") && !stations.get(i).getThroughBus().get(j).contains("停运")) {
                                        KLog.i(tag, "通过线路：" + stations.get(i).getThroughBus().get(j));
                                        throughBusNames.add(stations.get(i).getThroughBus().get(j));
                                    }

                                }
                            }

                        }

                        // Cleared once before the per-name searches are issued; each search
                        // callback then appends to these shared lists independently.
                        primaryLines.clear();
                        secondaryLines.clear();
                        lines.clear();
                        for (int i = 0; i < throughBusNames.size(); i++) {
                            // One BusLineSearchManager per through-bus name, each with this
                            // station as the waiting station; its callbacks can arrive in any
                            // order.
                            new BusLineSearchManager().setLineName(throughBusNames.get(i)).setCityCode(CityManager.getInstance().getSelectCityCode())
                                    .setAdCode(CityManager.getInstance().getSelectAdCode())
                                    .setWaitStationName(stationName).setOnBusLineDataListener(lineDatas -> {
                                // Moves every later duplicate by line name into secondaryLines,
                                // scanning from the end so removals never shift unvisited indices.
                                // Example: names [A, B, A] give x=0, l=2 a match, so the second A
                                // moves to secondaryLines and lineDatas becomes [A, B].
                                for (int x = 0; x < lineDatas.size() - 1; x++) {
                                    for (int l = lineDatas.size() - 1; l > x; l--) {
                                        if (lineDatas.get(l).getBusLineName().equals(lineDatas.get(x).getBusLineName())) {
                                            secondaryLines.add(lineDatas.get(l));
                                            lineDatas.remove(l);
                                        }
                                    }
                                }
                                // Drops entries already in primaryLines with both the same name
                                // and the same id, iterating backwards for the same removal
                                // reason.
                                for (BusLineSearchBean searchBean : primaryLines) {
                                    for (int k = lineDatas.size() - 1; k >= 0; k--) {
                                        BusLineSearchBean searchBean2 = lineDatas.get(k);
                                        if (searchBean.getBusLineName().equals(searchBean2.getBusLineName()) && searchBean.getBusLineId().equals(searchBean2.getBusLineId())) {
                                            lineDatas.remove(searchBean2);
                                        }
                                    }
                                }
                                //只保留主要线路的集合 并适配显示
                                if (lineDatas.size() <= 0) return;
                                // After appending, the through-bus row is updated.
                                // initCountDownTimer then triggers an immediate fresh, because
                                // primaryLines is now non-empty.
                                primaryLines.addAll(lineDatas);
                                throughBusAdapter.setList(primaryLines);
                                initCountDownTimer();
                            }).bulider();
                        }

                    }
                }).bulider();

        // The sheet is set to state 3 when more than three lines are listed, and to state 6
        // otherwise.
        throughBusMore.setOnClickListener(v -> {
            if (lines.size() > 3) {
                bottomSheetBehavior.setState(3);
            } else {
                bottomSheetBehavior.setState(6);
            }
        });
    }

    private void initMap(Bundle savedInstanceState) {
        // The MapView must receive onCreate with the saved state before getMap and the rest of the
        // setup.
        mMapView.onCreate(savedInstanceState);
        infoWindowAdapter = new StationInfoWindowAdapter(getContext());
        aMap = mMapView.getMap();
        aMap.setMapType(5);
        aMap.setTrafficEnabled(true);// 显示实时交通状况
        aMap.getUiSettings().setZoomControlsEnabled(false);
        //自定义定位蓝点图标
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));
        // The station marker is added here, so the map is populated before the sheet and lists
        // exist.
        addMarkersToMap();
    }

    /**
     * Measures with UNSPECIFIED specs for both axes, so the result is the view's natural content
     * height even before any layout pass. Only the height is returned.
     */
    private int getHigh(View view) {
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(w, h);
        int height = view.getMeasuredHeight();
        int width = view.getMeasuredWidth();
        return height;
    }

    private void initSheet() {
        DisplayMetrics dm = new DisplayMetrics();//获取屏幕分辨率对象
        // Uses the full display height in pixels, so the half-open offset is half of it; for
        // example 1920 gives 960.
        screenHeight = getResources().getDisplayMetrics().heightPixels;
        cardHeight = getHigh(cardView);
        bottomSheetBehavior = ExtendedBottomSheetBehavior.from(coordinatorLayout);
        bottomSheetBehavior.setHideable(false);
        bottomSheetBehavior.setHalfOffset(screenHeight / 2);
        // The sheet starts in state 6 and cannot be hidden.
        bottomSheetBehavior.setState(6);
        // set callback for changes
        bottomSheetBehavior.setBottomSheetCallback(new ExtendedBottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // State 3 hides the through-bus row. States 4 and 6 ask the presenter to redraw
                // the station with padding matching the sheet's current height, then show or hide
                // the row.
                switch (newState) {
                    case 3:
                        throughBusRl.setVisibility(View.GONE);
                        break;

                    case 4:
                        presenter.drawStation(getSheetPadding(), stationLatLng);
                        throughBusRl.setVisibility(View.VISIBLE);
                        break;
                    case 6:
                        presenter.drawStation(getSheetPadding(), stationLatLng);
                        throughBusRl.setVisibility(View.GONE);
                        break;
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset1) {
                slideOffset = slideOffset1;
            }
        });
    }

    private void initRecycler() {
        lineRecyclerView.setLayoutManager(XRecyclerViewUtil.getLinearLayoutManager(this));
        // The adapter is given the lines list itself, so later changes to lines are what it
        // displays after setList.
        lineAdapter = new BusStationDetailLineAdapter(R.layout.item_bus_station_detail_line, lines);
        lineRecyclerView.setAdapter(lineAdapter);
        // A tap opens BusLineDetailActivity with the tapped LineBean's id, number, end station,
        // codes, sequence and waiting station as extras.
        lineAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (lines.size() <= 0) return;
            LineBean lineDataBean = (LineBean) adapter.getItem(position);
            if (lineDataBean == null) return;
            Intent mIntent = new Intent(BusStationDetailActivity.this, BusLineDetailActivity.class);
            mIntent.putExtra("intent_bus_line_id", lineDataBean.getLineId());
            mIntent.putExtra("intent_bus_line_name", lineDataBean.getLine_no());
            mIntent.putExtra("intent_bus_end_station_name", lineDataBean.getEndStationName());
            mIntent.putExtra("intent_bus_line_city_code", lineDataBean.getCityCode());
            mIntent.putExtra("intent_bus_line_ad_code", lineDataBean.getAdCode());
            mIntent.putExtra("intent_bus_line_seq", lineDataBean.getSeq());
            mIntent.putExtra("intent_bus_wait_station", lineDataBean.getWaitStationName());
            launchActivity(mIntent);
        });

    }

    private void initThroughBusRecycler() {
        // Horizontal list that starts with no data; it is filled with primaryLines or
        // secondaryLines through setList.
        throughBusRecyclerView.setLayoutManager(XRecyclerViewUtil.getHorizontalLinearLayoutManager(this));
        throughBusAdapter = new StationBusLineAdapter(R.layout.item_station_bus_line, null);
        throughBusRecyclerView.setAdapter(throughBusAdapter);

    }


    /**
     * Scans the whole list without stopping early and returns true if any element equals lineId.
     * lineId must be non-null because equals is called on it.
     */
    public Boolean findLineId(List<String> mLineDatas, String lineId) {
        Boolean isName = false;
        for (int i = 0; i < mLineDatas.size(); i++) {
            if (lineId.equals(mLineDatas.get(i))) {
                isName = true;
            }
        }
        return isName;
    }

    @Override
    public AMap getAMap() {
        return aMap;
    }

    /**
     * Linearly interpolates between the card height and the screen height. Example: cardHeight
     * 300, screenHeight 1900 and slideOffset 0.5 give 300 + 0.5 × 1600 = 1100; an offset of 0
     * gives 300.
     */
    public int getSheetPadding() {
        return (int) (cardHeight + slideOffset * (screenHeight - cardHeight));
    }

    @OnClick({
            R.id.backView,
            R.id.change
    })
    public void handleOnClickEvent(View v) {
        // The back control finishes the activity. The change control empties lines, flips
        // direction between 1 and 2, and shows and refreshes the matching list; a direction other
        // than 1 or 2 is left unchanged.
        switch (v.getId()) {
            case R.id.backView:
                killMyself();
                break;
            case R.id.change:
                //更换主要线路方向的集合
                lines.clear();
                lineNames.clear();
                if (direction == 1) {
                    direction = 2;
                    throughBusAdapter.setList(secondaryLines);
                    fresh(secondaryLines, direction);
                } else if (direction == 2) {
                    direction = 1;
                    throughBusAdapter.setList(primaryLines);
                    fresh(primaryLines, direction);
                }
                break;
        }
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent2 appComponent) {
        // Builds the Dagger component from the app component and this view, then injects this
        // activity's dependencies.
        DaggerBusStationDetailComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before any toast is shown.
        Preconditions.checkNotNull(message);
        ToastUtils.showToast(this, message);
    }

    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        // Starts activities through ActivityNavigator rather than this activity's own
        // startActivity.
        ActivityNavigator.startActivity(intent);
    }

    public void killMyself() {
        finish();
    }

    @Override
    public Context getContext() {
        return this;
    }


    @Override
    public void onResume() {
        // Resumes the map, then rebuilds the timer that onPause discarded; the immediate refresh
        // only happens once primaryLines has data.
        super.onResume();
        mMapView.onResume();
        initCountDownTimer();
    }

    /**
     * Creates the timer only when none exists, and does not start it itself; fresh starts it. The
     * 1000 ms tick does nothing.
     */
    private void initCountDownTimer() {
        if (refreshTimer == null) {
            refreshTimer = new CountDownTimer2(5000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    fresh(direction == 2 ? secondaryLines : primaryLines, direction);
                }
            };
        }
        if (primaryLines.size() > 0) {
            fresh(direction == 2 ? secondaryLines : primaryLines, direction);
        }

    }

    /**
     * 根据当前方向筛选刷新
     */
    private void fresh(List<BusLineSearchBean> lineDatas, int direction) {
        // Returns without doing anything when the presenter is not yet set or the list is empty.
        // Otherwise it sends one request per entry whose direction matches, and calls
        // refreshTimer.start() once for each such entry.
        if (presenter == null) return;
        if (lineDatas.size() <= 0) return;
        for (BusLineSearchBean searchBean : lineDatas) {
            if (searchBean.getDirection() != direction) continue;
            BusRealTimeRequest request = new BusRealTimeRequest();
            request.setAdCode(searchBean.getAdCode());
            request.setCityCode(searchBean.getCityCode());
            request.setLineNo(searchBean.getBusLineName());
            request.setStationLast(searchBean.getLastStationName());
            request.setStationLastLat(searchBean.getLastStationLat());
            request.setStationLastLng(searchBean.getLastStationLng());
            request.setSeq(searchBean.getStationSeq());
            presenter.getBusRealTime(request, lineDatas, direction);
            refreshTimer.start();
        }
    }

    /**
     * Wraps a resource image in an ImageView and converts that view into a map bitmap descriptor.
     */
    public BitmapDescriptor createStationIcon() {
        ImageView stationImg = new ImageView(this);
        stationImg.setImageResource(2131100142);
        return BitmapDescriptorFactory.fromView(stationImg);
    }


    //添加站点Marker覆盖物
    private void addMarkersToMap() {
        // Removes all existing overlays first, so repeated calls leave only one station marker.
        // The presenter then positions the station using the current sheet padding.
        aMap.clear();
        presenter.drawStation(getSheetPadding(), stationLatLng);
        aMap.setInfoWindowAdapter(infoWindowAdapter);
        markerOptions = new MarkerOptions().icon(createStationIcon())
                .position(stationLatLng)
                .anchor(1, 1)
                .snippet(stationName.endsWith("站") ? stationName : stationName + "站");

        marker = aMap.addMarker(markerOptions);
        // The info window is opened at once, so the station label shows without a tap.
        marker.showInfoWindow();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mMapView != null) {
            mMapView.onDestroy();
        }
        // Empties primaryLines and cancels the timer so no further refresh is scheduled from it.
        primaryLines.clear();
        if (refreshTimer != null) {
            refreshTimer.cancel();
        }
        refreshTimer = null;

    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
        // Cancels and nulls the timer so that onResume's initCountDownTimer creates a fresh one.
        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer = null;
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHandleMessageEvent(CommonEventBusEvent event) {
        // Only the default case exists, so every event code is ignored.
        switch (event.getCode()) {
            default:
                break;
        }
    }

    @Override
    public void setBusRealTimeMessage(LineBean data) {
        // Matches on line number, so data.getLine_no() must be non-null. On a match, every field
        // of the existing entry is overwritten from data and the scan stops. Without a match, data
        // is appended, and the adapter is then given the whole list.
        boolean isName = false;
        for (int i = 0; i < lines.size(); i++) {
            if (data.getLine_no().equals(lines.get(i).getLine_no())) {
                isName = true;
                lines.get(i).setRecently_station_real_bus(data.getRecently_station_real_bus());
                lines.get(i).setType(data.getType());
                lines.get(i).setOrientation(data.getOrientation());
                lines.get(i).setAdCode(data.getAdCode());
                lines.get(i).setCityCode(data.getCityCode());
                lines.get(i).setDirection(data.getDirection());
                lines.get(i).setLineId(data.getLineId());
                lines.get(i).setPrice(data.getPrice());
                lines.get(i).setEndTime(data.getEndTime());
                lines.get(i).setLine_no(data.getLine_no());
                lines.get(i).setFirstTime(data.getFirstTime());
                lines.get(i).setSeq(data.getSeq());
                lines.get(i).setStartStationLng(data.getStartStationLng());
                lines.get(i).setStartStationLat(data.getStartStationLat());
                lines.get(i).setStartStationName(data.getStartStationName());
                lines.get(i).setEndStationName(data.getEndStationName());
                lines.get(i).setEndStationLat(data.getEndStationLat());
                lines.get(i).setEndStationLng(data.getEndStationLng());
                lines.get(i).setWaitStationName(data.getWaitStationName());
                lines.get(i).setWaitStationLat(data.getWaitStationLat());
                lines.get(i).setWaitStationLng(data.getWaitStationLng());
                lines.get(i).setBasePrice(data.getBasePrice());
                lines.get(i).setCurrentPosition(data.getCurrentPosition());
                lines.get(i).setLine_type(data.getLine_type());
                lines.get(i).setHas_real_time(data.getHas_real_time());
                lines.get(i).setBounds(data.getBounds());
                lines.get(i).setBusStations(data.getBusStations());
                lines.get(i).setDirectionsCoordinates(data.getDirectionsCoordinates());
                lines.get(i).setTotalPrice(data.getTotalPrice());

                break;
            }
        }
        if (!isName) {
            KLog.i(tag, "添加线路0：" + data.getLine_no());
            lines.add(data);
        }

        KLog.i(tag, "添加线路1：" + lines.size());
        lineAdapter.setList(lines);
    }
}
