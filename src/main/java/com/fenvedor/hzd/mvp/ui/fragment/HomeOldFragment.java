/*
 * Drives the home screen: a short list of saved bus lines, a list of nearby bus and subway
 * stations with their lines, and a ride-alert banner. A station search feeds a chain of
 * asynchronous callbacks: getNearStation filters the search result, calculateDistance asks for
 * walking distances, and addBusStation dedupes, splits, caps and sorts the stations before
 * searchBus looks up the first station's lines. Those line results collect in freshList, and a
 * timer-driven fresh loop asks the presenter for real-time buses every cycle. The presenter's
 * answers come back through setBusRealTimeMessage and are merged into the matching station. The
 * hide flag, set by onResume and onPause, keeps requests and polling running only while the
 * fragment is visible.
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

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.services.core.LatLonPoint;
import com.google.gson.Gson;
import com.fenvedor.hzd.R;
import com.fenvedor.hzd.application.SmartwbApplication;
import com.fenvedor.hzd.di.component.DaggerHomeOldComponent;
import com.fenvedor.hzd.event.CommonEventBusEvent;
import com.fenvedor.location.LocationResultEvent;
import unnamed.AppComponent2;
import com.fenvedor.hzd.mvp.base.AppBaseFragment;
import com.fenvedor.hzd.mvp.contract.HomeOldContract;
import com.fenvedor.hzd.mvp.model.bean.BusLineSearchBean;
import com.fenvedor.hzd.mvp.model.bean.CollectionLineBean;
import com.fenvedor.hzd.mvp.model.bean.LineBean;
import com.fenvedor.hzd.mvp.model.bean.NearStationBean;
import com.fenvedor.hzd.mvp.model.bean.WalkDistanceBean;
import com.fenvedor.hzd.mvp.model.bean.request.BusRealTimeRequest;
import com.fenvedor.hzd.mvp.model.bean.response.CollectionBean;
import com.fenvedor.hzd.mvp.presenter.HomeOldPresenter;
import com.fenvedor.hzd.mvp.ui.activity.BusLineDetailActivity;
import com.fenvedor.hzd.mvp.ui.activity.BusStationDetailActivity;
import com.fenvedor.hzd.mvp.ui.activity.CollectionDetailActivity;
import com.fenvedor.hzd.mvp.ui.activity.HomeSearchActivity;
import com.fenvedor.hzd.mvp.ui.adapter.CollectionLineAdapter;
import com.fenvedor.hzd.mvp.ui.adapter.NearStationAdapter;
import com.fenvedor.hzd.mvp.ui.decoration.RecycleViewDivider;
import com.fenvedor.hzd.mvp.ui.widget.AnimatorUtils;
import com.fenvedor.hzd.utils.AlertDialogUtil;
import com.fenvedor.hzd.utils.BusLineMessageUtil;
import unnamed.NearStationSearcher;
import unnamed.WalkDistanceCalculator;
import com.fenvedor.hzd.utils.CountDownTimer;
import com.fenvedor.hzd.utils.ScreenUtils;
import com.fenvedor.hzd.utils.SelectCityUtil;
import com.fenvedor.hzd.utils.SharedPreferencesUtils;
import com.fenvedor.hzd.utils.WalkNaviUtil;
import com.fenvedor.hzd.utils.XRecyclerViewUtil;
import com.fenvedor.hzd.utils.logUtil.KLog;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Home fragment that implements the contract's view; mPresenter is injected by the Dagger
 * component built in setupFragmentComponent and may be null, so most presenter calls are
 * null-checked.
 */
public class HomeOldFragment extends AppBaseFragment<HomeOldPresenter> implements HomeOldContract.View {
    @BindView(R.id.fragment_home_coll_rv)
    RecyclerView collRecyler;  //收藏列表
    private CollectionLineAdapter collectionLineAdapter;

    @BindView(R.id.coll_home_more)
    ImageView collectionHomeMore; //收藏查看更多

    @BindView(R.id.coll_home_ll)
    LinearLayout collectionHomeLL; //收藏布局
    /**
     * Backing list of the nearby-station adapter (passed in initTabLayout), so clearing it and
     * notifying empties the screen. It holds at most 5 bus and 2 subway stations, in the beans'
     * natural order.
     */
    List<NearStationBean> nearStationList = new ArrayList<>();//附近站点数据
    /**
     * Line-search results gathered by searchBus callbacks; fresh polls real-time data for each
     * direction-1 entry. Only getNearStation clears it, when the nearby station names change.
     */
    List<BusLineSearchBean> freshList = new ArrayList<>(); //筛选出来的公交代码列表
    @BindView(R.id.fragment_near_station_rv)
    RecyclerView nearStationRecyclerView;//附近站点

    private NearStationAdapter nearStationAdapter; //附近站点adapter
    /**
     * Working copy of the latest search result, trimmed of closed lines and empty stations before
     * distances are computed.
     */
    List<NearStationBean> allStationList = new ArrayList<>();//该坐标下所有换乘站点数据
    /**
     * Bus stations (type "1") of the current result; when there are more than five it is replaced
     * by a subList view of its first five.
     */
    List<NearStationBean> busStationList = new ArrayList<>(); //公交站
    List<NearStationBean> subwaysStationList = new ArrayList<>();//地铁站

