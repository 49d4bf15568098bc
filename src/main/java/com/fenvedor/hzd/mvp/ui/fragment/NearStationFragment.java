/*
 * Shows nearby bus and subway stations in a list and keeps real-time arrival data for their lines
 * refreshed while the screen is visible. A station query around the current city location leads to
 * a walking-distance calculation, then merging, filtering and trimming to five bus and two subway
 * stations, which become the adapter's list. Line searches for a station's through-routes collect
 * into busLines, and a five-second timer re-sends real-time requests to the presenter, whose
 * answers come back through setBusRealTimeMessage. The hidden flag, set by lifecycle callbacks and
 * event bus messages, gates both line searching and polling.
 */
package com.fenvedor.hzd.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.amap.api.services.core.LatLonPoint;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.fenvedor.hzd.R;
import com.fenvedor.hzd.di.component.DaggerNearStationComponent;
import com.fenvedor.hzd.event.CommonEventBusEvent;
import com.fenvedor.hzd.mvp.base.AppBaseFragment;
import com.fenvedor.hzd.mvp.model.bean.BusLineSearchBean;
import com.fenvedor.hzd.mvp.model.bean.LineBean;
import com.fenvedor.hzd.mvp.model.bean.NearStationBean;
import com.fenvedor.hzd.mvp.model.bean.WalkDistanceBean;
import com.fenvedor.hzd.mvp.model.bean.request.BusRealTimeRequest;
import com.fenvedor.hzd.mvp.presenter.NearStationPresenter;
import com.fenvedor.hzd.mvp.ui.activity.BusLineDetailActivity;
import com.fenvedor.hzd.mvp.ui.activity.BusStationDetailActivity;
import com.fenvedor.hzd.mvp.ui.adapter.NearStationAdapter;
import com.fenvedor.hzd.mvp.ui.decoration.RecycleViewDivider;
import com.fenvedor.hzd.mvp.ui.widget.XRecyclerViewUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AMapRouteBuilder;
import unnamed.BusLineSearchManager;
import unnamed.CityManager;
import unnamed.CountDownTimer2;
import unnamed.AppComponent2;
import unnamed.NearStationSearcher;
import unnamed.NearStationView;
import unnamed.WalkDistanceCalculator;
import unnamed.DensityUtils2;
import com.fenvedor.hzd.utils.logUtil.KLog;

public class NearStationFragment extends AppBaseFragment<NearStationPresenter> implements NearStationView {

    @BindView(R.id.near_station_rv)
    public RecyclerView nearStationRecyclerView;
    /**
     * The adapter is built on nearStations in initNearStation, so the adapter shows this same list
     * instance.
     */
    public NearStationAdapter adapter;
    public List<NearStationBean> nearStations = new ArrayList<>();
    /**
     * Lines found for displayed stations; each refresh cycle sends one real-time request per entry
     * with direction 1. It is cleared on resume and on visibility events, so searches start over.
     */
    public List<BusLineSearchBean> busLines = new ArrayList<>();
    public CountDownTimer2 countDownTimer;
    /**
     * allStations holds the raw query result; add rebuilds busStations and subwayStations from it
     * by type.
     */
    public List<NearStationBean> allStations = new ArrayList<>();
    public List<NearStationBean> busStations = new ArrayList<>();
    public List<NearStationBean> subwayStations = new ArrayList<>();
    /**
     * Starts true so no line search or polling runs until onResume or a visibility event clears
     * it.
     */
    public boolean hidden = true;

    public static NearStationFragment newInstance() {
        NearStationFragment fragment = new NearStationFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_near_station, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        nearStationRecyclerView.setLayoutManager(XRecyclerViewUtil.getLinearLayoutManager(getContext()));
        nearStationRecyclerView.addItemDecoration(new RecycleViewDivider(getContext(), 1, DensityUtils2.dp2px(12.0F, getContext()), 0));
        // Nested scrolling starts off; event 10052 can switch it.
        nearStationRecyclerView.setNestedScrollingEnabled(false);
        nearStationRecyclerView.setFocusable(false);
        initNearStation();
    }

