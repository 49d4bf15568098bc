/*
 * Shows the bus route plans for one route request and adds live arrival data to them. onResume (or
 * onReFreshFragment) puts the current strategy on the request and hands it to the presenter, whose
 * result arrives in onBusRouteResult. That method prepares the empty-list message from the walking
 * distance, saves a history entry, drops missed plans, flags the fastest, least-walking and
 * fewest-transfer plans, sorts by strategy and fills the adapter. Each shown plan then starts a
 * real-time lookup whose tag is stored at the plan's index in busLineTags;
 * onBusHaveRealTimeDataResult uses that index to find the row to refresh, and onPause and
 * onDestroy unregister the tags.
 */
package com.fenvedor.hzd.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.amap.api.services.core.LatLonPoint;
import com.fenvedor.hzd.R;
import com.fenvedor.hzd.di.component.DaggerTravelPlanListComponent;
import com.fenvedor.hzd.greendao.DataUtil;
import com.fenvedor.hzd.greendao.entity.HistoryTravelEntity;
import com.fenvedor.hzd.mvp.base.AppBaseFragment;
import com.fenvedor.hzd.mvp.model.bean.BusLineMessageBean;
import com.fenvedor.hzd.mvp.model.bean.request.AMapBusRouteRequest;
import com.fenvedor.hzd.mvp.model.bean.response.AMapRouteBusLine;
import com.fenvedor.hzd.mvp.model.bean.response.AMapRouteBusResult;
import com.fenvedor.hzd.mvp.model.bean.response.AMapSegment;
import com.fenvedor.hzd.mvp.model.bean.response.AMapTransit;
import com.fenvedor.hzd.mvp.model.bean.response.DataBean;
import com.fenvedor.hzd.mvp.presenter.TravelPlanListPresenter;
import com.fenvedor.hzd.mvp.ui.adapter.PlanResultAdapter;
import com.fenvedor.hzd.mvp.ui.decoration.RecycleViewDivider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import unnamed.ActivityLauncher;
import unnamed.ActivityUtil;
import unnamed.AMapRouteBuilder;
import unnamed.AMapRouteUtil;
import unnamed.AppComponent2;
import unnamed.BusLineSearchManager;
import unnamed.BusRealTimeManager;
import unnamed.CityManager;
import unnamed.DensityUtils2;
import dagger.internal.Preconditions;
import unnamed.TravelPlanView;
import unnamed.WalkDistanceCalculator;

public class TravelPlanListFragment extends AppBaseFragment<TravelPlanListPresenter> implements TravelPlanView, BusRealTimeManager.OnBusHaveRealTimeDataListener {
    @BindView(R.id.travel_plan_result_list)
    public RecyclerView recyclerView;    // 方案结果列表

    /**
     * Created only when still null in initData, so the same adapter and its rows survive a rebuilt
     * view.
     */
    public PlanResultAdapter planAdapter;

    // 算路接口参数
    public AMapBusRouteRequest routeRequest;
    /**
     * Sent with every route request and also picks the sort in onBusRouteResult: 0 keeps the
     * returned order, 1 sorts by cost, 3 sorts by walking distance, and any other value keeps the
     * order too.
     */
    public int strategy = 0;

    // 实时报站的TAG集合
    public List<String> busLineTags = new ArrayList<>();

    /**
     * onResume reads the request back under this same key each time the fragment resumes, so the
     * two key strings must match.
     */
    public static TravelPlanListFragment newInstance(AMapBusRouteRequest request) {
        Bundle bundle = new Bundle();
        TravelPlanListFragment fragment = new TravelPlanListFragment();
        bundle.putParcelable("intent_bus_route_request_data", request);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int initEmptyLayout() {
        return R.layout.empty_amap_travel_list_layout;
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_travel_plan_list, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        if (null == planAdapter) {
            planAdapter = new PlanResultAdapter(R.layout.item_travel_plan_result, null);
        }

        // The position indexes the adapter's list, which after onBusRouteResult is the filtered
        // and sorted plan list; the presenter resolves it together with the current request.
        planAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (null != presenter) {
                presenter.handleIntentTravelDetailActivity(routeRequest, position);
            }
        });

