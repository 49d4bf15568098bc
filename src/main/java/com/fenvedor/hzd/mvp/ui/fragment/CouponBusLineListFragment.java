/*
 * Shows one row per bus line stored in the fragment's arguments, each starting from a shared
 * station, and asks the presenter for a bus route from that station to each line's destination on
 * every resume. Each route result arrives in onBusRouteResult, which finds the row whose line and
 * destination it matches and stores its duration, walking distance and a single matching transit.
 * It then starts a line search for that line. The search callback registers a real-time
 * subscription under a generated tag, stored in realTimeTags at the row's index and recorded by
 * line name in subscribedLineNames. onBusHaveRealTimeDataResult writes incoming data into matching
 * rows, and onPause, onDestroy and the next onResume hand the tags back to BusRealTimeManager and
 * clear both lists.
 */
package com.fenvedor.hzd.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fenvedor.hzd.R;
import com.fenvedor.hzd.di.component.DaggerCouponBusLineListComponent;
import com.fenvedor.hzd.mvp.base.AppBaseFragment;
import com.fenvedor.hzd.mvp.model.bean.BusLineMessageBean;
import com.fenvedor.hzd.mvp.model.bean.request.AMapBusRouteRequest;
import com.fenvedor.hzd.mvp.model.bean.response.AMapRouteBusItem;
import com.fenvedor.hzd.mvp.model.bean.response.AMapRouteBusLine;
import com.fenvedor.hzd.mvp.model.bean.response.AMapRouteBusResult;
import com.fenvedor.hzd.mvp.model.bean.response.AMapSegment;
import com.fenvedor.hzd.mvp.model.bean.response.AMapTransit;
import com.fenvedor.hzd.mvp.model.bean.response.CouponBusLineInfo;
import com.fenvedor.hzd.mvp.model.bean.response.DataBean;
import com.fenvedor.hzd.mvp.model.bean.response.FreeBusLineBean;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseFreeLine;
import com.fenvedor.hzd.mvp.presenter.CouponBusLineListPresenter;
import com.fenvedor.hzd.mvp.ui.adapter.CouponBusLineAdapter;
import com.fenvedor.hzd.mvp.ui.decoration.RecycleViewDivider;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import unnamed.ActivityUtil;
import unnamed.AppComponent2;
import unnamed.BusLineSearchManager;
import unnamed.BusRealTimeManager;
import unnamed.CityManager;
import unnamed.CouponBusLineListView;
import unnamed.DensityUtils2;
import unnamed.ActivityDefaultsKt;
import unnamed.ActivityLauncher;
import dagger.internal.Preconditions;

public class CouponBusLineListFragment extends AppBaseFragment<CouponBusLineListPresenter> implements CouponBusLineListView, BusRealTimeManager.OnBusHaveRealTimeDataListener {

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;

    /**
     * Created only when null in initData, so a re-created view reuses the same adapter and its
     * rows.
     */
    public CouponBusLineAdapter couponAdapter;
    /**
     * Subscription tags indexed by row position; slots not yet filled hold "" placeholders, and
     * the whole list is handed to BusRealTimeManager for removal.
     */
    public List<String> realTimeTags = new ArrayList<>();
    /**
     * Read from the arguments again on every onResume, so rows always reflect the current
     * arguments.
     */
    public ResponseFreeLine freeLineData;
    /**
     * Line names that already have a subscription, so a repeated search callback for the same line
     * does not subscribe twice.
     */
    public List<String> subscribedLineNames = new ArrayList<>();