    /**
     * Runs on the main thread for every CommonEventBusEvent; codes other than the three below are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHandleMessageEvent(CommonEventBusEvent event) {
        switch (event.getCode()) {
            // Opens the line detail screen for the LineBean carried by the event; a null payload
            // is ignored.
            case 10047:
                if (event.getData() == null) return;
                LineBean data = (LineBean) event.getData();
                Intent intent = new Intent(getActivity(), BusLineDetailActivity.class);
                intent.putExtra("intent_bus_line_id", data.getLineId());
                intent.putExtra("intent_bus_line_name", data.getLine_no());
                intent.putExtra("intent_bus_line_city_code", data.getCityCode());
                intent.putExtra("intent_bus_line_ad_code", data.getAdCode());
                intent.putExtra("intent_bus_line_seq", data.getSeq());
                launchActivity(intent);
                break;
            // The payload is the new hidden state. Hiding clears busLines and drops the timer, so
            // fresh and searchBus stop. Showing creates a timer if none exists; an existing one is
            // only cancelled, and the next fresh starts it again.
            case 10051:
                hidden = (Boolean) event.getData();
                if (hidden) {
                    KLog.i(0, 11, NearStationFragment.class.getSimpleName(), new Object[]{"界面不可见"});
                    busLines.clear();
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                    countDownTimer = null;
                } else {
                    KLog.i(0, 11, NearStationFragment.class.getSimpleName(), new Object[]{"界面可见"});
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    } else {
                        initCountDownTimer();
                    }
                    busLines.clear();
                }
                break;
            // The payload must be a Boolean; it turns nested scrolling of the list on or off.
            case 10052:
                Boolean scrollViewHidden = (Boolean) event.getData();
                nearStationRecyclerView.setNestedScrollingEnabled(scrollViewHidden);
                break;
            default:
                break;
        }
    }

    /**
     * Marks the screen visible, clears old lines and asks the presenter for station info. Because
     * onPause always drops the timer, a new one is normally created here.
     */
    @Override
    public void onResume() {
        super.onResume();
        KLog.i(0, 11, tag, new Object[]{"onResume:  " + NearStationFragment.class.getSimpleName()});
        KLog.i(0, 11, NearStationFragment.class.getSimpleName(), new Object[]{"获取附近站点"});
        hidden = false;
        busLines.clear();
        if (presenter != null) {
            presenter.getStationInfo();
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        } else {
            initCountDownTimer();
        }
    }

    /**
     * Cancels and discards the timer and sets hidden, so later search callbacks and timer finishes
     * send nothing.
     */
    @Override
    public void onPause() {
        super.onPause();
        KLog.i(0, 11, tag, new Object[]{"onPause:  " + NearStationFragment.class.getSimpleName()});
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = null;
        hidden = true;
    }

    /**
     * View callback that queries stations near the selected city's location. It returns without
     * querying if no city code is selected or no location is known, and the key argument is not
     * passed on.
     */
    @Override
    public void getNearStation(String key, String keyType) {
        if (TextUtils.isEmpty(CityManager.getInstance().getSelectCityCode()))
            return;
        if (CityManager.getInstance().getLatLonPoint() == null)
            return;
        KLog.i(0, 11, NearStationFragment.class.getSimpleName(), new Object[]{"查询附近站点"});
        NearStationSearcher.getInstance(getContext())
                .setCityCode(CityManager.getInstance().getSelectCityCode())
                .setKey("")
                .setKeyType(keyType)
                .setLatLonPoint(CityManager.getInstance().getLatLonPoint())
                .setPageNubmer(10)
                .setRadius(1000)
                .setOnBusStationDataListener(stations -> {
                    // An empty result leaves the current list as it is. Otherwise every list is
                    // cleared and the adapter is notified, so the list stays empty until walking
                    // distances return and add fills it again.
                    if (stations.size() > 0) {
                        allStations.clear();
                        allStations.addAll(stations);
                        busStations.clear();
                        subwayStations.clear();
                        nearStations.clear();
                        adapter.notifyDataSetChanged();
                        distance(allStations);
                    }
                })
                .bulider();
    }

    /**
     * 计算步行距离
     */
    private void distance(final List<NearStationBean> allStations) {
        // Builds one end point per station, in list order, and asks for walking distances from the
        // current location. add then matches the results back to stations by coordinates, not by
        // index.
        ArrayList<LatLonPoint> latLonPoints = new ArrayList<>();
        for (int i = 0; i < allStations.size(); i++) {
            latLonPoints.add(new LatLonPoint(allStations.get(i).getEndLat(), allStations.get(i).getEndLng()));
        }
        WalkDistanceCalculator.getInstance(getContext()).setStartPoint(CityManager.getInstance().getLatLonPoint())
                .setLatLngList(latLonPoints)
                .setOnWalkDistanceDataListListener(new WalkDistanceCalculator.DistanceListListener() {
                    @Override
                    public void onWalkDistanceDataListResult(List<WalkDistanceBean> bean) {
                        NearStationFragment.this.add(allStations, bean);
                    }
                })
                .bulider();
    }