        // Any scroll state change, including the start of a drag, closes the soft keyboard.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                ActivityUtil.hideSoftKeyboard(requireActivity());
            }
        });
        // Leaves a 9dp gap between plan items, converted to pixels for the current screen density.
        recyclerView.addItemDecoration(new RecycleViewDivider(getContext(), LinearLayoutManager.VERTICAL,
                DensityUtils2.dp2px(9.0F, getContext()), 0));
        recyclerView.setAdapter(planAdapter);
    }


    @Override
    public void setupFragmentComponent(@NonNull AppComponent2 appComponent) {
        DaggerTravelPlanListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void setData(@Nullable Object data) {
        // The data must be a non-null Integer, or the cast fails. The value takes effect only on
        // the next request sent from onResume or onReFreshFragment.
        this.strategy = (int) data;
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ActivityLauncher.startActivity(intent);
    }

    /**
     * 包装公交是否是最优路线，有最少步行、最短时间、最少换乘。
     * 增加公交实时信息。
     */
    @Override
    public void onBusRouteResult(AMapRouteBusResult busRouteResult) {

        ActivityUtil.hideSoftKeyboard(requireActivity());

        // 没有算路结果
        if (null == busRouteResult) {
            // Without a result the list gets the empty layout with its default text, because the
            // walking-distance lookup below is never started.
            if (null != this.planAdapter && null != recyclerView) {
                this.planAdapter.setEmptyView(initEmptyLayout());
            }
            return;
        }

        if (null != presenter) {
            // The request's address becomes the result's destination address, which a new history
            // entry below copies as well.
            busRouteResult.setDestinationAddress(routeRequest.getAddress());
            presenter.saveRouteResultData(busRouteResult);
        }

        // 计算步行距离
        String startPointStr = this.routeRequest.getOrigin();
        // Origin and destination come as "longitude,latitude", so index 1 is the latitude:
        // "120.15,30.28" gives latitude 30.28 and longitude 120.15.
        String[] startPointlonLat = startPointStr.split(",");
        double startLat = Double.parseDouble(startPointlonLat[1]);
        double startLng = Double.parseDouble(startPointlonLat[0]);
        LatLonPoint startPoint = new LatLonPoint(startLat, startLng);

        String endPointStr = this.routeRequest.getDestination();
        String[] endPointlonLat = endPointStr.split(",");
        double endLat = Double.parseDouble(endPointlonLat[1]);
        double endLng = Double.parseDouble(endPointlonLat[0]);
        LatLonPoint endPoint = new LatLonPoint(endLat, endLng);

        // The empty layout is prepared whenever the walk distance arrives, even when plans exist.
        // Below 3000 it suggests walking with the friendly length and shows a button that opens a
        // route between the two points; otherwise the button is hidden and the not-recommended
        // text is shown.
        WalkDistanceCalculator.getInstance(getContext())
                .setStartPoint(startPoint)
                .setEndPoint(endPoint)
                .setOnWalkDistanceDataListener(distance -> {
                    if (null != this.planAdapter && null != recyclerView) {
                        this.planAdapter.setEmptyView(initEmptyLayout());

                        Button mGoMap = (Button) Objects.requireNonNull(this.planAdapter.getEmptyLayout()).findViewById(R.id.empty_amap_gomap_btn);
                        TextView mTextView = (TextView) this.planAdapter.getEmptyLayout().findViewById(R.id.empty_amap_text);

                        if (distance < 3000) {
                            mTextView.setText(getString(R.string.amap_result_empty_recommend, AMapRouteUtil.getFriendlyLength((int) distance)));
                            mGoMap.setVisibility(View.VISIBLE);
                            mGoMap.setOnClickListener(view -> AMapRouteBuilder
                                    .getInstance(getActivity())
                                    .setStartLat(startPoint.getLatitude())
                                    .setStartLng(startPoint.getLongitude())
                                    .setEndLat(endPoint.getLatitude())
                                    .setEndLng(endPoint.getLongitude())
                                    .builder());
                        } else {
                            mGoMap.setVisibility(View.GONE);
                            mTextView.setText(getString(R.string.amap_result_empty_not_recommend));
                        }
                    }
                })
                .bulider();

        if (busRouteResult.getTransits() == null || busRouteResult.getTransits().size() <= 0) {
            return;
        }

        // 刷新列表之前先把上一次的Tag清除
        if (this.busLineTags.size() > 0) {
            // Unregisters the previous result's live updates before the list is rebuilt; after
            // clear() it holds no entries, which the minimum loop below relies on.
            BusRealTimeManager.getInstance().removeBusRealTimeTAG(this.busLineTags);
        }
        this.busLineTags.clear();

        // These parse the same strings again and may return null; the history entry is written
        // only when both points parse.
        LatLonPoint startLatLonPoint = AMapRouteUtil.getLatLonPointFromString(this.routeRequest.getOrigin());
        LatLonPoint endLatLonPoint = AMapRouteUtil.getLatLonPointFromString(this.routeRequest.getDestination());

        // 起始点都存在才存数据库中
        if (null != startLatLonPoint && null != endLatLonPoint) {
            String startName = this.routeRequest.getStartName();
            String endName = this.routeRequest.getEndName();
            // An entry found for the same start and end names is reused and only gets a new time,
            // so repeating a search does not add a duplicate; a new entry copies coordinates, city
            // codes, names and the destination address.
            HistoryTravelEntity travelData = DataUtil.getHistoryTravelSearchData(getContext(), startName, endName);
            if (null == travelData) {
                travelData = new HistoryTravelEntity();
                travelData.setStartLat(startLatLonPoint.getLatitude());
                travelData.setStartLng(startLatLonPoint.getLongitude());
                travelData.setStartCityCode(this.routeRequest.getStartCityCode());

                travelData.setEndLat(endLatLonPoint.getLatitude());
                travelData.setEndLng(endLatLonPoint.getLongitude());
                travelData.setEndCityCode(this.routeRequest.getEndCityCode());

                travelData.setStartName(this.routeRequest.getStartName());
                travelData.setEndName(endName);
                travelData.setAddress(busRouteResult.getDestinationAddress());
            }
            travelData.setTime(System.currentTimeMillis());
            DataUtil.saveHistoryTravelSearchData(getContext(), travelData);
        }

        List<AMapTransit> mAmapTransits = busRouteResult.getTransits();

        // The minima are seeded from the first plan and reset to the first kept plan below, so each
        // comparison starts from a real value.
        long duration = mAmapTransits.get(0).getDuration();
        float walkingDistance = mAmapTransits.get(0).getWalkingDistance();
        int transferCount = mAmapTransits.get(0).getSegments().size();
        for (AMapSegment segment : mAmapTransits.get(0).getSegments()) {
            // 没有公交信息的段不算换乘
            if (segment.getBus().getBuslines().size() <= 0) {
                transferCount--;
            }
        }
        // Walks backwards so removing a missed plan does not shift the indexes still to visit.
        // busLineTags stays empty until the first kept plan, so isEmpty() marks that plan and
        // makes it reset each minimum; each kept plan then adds one empty placeholder, leaving
        // exactly one tag slot per shown plan.
        for (int i = mAmapTransits.size() - 1; i >= 0; i--) {
            AMapTransit transit = mAmapTransits.get(i);
            // 去除错失的方案
            if (transit.getMissed() == 1) {
                mAmapTransits.remove(transit);
                continue;
            }
            duration = this.busLineTags.isEmpty() ? transit.getDuration() : Math.min(duration, transit.getDuration());
            walkingDistance = this.busLineTags.isEmpty() ? transit.getWalkingDistance() : Math.min(walkingDistance, transit.getWalkingDistance());
            // 算出所有方案中的最少换乘
            int tempTransferCount = transit.getSegments().size();
            // Walking-only segments have no bus lines, so a plan with segments walk, bus, walk,
            // bus counts 4 - 2 = 2.
            for (AMapSegment segment : transit.getSegments()) {
                // 没有公交信息的段不算换乘
                if (segment.getBus().getBuslines().size() <= 0) {
                    tempTransferCount--;
                }
            }
            // Stored on the plan so the flag pass below compares it without recounting.
            transit.setTransferCount(tempTransferCount);
            transferCount = this.busLineTags.isEmpty() ? tempTransferCount : Math.min(tempTransferCount, transferCount);
            this.busLineTags.add("");
        }

        // transferCount is the minimum over the kept plans, so no plan is below it and only the
        // first plan in list order whose count equals it is marked fewest-transfer. The time and
        // walk flags use <=, so every plan tied at its minimum is marked.
        boolean isFirst = false;
        for (int i = 0; i < mAmapTransits.size(); i++) {
            AMapTransit tmpTransit = mAmapTransits.get(i);
            tmpTransit.setShortestTime(tmpTransit.getDuration() <= duration);
            tmpTransit.setShortestWalk(tmpTransit.getWalkingDistance() <= walkingDistance);
            /** 从未出现过最少换乘*/
            if (!isFirst && transferCount == tmpTransit.getTransferCount()) {
                tmpTransit.setShortestTransfer(true);
                isFirst = true;
            } else {
                tmpTransit.setShortestTransfer(tmpTransit.getTransferCount() < transferCount);
            }
        }

        // 排序：策略1按花费，策略3按步行距离
        Collections.sort(mAmapTransits, (o1, o2) -> {
            if (strategy == 0) {
                return 0;
            }
            if (strategy == 1) {
                if (o1.getCost() > o2.getCost()) {
                    return 1;
                } else if (o1.getCost() < o2.getCost()) {
                    return -1;
                }
            }
            if (strategy == 3) {
                if (o1.getWalkingDistance() > o2.getWalkingDistance()) {
                    return 1;
                } else if (o1.getWalkingDistance() < o2.getWalkingDistance()) {
                    return -1;
                }
            }
            return 0;
        });


        this.planAdapter.setList(mAmapTransits);

        // Runs after sorting and setList because each lookup stores its tag at the plan's final
        // adapter position.
        for (int i = 0; i < mAmapTransits.size(); i++) {
            // 获取实时报站
            initRealTimeBus(mAmapTransits.get(i), i);
        }
    }

    /**
     * 获取公交线路的实时报站
     */
    private void initRealTimeBus(AMapTransit tmpTransit, int position) {
        // 获取第一个有公交信息的段
        AMapRouteBusLine busLine = null;
        // Only the first bus line of the first segment that has bus lines is tracked; a plan with
        // no bus segment starts no lookup and keeps its empty tag.
        for (AMapSegment segment : tmpTransit.getSegments()) {
            List<AMapRouteBusLine> busLines = segment.getBus().getBuslines();
            if (null != busLines && busLines.size() > 0) {
                busLine = busLines.get(0);
                break;
            }
        }

        if (null != busLine) {
            // Keeps the name up to the first "(", so "K5(North-South)" becomes "K5"; the name must
            // contain "(" for this call to succeed.
            String busLineName = busLine.getName().substring(0, busLine.getName().indexOf("("));
            // The position goes into the search and comes back in the callback, so the tag lands
            // in the slot of the plan that asked even if answers arrive in another order. The
            // lookup uses the selected city's codes.
            BusLineSearchManager.getInstance()
                    .setCurrentPosition(position)
                    .setCityCode(CityManager.getInstance().getSelectCityCode())
                    .setAdCode(CityManager.getInstance().getSelectAdCode())
                    .setLineId(busLine.getId())
                    .setWaitStationName(busLine.getDeparture_stop().getName())
                    .setLineName(busLineName)
                    .setGetCurrentSeqListener(busLineSearchBean -> {
                        if (null == busLineSearchBean) {
                            return;
                        }
                        BusLineMessageBean busLineMessageBean = new BusLineMessageBean();
                        // The random UUID makes every lookup's tag distinct, so two plans on the
                        // same line still get separate slots.
                        String TAG = busLineSearchBean.getBusLineName() + "-" + UUID.randomUUID().toString();
                        if (!busLineTags.contains(TAG)) {
                            // set needs the slot made by the placeholder loop; registering this
                            // fragment as listener routes the line's updates to
                            // onBusHaveRealTimeDataResult.
                            busLineTags.set(busLineSearchBean.getCurrentPosition(), TAG);
                            busLineMessageBean.setTAG(TAG);
                            busLineMessageBean.setLineNo(busLineSearchBean.getBusLineName());
                            busLineMessageBean.setStationLast(busLineSearchBean.getLastStationName());
                            busLineMessageBean.setStationLastLat(busLineSearchBean.getLastStationLat());
                            busLineMessageBean.setStationLastLng(busLineSearchBean.getLastStationLng());
                            busLineMessageBean.setCityCode(busLineSearchBean.getCityCode());
                            busLineMessageBean.setAdCode(busLineSearchBean.getAdCode());
                            busLineMessageBean.setSeq(busLineSearchBean.getStationSeq());
                            BusRealTimeManager.getInstance()
                                    .setBusLineMessageBean(busLineMessageBean)
                                    .setOnBusHaveRealTimeDataListener(this)
                                    .builder();
                        }
                    })
                    .bulider();
        }
    }

    /**
     * 刷新实时数据
     */
    @Override
    public void onBusHaveRealTimeDataResult(DataBean dataBean, String tag) {
        // Finds the plan whose slot holds this tag and refreshes only that row; a tag no longer in
        // the list is ignored.
        for (int i = 0; i < busLineTags.size(); i++) {
            if (busLineTags.get(i).equals(tag)) {
                AMapTransit transit = planAdapter.getItem(i);
                if (null != transit) {
                    transit.setRealTimeData(dataBean);
                    // 刷新
                    planAdapter.setData(i, transit);
                }
                return;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusRealTimeManager.getInstance().removeBusRealTimeTAG(this.busLineTags);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Live updates stop while paused; onResume computes the route again, which builds new
        // tags.
        BusRealTimeManager.getInstance().removeBusRealTimeTAG(this.busLineTags);
    }

    /**
     * 以新的算路参数刷新界面
     */
    public void onReFreshFragment(AMapBusRouteRequest busRouteRequest) {
        // The new request replaces the stored one, so later item clicks and result handling use
        // it; nothing happens when the presenter or the request is null.
        if (null != presenter && null != busRouteRequest) {
            busRouteRequest.setStrategy(strategy);
            busRouteRequest.setExtensions("all");
            this.routeRequest = busRouteRequest;
            presenter.calculateBusRouteAsyn(busRouteRequest);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume re-reads the argument request and recomputes, so a request set by
        // onReFreshFragment is replaced by the argument request on the next resume.
        if (null != this.getArguments()) {
            AMapBusRouteRequest busRouteRequest = this.getArguments().getParcelable("intent_bus_route_request_data");
            this.routeRequest = busRouteRequest;

            if (null != presenter && null != busRouteRequest) {
                busRouteRequest.setStrategy(this.strategy);
                busRouteRequest.setExtensions("all");
                presenter.calculateBusRouteAsyn(busRouteRequest);
            }
        }
    }


}