    /**
     * onResume reads a parcelable under "intent_coupon_bus_line_data" from these arguments, so a
     * caller must put it there before the fragment resumes.
     */
    public static CouponBusLineListFragment newInstance() {
        Bundle args = new Bundle();
        CouponBusLineListFragment fragment = new CouponBusLineListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent2 appComponent) {
        // The generated component injects mPresenter, with this fragment passed in as its view.
        DaggerCouponBusLineListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_list_coupon_bus, container, false);
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        if (couponAdapter == null) {
            couponAdapter = new CouponBusLineAdapter(R.layout.item_fragment_list_recycle, null);
        }
        // A tap only acts once the row's route has arrived: it stores the route in the presenter
        // and opens travel detail with the start name, the line's destination name and the row
        // position.
        couponAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (mPresenter != null) {
                CouponBusLineInfo info = (CouponBusLineInfo) adapter.getItem(position);
                if (info == null) {
                    return;
                }
                AMapRouteBusResult result = info.getMapRouteBusResult();
                if (result == null) {
                    return;
                }
                mPresenter.saveRouteResultData(result);
                mPresenter.handleIntentTravelDetailActivity(info.getStartName(), info.getFreeBusLineBean().getName(), position);
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                ActivityUtil.hideSoftKeyboard(requireActivity());
            }
        });
        // Adds a 9dp vertical gap between rows.
        recyclerView.addItemDecoration(new RecycleViewDivider(getContext(), LinearLayoutManager.VERTICAL, DensityUtils2.dp2px(9.0F, getContext()), 0));
        recyclerView.setAdapter(couponAdapter);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ActivityLauncher.startActivity(intent);
    }

    public void killMyself() {
        ActivityDefaultsKt.killMyself(this);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void onResume() {
        super.onResume();
        if (getArguments() != null) {
            freeLineData = getArguments().getParcelable("intent_coupon_bus_line_data");
            // Drops the previous resume's subscriptions before rebuilding, since their tags index
            // rows of the old list.
            if (realTimeTags.size() > 0) {
                BusRealTimeManager.getInstance().removeBusRealTimeTAG(realTimeTags);
            }
            realTimeTags.clear();
            subscribedLineNames.clear();
            // Every row shares the station's coordinates and name as its start point.
            List<FreeBusLineBean> freeBusLineBeanList = freeLineData.getFreeBusLineBeanList();
            List<CouponBusLineInfo> dataList = new ArrayList<>();
            for (FreeBusLineBean lineBean : freeBusLineBeanList) {
                CouponBusLineInfo couponInfo = new CouponBusLineInfo();
                couponInfo.setFreeBusLineBean(lineBean);
                couponInfo.setStartLat(freeLineData.getLat());
                couponInfo.setStartLng(freeLineData.getLng());
                couponInfo.setStartName(freeLineData.getStationName());
                dataList.add(couponInfo);
                AMapBusRouteRequest request = new AMapBusRouteRequest();
                if (mPresenter != null) {
                    // Departure date and time are "now"; origin and destination are "lng,lat"
                    // strings, e.g. lng 120.1 and lat 30.2 give "120.1,30.2".
                    request.setDate(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date()));
                    request.setTime(new SimpleDateFormat("HH:mm", Locale.CHINA).format(new Date()));
                    request.setStartName(couponInfo.getStartName());
                    request.setOrigin(couponInfo.getStartLng() + "," + couponInfo.getStartLat());
                    request.setEndName(lineBean.getName());
                    request.setDestination(lineBean.getLng() + "," + lineBean.getLat());
                    request.setStrategy(3);
                    request.setExtensions("all");
                    mPresenter.calculateBusRouteAsyn(request);
                }
            }
            // Rows appear at once with only line data; each route result fills in its row later.
            if (couponAdapter != null) {
                couponAdapter.setList(dataList);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Same teardown as onResume and onDestroy, so subscriptions live only while the fragment
        // is resumed.
        if (realTimeTags.size() > 0) {
            BusRealTimeManager.getInstance().removeBusRealTimeTAG(realTimeTags);
        }
        realTimeTags.clear();
        subscribedLineNames.clear();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (realTimeTags.size() > 0) {
            BusRealTimeManager.getInstance().removeBusRealTimeTAG(realTimeTags);
        }
        realTimeTags.clear();
        subscribedLineNames.clear();
    }

    @Override
    public int initEmptyLayout() {
        return R.layout.nd_empty_view;
    }

    @Override
    public void onBusRouteResult(AMapRouteBusResult result, String endName) {
        // For each row, transits are scanned from last to first so removing a missed one does not
        // shift the ones still to visit.
        List<CouponBusLineInfo> data = couponAdapter.getData();
        AMapRouteBusLine busline = null;
        for (int position = 0; position < data.size(); position++) {
            CouponBusLineInfo lineInfo = data.get(position);
            // Reset per row so only a match found for this row triggers its real-time search.
            busline = null;
            List<AMapTransit> transits = result.getTransits();
            for (int i = transits.size() - 1; i >= 0; i--) {
                AMapTransit transit = transits.get(i);
                // Transits with missed == 1 are removed from the result's own list.
                if (transit.getMissed() == 1) {
                    transits.remove(transit);
                    continue;
                }
                // Keep the transit whose single bus line matches this item's line and destination
                for (AMapSegment segment : transit.getSegments()) {
                    AMapRouteBusItem bus = segment.getBus();
                    if (bus == null) {
                        continue;
                    }
                    List<AMapRouteBusLine> buslines = bus.getBuslines();
                    // Only a segment offering exactly one bus line can match a row.
                    if (buslines != null && buslines.size() == 1) {
                        AMapRouteBusLine candidate = buslines.get(0);
                        // Compares the route's line name up to the first "(" with the row's line
                        // name, e.g. "12(A-B)" gives "12"; endName must also equal the row's
                        // destination, so a result only updates the row it was requested for.
                        if (candidate.getName().substring(0, candidate.getName().indexOf("(")).equals(lineInfo.getFreeBusLineBean().getLineName())
                                && lineInfo.getFreeBusLineBean().getName().equals(endName)) {
                            lineInfo.setDuration(transit.getDuration());
                            lineInfo.setWalkingDistance(transit.getWalkingDistance());
                            // The result keeps only the matched transit; since result is shared,
                            // later rows in the outer loop read this one-element list.
                            List<AMapTransit> newTransits = new ArrayList<>();
                            newTransits.add(transit);
                            result.setTransits(newTransits);
                            lineInfo.setMapRouteBusResult(result);
                            couponAdapter.setData(position, lineInfo);
                            busline = candidate;
                            break;
                        }
                    }
                }
            }
            // Passes the row position so the subscription tag lands in the matching slot.
            if (busline != null) {
                initRealTimeBus(busline, position);
            }
        }
    }

    @Override
    public void onBusHaveRealTimeDataResult(DataBean dataBean, String TAG) {
        // Data is applied only when TAG is one this fragment registered; then every row whose line
        // name equals the data's line number is updated.
        for (String realTimeTag : realTimeTags) {
            if (realTimeTag.equals(TAG)) {
                List<CouponBusLineInfo> dataList = couponAdapter.getData();
                for (int i = 0; i < dataList.size(); i++) {
                    CouponBusLineInfo lineInfo = dataList.get(i);
                    if (dataBean != null && lineInfo.getFreeBusLineBean().getLineName().equals(dataBean.getLine_no())) {
                        lineInfo.setRealTimeData(dataBean);
                        couponAdapter.setData(i, lineInfo);
                    }
                }
                break;
            }
        }
    }

    /**
     * Configures the singleton BusLineSearchManager with the row index, selected city, line id,
     * departure stop and line name, then bulider() runs the search and reports through the
     * listener.
     */
    private void initRealTimeBus(AMapRouteBusLine aMapBusLine, int index) {
        if (aMapBusLine == null) {
            return;
        }
        String busNO = aMapBusLine.getName().substring(0, aMapBusLine.getName().indexOf("("));
        BusLineSearchManager manager = BusLineSearchManager.getInstance();
        manager.setCurrentPosition(index)
                .setCityCode(CityManager.getInstance().getSelectCityCode())
                .setAdCode(CityManager.getInstance().getSelectAdCode())
                .setLineId(aMapBusLine.getId())
                .setWaitStationName(aMapBusLine.getDeparture_stop().getName())
                .setLineName(busNO)
                .setGetCurrentSeqListener(bean -> {
                    if (bean == null) {
                        return;
                    }
                    // Only a result for this route's departure stop is used.
                    if (bean.getWaitStationName().equals(aMapBusLine.getDeparture_stop().getName())) {
                        // Subscribe to real-time data only once per line name
                        if (subscribedLineNames.contains(bean.getBusLineName())) {
                            return;
                        }
                        // Reserves the slots up to the row's position (rows answer in any order). The
                        // generated tag replaces it below.
                        while (realTimeTags.size() <= bean.getCurrentPosition()) {
                            realTimeTags.add("");
                        }
                        BusLineMessageBean messageBean = new BusLineMessageBean();
                        // Line name plus a random UUID gives each subscription a unique key, e.g.
                        // "12-" followed by the UUID.
                        String TAG = bean.getBusLineName() + "-" + UUID.randomUUID().toString();
                        if (realTimeTags.size() > 0) {
                            if (!realTimeTags.contains(TAG)) {
                                // Written at the row's position so the tag lines up with its row.
                                realTimeTags.set(bean.getCurrentPosition(), TAG);
                                messageBean.setTAG(TAG);
                                messageBean.setLineNo(bean.getBusLineName());
                                messageBean.setStationLast(bean.getLastStationName());
                                messageBean.setStationLastLat(bean.getLastStationLat());
                                messageBean.setStationLastLng(bean.getLastStationLng());
                                messageBean.setCityCode(bean.getCityCode());
                                messageBean.setAdCode(bean.getAdCode());
                                messageBean.setSeq(bean.getStationSeq());
                                // Recorded before subscribing, so a later callback for this line
                                // stops at the check above.
                                subscribedLineNames.add(bean.getBusLineName());
                                // Registers this fragment as listener; real-time data then arrives
                                // in onBusHaveRealTimeDataResult.
                                BusRealTimeManager.getInstance().setBusLineMessageBean(messageBean)
                                        .setOnBusHaveRealTimeDataListener(this).builder();

                            }
                        }
                    }
                }).bulider();
    }
}