    /**
     * 想附近公站集合添加datas
     */
    private void add(List<NearStationBean> allStations, List<WalkDistanceBean> bean) {
        // Gives each station the distance of any result whose end point has exactly the same
        // latitude and longitude. DecimalFormat("#") rounds it to a whole number, e.g. 812.6
        // becomes 813. A station with no matching result keeps its previous distance.
        for (int i = 0; i < allStations.size(); i++) {
            for (int j = 0; j < bean.size(); j++) {
                NearStationBean stationBean = allStations.get(i);
                if (bean.get(j).getEndPoint().getLatitude() == stationBean.getEndLat() &&
                        bean.get(j).getEndPoint().getLongitude() == stationBean.getEndLng()) {
                    stationBean.setDistance(Integer.parseInt(new DecimalFormat("#").format(bean.get(j).getDistance())));
                }
            }
        }
        // Removes entries whose station id matches that of another entry in the list.
        for (int i = 0; i < allStations.size(); i++) {
            for (int j = 0; j < allStations.size(); j++) {
                if (i != j) {
                    NearStationBean station1 = allStations.get(i);
                    NearStationBean station2 = allStations.get(j);
                    if (station1.getStationId().equals(station2.getStationId())) {
                        allStations.remove(allStations.get(j));
                    }
                }
            }
        }
        // Sorts stations by type: "1" goes to busStations and "2" to subwayStations; any other
        // type is left out of the displayed list.
        for (int i = 0; i < allStations.size(); i++) {
            if ("1".equals(allStations.get(i).getType())) {
                busStations.add(allStations.get(i));
            } else if ("2".equals(allStations.get(i).getType())) {
                subwayStations.add(allStations.get(i));
            }
        }
        // Both groups are put in NearStationBean's natural order before trimming, so the first
        // five bus and first two subway stations in that order are kept, e.g. eight bus stations
        // become five.
        Collections.sort(busStations);
        Collections.sort(subwayStations);
        if (busStations.size() > 5) {
            busStations = busStations.subList(0, 5);
        }
        if (subwayStations.size() > 2) {
            subwayStations = subwayStations.subList(0, 2);
        }
        // The merged list is sorted again so both kinds follow one order, then it is handed to the
        // adapter, and lines are searched for the first station.
        nearStations.addAll(busStations);
        nearStations.addAll(subwayStations);
        Collections.sort(nearStations);
        adapter.setList(nearStations);
        searchBus(0);
    }