    /**
     * Station names from the previous search; getNearStation compares against it to skip
     * reprocessing an unchanged set of stations.
     */
    List<String> lastNearStationNameList = new ArrayList<>();//上次查询到的附近站点名称
    AlertDialogUtil notifyDialog;
    @BindView(R.id.alarm_content)  //车次
            TextView homeAlarmContent;
    @BindView(R.id.alarm_orientation)  //方向
            TextView homeAlarmOrientation;
    @BindView(R.id.home_alarm_layout)
    ConstraintLayout homeAlarmView; //警告
    @BindView(R.id.home_alarm_group)
    Group homeAlarmGroup;
    /**
     * True while the alert banner is at full width; flipped at the start of each width animation,
     * not at its end.
     */
    private boolean isExpandAlarm = true;
    /**
     * Result of the last name comparison in getNearStation; true stops the rest of that callback.
     */
    private Boolean nearStationNameSame = false;
    @BindView(R.id.near_home_title_name)
    TextView nearHomeTitle;
    @BindView(R.id.attention_home_cardview)
    CardView attentionHomeCardView;

    /**
     * Created on the first alarm_close tap and reused after that; separate from notifyDialog,
     * which serves walking navigation.
     */
    AlertDialogUtil notifyDialogUtil;
    /**
     * 查询时间循环
     */
    CountDownTimer countDownTimer;
    /**
     * Index last passed to searchBus.
     */
    private int currentPostion = 0;

    /**
     * Empty arguments bundle; the fragment takes no parameters.
     */
    public static HomeOldFragment newInstance() {
        Bundle bundle = new Bundle();
        HomeOldFragment fragment = new HomeOldFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Builds the Dagger component from the app component and this view, then injects this
     * fragment, which is how mPresenter gets set.
     */
    @Override
    public void setupFragmentComponent(AppComponent2 appComponent) {
        DaggerHomeOldComponent //如找不到该类,请注意包名是否正确
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_home_old_layout, container, false);
    }

