/*
 * Shows the plans of a public-transport route search read as JSON from SpUtil. Each transit plan
 * gets a ViewPager page with a strip of walk, bus and subway legs, and the plan on display is
 * drawn on an AMap map and listed step by step in a bottom sheet. initData loads the result and
 * builds the sheet, map and pages. onResume or onPageSelected then fills the step list, cancelling
 * and re-requesting real-time bus data whose tags stay index-aligned with the steps in
 * realTimeTags. The selected page index and the result's remind position are shared state read by
 * the reminder, map and share handlers.
 */
package com.fenvedor.hzd.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.fenvedor.hzd.R;
import com.fenvedor.hzd.di.component.DaggerBusRouteResultComponent;
import com.fenvedor.hzd.mvp.base.AppBaseActivity;
import com.fenvedor.hzd.mvp.model.bean.BusLineMessageBean;
import com.fenvedor.hzd.mvp.model.bean.BusLineSearchBean;
import com.fenvedor.hzd.mvp.model.bean.GoOffNotifyBean;
import com.fenvedor.hzd.mvp.model.bean.response.AMapRouteBusItem;
import com.fenvedor.hzd.mvp.model.bean.response.AMapRouteBusLine;
import com.fenvedor.hzd.mvp.model.bean.response.AMapRouteBusResult;
import com.fenvedor.hzd.mvp.model.bean.response.AMapRouteStation;
import com.fenvedor.hzd.mvp.model.bean.response.AMapRouteStep;
import com.fenvedor.hzd.mvp.model.bean.response.AMapRouteWalkItem;
import com.fenvedor.hzd.mvp.model.bean.response.AMapSegment;
import com.fenvedor.hzd.mvp.model.bean.response.AMapTransit;
import com.fenvedor.hzd.mvp.model.bean.response.DataBean;
import com.fenvedor.hzd.mvp.model.bean.response.RespShareTravelsBean;
import com.fenvedor.hzd.mvp.presenter.BusRouteResultPresenter;
import com.fenvedor.hzd.mvp.ui.adapter.BusRoutePagerResultAdapter;
import com.fenvedor.hzd.mvp.ui.adapter.BusRouteResultAdapter;
import com.fenvedor.hzd.mvp.ui.decoration.HorizontalItemDecoration;
import com.fenvedor.hzd.mvp.ui.widget.AlertDialogUtil;
import com.fenvedor.hzd.mvp.ui.widget.behavior.ExtendedBottomSheetBehavior;
import com.fenvedor.hzd.mvp.ui.widget.overlay.BusRouteOverlay;
import com.fenvedor.location.LocationAppManager;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import unnamed.AMapRouteUtil;
import unnamed.ActivityLauncher;
import unnamed.AppComponent2;
import unnamed.BusLineSearchManager;
import unnamed.BusRealTimeManager;
import unnamed.BusRouteView;
import unnamed.BusRouteZoomRunnable;
import unnamed.BusRouteZoomTask;
import unnamed.CityManager;
import io.reactivex.functions.Consumer;
import unnamed.LocationHolder;
import com.fenvedor.hzd.utils.logUtil.KLog;
import dagger.internal.Preconditions;
import unnamed.RouteZoomTask;
import unnamed.ScrollToTopRunnable;
import unnamed.SpUtil;
import unnamed.ToastUtils;
import unnamed.UserSession;

/**
 * Receives presenter callbacks through BusRouteView, such as onCollectIdResult. It also receives
 * real-time arrival data through BusRealTimeManager's listener, and onBusHaveRealTimeDataResult
 * matches that data back to a step by its tag.
 */
public class BusRouteResultActivity extends AppBaseActivity<BusRouteResultPresenter> implements BusRouteView, BusRealTimeManager.OnBusHaveRealTimeDataListener {

    /**
     * Walk threshold shared by both list builders. A walk whose distance is 10 or less counts as
     * no walk, so it gets no strip item and no step, and buildUpSegmentList nulls it out of its
     * segment.
     */
    public static final int ROUTE_WALK_VALID_VALUE = 10;

    /**
     * Origin label from the intent. It is used for the collection request and toggle, for the
     * origin and destination steps, and for the start of the send-to-car payload.
     */
    public String startName;

    /**
     * Destination label from the intent, used in the same places as startName for the far end of
     * the route.
     */
    public String endName;

    @BindView(2131297485)
    public MapView mMapView;

    /**
     * Map obtained from mMapView in initMap; drawBusRoutes clears it before every redraw.
     */
    public AMap aMap;

    /**
     * Overlay of the plan currently drawn, replaced on every drawBusRoutes call. It stays null
     * until the map has loaded, which is why the sheet callback checks it. Helper runnables reach
     * it through getRouteOverlay.
     */
    public BusRouteOverlay routeOverlay;

    @BindView(2131296684)
    public RecyclerView mStepsList;

    @BindView(2131296672)
    public ViewPager mViewPager;

    /**
     * Parsed route search result. Its remind position is -1 when no get-off reminder is set, and
     * otherwise the index of the plan that holds it; every reminder label on the screen is derived
     * from that value.
     */
    public AMapRouteBusResult routeResult;

    @BindView(2131296598)
    public CoordinatorLayout coordinatorLayout;

    @BindView(R.id.tv_attention_status)
    public TextView attentionTextView;

    @BindView(2131296592)
    public ConstraintLayout bottomActionLayout;

    /**
     * Behaviour attached to coordinatorLayout in initData. Its own callback and the step click
     * handlers move the sheet between the collapsed and half-expanded states.
     */
    public ExtendedBottomSheetBehavior<View> bottomSheetBehavior;

    /**
     * Placeholder that initData replaces with the display height in pixels; the half offset and
     * getSheetPadding are computed from it.
     */
    public int screenHeight = 150;

    /**
     * Last slide offset reported by the sheet callback, so getSheetPadding follows the sheet to
     * wherever it was dragged; 0.4 applies until the first slide.
     */
    public float halfOffsetRatio = 0.4f;

    /**
     * Placeholder that initData replaces with the pixel size of dimen_170; it is the fixed base of
     * the padding computed in getSheetPadding.
     */
    public int peekHeight = 170;

    /**
     * Index of the plan on display. initSheet reads it from the intent, and onPageSelected writes
     * it after the new plan is drawn. The footer reminder, the send-to-car payload and onResume
     * all read it.
     */
    public int selectedPosition = 0;

    /**
     * One inflated plan page per transit, with the list index equal to the transit index.
     * TransitPagerAdapter serves these views directly, and the reminder handlers look up each
     * page's remind label by the same index.
     */
    public List<View> pageViews = new ArrayList<>();

    /**
     * Real-time subscription tags kept aligned with the step list: entry i belongs to step i and
     * holds an empty string until a lookup for that step succeeds. buildUpSegmentList adds exactly
     * one entry for every step it emits, which is what keeps the alignment.
     */
    public List<String> realTimeTags = new ArrayList<>();

    /**
     * Strip adapters kept parallel to pageViews, so onPageSelected can refresh the strip of the
     * page that has just become visible.
     */
    public List<BusRoutePagerResultAdapter> pagerAdapters = new ArrayList<>();

    /**
     * Vertical step list of the plan on display. Its items are the AMapSegment objects returned by
     * buildUpSegmentList, and the reminder footer sits below them.
     */
    public BusRouteResultAdapter stepsAdapter;

    /**
     * Footer of the step list that holds the get-off reminder toggle for the plan on display. It
     * is inflated once in initSheet and restyled whenever the page or the reminder changes.
     */
    public View footerView;

    /**
     * Set to true by a step tap just before the sheet is moved to half-expanded. While it is true,
     * reaching the half-expanded state does not zoom to the whole route, which leaves the zoom to
     * the delayed runnable the tap posted.
     */
    public boolean routeSwitching = false;