    /**
     * A tap on an item opens the station detail screen, with the coordinates passed as strings;
     * the size check ignores positions past the data.
     */
    private void initClick() {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (adapter.getData().size() > position) {
                    NearStationBean bean = (NearStationBean) adapter.getItem(position);
                    Intent intent = new Intent(getActivity(), BusStationDetailActivity.class);
                    intent.putExtra("intent_bus_station_name", bean.getStationName());
                    intent.putExtra("intent_bus_station_type", bean.getType());
                    intent.putExtra("intent_bus_station_lat", bean.getEndLat() + "");
                    intent.putExtra("intent_bus_station_lng", bean.getEndLng() + "");
                    launchActivity(intent);
                }
            }
        });
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Expanding a station marks it open and searches its through-lines. The route
                // button needs both the item and the presenter, and builds a route from the
                // station's start coordinates to its end coordinates.
                switch (view.getId()) {
                    case R.id.open_more_view:
                        NearStationBean nearStationBean = (NearStationBean) adapter.getItem(position);
                        nearStationBean.setOpen(true);
                        searchBus(position);
                        break;
                    case R.id.route_layout:
                        NearStationBean bean = (NearStationBean) adapter.getItem(position);
                        if (bean == null || presenter == null)
                            return;
                        AMapRouteBuilder.getInstance(getActivity())
                                .setStartLat(bean.getStartLat())
                                .setStartLng(bean.getStartLng())
                                .setEndLat(bean.getEndLat())
                                .setEndLng(bean.getEndLng())
                                .builder();
                        break;
                }
            }
        });
    }

    private boolean findStationId(String stationId) {
        if (TextUtils.isEmpty(stationId) || nearStations.size() < 1)
            return false;
        for (int i = 0; i < nearStations.size(); i++) {
            if (stationId.equals(nearStations.get(i).getStationId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 搜索公交信息
     */
    private void searchBus(int position) {
        // Does nothing when the list is empty; position must be an index into nearStations, which
        // is also the adapter's data.
        if (nearStations.size() > 0) {

            NearStationBean item = nearStations.get(position);
            List<String> throughBus = item.getThroughBus();
            // Each through-route name starts its own asynchronous line search. The loop stops at
            // the first null name or as soon as the screen is hidden, and it skips names that
            // contain either of the two excluded status markers.
            if (throughBus.size() > 0) {
                for (int j = 0; j < throughBus.size(); j++) {
                    if (throughBus.get(j) == null)
                        return;
                    if (hidden)
                        return;
                    if (!throughBus.get(j).contains("在建") && !throughBus.get(j).contains("停运")) {
                        String busRoutes = throughBus.get(j);
                        // Type "2" stations are subway stations, so the search name gets the
                        // subway prefix.
                        if (item.getType().equals("2")) {
                            busRoutes = "地铁" + throughBus.get(j);
                        }
                        new BusLineSearchManager()
                                .setLineName(busRoutes)
                                .setCityCode(item.getCityCode())
                                .setAdCode(item.getAdCode())
                                .setWaitStationName(item.getStationName())
                                .setOnBusLineDataListener(new BusLineSearchManager.BusLineDataCallback() {
                                    @Override
                                    public void onBusLineDataResult(List<BusLineSearchBean> data) {
                                        /** 去除重复数据 */
                                        for (int i = 0;
                                             i < data.size() - 1; i++) {
                                            // Running j down from the end means a removal never
                                            // shifts an element still to be checked, so only the
                                            // first entry of each line name stays.
                                            for (int j = data.size() - 1; j > i; j--) {
                                                if (data.get(j).getBusLineName().equals(data.get(i).getBusLineName())) {
                                                    data.remove(j);
                                                }
                                            }
                                        }
                                        // Drops results already in busLines with the same name and
                                        // id, so repeated searches do not add a line twice; a
                                        // result with a stored name but a different id is kept.
                                        for (BusLineSearchBean b : busLines) {
                                            for (int i = data.size() - 1; i >= 0; i--) {
                                                BusLineSearchBean busLineSearchBean = data.get(i);
                                                if (b.getBusLineName().equals(busLineSearchBean.getBusLineName()) && b.getBusLineId().equals(busLineSearchBean.getBusLineId())) {
                                                    data.remove(busLineSearchBean);
                                                }
                                            }
                                        }
                                        // Only new lines reach busLines. The timer is made sure to
                                        // exist before fresh runs, because fresh starts it.
                                        if (data.size() <= 0) return;
                                        busLines.addAll(data);
                                        initCountDownTimer();
                                        fresh(busLines);
                                    }
                                })
                                .bulider();
                    }
                }
            }
        }

    }

    /**
     * Creates the polling timer only once. It runs five seconds, and its onFinish calls fresh,
     * which sends requests and starts it again. This gives a cycle of about five seconds until
     * hidden is set or the timer is cancelled.
     */
    private void initCountDownTimer() {
        if (countDownTimer == null) {
            countDownTimer = new CountDownTimer2(5000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    fresh(busLines);
                }
            };
        }
    }

    /**
     * For each stored line with direction 1, sends a real-time request along with the whole
     * busLines list and 1 to the presenter, then starts the timer. Nothing is sent without a
     * presenter, with no lines, or while hidden.
     */
    private void fresh(List<BusLineSearchBean> busLines) {
        if (presenter == null || busLines.size() <= 0 || hidden) return;
        for (BusLineSearchBean bean : busLines) {
            if (bean.getDirection() == 1) {
                BusRealTimeRequest request = new BusRealTimeRequest();
                request.setAdCode(bean.getAdCode());
                request.setCityCode(bean.getCityCode());
                request.setLineNo(bean.getBusLineName());
                request.setStationLast(bean.getLastStationName());
                request.setStationLastLat(bean.getLastStationLat());
                request.setStationLastLng(bean.getLastStationLng());
                request.setSeq(bean.getStationSeq());
                presenter.getBusRealTime(request, busLines, 1);
                countDownTimer.start();
            }
        }
    }

    /**
     * Presenter callback: the LineBean's current position picks the station in nearStations. An
     * entry with the same line number is replaced in place; otherwise the line is inserted at the
     * front. E.g. lines [A, B, C] with a new B give [A, B', C], while a new D gives [D, A, B, C].
     * A station with no line list gets a new list holding only this line.
     */
    @Override
    public void setBusRealTimeMessage(LineBean lineBean) {
        for (int i = 0; i < nearStations.size(); i++) {
            if (i == lineBean.getCurrentPosition()) {
                NearStationBean stationBean = nearStations.get(i);
                List<LineBean> lineBeans = new ArrayList<>();
                int index = 0;
                if (stationBean.getLineList() != null) {
                    lineBeans = stationBean.getLineList();
                    for (int j = 0; j < lineBeans.size(); j++) {
                        if (lineBean.getLine_no().equals(lineBeans.get(j).getLine_no())) {
                            index = j;
                            lineBeans.remove(j);
                            break;
                        }
                    }
                }
                lineBeans.add(index, lineBean);
                stationBean.setLineList(lineBeans);
            }
        }
        adapter.setList(nearStations);
    }

    /**
     * 初始化适配器
     */
    private void initNearStation() {
        // The click handlers need the adapter, so they are set only after it is created.
        adapter = new NearStationAdapter(R.layout.item_near_station, nearStations);
        nearStationRecyclerView.setAdapter(adapter);
        initClick();
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    /**
     * Dagger builds the component for this view and injects this fragment's dependencies.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent2 appComponent) {
        DaggerNearStationComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }
}