    /**
     * Sets up both lists before any data arrives; the dialog built here is the one the
     * walk-navigation branch of initClick shows.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        /**
         * 初始化收藏
         */
        initCollection();
        initTabLayout(); //附近站点
        notifyDialog = new AlertDialogUtil(getContext()).builder();
    }
    /**
     * True until onResume and again after onPause; fresh and the searchBus callback check it so
     * nothing is requested while the page is not shown.
     */
    private boolean hide = true;//是否在本页面
    /**
     * 初始化收藏
     */
    private void initCollection() {
        // Both lists sit inside a scrolling parent, so nested scrolling and focus are turned off
        // to keep the parent in control.
        collRecyler.setLayoutManager(XRecyclerViewUtil.getLinearLayoutManager(getContext()));
        collRecyler.setNestedScrollingEnabled(false);//禁止嵌套滚动
        collRecyler.setFocusable(false); //点击不会上移

        // Starts with no data; onResultCollectionDataList fills it later.
        collectionLineAdapter = new CollectionLineAdapter(R.layout.collection_line_item_layout, null, false);
        collRecyler.setAdapter(collectionLineAdapter);
        // Opens line detail for the tapped saved line; the station sequence is only added when the
        // line has a nearest real-time bus.
        collectionLineAdapter.setOnItemClickListener(((adapter, view, position) -> {
            CollectionLineBean data = (CollectionLineBean) adapter.getData().get(position);
            Intent intent = new Intent(getActivity(), BusLineDetailActivity.class);
            intent.putExtra("intent_bus_end_station_name",
                    data.getEnd_stop());
            intent.putExtra("intent_bus_line_name", data.getLine_no());
            intent.putExtra("intent_bus_line_city_code", data.getCity_code());
            intent.putExtra("intent_bus_line_ad_code", data.getAd_code());
            if (data.getRecently_one_station_real_bus() != null) {
                intent.putExtra("intent_bus_line_seq", data.getRecently_one_station_real_bus().getSeq());
            }
            launchActivity(intent);
        }));
    }
    /**
     * 初始化附近站点
     */
    private void initTabLayout() {
        nearStationRecyclerView.setLayoutManager(XRecyclerViewUtil.getLinearLayoutManager(getContext()));
        // Adds a divider whose size is 12 dp converted to pixels for this screen.
        nearStationRecyclerView.addItemDecoration(new RecycleViewDivider(getContext(), 1,
                ScreenUtils.dp2px(12, getContext()), 0));
        nearStationRecyclerView.setNestedScrollingEnabled(false);//禁止嵌套滚动
        nearStationRecyclerView.setFocusable(false); //点击不会上移
        // The adapter wraps nearStationList itself, so later changes to that list show after a
        // notify or setList.
        nearStationAdapter = new NearStationAdapter(R.layout.fragment_near_station_item_layout, nearStationList);
        nearStationRecyclerView.setAdapter(nearStationAdapter);
        // Listeners are attached here because they need the adapter created just above.
        initClick();

    }

    /**
     * 列表点击
     */
    private void initClick() {
        // The size check ignores taps on positions that no longer exist after the list was cleared
        // during a reload.
        nearStationAdapter.setOnItemClickListener(((adapter, view, position) -> {
            if (adapter.getData().size() > position) {
                NearStationBean nearStationBean = (NearStationBean) adapter.getItem(position);
                Intent intent = new Intent(getActivity(), BusStationDetailActivity.class);
                intent.putExtra("intent_bus_station_name", nearStationBean.getStationName());
                intent.putExtra("intent_bus_station_type", nearStationBean.getType());
                // Coordinates go into the intent as strings, built by concatenation with an empty
                // string.
                intent.putExtra("intent_bus_station_lat", "" + nearStationBean.getEndLat());
                intent.putExtra("intent_bus_station_lng", "" + nearStationBean.getEndLng());
                launchActivity(intent);
            }
        }));
        nearStationAdapter.setOnItemChildClickListener(((adapter, view, position) -> {
            switch (view.getId()) {
                // Expanding a station marks it open and looks up its lines, which adds them to
                // freshList and so to polling.
                case R.id.through_bus_more:
                    ((NearStationBean) adapter.getItem(position)).setOpen(true);
                    searchBus(position);
                    break;
                case R.id.near_station_item_go_walk:
                    NearStationBean bean = ((NearStationBean) adapter.getItem(position));
                    if (bean != null) {

                        // Walking navigation starts only when the selected city matches the
                        // located city stored under "locationCityCode"; in any other city the user
                        // gets an info dialog instead.
                        if (SmartwbApplication.getSelectCityCode().equals(
                                SharedPreferencesUtils.getParam(mContext, "locationCityCode", ""))) {
                            if (mPresenter != null){
                                WalkNaviUtil.getInstance(getActivity())
                                        .setStartLat(bean.getStartLat())
                                        .setStartLng(bean.getStartLng())
                                        .setEndLat(bean.getEndLat())
                                        .setEndLng(bean.getEndLng())
                                        .builder();
                            }
                        } else {
                            notifyDialog.setGone()
                                    .setTitle(getResources().getString(R.string.dialog_notify_tile))
                                    .setCancelable(true)
                                    .setMsg(getResources().getString(R.string.home_walk_navi_notify_content))
                                    .setPositiveButton(getResources().getString(R.string.i_know), new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            notifyDialog.dismiss();
                                        }
                                    }).show();
                        }
                    }
                    break;
                default:
                    break;
            }

        }));
    }

    /**
     * Finds stations around the stored location and starts the distance and line chain. It returns
     * without doing anything when no city is selected or no location is known. The title reads
     * "附近站点" (nearby stations) in the located city and "市中心" (city centre) otherwise.
     */
    @Override
    public void getNearStation(String type, String keyType) {
        if (TextUtils.isEmpty(SmartwbApplication.getSelectCityCode())) {
            return;
        }
        if (SmartwbApplication.getLatLonPoint() == null) {
            return;
        }
        if (SmartwbApplication.getSelectCityCode().equals(
                (String) SharedPreferencesUtils.getParam(mContext, "locationCityCode", ""))){
            nearHomeTitle.setText("附近站点");
        }else {
            nearHomeTitle.setText("市中心");
        }
        KLog.i(1, 11, getClass().getSimpleName(), new Object[]{"查询附近站点"});
        // The searcher is asked for 10 results within radius 1000 of the stored point; the answer
        // arrives in the listener below.
        NearStationSearcher.getInstance(getContext())
                .setCityCode(SmartwbApplication.getSelectCityCode())
                .setKey("")
                .setKeyType(keyType).setLatLonPoint(SmartwbApplication.getLatLonPoint())
                .setPageNubmer(10).setRadius(1000)
                .setOnBusStationDataListener(new NearStationSearcher.OnBusStationDataListener() {
                    @Override
                    public void onBusStationDataResult(List<NearStationBean> busStationList) {
                        // An empty result changes nothing, so the last station list stays on
                        // screen.
                        if (busStationList.size() > 0) {
                            // Sameness check: with equal counts, each new name removes one match
                            // from the old list, and an emptied old list means the sets are equal.
                            // Example: old [A,B,C], new [B,C,A] removes all three, so the stations
                            // are treated as the same. Old [A,B,C], new [A,A,B] leaves [C], so
                            // they are not.
                            if (busStationList.size() == lastNearStationNameList.size()){
                                for (int i = 0; i < busStationList.size();i++){
                                    for (int j = 0; j < lastNearStationNameList.size(); j++){
                                        if (busStationList.get(i).getStationName().equals(lastNearStationNameList.get(j))){
                                            lastNearStationNameList.remove(j);
                                            break;
                                        }
                                    }
                                }
                                if (lastNearStationNameList.size() < 1){
                                    nearStationNameSame = true;
                                }else {
                                    nearStationNameSame = false;
                                }
                            }else {
                                nearStationNameSame = false;
                            }
                            // The old names are replaced with this result whatever the outcome, so
                            // the next search compares against this one.
                            lastNearStationNameList.clear();
                            for (int i = 0; i < busStationList.size();i++){
                                lastNearStationNameList.add(busStationList.get(i).getStationName());
                            }
                            //如果周边站点一样 则不请求下面的计算
                            if (nearStationNameSame){
                                return;
                            }
                            // Clears every derived list before recomputing. With freshList empty,
                            // the next fresh call returns before restarting the timer, so polling
                            // waits until new lines arrive.
                            freshList.clear();
                            allStationList.clear();
                            allStationList.addAll(busStationList);
                            HomeOldFragment.this.busStationList.clear();
                            subwaysStationList.clear();
                            nearStationList.clear();
                            nearStationAdapter.notifyDataSetChanged();
                            
                            // Walks backwards so removals don't shift entries not yet visited. It
                            // drops through-lines marked "在建" (under construction) or "停运"
                            // (suspended), then drops stations with no lines left. This edits the
                            // beans' own throughBus lists.
                            for (int i = allStationList.size() - 1; i >= 0; i--) {
                                NearStationBean nearStationBean = allStationList.get(i);
                                for (int j = nearStationBean.getThroughBus().size() - 1; j >= 0; j--) {
                                    if (nearStationBean.getThroughBus().get(j).contains("在建")
                                            || nearStationBean.getThroughBus().get(j).contains("停运")) {
                                        nearStationBean.getThroughBus().remove(j);
                                    }
                                }
                                if (nearStationBean.getThroughBus().size() == 0) {
                                    allStationList.remove(i);
                                }
                            }

                            // The list is passed on by reference and finished asynchronously in
                            // addBusStation.
                            calculateDistance(allStationList);

                        }
                    }
                })
                .bulider();
    }

    /**
     * 计算到各站点的步行距离
     */
    private void calculateDistance(List<NearStationBean> allStationList) {
        ArrayList<LatLonPoint> latLonPoints = new ArrayList<>();
        for (int i = 0; i < allStationList.size(); i++) {
            latLonPoints.add(new LatLonPoint(allStationList.get(i).getEndLat(),
                    allStationList.get(i).getEndLng()));
        }
        //获取距离
        WalkDistanceCalculator.getInstance(getContext())
                .setStartPoint(SmartwbApplication.getLatLonPoint())
                .setLatLngList(latLonPoints).setOnWalkDistanceDataListListener(
                new WalkDistanceCalculator.DistanceListListener() {
                    @Override
                    public void onWalkDistanceDataListResult(List<WalkDistanceBean> walkDistanceDataList) {
                        addBusStation(allStationList, walkDistanceDataList);
                    }
                }).bulider();
    }

    /**
     * Completes the station list once distances arrive, then triggers line lookups for the first
     * station.
     */
    private void addBusStation(List<NearStationBean> allStationList, List<WalkDistanceBean> walkDistanceDataList) {

        for (int i = 0; i < allStationList.size(); i++) {
            for (int j = 0; j < walkDistanceDataList.size(); j++) {
                NearStationBean nearStationBean = allStationList.get(i);
                // Distances are matched to stations by exact coordinate equality, not by position,
                // so the result order does not matter; a station with no matching point keeps its
                // old distance.
                if (walkDistanceDataList.get(j).getEndPoint().getLatitude() == nearStationBean.getEndLat() &&
                        walkDistanceDataList.get(j).getEndPoint().getLongitude() == nearStationBean.getEndLng()) {
                    // The "#" pattern formats the distance with no decimals, so 123.6 becomes
                    // "124" and parses to 124.
                    DecimalFormat decimalFormat = new DecimalFormat("#");
                    nearStationBean.setDistance(Integer.parseInt(decimalFormat.format(walkDistanceDataList.get(j).getDistance())));
                }
            }
        }
        //去重
        for (int m = 0; m < allStationList.size(); m++) {
            for (int j = 0; j < allStationList.size(); j++) {
                if (m != j) {
                    if (allStationList.get(m).getStationId().equals(allStationList.get(j).getStationId())) {
                        allStationList.remove(allStationList.get(j));
                    }
                }
            }
        }
        // Only type "1" (bus) and "2" (subway) are kept; any other type is dropped here.
        for (int k = 0; k < allStationList.size(); k++) {
            if ("1".equals(allStationList.get(k).getType())) {//公交站
                busStationList.add(allStationList.get(k));
            } else if ("2".equals(allStationList.get(k).getType())) { //地铁站
                subwaysStationList.add(allStationList.get(k));
            }

        }
        // Sorting uses NearStationBean's own compareTo, so the cap below keeps the first stations
        // in that order.
        Collections.sort(busStationList);
        Collections.sort(subwaysStationList);
        // Caps bus stations at five and subway stations at two; 8 bus and 3 subway stations become
        // 5 and 2, showing 7 rows.
        if (busStationList.size() > 5) {
            busStationList = busStationList.subList(0, 5);
        }
        if (subwaysStationList.size() > 2) {
            subwaysStationList = subwaysStationList.subList(0, 2);
        }
        nearStationList.addAll(busStationList);
        nearStationList.addAll(subwaysStationList);
        // The merged list is sorted again, so bus and subway rows mix in the same order.
        Collections.sort(nearStationList);
        nearStationAdapter.setList(nearStationList);
        // Only the first station's lines are looked up here; the others are looked up when the
        // user expands them.
        searchBus(0);
    }

    /**
     * 查询所有线路
     * @param i 位置
     */
    private void searchBus(int i) {
        currentPostion = i ;
        if (nearStationList.size() > 0) {
            NearStationBean nearStationBean = nearStationList.get(i);
            if (nearStationBean.getThroughBus().size() > 0) {
                for (int j = 0; j < nearStationBean.getThroughBus().size(); j++) {
                    if (nearStationBean.getThroughBus().get(j) == null) {
                        return;
                    }
                    if (!nearStationBean.getThroughBus().get(j).contains("在建") &&
                            !nearStationBean.getThroughBus().get(j).contains("停运")) {

                        String sb = nearStationBean.getThroughBus().get(j);
                        // Subway stations need the "地铁" (subway) prefix, so "1号线" becomes "地铁1号线";
                        // names that already start with it are left unchanged.
                        if (nearStationBean.getType().equals("2") && !sb.startsWith("地铁")) {
                            sb = "地铁" + sb;
                        }

                        // Each lookup is asynchronous and is tagged with station index i, which
                        // later tells setBusRealTimeMessage which row to update.
                        BusLineMessageUtil.getInstance(getActivity())
                                .setLineName(sb)
                                .setCityCode(nearStationBean.getCityCode())
                                .setLineId("").setAdCode(nearStationBean.getAdCode())
                                .setWaitStationName(nearStationBean.getStationName())
                                .setCurrentPosition(i)
                                .setOnBusLineDataListener(new BusLineMessageUtil.OnBusLineDataListener() {
                                    @Override
                                    public void onBusLineDataResult(List<BusLineSearchBean> dataList) {
                                        // Empty results add nothing and don't start polling;
                                        // results that do arrive start the timer only while the
                                        // page is visible.
                                        if (dataList.size() <= 0){
                                            return;
                                        }
                                        freshList.addAll(dataList);
                                        if (!hide) {
                                            initCountDownTimer();
                                        }
                                    }
                                }).filterBulider();
                    }
                }
            }
        }
    }

    /**
     * Merges one real-time line result into the station at lineBean's current position. A line
     * with the same number in the selected city has every field copied into the existing bean,
     * which keeps its object in place. Otherwise the bean is appended, and a station with no list
     * gets a new one. Example: station 2 holding [10] gets a 10 update copied in, while a 22
     * result is added after it.
     */
    @Override
    public void setBusRealTimeMessage(LineBean lineBean) {
        for (int i = 0; i < nearStationList.size(); i++) {
            boolean check = false;
            if (i == lineBean.getCurrentPosition()) {
                NearStationBean nearStationBean = nearStationList.get(i);
                List<LineBean> busLinesList = new ArrayList<>();
                if (nearStationBean.getLineList() != null){
                    busLinesList = nearStationBean.getLineList();
                    for (int j = 0; j < busLinesList.size(); j++) {
                        // A result from a city other than the selected one never matches, so it is
                        // appended as a separate entry.
                        if (lineBean.getLine_no().equals(busLinesList.get(j).getLine_no()) && lineBean.getCityCode().equals(SmartwbApplication.getSelectCityCode())) {
                            busLinesList.get(j).setRecently_station_real_bus(lineBean.getRecently_station_real_bus());
                            busLinesList.get(j).setType(lineBean.getType());
                            busLinesList.get(j).setOrientation(lineBean.getOrientation());
                            busLinesList.get(j).setAdCode(lineBean.getAdCode());
                            busLinesList.get(j).setCityCode(lineBean.getCityCode());
                            busLinesList.get(j).setDirection(lineBean.getDirection());
                            busLinesList.get(j).setLineId(lineBean.getLineId());
                            busLinesList.get(j).setPrice(lineBean.getPrice());
                            busLinesList.get(j).setEndTime(lineBean.getEndTime());
                            busLinesList.get(j).setLine_no(lineBean.getLine_no());
                            busLinesList.get(j).setFirstTime(lineBean.getFirstTime());
                            busLinesList.get(j).setSeq(lineBean.getSeq());
                            busLinesList.get(j).setStartStationLng(lineBean.getStartStationLng());
                            busLinesList.get(j).setStartStationLat(lineBean.getStartStationLat());
                            busLinesList.get(j).setStartStationName(lineBean.getStartStationName());
                            busLinesList.get(j).setEndStationName(lineBean.getEndStationName());
                            busLinesList.get(j).setEndStationLat(lineBean.getEndStationLat());
                            busLinesList.get(j).setEndStationLng(lineBean.getEndStationLng());
                            busLinesList.get(j).setWaitStationName(lineBean.getWaitStationName());
                            busLinesList.get(j).setWaitStationLat(lineBean.getWaitStationLat());
                            busLinesList.get(j).setWaitStationLng(lineBean.getWaitStationLng());
                            busLinesList.get(j).setBasePrice(lineBean.getBasePrice());
                            busLinesList.get(j).setCurrentPosition(lineBean.getCurrentPosition());
                            busLinesList.get(j).setLine_type(lineBean.getLine_type());
                            busLinesList.get(j).setHas_real_time(lineBean.getHas_real_time());
                            busLinesList.get(j).setBounds(lineBean.getBounds());
                            busLinesList.get(j).setBusStations(lineBean.getBusStations());
                            busLinesList.get(j).setDirectionsCoordinates(lineBean.getDirectionsCoordinates());
                            busLinesList.get(j).setTotalPrice(lineBean.getTotalPrice());
                            check = true;
                            break;
                        } else {
                            // check is reset on each miss, so it is only true once a match has
                            // been found and the loop has stopped.
                            check = false;
                        }
                    }
                }else {
                    // The first result for a station creates its line list.
                    busLinesList.add(lineBean);
                    nearStationBean.setLineList(busLinesList);
                    check = true;
                }
                if (!check ) {
                    busLinesList.add(lineBean);
                    nearStationBean.setLineList(busLinesList);
                }
            }
        }
        // Rebinds the whole list so the adapter shows the merged data.
        nearStationAdapter.setList(nearStationList);
    }

    /**
     * Creates the poll timer once per visible period, since onPause nulls it. When the timer
     * finishes it calls fresh, which starts it again, giving a cycle of about 5000 ms. This
     * repeats while freshList is not empty and mPresenter is set. Each call with lines already
     * collected also polls at once.
     */
    private void initCountDownTimer() {
        if (countDownTimer == null) {
            countDownTimer = new CountDownTimer(5000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    fresh(freshList);
                }
            };
        }
        if (freshList.size() > 0) {
            fresh(freshList);
        }
    }

    /**
     * Sends a real-time request for each direction-1 line, built from that line's city, area, last
     * stop and station sequence; other directions are skipped. Requests go out only while visible.
     * An empty list returns before start, which ends the poll cycle.
     */
    private void fresh(List<BusLineSearchBean> dataList) {
        if (mPresenter != null) {
            if (dataList.size() <= 0) {
                return;
            }
            for (BusLineSearchBean d : dataList) {
                if (d.getDirection() == 1) {
                    BusRealTimeRequest busRealTimeRequest = new BusRealTimeRequest();
                    busRealTimeRequest.setAdCode(d.getAdCode()); //区域编码
                    busRealTimeRequest.setCityCode(d.getCityCode()); //城市代码
                    busRealTimeRequest.setLineNo(d.getBusLineName()); //公交
                    busRealTimeRequest.setStationLast(d.getLastStationName()); //末站点名
                    busRealTimeRequest.setStationLastLat(d.getLastStationLat()); //末站点坐标
                    busRealTimeRequest.setStationLastLng(d.getLastStationLng()); //末站点坐标
                    busRealTimeRequest.setSeq(d.getStationSeq()); //当前站序
                    if (!hide){
                        mPresenter.getBusRealTime(busRealTimeRequest, d, 1);
                    }
                }
            }
            // Restarting here is what makes onFinish call fresh again after the countdown.
            countDownTimer.start();
        }
    }

    /**
     * hide is cleared first so callbacks started from here can send requests. Saved lines are
     * fetched only when a mobile number is set. The station info request, the timer and the alert
     * banner are then refreshed.
     */
    @Override
    public void onResume() {
        super.onResume();
        hide = false;
        KLog.i(1, 11, getClass().getSimpleName(), new Object[]{"界面可见"});
        if (!TextUtils.isEmpty(SmartwbApplication.mobileNumber)) {
            if (mPresenter != null) {
                mPresenter.getCollectionList(); //收藏
            }
        }
        KLog.i(1, 11, getClass().getSimpleName(), new Object[]{"获取附近站点"});
        if (mPresenter != null){
            mPresenter.getStationInfo();
            initCountDownTimer();
        }
        refreshAlarm();
    }

    /**
     * The timer is cancelled and nulled so no poll fires while hidden and onResume builds a new
     * one; the pending saved-lines request is cancelled too.
     */
    @Override
    public void onPause() {
        super.onPause();
        hide = true;
        KLog.i(1, 11, getClass().getSimpleName(), new Object[]{"界面不可见"});
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (mPresenter != null) {
            mPresenter.cancelGetCollection();
        }
    }

    // 点击事件绑定的控件资源 id
    @OnClick({2131296497, 2131296977, 2131296992, 2131296363, 2131296990, 2131296988, 2131296745})
    void handleOnClickEvent(View view) {
        // Handles taps on the search bar, the saved-lines "more" button, customer service, and the
        // alert banner and its close button.
        switch (view.getId()) {
            case R.id.home_search_layout:
                launchActivity(new Intent(getContext(), HomeSearchActivity.class));
                break;
            case R.id.coll_home_more:
                // Without a mobile number, the "more" button opens login instead of the full
                // saved-lines screen.
                if (TextUtils.isEmpty(SmartwbApplication.mobileNumber)) {
                    if (mPresenter != null) {
                        mPresenter.intentLoginActivity();
                    }
                    return;
                }

                launchActivity(new Intent(getActivity(), CollectionDetailActivity.class));

                break;
            //智能客服
            case R.id.action_customer_service:
                if (mPresenter != null){
                    mPresenter.startMeltCloudChat();
                }
                break;
            // Asks for confirmation, then hides the banner, clears every stored ride-alert field
            // in the application, and removes the geofence of each stored drop-off station.
            case R.id.alarm_close:
                if (notifyDialogUtil == null) {
                    notifyDialogUtil = new AlertDialogUtil(getContext()).builder();
                }
                notifyDialogUtil.setGone().setTitle(getContext().getResources().getString(R.string.dialog_notify_tile))
                        .setCancelable(true)
                        .setMsg("是否取消乘车提醒？")
                        .setPositiveButton(getContext().getResources().getString(R.string.confirm), v -> {
                            homeAlarmContent.setText("");
                            homeAlarmView.setVisibility(View.GONE);
                            SmartwbApplication.setBusNotifyId("");
                            SmartwbApplication.setBusNotifySeq(0);
                            SmartwbApplication.setBusNotifyLineName("");
                            SmartwbApplication.setBusNotifyOrientation("");
                            SmartwbApplication.setBusNotifyOnStation("");
                            for (int i = 0; i < SmartwbApplication.getBusNotifyOffStationList().size();i++ ){
                                ((SmartwbApplication) Objects.requireNonNull(getActivity()).getApplicationContext()).removeGeoFence(SmartwbApplication.getBusNotifyOffStationList().get(i));
                            }
                        })
                        .setNegativeButton(getContext().getResources().getString(R.string.cancel), v -> notifyDialogUtil.dismiss())
                        .show();
                break;

            // Animates the banner width between 200 and 40 over 500. Collapsing hides the text
            // group at the start, and expanding shows it only at the end. The view stays disabled
            // while it animates so a second tap can't start an overlapping animation.
            case R.id.home_alarm_layout:
                if (isExpandAlarm) {
                    new AnimatorUtils(getContext()).setView(homeAlarmView).setChangeWidthAnim(200, 40, 500).setAnimatorListener(new AnimatorUtils.onViewAnimatorListener() {
                        @Override
                        public void onAnimationStart(View view, Animator animator) {
                            homeAlarmGroup.setVisibility(View.GONE);
                            homeAlarmView.setEnabled(false);
                        }

                        @Override
                        public void onAnimationEnd(View view, Animator animator) {
                            homeAlarmView.setEnabled(true);
                        }

                        @Override
                        public void onAnimationCancel(View view, Animator animator) {

                        }

                        @Override
                        public void onAnimationRepeat(View view, Animator animator) {

                        }
                    }).start();
                } else {
                    new AnimatorUtils(getContext()).setView(homeAlarmView).setChangeWidthAnim(40, 200, 500).setAnimatorListener(new AnimatorUtils.onViewAnimatorListener() {
                        @Override
                        public void onAnimationStart(View view, Animator animator) {
                            homeAlarmView.setEnabled(false);
                        }

                        @Override
                        public void onAnimationEnd(View view, Animator animator) {
                            homeAlarmGroup.setVisibility(View.VISIBLE);
                            homeAlarmView.setEnabled(true);
                        }

                        @Override
                        public void onAnimationCancel(View view, Animator animator) {

                        }

                        @Override
                        public void onAnimationRepeat(View view, Animator animator) {

                        }
                    }).start();
                }
                isExpandAlarm = !isExpandAlarm;
                break;
            default:
                break;
        }
    }

    /**
     * Empty; this view gets its data through the dedicated callbacks instead.
     */
    @Override
    public void setData(Object o) {
    }

    /**
     * Event bus handler run on the main thread, dispatching on the event code; each case casts
     * getData to the type that code carries.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHandleMessageEvent(CommonEventBusEvent event) {
        switch (event.getCode()) {
            //获取位置信息
            case 10039:
                // Code 10039 carries a location result; its city and coordinate strings are handed
                // to SelectCityUtil, which stores the selected city and location.
                LocationResultEvent resultEvent = (LocationResultEvent) event.getData();
                KLog.i(1, 11, getClass().getSimpleName(), new Object[]{"首页获取我的当前位置:"});
                if (resultEvent.getResult() != null && mPresenter != null) {
                    String lat = resultEvent.getResult().get("latitude");
                    String lng = resultEvent.getResult().get("longitude");
                    String cityCode = resultEvent.getResult().get("cityCode");
                    String cityName = resultEvent.getResult().get("city");
                    String adCode = resultEvent.getResult().get("adCode");
                    String address = resultEvent.getResult().get("address");
                    SelectCityUtil.getInstance(getActivity()).setCityName(cityName)
                            .setCityCode(cityCode)
                            .setAdCode(adCode)
                            .setAddress(address)
                            .setLag(lat)
                            .setLng(lng)
                            .builder();
                    if (!TextUtils.isEmpty(SmartwbApplication.getSelectCityCode())) {
                        Objects.equals(cityCode, SmartwbApplication.getSelectCityCode());
                    }
                }
                break;
            // Code 10047 carries a LineBean and opens its line detail; an event without data is
            // ignored.
            case 10047://去公交路线详情
                if (event.getData() == null) {
                    return;
                }
                LineBean lineBean = (LineBean) event.getData();
                Intent collectionIntent = new Intent(getActivity(), BusLineDetailActivity.class);
                collectionIntent.putExtra("intent_bus_line_id", lineBean.getLineId());
                collectionIntent.putExtra("intent_bus_line_name", lineBean.getLine_no());
                collectionIntent.putExtra("intent_bus_line_city_code", lineBean.getCityCode());
                collectionIntent.putExtra("intent_bus_line_ad_code", lineBean.getAdCode());
                collectionIntent.putExtra("intent_bus_line_name", lineBean.getLine_no());
                collectionIntent.putExtra("intent_bus_end_station_name", lineBean.getEndStationName());
                collectionIntent.putExtra("intent_bus_line_seq", lineBean.getSeq());
                launchActivity(collectionIntent);
                break;
            // Code 10052 carries a Boolean that turns nested scrolling of the station list on or
            // off.
            case 10052: //false 不滚动 , true 滚动
                Boolean isScroller = (Boolean) event.getData();
                nearStationRecyclerView.setNestedScrollingEnabled(isScroller);
                break;
            // Codes 10053 and 10054 both just redraw the alert banner from the application's
            // stored ride alert.
            case 10053: //乘车提醒刷新
                refreshAlarm();
                break;
            case 10054: //乘车提醒刷新
                refreshAlarm();
                break;
            default:
                break;
        }
    }

    @Override
    public RxPermissions getRxPermissions() {
        // Returns a new RxPermissions bound to this fragment on each call.
        return new RxPermissions(this);
    }

    @Override
    public void launchActivityForResult(int requestCode, Intent intent) {
        // The contract puts the request code first; the platform call expects the intent first, so
        // the order is swapped here.
        this.startActivityForResult(intent, requestCode);
    }

    /**
     * Shows at most two saved lines. Only entries of type 1 count, and their JSON content is
     * parsed with Gson into CollectionLineBean, with the collect id copied over. The saved-lines
     * section is hidden when none are found, and three saved lines show only the first two.
     */
    @Override
    public void onResultCollectionDataList(List<CollectionBean> dataList) {
        if (mPresenter != null) {
            List<CollectionLineBean> collectionLineList = new ArrayList<>();
            for (CollectionBean collectionBean : dataList) {
                if (collectionBean.getType() == 1) {
                    List<CollectionBean> lineStationBeanList = new ArrayList<>();
                    lineStationBeanList.add(collectionBean);

                    collectionHomeLL.setVisibility(View.VISIBLE);
                    Gson gson = new Gson();

                    if (lineStationBeanList.size() < 1) {
                        collectionHomeLL.setVisibility(View.GONE);
                        return;
                    }
                    for (int j = 0; j < lineStationBeanList.size(); j++) {
                        CollectionLineBean collectionLineBean = gson.fromJson(lineStationBeanList.get(j).getContent(), CollectionLineBean.class);
                        collectionLineBean.setCollection_id(lineStationBeanList.get(j).getCollectId());
                        collectionLineList.add(collectionLineBean);
                    }
                }

            }
            // With no line entries, the section is hidden and the adapter is given an empty list
            // so no old rows remain.
            if (collectionLineList.size() < 1) {
                collectionHomeLL.setVisibility(View.GONE);
                collectionLineList.clear();
                collectionLineAdapter.setList(collectionLineList);
            } else {
                if (collectionLineList.size() > 1) {
                    collectionLineAdapter.setList(collectionLineList.subList(0, 2));
                } else {
                    collectionLineAdapter.setList(collectionLineList);
                }
            }
        }
    }

    /**
     * 刷新警告
     */
    private void refreshAlarm(){
        if (!TextUtils.isEmpty(SmartwbApplication.getBusNotifyId()) && !TextUtils.isEmpty(SmartwbApplication.getBusNotifyLineName())) {
            homeAlarmView.setVisibility(View.VISIBLE);
            homeAlarmContent.setText(SmartwbApplication.getBusNotifyLineName());
            homeAlarmOrientation.setText(SmartwbApplication.getBusNotifyOrientation() + "方向");
        } else {
            homeAlarmView.setVisibility(View.GONE);
        }
    }
}