    /**
     * Id of the saved route for this start and end, as reported by onCollectIdResult. An empty or
     * null id means the route is not saved, so the attention button adds a collection; otherwise
     * the button deletes this id.
     */
    public String collectId;

    /**
     * Created by requestLocation at the end of initData; handleGetOffRemind restarts it after
     * removing a reminder's geofence.
     */
    public LocationAppManager locationManager;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_bus_route_result;
    }

    /**
     * Loads the cached result and builds the screen in a fixed order. A missing or unparsable
     * cache closes the screen before any view is touched. Otherwise the collection state is
     * requested, the sheet is measured and configured, the map is created, the pages and step list
     * are built, and location updates start. initSheet must follow the parse because every page is
     * derived from routeResult's transits.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        String cacheBusRouteResult = (String) SpUtil.getParam(this, "bus_travel_route_result_data", "");

        // An empty cache leaves nothing to show. killMyself goes through finish while routeResult
        // is still null, so the screen closes without the reminder dialog.
        if (TextUtils.isEmpty(cacheBusRouteResult)) {
            killMyself();
            return;
        }
        routeResult = new Gson().fromJson(cacheBusRouteResult, AMapRouteBusResult.class);
        // Gson can yield null instead of an object, for example for the literal null, so this
        // second exit is still needed after the empty check.
        if (routeResult == null) {
            killMyself();
            return;
        }
        startName = getIntent().getStringExtra("intent_bus_route_start_name");
        endName = getIntent().getStringExtra("intent_bus_route_end_name");

        // Asks whether this start and end pair is already saved; the answer comes back through
        // onCollectIdResult and styles the attention button.
        if (mPresenter != null) {
            mPresenter.getWhetherCollection(startName, endName);
        }

        DisplayMetrics dm = new DisplayMetrics();
        screenHeight = getResources().getDisplayMetrics().heightPixels;
        // Together with screenHeight, this sets the range that getSheetPadding interpolates
        // across.
        peekHeight = getResources().getDimensionPixelSize(R.dimen.dimen_170);

        // The action bar starts visible because the sheet starts half-expanded; the callback hides
        // it only when the sheet is collapsed.
        bottomActionLayout.setVisibility(View.VISIBLE);
        bottomSheetBehavior = ExtendedBottomSheetBehavior.from(coordinatorLayout);
        // Not hideable, so the sheet cannot be swiped off the screen and the step list stays
        // reachable.
        bottomSheetBehavior.setHideable(false);

        // Half-expanded stops at half the screen height: on a 2000 px screen the offset is 1000.
        bottomSheetBehavior.setHalfOffset(screenHeight / 2);
        // 6: half expanded
        bottomSheetBehavior.setState(6);
        // Keeps the action bar and the map framing in line with the sheet. The bar shows in every
        // state except collapsed. When the sheet settles collapsed or half-expanded, the drawn
        // route is zoomed again using padding from getSheetPadding.
        bottomSheetBehavior.setBottomSheetCallback(new ExtendedBottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {

                // 4: collapsed, 6: half expanded
                if (newState == 4) {

                    bottomActionLayout.setVisibility(View.GONE);

                } else {

                    bottomActionLayout.setVisibility(View.VISIBLE);

                }

                switch (newState) {
                    case 4:
                        if (routeOverlay != null) {
                            routeOverlay.zoomToBusSpan(getSheetPadding());
                        }
                        break;
                    case 6:
                        // After a step tap, routeSwitching suppresses this zoom so that a
                        // whole-route zoom does not replace the tap's zoom to that step.
                        if (!routeSwitching) {
                            if (routeOverlay != null) {
                                routeOverlay.zoomToBusSpan(getSheetPadding());
                            }
                        }
                        break;
                }

            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

                // Only stored for getSheetPadding and not applied to the map here, so the route is
                // reframed only when the sheet settles.
                halfOffsetRatio = slideOffset;

            }
        });

        initMap(savedInstanceState);

        initSheet();

        requestLocation();
    }

    /**
     * Single handler for the five bound buttons. The attention and send-to-car buttons first
     * require a login; without one they ask the presenter to open the login screen and stop.
     */
    @OnClick({R.id.tv_map_back, R.id.tv_attention_status, R.id.tv_send_to_car, R.id.tv_share, R.id.tv_feedback})
    public void handleOnClickEvent(View v) {

        switch (v.getId()) {
            case R.id.tv_map_back:

                killMyself();

                break;
            case R.id.tv_attention_status:

                if (UserSession.isNotLogin(this)) {

                    if (mPresenter != null) {
                        mPresenter.intentLoginActivity();
                    }

                    return;
                }

                if (mPresenter != null) {

                    // No saved id yet, so this tap saves the route. Both endpoints are parsed from
                    // the result's origin and destination strings, and if either parse gives null
                    // nothing is sent.
                    if (TextUtils.isEmpty(collectId)) {

                        LatLonPoint startPoint = AMapRouteUtil.getLatLonPointFromString(routeResult.getOrigin());
                        LatLonPoint endPoint = AMapRouteUtil.getLatLonPointFromString(routeResult.getDestination());

                        if (startPoint == null || endPoint == null) {
                            return;
                        }
                        mPresenter.addRouterCollection(startName, startPoint.getLatitude(), startPoint.getLongitude(), endName, endPoint.getLatitude(), endPoint.getLongitude());

                    } else {
                        // The route is already saved, so this tap asks the presenter to delete the
                        // saved entry by its id.
                        mPresenter.deleteRouteCollection(collectId);
                    }

                }

                break;
            case R.id.tv_send_to_car:

                if (UserSession.isNotLogin(this)) {

                    if (mPresenter != null) {
                        mPresenter.intentLoginActivity();
                    }

                    return;
                }

                if (mPresenter != null) {

                    // Builds the send-to-car payload for the plan on display. It holds the start
                    // point and name, a plan with cost, duration, walking distance, a total stop
                    // count and an ordered list of legs, and the end point and name. The payload
                    // is then passed to the presenter's share call.
                    RespShareTravelsBean shareTravelsBean = new RespShareTravelsBean();

                    RespShareTravelsBean.StartBean start = new RespShareTravelsBean.StartBean();

                    LatLonPoint startPoint = AMapRouteUtil.getLatLonPointFromString(routeResult.getOrigin());
                    LatLonPoint endPoint = AMapRouteUtil.getLatLonPointFromString(routeResult.getDestination());

                    start.setLat(startPoint.getLatitude());
                    start.setLng(startPoint.getLongitude());
                    start.setName(startName);

                    shareTravelsBean.setStart(start);

                    RespShareTravelsBean.PlanBean plan = new RespShareTravelsBean.PlanBean();

                    AMapTransit transit;

                    List<RespShareTravelsBean.PlanBean.PlansBean> plans = new ArrayList<>();

                    int viaNum = 0;

                    // The plan on display. A null entry leaves the leg list empty and viaNum at
                    // zero, while the start and end are still sent.
                    if ((transit = routeResult.getTransits().get(selectedPosition)) != null) {

                        plan.setCost(String.valueOf(transit.getCost()));
                        plan.setDuration(transit.getDuration());
                        plan.setWalking_distance(transit.getWalkingDistance());

                        List<AMapSegment> segments = transit.getSegments();

                        // Each segment can add up to two legs in order: a walk leg with transit
                        // mode 0 when it has a walk item, then a bus or subway leg when it has bus
                        // lines. For example, segments [walk+bus A, walk+bus B, walk] give walk,
                        // A, walk, B, walk.
                        for (int i = 0; i < segments.size(); i++) {

                            RespShareTravelsBean.PlanBean.PlansBean planBean = new RespShareTravelsBean.PlanBean.PlansBean();

                            AMapSegment segment = segments.get(i);

                            AMapRouteWalkItem walking;

                            // A walk leg's ends depend on where its segment sits. The first walk
                            // runs from the origin to its own segment's departure stop, or to the
                            // destination when the plan has one segment. The last walk runs from
                            // the previous segment's arrival stop to the destination. A middle
                            // walk runs from the previous arrival stop to its own departure stop.
                            // Station beans whose bus data is missing stay unset.
                            if ((walking = segment.getWalking()) != null) {

                                planBean.setDistance(String.valueOf(walking.getDistance()));
                                planBean.setDuration(String.valueOf(walking.getDuration()));

                                RespShareTravelsBean.PlanBean.PlansBean.OnStationBean onStation = new RespShareTravelsBean.PlanBean.PlansBean.OnStationBean();
                                RespShareTravelsBean.PlanBean.PlansBean.OffStationBean offStation = new RespShareTravelsBean.PlanBean.PlansBean.OffStationBean();

                                AMapRouteBusItem busItem;
                                AMapRouteBusLine busLine;
                                AMapRouteStation station;

                                LatLonPoint location;

                                if (i == 0) {

                                    onStation.setName(startName);
                                    onStation.setLat(String.valueOf(startPoint.getLatitude()));
                                    onStation.setLng(String.valueOf(startPoint.getLongitude()));

                                    if (segments.size() > 1) {
                                        if ((busItem = segment.getBus()) != null) {

                                            List<AMapRouteBusLine> buslines = busItem.getBuslines();
                                            if (buslines != null && buslines.size() > 0) {

                                                // A bus item keeps the line the user picked in its
                                                // select position, so stops come from that line
                                                // rather than from the first line.
                                                busLine = buslines.get(busItem.getSelectPosition());
                                                station = busLine.getDeparture_stop();

                                                offStation.setName(station.getName());
                                                location = AMapRouteUtil.getLatLonPointFromString(station.getLocation());

                                                offStation.setLat(String.valueOf(location.getLatitude()));
                                                offStation.setLng(String.valueOf(location.getLongitude()));

                                            }
                                        }
                                    } else {
                                        offStation.setName(endName);
                                        offStation.setLat(String.valueOf(endPoint.getLatitude()));
                                        offStation.setLng(String.valueOf(endPoint.getLongitude()));
                                    }

                                } else {
                                    if (i == segments.size() - 1) {
                                        if ((busItem = segments.get(i - 1).getBus()) != null) {

                                            List<AMapRouteBusLine> buslines = busItem.getBuslines();

                                            if (buslines != null && buslines.size() > 0) {
                                                busLine = buslines.get(busItem.getSelectPosition());
                                                station = busLine.getArrival_stop();

                                                onStation.setName(station.getName());

                                                location = AMapRouteUtil.getLatLonPointFromString(station.getLocation());

                                                onStation.setLat(String.valueOf(location.getLatitude()));
                                                onStation.setLng(String.valueOf(location.getLongitude()));

                                            }
                                        }

                                        offStation.setName(endName);
                                        offStation.setLat(String.valueOf(endPoint.getLatitude()));
                                        offStation.setLng(String.valueOf(endPoint.getLongitude()));

                                    } else {

                                        if ((busItem = segments.get(i - 1).getBus()) != null) {

                                            List<AMapRouteBusLine> buslines = busItem.getBuslines();
                                            if (buslines != null && buslines.size() > 0) {

                                                busLine = buslines.get(busItem.getSelectPosition());
                                                station = busLine.getArrival_stop();

                                                onStation.setName(station.getName());

                                                location = AMapRouteUtil.getLatLonPointFromString(station.getLocation());

                                                onStation.setLat(String.valueOf(location.getLatitude()));
                                                onStation.setLng(String.valueOf(location.getLongitude()));

                                            }
                                        }

                                        if ((busItem = segment.getBus()) != null) {

                                            List<AMapRouteBusLine> buslines = busItem.getBuslines();
                                            if (buslines != null && buslines.size() > 0) {

                                                busLine = buslines.get(busItem.getSelectPosition());
                                                station = busLine.getDeparture_stop();

                                                offStation.setName(station.getName());

                                                location = AMapRouteUtil.getLatLonPointFromString(station.getLocation());

                                                offStation.setLat(String.valueOf(location.getLatitude()));
                                                offStation.setLng(String.valueOf(location.getLongitude()));

                                            }
                                        }
                                    }
                                }


                                planBean.setOn_station(onStation);
                                planBean.setOff_station(offStation);
                                planBean.setTransit_mode(0);

                                List<RespShareTravelsBean.PlanBean.PlansBean.PolylineBean> polylines = new ArrayList<>();
                                List<LatLonPoint> lineList;

                                // The walk's polyline is every step's points joined in step order.
                                for (AMapRouteStep step : walking.getSteps()) {

                                    lineList = AMapRouteUtil.getLatLonPointListFormPolyLine(step.getPolyline());

                                    for (LatLonPoint latLonPoint : lineList) {

                                        RespShareTravelsBean.PlanBean.PlansBean.PolylineBean polylineBean = new RespShareTravelsBean.PlanBean.PlansBean.PolylineBean();
                                        polylineBean.setLat(latLonPoint.getLatitude());
                                        polylineBean.setLng(latLonPoint.getLongitude());

                                        polylines.add(polylineBean);

                                    }


                                }

                                planBean.setPolyline(polylines);

                                plans.add(planBean);

                            }

                            AMapRouteBusItem busItem;

                            if ((busItem = segment.getBus()) != null) {

                                List<AMapRouteBusLine> buslines = busItem.getBuslines();

                                if (buslines != null && buslines.size() > 0) {

                                    RespShareTravelsBean.PlanBean.PlansBean plansBean = new RespShareTravelsBean.PlanBean.PlansBean();

                                    AMapRouteBusLine busLine = buslines.get(busItem.getSelectPosition());
                                    // The stop count adds each ride's via stops plus one, so two
                                    // rides with 5 and 3 via stops give 10.
                                    viaNum += busLine.getVia_num() + 1;

                                    List<RespShareTravelsBean.PlanBean.PlansBean.PolylineBean> polylines = new ArrayList<>();
                                    RespShareTravelsBean.PlanBean.PlansBean.PolylineBean polylineBean;
                                    List<LatLonPoint> lineList = AMapRouteUtil.getLatLonPointListFormPolyLine(busLine.getPolyline());
                                    for (LatLonPoint latLonPoint : lineList) {
                                        polylineBean = new RespShareTravelsBean.PlanBean.PlansBean.PolylineBean();
                                        polylineBean.setLat(latLonPoint.getLatitude());
                                        polylineBean.setLng(latLonPoint.getLongitude());

                                        polylines.add(polylineBean);
                                    }

                                    plansBean.setPolyline(polylines);

                                    plansBean.setDuration(String.valueOf(busLine.getDuration()));
                                    plansBean.setDistance(String.valueOf(busLine.getDistance()));
                                    plansBean.setEndName(busLine.getArrival_stop().getName());

                                    LatLonPoint location;

                                    List<RespShareTravelsBean.PlanBean.PlansBean.ViaStopsBean> viaStopsBeans = new ArrayList<>();

                                    RespShareTravelsBean.PlanBean.PlansBean.ViaStopsBean viaStopsBean;
                                    // Each intermediate stop becomes a via-stop entry with its
                                    // parsed position and name.
                                    for (AMapRouteStation viaStop : busLine.getVia_stops()) {

                                        viaStopsBean = new RespShareTravelsBean.PlanBean.PlansBean.ViaStopsBean();
                                        location = AMapRouteUtil.getLatLonPointFromString(viaStop.getLocation());

                                        viaStopsBean.setLat(String.valueOf(location.getLatitude()));
                                        viaStopsBean.setLng(String.valueOf(location.getLongitude()));
                                        viaStopsBean.setName(viaStop.getName());

                                        viaStopsBeans.add(viaStopsBean);

                                    }

                                    plansBean.setVia_stops(viaStopsBeans);

                                    String lineName = busLine.getName();
                                    // The line name is cut at its first opening parenthesis, so a
                                    // name such as "12(North Gate - Station)" is sent as "12".
                                    plansBean.setName(lineName.substring(0, lineName.indexOf("(")));

                                    List<String> names = new ArrayList<>();
                                    names.add(lineName.substring(0, lineName.indexOf("(")));
                                    plansBean.setNames(names);


                                    RespShareTravelsBean.PlanBean.PlansBean.OnStationBean onStation = new RespShareTravelsBean.PlanBean.PlansBean.OnStationBean();

                                    AMapRouteStation station = busLine.getDeparture_stop();

                                    onStation.setName(station.getName());

                                    location = AMapRouteUtil.getLatLonPointFromString(station.getLocation());

                                    onStation.setLat(String.valueOf(location.getLatitude()));
                                    onStation.setLng(String.valueOf(location.getLongitude()));

                                    plansBean.setOn_station(onStation);

                                    RespShareTravelsBean.PlanBean.PlansBean.OffStationBean offStation = new RespShareTravelsBean.PlanBean.PlansBean.OffStationBean();

                                    station = busLine.getArrival_stop();

                                    offStation.setName(station.getName());

                                    location = AMapRouteUtil.getLatLonPointFromString(station.getLocation());

                                    offStation.setLat(String.valueOf(location.getLatitude()));
                                    offStation.setLng(String.valueOf(location.getLongitude()));

                                    plansBean.setOff_station(offStation);

                                    // The subway type string gives transit mode 2 and any other
                                    // line type gives mode 1, alongside mode 0 for walk legs.
                                    if (busLine.getType().equals("地铁线路")) {

                                        plansBean.setTransit_mode(2);

                                    } else {

                                        plansBean.setTransit_mode(1);

                                    }

                                    plans.add(plansBean);

                                }

                            }

                        }

                    }

                    // Set after the loop because viaNum accumulates over every ride.
                    plan.setVia_num(viaNum);
                    plan.setPlans(plans);

                    shareTravelsBean.setPlan(plan);

                    RespShareTravelsBean.EndBean end = new RespShareTravelsBean.EndBean();

                    end.setLat(endPoint.getLatitude());
                    end.setLng(endPoint.getLongitude());
                    end.setName(endName);

                    shareTravelsBean.setEnd(end);

                    mPresenter.handleShare(shareTravelsBean, "real");

                }

                break;
            case R.id.tv_share:
                // Screenshot and feedback are handled entirely by the presenter; this screen only
                // forwards the tap.
                if (mPresenter != null) {
                    mPresenter.handleScreenshot();
                }
                break;
            case R.id.tv_feedback:
                if (mPresenter != null) {
                    mPresenter.handleFeedback();
                }
                break;
            default:
                break;

        }

    }

    /**
     * Gives the map view its saved state through onCreate before the map is fetched, and turns
     * traffic on. The first route drawing waits until the map reports that it has loaded.
     */
    private void initMap(Bundle savedInstanceState) {

        mMapView.onCreate(savedInstanceState);
        aMap = mMapView.getMap();
        aMap.setTrafficEnabled(true);
        aMap.setMapType(5);
        aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                // Draws whichever plan selectedPosition points to when loading finishes. initSheet
                // sets that index from the intent, and later page changes redraw through
                // onPageSelected.
                drawBusRoutes(routeResult, selectedPosition);
            }
        });

        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {

            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {

            }
        });

    }

    /**
     * Builds everything in the sheet from routeResult: one page and strip adapter per transit, the
     * step list with its click and bus-selection listeners, the reminder footer, and the ViewPager
     * with its page listener. The step list itself starts empty and is filled later by onResume or
     * onPageSelected.
     */
    private void initSheet() {

        // The plan chosen on the previous screen, or 0 when the extra is absent.
        selectedPosition = getIntent().getIntExtra("intent_bus_route_data_position", 0);

        // Cleared first so that pageViews and pagerAdapters stay index-aligned with the transits.
        pageViews.clear();
        pagerAdapters.clear();

        List<AMapTransit> allTransit = routeResult.getTransits();

        for (int i = 0; i < allTransit.size(); i++) {

            AMapTransit transit = allTransit.get(i);

            View pageView = LayoutInflater.from(this).inflate(R.layout.layout_bus_route_result_plan, null);

            TextView routeTime = pageView.findViewById(R.id.tv_route_result_time);
            TextView routeDesc = pageView.findViewById(R.id.tv_route_result_desc);

            TextView remindTextView = pageView.findViewById(R.id.tv_remind);

            // A page's label shows the reminder as set only on the plan that holds it.
            if (routeResult.getRemindPosition() == i) {

                remindTextView.setSelected(true);
                remindTextView.setText(getString(R.string.string_remind));

            } else {

                remindTextView.setSelected(false);
                remindTextView.setText(getString(R.string.string_set_remind));

            }

            // Copied into a local so that each page's listener keeps its own plan index.
            int index = i;

            remindTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // After the toggle, this page's label and the footer are restyled from the
                    // remind position. When another plan already holds the reminder,
                    // handleGetOffRemind only opens a dialog and leaves the position unchanged.
                    // These labels then show unset until the dialog's confirm button restyles
                    // every page and the footer.
                    handleGetOffRemind(index);

                    TextView footerRemind = footerView.findViewById(R.id.tv_foot_set_remind);

                    if (routeResult.getRemindPosition() == index) {

                        remindTextView.setSelected(true);
                        remindTextView.setText(getString(R.string.string_remind));

                        footerRemind.setSelected(true);
                        footerRemind.setText(getString(2131820703));

                    } else {

                        remindTextView.setSelected(false);
                        remindTextView.setText(getString(R.string.string_set_remind));

                        footerRemind.setSelected(false);
                        footerRemind.setText(getString(R.string.string_set_get_off_remind));
                    }

                    // Redraws the step list so that the footer held by the adapter shows the new
                    // state.
                    stepsAdapter.notifyDataSetChanged();

                }
            });

            // The duration is cast to int before it is turned into friendly text.
            routeTime.setText(getString(R.string.string_route_time, AMapRouteUtil.getFriendlyTime((int) transit.getDuration())));

            // Every page's strip starts from its own plan's segments, those of plan i.
            // onPageSelected replaces a page's list with its own plan's segments when that page is
            // shown.
            List<AMapSegment> transitSegments = transit.getSegments();

            float cost = transit.getCost();

            // The cost text is "--" for zero or negative cost and otherwise has one decimal place,
            // so 2 shows as 2.0 and 12.5 as 12.5.
            String storeCost = "--";

            if (cost > 0) {

                DecimalFormat df = new DecimalFormat("0.0");
                storeCost = df.format(cost);

            }

            // The description combines the friendly walking distance, the cost text and the plan's
            // total station count.
            routeDesc.setText(getString(R.string.string_route_desc, AMapRouteUtil.getFriendlyLength(transit.getWalkingDistance()),
                    storeCost, AMapRouteUtil.getBusTotalStationNum(transit)));

            RecyclerView pagerStepsList = pageView.findViewById(R.id.rv_page_steps_view);

            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());

            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

            pagerStepsList.setLayoutManager(layoutManager);

            // Strip items come from buildUpPagerSegmentList, so short walks are left out and each
            // ride becomes a bus or subway item.
            BusRoutePagerResultAdapter pagerResultAdapter = new BusRoutePagerResultAdapter(buildUpPagerSegmentList(transitSegments));

            pagerAdapters.add(pagerResultAdapter);

            pagerStepsList.setAdapter(pagerResultAdapter);
            pagerStepsList.addItemDecoration(new HorizontalItemDecoration(4, getContext()));

            pageViews.add(pageView);

        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mStepsList.setLayoutManager(linearLayoutManager);

        // Kept if it already exists, so the listeners below are attached to the same adapter.
        if (stepsAdapter == null) {
            stepsAdapter = new BusRouteResultAdapter(this, new ArrayList<>());
        }

        // Tapping a step moves the sheet to half-expanded, and 300 ms later a helper runs through
        // a new Handler. Origin steps use ScrollToTopRunnable and destination steps
        // BusRouteZoomTask. Walk steps use BusRouteZoomRunnable and bus steps RouteZoomTask, both
        // with the tapped segment. Transfer steps of type 6 match no case, so tapping them does
        // nothing.
        stepsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                AMapSegment segment = (AMapSegment) adapter.getItem(position);
                if (segment != null) {
                    // segment types: 1 origin, 2 walk, 3 bus, 5 destination
                    switch (segment.getType()) {
                        case 1:
                            // Set before setState so that the state callback sees it and skips its
                            // whole-route zoom.
                            routeSwitching = true;
                            bottomSheetBehavior.setState(6);
                            new Handler().postDelayed(new ScrollToTopRunnable(BusRouteResultActivity.this), 300);
                            break;
                        case 5:
                            routeSwitching = true;
                            bottomSheetBehavior.setState(6);
                            new Handler().postDelayed(new BusRouteZoomTask(BusRouteResultActivity.this), 300);
                            break;
                        case 2:
                            routeSwitching = true;
                            bottomSheetBehavior.setState(6);
                            new Handler().postDelayed(new BusRouteZoomRunnable(BusRouteResultActivity.this, segment), 300);
                            break;
                        case 3:
                            routeSwitching = true;
                            bottomSheetBehavior.setState(6);
                            new Handler().postDelayed(new RouteZoomTask(BusRouteResultActivity.this, segment), 300);
                            break;
                    }
                }

            }
        });

        // When the user switches the line shown in a bus step, real-time data is requested again
        // for that step's position as type 3. A successful lookup replaces the step's tag in
        // realTimeTags.
        stepsAdapter.setOnBusSelectedListener((position, item) -> initRealTimeBus(item, 3, position));

        footerView = LayoutInflater.from(this).inflate(R.layout.layout_route_foot_view, null);

        TextView footerRemind = footerView.findViewById(R.id.tv_foot_set_remind);

        // The footer starts selected only when the reminder belongs to the plan opened from the
        // intent.
        if (routeResult.getRemindPosition() == selectedPosition) {

            footerRemind.setSelected(true);
            footerRemind.setText(getString(2131820703));

        } else {

            footerRemind.setSelected(false);
            footerRemind.setText(getString(R.string.string_set_get_off_remind));

        }

        footerRemind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Toggles the reminder of the plan on display and mirrors the result onto that
                // plan's page label. As with the page label, the dialog defers the change when
                // another plan holds the reminder.
                handleGetOffRemind(selectedPosition);

                TextView remindTextView = pageViews.get(selectedPosition).findViewById(R.id.tv_remind);

                if (routeResult.getRemindPosition() == selectedPosition) {

                    footerRemind.setSelected(true);
                    footerRemind.setText(getString(2131820703));

                    remindTextView.setSelected(true);
                    remindTextView.setText(getString(R.string.string_remind));

                } else {

                    footerRemind.setSelected(false);
                    footerRemind.setText(getString(R.string.string_set_get_off_remind));

                    remindTextView.setSelected(false);
                    remindTextView.setText(getString(R.string.string_set_remind));
                }

            }
        });

        stepsAdapter.setFooterView(footerView);

        mStepsList.setAdapter(stepsAdapter);

        TransitPagerAdapter adapter = new TransitPagerAdapter();
        mViewPager.setAdapter(adapter);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Brings everything in line with the newly shown plan: the footer label, the step
            // list, that page's strip and the map. selectedPosition is written last, and
            // drawBusRoutes takes the position as a parameter, so it does not depend on the old
            // value.
            @Override
            public void onPageSelected(int position) {

                TextView footerSetRemind = footerView.findViewById(R.id.tv_foot_set_remind);

                if (routeResult.getRemindPosition() == position) {

                    footerSetRemind.setSelected(true);
                    footerSetRemind.setText(getString(2131820703));

                } else {

                    footerSetRemind.setSelected(false);
                    footerSetRemind.setText(getString(R.string.string_set_get_off_remind));

                }

                // buildUpSegmentList cancels the old real-time tags and nulls short walks in this
                // plan's segments before the strip is rebuilt from the same segments.
                stepsAdapter.setList(buildUpSegmentList(allTransit.get(position).getSegments()));

                pagerAdapters.get(position).setList(buildUpPagerSegmentList(allTransit.get(position).getSegments()));

                drawBusRoutes(routeResult, position);

                selectedPosition = position;

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * Clears the map and replaces routeOverlay with an overlay built from the plan at position and
     * the parsed origin and destination, with node markers hidden. It then zooms so that the route
     * fits with the current sheet padding. The sheet callback and the step helpers use the new
     * overlay afterwards.
     */
    private void drawBusRoutes(AMapRouteBusResult busRouteResult, int position) {

        // clear removes the previous overlay's drawings together with everything else on the map.
        aMap.clear();

        AMapTransit transit = busRouteResult.getTransits().get(position);

        routeOverlay = new BusRouteOverlay(this, aMap, transit, AMapRouteUtil.getLatLonPointFromString(busRouteResult.getOrigin()),
                AMapRouteUtil.getLatLonPointFromString(busRouteResult.getDestination()));

        routeOverlay.setNodeIconVisibility(false);//设置节点marker是否显示

        routeOverlay.removeFromMap();

        routeOverlay.addToMap();

        routeOverlay.zoomToBusSpan(getSheetPadding());

    }

    // pager types: 2 walk, 3 bus, 4 subway
    private List<AMapSegment> buildUpPagerSegmentList(List<AMapSegment> segmentList) {

        // Builds the items of a page's horizontal strip. A segment adds itself, typed 2, when its
        // walk has steps and a distance over 10. It then adds a new segment copying its walk, bus,
        // entrance and exit, typed 4 when the first bus line is a subway line and 3 otherwise. For
        // example, [walk 300 + bus, walk 5 + subway, walk 200] gives walk, bus, subway, walk.
        List<AMapSegment> result = new ArrayList<>();

        for (AMapSegment segment : segmentList) {

            AMapRouteWalkItem walkItem = segment.getWalking();

            if (walkItem != null && walkItem.getSteps().size() > 0) {

                if (walkItem.getDistance() > ROUTE_WALK_VALID_VALUE) {

                    // The original segment object is typed and added, so this type is also visible
                    // through routeResult.
                    segment.setType(2);
                    result.add(segment);

                }

            }

            AMapRouteBusItem busItem = segment.getBus();

            if (busItem != null) {

                List<AMapRouteBusLine> busLines = busItem.getBuslines();

                if (busLines.size() > 0) {

                    // A copy is used so that one segment can appear both as a walk item and as a
                    // ride item with different types.
                    AMapSegment tmpSegment = new AMapSegment();

                    tmpSegment.setWalking(segment.getWalking());
                    tmpSegment.setBus(segment.getBus());
                    tmpSegment.setEntrance(segment.getEntrance());
                    tmpSegment.setExit(segment.getExit());

                    // The item type is decided by the first bus line, not by the line in select
                    // position.
                    if (busLines.get(0).getType().equals("地铁线路")) {
                        tmpSegment.setType(4);
                    } else {
                        tmpSegment.setType(3);
                    }

                    result.add(tmpSegment);

                }

            }

        }

        return result;

    }

    // step types: 1 origin, 2 walk, 3 bus, 5 destination, 6 transfer bus; transfer flags: 1 start, 2 continued
    private List<AMapSegment> buildUpSegmentList(List<AMapSegment> segmentList) {

        // Builds the vertical step list for one plan and restarts real-time data for it. It adds
        // an origin step when the route starts with a walk, a step for each remaining walk, a step
        // for each ride, and a transfer step after a ride that leads directly into another ride. A
        // destination step is added when the last step carries a walk. It then marks the steps
        // nearest the current location and requests real-time data for each bus step.
        for (AMapSegment segment : segmentList) {

            // Short walks are removed from the plan's own segments. This changes routeResult for
            // every later build and for the transfer check below.
            AMapRouteWalkItem walkItem = segment.getWalking();
            if (walkItem != null && walkItem.getDistance() <= ROUTE_WALK_VALID_VALUE) {
                segment.setWalking(null);
            }

        }

        // The old subscriptions belong to the previous list. They are removed and the tag list
        // emptied before any step is added, so that tag index i matches step i.
        clearRealTimeBusTagList();

        List<AMapSegment> result = new ArrayList<>();

        String latStr, lngStr;
        latStr = LocationHolder.locationParams.getLat();
        lngStr = LocationHolder.locationParams.getLng();

        LatLng latLng = new LatLng(Double.parseDouble(latStr), Double.parseDouble(lngStr));

        // Distances are straight-line metres from the current location, and the running minimum
        // starts with the origin's distance.
        float minDistance = AMapUtils.calculateLineDistance(AMapRouteUtil.getLatLngFromString(routeResult.getOrigin()), latLng);

        // An origin step is added only when the first segment still has a walk over 10, so a route
        // that starts by boarding at the origin gets none.
        if (segmentList.size() > 0) {

            AMapRouteWalkItem walkItem = segmentList.get(0).getWalking();
            if (walkItem != null && walkItem.getDistance() > ROUTE_WALK_VALID_VALUE) {

                AMapSegment tmpSegment = new AMapSegment();
                tmpSegment.setToCurrentLocationDistance(minDistance);

                tmpSegment.setStartName(startName);
                tmpSegment.setEndName(endName);

                tmpSegment.setType(1);
                result.add(0, tmpSegment);
                // Empty placeholder tag that keeps realTimeTags aligned with the steps.
                realTimeTags.add("");

            }
        }

        for (int i = 0; i < segmentList.size(); i++) {

            AMapSegment segment = segmentList.get(i);

            AMapRouteWalkItem walkItem = segment.getWalking();

            if (walkItem != null && walkItem.getSteps().size() > 0) {

                if (walkItem.getDistance() > ROUTE_WALK_VALID_VALUE) {

                    // A walk step's distance is measured from the walk's own start point.
                    float toCurrentLocationDistance = AMapUtils.calculateLineDistance(AMapRouteUtil.getLatLngFromString(walkItem.getOrigin()), latLng);

                    minDistance = Math.min(minDistance, toCurrentLocationDistance);

                    segment.setToCurrentLocationDistance(toCurrentLocationDistance);
                    segment.setType(2);
                    result.add(segment);
                    realTimeTags.add("");

                }

            }

            // Transfer detection needs a next segment, so it runs for every segment except the
            // last.
            if (i < segmentList.size() - 1) {

                AMapSegment nextSegment = segmentList.get(i + 1);

                if (segment.getBus() != null) {

                    // A ride followed by a segment with no walk and with its own bus lines is a
                    // direct transfer: this segment gets flag 1 and the next segment gets flag 2.
                    // Because short walks were nulled above, a walk of 10 or less between two
                    // rides also counts as direct.
                    if (segment.getBus().getBuslines().size() > 0 && nextSegment.getWalking() == null) {

                        if (nextSegment.getBus() != null && nextSegment.getBus().getBuslines().size() > 0) {

                            segment.setTransferFlag(1);
                            nextSegment.setTransferFlag(2);

                        }

                    }

                }


                // A new step object carries the ride, so the segment itself can also serve as a
                // walk step. This copy keeps the walk item too, which the destination check below
                // can see. Its distance is measured to the selected line's departure stop.
                AMapRouteBusItem busItem;
                if ((busItem = segment.getBus()) != null) {

                    if (busItem.getBuslines().size() > 0) {

                        busItem.setExpand(false);

                        AMapRouteBusLine busLine = busItem.getBuslines().get(busItem.getSelectPosition());

                        float toCurrentLocationDistance = AMapUtils.calculateLineDistance(AMapRouteUtil.getLatLngFromString(
                                busLine.getDeparture_stop().getLocation()), latLng);

                        minDistance = Math.min(minDistance, toCurrentLocationDistance);

                        AMapSegment tmpSegment = new AMapSegment();
                        tmpSegment.setToCurrentLocationDistance(toCurrentLocationDistance);
                        tmpSegment.setWalking(segment.getWalking());
                        tmpSegment.setBus(busItem);
                        tmpSegment.setEntrance(segment.getEntrance());
                        tmpSegment.setExit(segment.getExit());
                        tmpSegment.setType(3);
                        tmpSegment.setTransferFlag(segment.getTransferFlag());

                        result.add(tmpSegment);
                        realTimeTags.add("");

                        // For a transfer start, a type 6 step for the next segment's ride follows
                        // immediately. When the loop reaches that next segment, it also adds its
                        // own type 3 step, carrying flag 2.
                        if (segment.getTransferFlag() == 1) {

                            AMapRouteBusItem nextBusItem = nextSegment.getBus();

                            if (nextBusItem != null && nextBusItem.getBuslines().size() > 0) {

                                busLine = nextBusItem.getBuslines().get(nextBusItem.getSelectPosition());

                                toCurrentLocationDistance = AMapUtils.calculateLineDistance(AMapRouteUtil.getLatLngFromString(
                                        busLine.getDeparture_stop().getLocation()), latLng);

                                minDistance = Math.min(minDistance, toCurrentLocationDistance);

                                tmpSegment = new AMapSegment();
                                nextBusItem.setExpand(false);

                                tmpSegment.setToCurrentLocationDistance(toCurrentLocationDistance);
                                tmpSegment.setBus(nextBusItem);
                                tmpSegment.setEntrance(nextSegment.getEntrance());
                                tmpSegment.setExit(nextSegment.getExit());
                                tmpSegment.setType(6);
                                result.add(tmpSegment);
                                realTimeTags.add("");

                            }

                        }

                    }

                }

            } else {

                // The last segment's ride is added the same way but without copying the walk item.
                AMapRouteBusItem busItem;
                if ((busItem = segment.getBus()) != null) {

                    if (busItem.getBuslines().size() > 0) {

                        busItem.setExpand(false);

                        AMapRouteBusLine busLine = busItem.getBuslines().get(busItem.getSelectPosition());

                        float toCurrentLocationDistance = AMapUtils.calculateLineDistance(AMapRouteUtil.getLatLngFromString(
                                busLine.getDeparture_stop().getLocation()), latLng);

                        minDistance = Math.min(minDistance, toCurrentLocationDistance);

                        AMapSegment tmpSegment = new AMapSegment();
                        tmpSegment.setToCurrentLocationDistance(toCurrentLocationDistance);
                        tmpSegment.setBus(busItem);
                        tmpSegment.setEntrance(segment.getEntrance());
                        tmpSegment.setExit(segment.getExit());
                        tmpSegment.setType(3);
                        tmpSegment.setTransferFlag(segment.getTransferFlag());

                        result.add(tmpSegment);
                        realTimeTags.add("");

                    }

                }

            }

        }

        float destinationToCurrentLocationDistance = AMapUtils.calculateLineDistance(AMapRouteUtil.getLatLngFromString(routeResult.getDestination()), latLng);
        // The destination counts toward the minimum even when no destination step is added.
        minDistance = Math.min(minDistance, destinationToCurrentLocationDistance);

        // A destination step is added only when the last step has a walk over 10. A final walk
        // step qualifies, but a ride step from the last segment never does, because that copy has
        // no walk item.
        if (result.size() > 0) {
            AMapRouteWalkItem walkItem = result.get(result.size() - 1).getWalking();
            if (walkItem != null && walkItem.getDistance() > ROUTE_WALK_VALID_VALUE) {

                AMapSegment tmpSegment = new AMapSegment();
                tmpSegment.setToCurrentLocationDistance(destinationToCurrentLocationDistance);

                tmpSegment.setStartName(startName);
                tmpSegment.setEndName(endName);

                tmpSegment.setDestinationAddress(routeResult.getDestinationAddress());

                tmpSegment.setType(5);
                result.add(tmpSegment);
                realTimeTags.add("");

            }
        }

        for (int i = 0; i < result.size(); i++) {

            AMapSegment segment = result.get(i);

            // The nearest steps are marked only when they lie within 1000 m, and every step tied
            // at the minimum is marked. For example, distances 1500, 800 and 300 mark only the 300
            // m step, while a nearest distance of 1200 marks none.
            if (minDistance < 1000.0f && segment.getToCurrentLocationDistance() <= minDistance) {
                segment.setShortestDistance(true);
            } else {
                segment.setShortestDistance(false);
            }

            // Called for every step. initRealTimeBus ignores everything except type 3 steps on
            // non-subway lines, and uses i as the step's index into realTimeTags.
            initRealTimeBus(segment.getBus(), segment.getType(), i);

        }

        return result;
    }

    /**
     * Removes every tag from BusRealTimeManager, including the empty placeholders, and then
     * empties the list. It runs before a rebuild, on pause and on destroy.
     */
    private void clearRealTimeBusTagList() {

        for (String tag : realTimeTags) {

            BusRealTimeManager.getInstance().removeBusRealTimeTAG(tag);

        }

        realTimeTags.clear();

    }


    /**
     * Starts a line lookup for the bus step at position. Only type 3 steps with bus lines qualify,
     * and subway lines are skipped. The BusLineSearchManager singleton is configured with the
     * selected city and area codes and the selected line's id, name and departure stop. A result
     * then starts a BusRealTimeManager subscription, whose data comes back to
     * onBusHaveRealTimeDataResult.
     */
    private void initRealTimeBus(AMapRouteBusItem busItem, int type, int position) {

        if (busItem != null && type == 3) {

            List<AMapRouteBusLine> busLines = busItem.getBuslines();
            if (busLines != null && busLines.size() > 0) {

                AMapRouteBusLine busLine = busLines.get(busItem.getSelectPosition());

                if (busLine.getType().equals("地铁线路")) {
                    return;
                }

                // The line name up to its first parenthesis, cut the same way as in the
                // send-to-car payload.
                String lineName = busLine.getName().substring(0, busLine.getName().indexOf("("));

                BusLineSearchManager.getInstance()
                        .setCurrentPosition(position)
                        .setCityCode(CityManager.getInstance().getSelectCityCode())
                        .setAdCode(CityManager.getInstance().getSelectAdCode())
                        .setLineId(busLine.getId())
                        .setWaitStationName(busLine.getDeparture_stop().getName())
                        .setLineName(lineName)
                        .setGetCurrentSeqListener((BusLineSearchBean busLineSearchBean) -> {

                            // A null lookup result starts nothing and leaves the step's previous
                            // tag in place.
                            if (busLineSearchBean == null) {

                                return;

                            }

                            BusLineMessageBean messageBean = new BusLineMessageBean();

                            // The random UUID makes each subscription's tag unique, even for the
                            // same line.
                            String TAG = busLineSearchBean.getBusLineName() + "-" + UUID.randomUUID().toString();

                            // The result's position indexes realTimeTags, and a position outside
                            // the list starts nothing, as happens after onPause has emptied it.
                            // Otherwise the step's previous subscription is removed before its tag
                            // is replaced.
                            if (busLineSearchBean.getCurrentPosition() < realTimeTags.size() && !realTimeTags.contains(TAG)) {

                                BusRealTimeManager.getInstance().removeBusRealTimeTAG(realTimeTags.get(busLineSearchBean.getCurrentPosition()));

                                realTimeTags.set(busLineSearchBean.getCurrentPosition(), TAG);

                                KLog.i(0, 11, BusRouteResultActivity.this.TAG, new Object[]{"添加TAG：" + TAG});

                                messageBean.setTAG(TAG);

                                messageBean.setLineNo(busLineSearchBean.getBusLineName());
                                messageBean.setStationLast(busLineSearchBean.getLastStationName());
                                messageBean.setStationLastLat(busLineSearchBean.getLastStationLat());
                                messageBean.setStationLastLng(busLineSearchBean.getLastStationLng());
                                messageBean.setCityCode(busLineSearchBean.getCityCode());
                                messageBean.setAdCode(busLineSearchBean.getAdCode());
                                messageBean.setSeq(busLineSearchBean.getStationSeq());

                                // Registers this activity as the receiver of the data for the
                                // line, last station, city codes and stop sequence set above.
                                BusRealTimeManager.getInstance()
                                        .setBusLineMessageBean(messageBean)
                                        .setOnBusHaveRealTimeDataListener(BusRouteResultActivity.this)
                                        .builder();

                            }

                        }).bulider();

            }
        }

    }

    /**
     * Finds the step whose tag equals busTAG, attaches the data to that step's bus item, and
     * replaces the item in the adapter so its row redraws. This depends on realTimeTags and the
     * adapter's items sharing indexes. A tag that has already been removed matches nothing, and
     * the data is dropped.
     */
    @Override
    public void onBusHaveRealTimeDataResult(DataBean data, String busTAG) {

        for (int i = 0; i < realTimeTags.size(); i++) {

            if (realTimeTags.get(i).equals(busTAG)) {
                AMapSegment segment = stepsAdapter.getItem(i);
                if (segment != null && segment.getBus() != null) {
                    segment.getBus().setRealTimeData(data);
                    stepsAdapter.setData(i, segment);
                }

                break;
            }

        }

    }

    /**
     * Toggles get-off reminders for the plan at position, in three cases. With no reminder set, it
     * registers a reminder at the arrival stop of every ride in the plan and records the position.
     * When this plan holds the reminder, it removes each ride's geofence, restarts location
     * updates and sets the position back to -1. When another plan holds it, it only opens a
     * confirm dialog. Confirming registers this plan's reminders, records the position and
     * restyles every page label and the footer.
     */
    private void handleGetOffRemind(int position) {

        //获取当前方案下的路段
        AMapTransit transit = routeResult.getTransits().get(position);
        List<AMapSegment> segmentList = transit.getSegments();

        if (routeResult.getRemindPosition() == -1) {

            for (AMapSegment tmpSegment : segmentList) {

                AMapRouteBusItem busItem = tmpSegment.getBus();

                // Each ride uses its selected line. The reminder carries the arrival stop's
                // position when that parses, plus its name and id, and type 2 for subway lines or
                // 1 otherwise.
                if (busItem != null && busItem.getBuslines().size() > 0) {

                    //获取当前选中的线路
                    AMapRouteBusLine busLine = busItem.getBuslines().get(busItem.getSelectPosition());

                    GoOffNotifyBean goOffNotifyBean = new GoOffNotifyBean();

                    AMapRouteStation arrival_stop = busLine.getArrival_stop();

                    LatLonPoint busLocation = AMapRouteUtil.getLatLonPointFromString(arrival_stop.getLocation());
                    if (busLocation != null) {
                        goOffNotifyBean.setLat(busLocation.getLatitude());
                        goOffNotifyBean.setLng(busLocation.getLongitude());
                    }

                    goOffNotifyBean.setStationName(arrival_stop.getName());

                    goOffNotifyBean.setNotify(true);

                    goOffNotifyBean.setStationId(arrival_stop.getId());

                    goOffNotifyBean.setType(Integer.parseInt(busLine.getType().equals("地铁线路") ? "2" : "1"));

                    getOffNotify(goOffNotifyBean);

                }

            }

            routeResult.setRemindPosition(position);

        } else {

            if (routeResult.getRemindPosition() == position) {

                for (AMapSegment tmpSegment : segmentList) {

                    AMapRouteBusItem busItem = tmpSegment.getBus();
                    if (busItem != null && busItem.getBuslines().size() > 0) {

                        AMapRouteBusLine busLine = busItem.getBuslines().get(busItem.getSelectPosition());

                        AMapRouteStation arrival_stop = busLine.getArrival_stop();

                        // The geofence key is the arrival stop's id and name joined by a comma,
                        // for example "A1,Park Street".
                        removeGeoFence(arrival_stop.getId() + "," + arrival_stop.getName());

                        if (locationManager != null) {

                            locationManager.startLocation();

                        }

                    }

                }

                routeResult.setRemindPosition(-1);

            } else {

                AlertDialogUtil util = new AlertDialogUtil(getContext()).builder();
                util.setGone()
                        .setCancelable(true)
                        .setTitle(getResources().getString(R.string.string_offwork_remind))
                        .setMsg("当前已有其他下车提醒，是否覆盖")
                        .setNegativeButton(getResources().getString(R.string.string_cancel), v -> util.dismiss())
                        .setPositiveButton(getResources().getString(R.string.string_sure), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                // Builds the same reminder for each ride as the first case does,
                                // but only after the user confirms.
                                for (AMapSegment tmpSegment : segmentList) {

                                    AMapRouteBusItem busItem = tmpSegment.getBus();

                                    if (busItem != null && busItem.getBuslines().size() > 0) {
                                        //获取当前选中的线路
                                        AMapRouteBusLine busLine = busItem.getBuslines().get(busItem.getSelectPosition());

                                        GoOffNotifyBean goOffNotifyBean = new GoOffNotifyBean();

                                        AMapRouteStation arrival_stop = busLine.getArrival_stop();

                                        LatLonPoint busLocation = AMapRouteUtil.getLatLonPointFromString(arrival_stop.getLocation());
                                        if (busLocation != null) {
                                            goOffNotifyBean.setLat(busLocation.getLatitude());
                                            goOffNotifyBean.setLng(busLocation.getLongitude());
                                        }

                                        goOffNotifyBean.setStationName(arrival_stop.getName());

                                        goOffNotifyBean.setNotify(true);

                                        goOffNotifyBean.setStationId(arrival_stop.getId());

                                        goOffNotifyBean.setType(Integer.parseInt(busLine.getType().equals("地铁线路") ? "2" : "1"));

                                        getOffNotify(goOffNotifyBean);

                                    }

                                }

                                routeResult.setRemindPosition(position);

                                // Every page is restyled because both the old plan and the new
                                // plan change state.
                                for (int i = 0; i < pageViews.size(); i++) {

                                    TextView remindTextView = pageViews.get(i).findViewById(R.id.tv_remind);

                                    if (routeResult.getRemindPosition() == i) {

                                        remindTextView.setSelected(true);
                                        remindTextView.setText(getString(R.string.string_remind));

                                    } else {

                                        remindTextView.setSelected(false);
                                        remindTextView.setText(getString(R.string.string_set_remind));

                                    }

                                }

                                TextView footerRemindView = footerView.findViewById(R.id.tv_foot_set_remind);

                                // The footer follows the plan on display, which may differ from
                                // position.
                                if (routeResult.getRemindPosition() == selectedPosition) {

                                    footerRemindView.setSelected(true);
                                    footerRemindView.setText(getString(2131820703));

                                } else {

                                    footerRemindView.setSelected(false);
                                    footerRemindView.setText(getString(R.string.string_set_get_off_remind));

                                }

                                util.dismiss();

                            }
                        }).show();

            }
        }


    }

    /**
     * Padding in pixels for zooming the route: peekHeight plus the share of the remaining height
     * given by the last slide offset. For example, a 2000 px screen, a 500 px peek and an offset
     * of 0.4 give 500 + 1500 × 0.4 = 1100.
     */
    private int getSheetPadding() {

        int contentHeight = screenHeight - peekHeight;
        return (int) (peekHeight + (contentHeight * halfOffsetRatio));

    }

    /**
     * These static accessors let helper runnables built with this activity reach its overlay, its
     * padding and its result.
     */
    public static BusRouteOverlay getRouteOverlay(BusRouteResultActivity activity) {
        return activity.routeOverlay;
    }

    public static int getSheetPaddingOf(BusRouteResultActivity activity) {
        return activity.getSheetPadding();
    }

    public static AMapRouteBusResult getRouteResult(BusRouteResultActivity activity) {
        return activity.routeResult;
    }

    /**
     * Serves the prebuilt plan pages without creating any views. instantiateItem adds the page
     * view and returns that view as its own key. This makes isViewFromObject an identity check,
     * and destroyItem removes the same view.
     */
    public class TransitPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return pageViews.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

            container.removeView(pageViews.get(position));

        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {

            container.addView(pageViews.get(position));

            return pageViews.get(position);
        }

    }

    /**
     * Resumes the map and refills the step list, which also restarts the real-time data stopped in
     * onPause. If the pager already shows selectedPosition, setCurrentItem would not fire
     * onPageSelected, so the list is built here. Otherwise, moving the pager fires onPageSelected,
     * which builds it. On a first start with plan 2 chosen, the pager sits at 0 and is moved to 2.
     */
    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();

        if (mViewPager != null) {
            if (selectedPosition == mViewPager.getCurrentItem()) {

                List<AMapTransit> allTransit = routeResult.getTransits();

                stepsAdapter.setList(buildUpSegmentList(allTransit.get(selectedPosition).getSegments()));

            } else {
                mViewPager.setCurrentItem(selectedPosition);
            }
        }

    }

    /**
     * Pauses the map and removes every real-time subscription, so updates stop while the screen is
     * not in front.
     */
    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
        clearRealTimeBusTagList();
    }

    /**
     * The map writes its state into the same bundle that initMap passes to MapView.onCreate when
     * the activity is recreated.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    /**
     * While a get-off reminder is set, leaving first asks for confirmation. Confirming clears the
     * remind position and calls finish again, which then takes the plain path. killMyself also
     * ends up here.
     */
    @Override
    public void finish() {

        if (routeResult != null && routeResult.getRemindPosition() != -1) {
            AlertDialogUtil util = new AlertDialogUtil(getContext()).builder();
            util.setGone()
                    .setCancelable(true)
                    .setTitle(getResources().getString(R.string.string_offwork_remind))
                    .setMsg("离开当前页面无法进行下车提醒")
                    .setNegativeButton(getResources().getString(R.string.string_cancel), v -> util.dismiss())
                    .setPositiveButton(getResources().getString(R.string.string_sure), v -> {
                        routeResult.setRemindPosition(-1);
                        finish();
                        util.dismiss();
                    }).show();
        } else {
            super.finish();
        }

    }

    /**
     * Releases the map and removes any real-time subscriptions that are still registered.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (mMapView != null) {
            mMapView.onDestroy();
        }

        clearRealTimeBusTagList();

    }

    /**
     * Returns this activity as the context for the presenter, dialogs and layout managers.
     */
    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtils.showToast(this, message);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Builds the generated Dagger component from the app component and this view, then injects
     * this activity.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent2 appComponent) {
        DaggerBusRouteResultComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ActivityLauncher.startActivity(intent);
    }

    /**
     * Goes through the overridden finish, so the reminder confirmation still applies.
     */
    public void killMyself() {
        finish();
    }

    /**
     * Stores the saved-route id. The attention button is selected whenever the id is non-empty,
     * and that decides whether the next tap deletes or adds.
     */
    @Override
    public void onCollectIdResult(String id) {
        this.collectId = id;
        attentionTextView.setSelected(!TextUtils.isEmpty(id));
    }

    /**
     * Starts a LocationAppManager for this activity and forwards each result map to
     * onActivityLocationResult. handleGetOffRemind restarts the manager through locationManager.
     */
    private void requestLocation() {
        locationManager = new LocationAppManager(this, true, new Consumer<Map<String, String>>() {
            @Override
            public void accept(Map<String, String> map) throws Exception {

                onActivityLocationResult(map);

            }
        });
    }

}
