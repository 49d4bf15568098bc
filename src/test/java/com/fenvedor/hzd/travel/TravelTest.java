package com.fenvedor.hzd.travel;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.CommonTabLayout;
import com.fenvedor.hzd.R;
import com.fenvedor.hzd.application.SmartwbApplication;
import com.fenvedor.hzd.TestServer;
import com.fenvedor.hzd.mvp.model.bean.LineBean;
import com.fenvedor.hzd.mvp.model.bean.NearStationBean;
import com.fenvedor.hzd.mvp.model.bean.BusLineSearchBean;
import com.fenvedor.hzd.mvp.model.bean.request.AMapBusRouteRequest;
import com.fenvedor.hzd.mvp.model.bean.response.AMapTransit;
import com.fenvedor.hzd.mvp.presenter.BusLineDetailPresenter;
import com.fenvedor.hzd.bean.ResponseLoginInfo;
import com.fenvedor.hzd.mvp.ui.activity.BusLineDetailActivity;
import com.fenvedor.hzd.activity.amap.AMapShareTravelsActivity;
import com.fenvedor.hzd.activity.amap.AMapWalkRouteCalculateActivity;
import com.fenvedor.hzd.activity.amap.GetOffReminderActivity;
import com.fenvedor.hzd.activity.amap.PolylineActivity;
import com.fenvedor.hzd.activity.amap.PolylinesActivity;
import com.fenvedor.hzd.activity.amap.PolylinesOtherActivity;
import com.fenvedor.hzd.mvp.ui.activity.SplashPageActivity;
import com.fenvedor.hzd.config.AMapConstant;
import com.fenvedor.hzd.config.AMapErrorInfo;
import com.fenvedor.hzd.mvp.ui.activity.BusRouteResultActivity;
import com.fenvedor.hzd.mvp.ui.activity.BusStationDetailActivity;
import com.fenvedor.hzd.mvp.ui.activity.MapSelectionActivity;
import com.fenvedor.hzd.mvp.ui.activity.TravelSearchActivity;
import com.fenvedor.hzd.mvp.ui.activity.CollectionDetailActivity;
import com.fenvedor.hzd.mvp.ui.activity.OftenAddressManagerActivity;
import com.fenvedor.hzd.mvp.ui.activity.SearchAddressActivity;
import com.fenvedor.hzd.mvp.ui.adapter.NearStationThroughBusAdapter;
import com.fenvedor.hzd.mvp.ui.adapter.SearchAssociatedWordsAdapter;
import com.amap.api.StandInCity;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.help.Tip;
import com.fenvedor.hzd.greendao.entity.SearchTipDataEntity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.fenvedor.hzd.mvp.ui.activity.MainActivity;
import com.fenvedor.hzd.mvp.ui.activity.SearchRouteActivity;
import com.fenvedor.hzd.mvp.ui.activity.TravelPlanningActivity;
import com.fenvedor.hzd.mvp.ui.fragment.TravelPlanListFragment;
import com.fenvedor.hzd.mvp.ui.fragment.TravelFragment;
import com.fenvedor.hzd.mvp.ui.fragment.TravelRealTimeFragment;
import com.fenvedor.hzd.mvp.ui.fragment.TravelRoutePlanningFragment;
import com.fenvedor.hzd.mvp.model.bean.response.RespShareTravelsBean;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import server.StandInServer;
import unnamed.GeoFenceManager;
import unnamed.LocationServiceManager;
import unnamed.TravelState;
import unnamed.SpUtil;
import unnamed.UserSession;

import static com.fenvedor.hzd.account.AccountTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The Travel tab (real-time buses near me, route planning), searches, trip plans,
 * route and line details, often addresses, collections, reminders, shared journeys and walking
 * navigation.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowRetrofitPlatform.class, instrumentedPackages = "retrofit2")
public class TravelTest {
    private static StandInServer server;

    private Application app;
    private MainActivity main;
    private ActivityController<MainActivity> mainController;

    @After
    public void tearDown() {
        if (mainController != null) {
            mainController.pause().stop().destroy();
        }
    }

    @BeforeClass
    public static void startServer() {
        server = TestServer.start();
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_COARSE_LOCATION,
                android.Manifest.permission.ACCESS_FINE_LOCATION);
        TestServer.bindServices(app);
        // every travel screen is reached from the main screen, which has located the device by then
        LocationServiceManager.newInstance().setSingleGetGPS(true).startLocation();
        idle(1);
    }

    private <T extends Fragment> T travelPage(Class<T> page) {
        mainController = Robolectric.buildActivity(MainActivity.class).setup();
        main = mainController.get();
        idle(2);
        ((CommonTabLayout) main.findViewById(R.id.common_tab_layout)).setCurrentTab(1);
        idle(3);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof TravelFragment) {
                for (Fragment child : f.getChildFragmentManager().getFragments()) {
                    if (page.isInstance(child)) {
                        return page.cast(child);
                    }
                }
            }
        }
        throw new AssertionError("no " + page.getSimpleName());
    }

    @Test
    public void realTimeTabListsNearbyStationsWithLiveLines() {
        TravelRealTimeFragment realTime = travelPage(TravelRealTimeFragment.class);
        idle(8);
        List<String> names = new ArrayList<>();
        for (NearStationBean station : realTime.nearStations) {
            names.add(station.getStationName());
        }
        assertEquals("人民广场", names.get(0));
        assertTrue(names.toString(), names.contains("市图书馆"));
        assertEquals("附近站点", realTime.nearHomeTitle.getText().toString());
        List<LineBean> lines = realTime.nearStations.get(0).getLineList();
        assertNotNull("lines of the nearest station", lines);
        assertEquals("1", lines.get(0).getHas_real_time());
    }

    @Test
    public void movingWithinTheCityReplacesTheNearbyStations() {
        TravelRealTimeFragment realTime = travelPage(TravelRealTimeFragment.class);
        idle(8);
        System.setProperty(StandInCity.LOCATION_PROPERTY, "26.0925,119.315");
        try {
            mainController.pause().resume();
            idle(8);
        } finally {
            System.clearProperty(StandInCity.LOCATION_PROPERTY);
        }
        List<String> names = new ArrayList<>();
        for (NearStationBean station : realTime.nearStations) {
            names.add(station.getStationName());
        }
        assertEquals(2, names.size());
        assertTrue(names.toString(), names.contains("市图书馆") && names.contains("体育中心"));
    }

    private AMapBusRouteRequest trip(String endCityCode) {
        AMapBusRouteRequest request = new AMapBusRouteRequest();
        request.setStartName("人民广场");
        request.setOrigin("119.3,26.085");
        request.setStartCityCode("0999");
        request.setEndName("体育中心");
        request.setDestination("119.32,26.095");
        request.setEndCityCode(endCityCode);
        return request;
    }

    @Test
    public void lineSearchListsBothDirectionsAndOpensTheLine() {
        SearchRouteActivity search = Robolectric.buildActivity(SearchRouteActivity.class,
                new Intent().putExtra("intent_bus_line_name", "1路")).setup().get();
        idle(3);
        List<BusLineSearchBean> lines = search.busRouteAdapter.getData();
        assertEquals(2, lines.size());
        assertEquals("1路", lines.get(0).getBusLineName());

        SearchRouteActivity none = Robolectric.buildActivity(SearchRouteActivity.class,
                new Intent().putExtra("intent_bus_line_name", "99路")).setup().get();
        idle(3);
        assertEquals(0, none.busRouteAdapter.getData().size());
    }

    @Test
    public void tripPlanListsTheServersPlansAndRefusesAnotherCity() {
        TravelPlanningActivity planning = Robolectric.buildActivity(TravelPlanningActivity.class,
                new Intent().putExtra("intent_bus_route_request_data", trip("0999"))).setup().get();
        idle(5);
        TravelPlanListFragment list = null;
        for (Fragment f : planning.getSupportFragmentManager().getFragments()) {
            for (Fragment child : f.getChildFragmentManager().getFragments()) {
                if (child instanceof TravelPlanListFragment && ((TravelPlanListFragment) child).planAdapter.getData().size() > 0) {
                    list = (TravelPlanListFragment) child;
                }
            }
        }
        assertNotNull("a plan list with plans", list);
        AMapTransit first = list.planAdapter.getData().get(0);
        assertEquals("1路(火车站--大学城)", first.getSegments().get(0).getBus().getBuslines().get(0).getName());

        Robolectric.buildActivity(TravelPlanningActivity.class,
                new Intent().putExtra("intent_bus_route_request_data", trip("0998"))).setup();
        idle(1);
        assertEquals("抱歉,暂不支持跨城区公交规划!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pickingAnotherPlaceReplansOnTheShownPlan() {
        TravelPlanningActivity planning = Robolectric.buildActivity(TravelPlanningActivity.class,
                new Intent().putExtra("intent_bus_route_request_data", trip("0999"))).setup().get();
        idle(5);
        Tip tip = new Tip();
        tip.setName("市图书馆");
        tip.setPostion(new LatLonPoint(26.09, 119.31));
        planning.setOnItemClickResultListener(new SearchTipDataEntity(null, null, 1, "图书馆", "0999", 0, false, tip, 0));
        idle(5);
        assertTrue(planning.resultFragment.isAdded());
    }

    @Test
    public void lineDetailShowsStationsAndLiveArrivals() {
        BusLineDetailActivity detail = Robolectric.buildActivity(BusLineDetailActivity.class, new Intent()
                .putExtra("intent_bus_line_name", "1路").putExtra("intent_bus_line_seq", 2)
                .putExtra("intent_bus_end_station_name", "大学城")
                .putExtra("intent_bus_line_city_code", "0999").putExtra("intent_bus_line_ad_code", "999000")).setup().get();
        idle(8);
        BusLineDetailPresenter presenter = detail.mPresenter;
        assertEquals(5, presenter.lineBeanItemList.size());
        assertEquals("人民广场", presenter.lineBeanItemList.get(1).getCurrentStationName());
    }

    private static JsonObject call(String method, String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + path).openConnection();
        c.setRequestMethod(method);
        if (json != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            c.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        }
        return JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private String signIn(String mobile) throws Exception {
        call("POST", "/api/uc/v1/users/sms/actions/send", "{\"mobile\":\"" + mobile + "\",\"op_type\":9}");
        String code = call("GET", "/__stub/verifyCode?mobile=" + mobile, null).get("data").getAsString();
        JsonObject session = call("POST", "/api/uc/v1/users/actions/login_registe_sms",
                "{\"mobile\":\"" + mobile + "\",\"sms_code\":\"" + code + "\"}").getAsJsonObject("data");
        UserSession.setUserBean(app, new Gson().fromJson(session, ResponseLoginInfo.class));
        return session.get("user_id").getAsString();
    }

    private List<JsonObject> collections(String userId, int type) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : server.travel.collections.getOrDefault(userId, new HashMap<>()).values()) {
            if (c.get("type").getAsInt() == type) {
                out.add(c);
            }
        }
        return out;
    }

    private BusLineDetailActivity lineOne() {
        BusLineDetailActivity detail = Robolectric.buildActivity(BusLineDetailActivity.class, new Intent()
                .putExtra("intent_bus_line_name", "1路").putExtra("intent_bus_line_seq", 2)
                .putExtra("intent_bus_end_station_name", "大学城")
                .putExtra("intent_bus_line_city_code", "0999").putExtra("intent_bus_line_ad_code", "999000")).setup().get();
        idle(6);
        return detail;
    }

    @Test
    public void collectedLineAppearsInCollectionsAndCanBeDeleted() throws Exception {
        String userId = signIn("13800000061");
        BusLineDetailActivity detail = lineOne();
        detail.findViewById(R.id.collectLayout).performClick();
        idle(2);
        assertEquals(1, collections(userId, 1).size());

        CollectionDetailActivity list = Robolectric.buildActivity(CollectionDetailActivity.class).setup().get();
        idle(3);
        assertEquals(1, list.lineList.size());
        assertEquals("1路", list.lineList.get(0).getLine_no());
        list.presenter.deleteLineCollection(list.lineList.get(0).getCollection_id(), "line", 0);
        idle(2);
        assertEquals(0, collections(userId, 1).size());
    }

    @Test
    public void oftenAddressIsPickedBySearchAndSavedOnce() throws Exception {
        String userId = signIn("13800000062");
        OftenAddressManagerActivity manager = Robolectric.buildActivity(OftenAddressManagerActivity.class).setup().get();
        idle(2);
        manager.findViewById(R.id.right_text).performClick();
        idle(1);
        assertEquals("点击通勤设置", ShadowToast.getTextOfLatestToast());
        manager.oftenAddressAdapter.getOnItemClickListener().onItemClick(manager.oftenAddressAdapter, new View(app), 0);
        Intent pick = shadowOf(manager).getNextStartedActivity();
        assertEquals(SearchAddressActivity.class.getName(), pick.getComponent().getClassName());

        SearchAddressActivity search = Robolectric.buildActivity(SearchAddressActivity.class, pick).setup().get();
        search.editSearch.setText("书店");
        idle(3);
        SearchAssociatedWordsAdapter tips = search.associatedWordsFragment.adapter;
        assertEquals("海风书店", tips.getData().get(0).getTipInfo().getName());
        tips.getOnItemClickListener().onItemClick(tips, new View(app), 0);
        assertTrue(search.isFinishing());
        Intent result = shadowOf(search).getResultIntent();

        manager.onActivityResult(20010, Activity.RESULT_OK, result);
        idle(3);
        List<JsonObject> saved = collections(userId, 4);
        assertEquals(1, saved.size());
        assertTrue(saved.get(0).get("content").getAsString().contains("海风书店"));

        manager.onActivityResult(20010, Activity.RESULT_OK, result);
        idle(3);
        assertEquals("the same address is not saved twice", 1, collections(userId, 4).size());
    }

    @Test
    public void routePlanningHomeReplansAHistoryTripAndSavesAnOftenAddress() throws Exception {
        String userId = signIn("13800000065");
        Robolectric.buildActivity(TravelPlanningActivity.class,
                new Intent().putExtra("intent_bus_route_request_data", trip("0999"))).setup();
        idle(5);
        TravelRoutePlanningFragment home = travelPage(TravelRoutePlanningFragment.class);
        ((TravelFragment) home.getParentFragment()).tabLayout.setCurrentTab(1);
        idle(3);
        assertEquals(View.VISIBLE, home.historyLayout.getVisibility());
        assertEquals("体育中心", home.historyAdapter.getData().get(0).getEndName());
        shadowOf(app).clearNextStartedActivities();
        home.historyAdapter.getOnItemClickListener().onItemClick(home.historyAdapter, new View(app), 0);
        AMapBusRouteRequest again = shadowOf(app).getNextStartedActivity().getParcelableExtra("intent_bus_route_request_data");
        assertEquals("人民广场", again.getStartName());

        home.collectionAdapter.getOnItemClickListener().onItemClick(home.collectionAdapter, new View(app), 0);
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(1, pick.getIntExtra("intent_often_address_type", 0));
        SearchAddressActivity search = Robolectric.buildActivity(SearchAddressActivity.class, pick).setup().get();
        search.editSearch.setText("书店");
        idle(3);
        SearchAssociatedWordsAdapter tips = search.associatedWordsFragment.adapter;
        tips.getOnItemClickListener().onItemClick(tips, new View(app), 0);
        home.onActivityResult(20010, Activity.RESULT_OK, shadowOf(search).getResultIntent());
        idle(3);
        assertEquals(1, collections(userId, 4).size());
        assertTrue("home slot filled", home.collectionAdapter.getData().get(0).getContent().contains("海风书店"));
    }

    private BusRouteResultActivity routeDetail() {
        return routeDetail(trip("0999"));
    }

    private BusRouteResultActivity routeDetail(AMapBusRouteRequest request) {
        TravelPlanningActivity planning = Robolectric.buildActivity(TravelPlanningActivity.class,
                new Intent().putExtra("intent_bus_route_request_data", request)).setup().get();
        idle(5);
        TravelPlanListFragment list = null;
        for (Fragment f : planning.getSupportFragmentManager().getFragments()) {
            for (Fragment child : f.getChildFragmentManager().getFragments()) {
                if (child instanceof TravelPlanListFragment && ((TravelPlanListFragment) child).planAdapter.getData().size() > 0) {
                    list = (TravelPlanListFragment) child;
                }
            }
        }
        list.planAdapter.getOnItemClickListener().onItemClick(list.planAdapter, new View(app), 0);
        Intent open = shadowOf(planning).getNextStartedActivity();
        BusRouteResultActivity route = Robolectric.buildActivity(BusRouteResultActivity.class, open).setup().get();
        idle(3);
        return route;
    }

    @Test
    public void routeDetailIsCollectedAndSharedLive() throws Exception {
        String userId = signIn("13800000063");
        BusRouteResultActivity route = routeDetail();
        route.findViewById(R.id.tv_attention_status).performClick();
        idle(2);
        List<JsonObject> saved = collections(userId, 3);
        assertEquals(1, saved.size());
        assertTrue(saved.get(0).get("content").getAsString().contains("体育中心"));

        route.findViewById(R.id.tv_send_to_car).performClick();
        idle(3);
        assertNotNull("share id", TravelState.INSTANCE.getShareId());
        assertTrue(server.travel.shares.containsKey(TravelState.INSTANCE.getShareId()));
    }

    @Test
    public void routeDetailWithoutACachedRouteCloses() {
        BusRouteResultActivity route = Robolectric.buildActivity(BusRouteResultActivity.class).create().get();
        assertTrue(route.isFinishing());
    }

    @Test
    public void sharedRouteWalksToTheStopWhereTheBusIsBoarded() throws Exception {
        signIn("13800000067");
        AMapBusRouteRequest request = trip("0999");
        request.setOrigin("119.3,26.0855");
        routeDetail(request).findViewById(R.id.tv_send_to_car).performClick();
        idle(3);
        String journey = server.travel.shares.get(TravelState.INSTANCE.getShareId()).get("share_journey").getAsString();
        List<RespShareTravelsBean.PlanBean.PlansBean> legs = new Gson().fromJson(journey, RespShareTravelsBean.class).getPlan().getPlans();
        assertEquals(legs.get(1).getOn_station().getName(), legs.get(0).getOff_station().getName());
    }

    @Test
    public void travelSearchFindsAStationAndOpensItsDetail() {
        TravelSearchActivity search = Robolectric.buildActivity(TravelSearchActivity.class).setup().get();
        search.editSearch.setText("广场");
        idle(3);
        SearchAssociatedWordsAdapter tips = search.associatedWordsFragment.adapter;
        assertEquals("人民广场(公交站)", tips.getData().get(0).getTipInfo().getName());
        tips.getOnItemClickListener().onItemClick(tips, new View(app), 0);
        Intent open = shadowOf(search).getNextStartedActivity();
        assertEquals(BusStationDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("人民广场", open.getStringExtra("intent_bus_station_name"));

        BusStationDetailActivity station = Robolectric.buildActivity(BusStationDetailActivity.class, open).setup().get();
        idle(6);
        assertTrue(station.throughBusNames.toString(), station.throughBusNames.contains("1路") && station.throughBusNames.contains("2路"));
        assertEquals("1", station.lines.get(0).getHas_real_time());
    }

    @Test
    public void travelSearchOpensAStationNamedWithoutASuffix() {
        TravelSearchActivity search = Robolectric.buildActivity(TravelSearchActivity.class).setup().get();
        Tip tip = new Tip();
        tip.setName("人民广场");
        tip.setPostion(new LatLonPoint(26.085, 119.3));
        search.setOnItemClickResultListener(new SearchTipDataEntity(null, null, 3, "人民广场", "0999", 0, false, tip, 0));
        assertEquals("人民广场", shadowOf(search).getNextStartedActivity().getStringExtra("intent_bus_station_name"));
    }

    @Test
    public void mapSelectionReturnsThePickedPlace() {
        MapSelectionActivity map = Robolectric.buildActivity(MapSelectionActivity.class).setup().get();
        idle(4);
        assertTrue("places around the centre", map.poiItems.size() > 0);
        PoiItem first = map.poiItems.get(0);
        map.poiAdapter.getOnItemChildClickListener().onItemChildClick(map.poiAdapter, new View(app), 0);
        assertTrue(map.isFinishing());
        PoiItem picked = shadowOf(map).getResultIntent().getParcelableExtra("intent_poi_item_data");
        assertEquals(first.getTitle(), picked.getTitle());
    }

    @Test
    public void getOffReminderNotifiesWhenTheRiderReachesTheStation() {
        BusLineDetailActivity detail = lineOne();
        System.setProperty(StandInCity.LOCATION_PROPERTY, "26.0851,119.3001");
        View off = new View(app);
        off.setId(R.id.get_off_reminder);
        try {
            detail.adapter.getOnItemChildClickListener().onItemChildClick(detail.adapter, off, 1);
            idle(3);
        } finally {
            System.clearProperty(StandInCity.LOCATION_PROPERTY);
        }
        assertOnlyNotification("人民广场站快到了，请准备好下车啦");
    }

    @Test
    public void reminderMovedToAnotherLineStillNotifiesAtTheFirstLinesStation() {
        GeoFenceManager.instance = null;
        View off = new View(app);
        off.setId(R.id.get_off_reminder);
        BusLineDetailActivity one = lineOne();
        one.adapter.getOnItemChildClickListener().onItemChildClick(one.adapter, off, 2);
        BusLineDetailActivity two = Robolectric.buildActivity(BusLineDetailActivity.class, new Intent()
                .putExtra("intent_bus_line_name", "2路").putExtra("intent_bus_line_seq", 2)
                .putExtra("intent_bus_end_station_name", "新区医院")
                .putExtra("intent_bus_line_city_code", "0999").putExtra("intent_bus_line_ad_code", "999000")).setup().get();
        idle(6);
        two.adapter.getOnItemChildClickListener().onItemChildClick(two.adapter, off, 1);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        System.setProperty(StandInCity.LOCATION_PROPERTY, "26.09,119.31");
        try {
            idle(3);
        } finally {
            System.clearProperty(StandInCity.LOCATION_PROPERTY);
        }
        assertOnlyNotification("市图书馆站快到了，请准备好下车啦");
    }

    private void assertOnlyNotification(String text) {
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(notifications).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals(text, shadowOf(shown.get(0)).getContentText().toString());
    }

    @Test
    public void walkingNavigationEndsAtTheDestinationAndRefusesAFarOne() {
        AMapConstant.setsLat(26.085);
        AMapConstant.setsLng(119.305);
        AMapConstant.seteLat(26.085);
        AMapConstant.seteLng(119.3);
        System.setProperty(StandInCity.LOCATION_PROPERTY, "26.085,119.3");
        try {
            AMapWalkRouteCalculateActivity walk = Robolectric.buildActivity(AMapWalkRouteCalculateActivity.class).setup().get();
            idle(3);
            assertTrue("arrived", walk.isFinishing());
        } finally {
            System.clearProperty(StandInCity.LOCATION_PROPERTY);
        }

        AMapConstant.seteLat(31.2);
        AMapConstant.seteLng(121.5);
        AMapWalkRouteCalculateActivity far = Robolectric.buildActivity(AMapWalkRouteCalculateActivity.class).setup().get();
        idle(2);
        assertTrue(ShadowToast.getTextOfLatestToast().contains(AMapErrorInfo.getError(3)));
    }

    @Test
    public void olderMapScreensDrawTheSharedTripItsWalkAndTheReminderArea() throws Exception {
        signIn("13800000066");
        routeDetail().findViewById(R.id.tv_send_to_car).performClick();
        idle(3);
        String journey = server.travel.shares.get(TravelState.INSTANCE.getShareId()).get("share_journey").getAsString();
        PolylineActivity track = Robolectric.buildActivity(PolylineActivity.class,
                new Intent().putExtra(PolylineActivity.jsonData, journey)).setup().get();
        assertTrue("track points", track.latLngList.size() > 1);
        assertEquals(track.latLngList.get(0).latitude, track.aMap.getCameraPosition().target.latitude, 1e-9);

        RespShareTravelsBean trip = new Gson().fromJson(journey, RespShareTravelsBean.class);
        AMapShareTravelsActivity walk = Robolectric.buildActivity(AMapShareTravelsActivity.class, new Intent()
                .putExtra(AMapShareTravelsActivity.START_LAT, trip.getStart().getLat()).putExtra(AMapShareTravelsActivity.START_LNG, trip.getStart().getLng())
                .putExtra(AMapShareTravelsActivity.END_LAT, trip.getEnd().getLat()).putExtra(AMapShareTravelsActivity.END_LNG, trip.getEnd().getLng())).setup().get();
        idle(2);
        assertTrue("walking distance", walk.walkRouteResult.getPaths().get(0).getDistance() > 0);
        assertTrue(!walk.progressDialog.isShowing());

        GetOffReminderActivity reminder = Robolectric.buildActivity(GetOffReminderActivity.class, new Intent()
                .putExtra("intent_lat_key", 26.085).putExtra("intent_lng_key", 119.3).putExtra("intent_radius_key", 200f)).setup().get();
        assertEquals("到站前将提醒您下车", reminder.infoText.getText().toString());
        assertEquals(119.3, reminder.aMap.getCameraPosition().target.longitude, 1e-9);
        reminder.findViewById(R.id.get_off_remind_back_btn).performClick();
        assertTrue(reminder.isFinishing());
    }

    @Test
    public void sharedJourneyPostsPositionsThatAnotherUserFollows() throws Exception {
        signIn("13800000064");
        routeDetail().findViewById(R.id.tv_send_to_car).performClick();
        idle(3);
        String shareId = TravelState.INSTANCE.getShareId();
        String journey = server.travel.shares.get(shareId).get("share_journey").getAsString();

        ActivityManager.RunningTaskInfo top = new ActivityManager.RunningTaskInfo();
        top.topActivity = new ComponentName(app, PolylinesActivity.class);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(top));
        Robolectric.buildActivity(PolylinesActivity.class, new Intent().putExtra(PolylinesActivity.jsonData, journey)).setup();
        idle(4);
        assertTrue("positions posted", server.travel.shares.get(shareId).getAsJsonArray("positions").size() > 0);

        SpUtil.setParam(app, "userInstructions", true);
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_PHONE_STATE);
        Activity splash = Robolectric.buildActivity(SplashPageActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("hzd://open?action=travel&travelId=" + shareId))).setup().get();
        idle(10);
        Intent viewer = shadowOf(splash).getNextStartedActivity();
        while (viewer != null && viewer.getComponent() == null) {
            viewer = shadowOf(splash).getNextStartedActivity();
        }
        assertEquals(PolylinesOtherActivity.class.getName(), viewer.getComponent().getClassName());
        PolylinesOtherActivity other = Robolectric.buildActivity(PolylinesOtherActivity.class, viewer).setup().get();
        idle(4);
        assertNotNull("the sharer's position on the map", other.marker);
    }

    /** The nearest station shows three of its four lines until it is opened, then all four. */
    @Test
    public void nearestStationKeepsAllItsLinesWhileShowingThree() {
        TravelRealTimeFragment realTime = travelPage(TravelRealTimeFragment.class);
        idle(8);
        NearStationBean nearest = realTime.nearStations.get(0);
        for (LineBean line : new ArrayList<>(nearest.getLineList())) {
            LineBean back = new Gson().fromJson(new Gson().toJson(line), LineBean.class);
            back.setEndStationName(line.getStartStationName());
            nearest.getLineList().add(back);
        }
        RecyclerView list = realTime.nearStationRecyclerView;
        realTime.nearStationAdapter.notifyItemChanged(0);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        RecyclerView lines = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rv_bus_line);
        assertEquals(3, lines.getAdapter().getItemCount());
        assertEquals(4, nearest.getLineList().size());

        nearest.setOpen(true);
        realTime.nearStationAdapter.notifyItemChanged(0);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        lines = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rv_bus_line);
        assertEquals(4, lines.getAdapter().getItemCount());
    }

    /** Signs in, shares the route with one position posted, and opens the viewer on that share. */
    private ActivityController<PolylinesOtherActivity> sharedRouteViewer(String phone) throws Exception {
        signIn(phone);
        routeDetail().findViewById(R.id.tv_send_to_car).performClick();
        idle(3);
        String shareId = TravelState.INSTANCE.getShareId();
        JsonObject share = server.travel.shares.get(shareId);
        share.getAsJsonArray("positions").add("26.085,119.3");
        SmartwbApplication.setShareJourney(share.get("share_journey").getAsString());
        ActivityController<PolylinesOtherActivity> viewer = Robolectric.buildActivity(PolylinesOtherActivity.class,
                new Intent().putExtra(PolylinesOtherActivity.share_id, shareId)).setup();
        idle(4);
        return viewer;
    }

    /** Once the follower leaves the shared journey, its map no longer follows the sharer. */
    @Test
    public void leftShareViewerStopsFollowingTheSharer() throws Exception {
        ActivityController<PolylinesOtherActivity> viewer = sharedRouteViewer("13800000068");
        JsonObject share = server.travel.shares.get(TravelState.INSTANCE.getShareId());
        viewer.get().onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        assertTrue(viewer.get().isFinishing());
        viewer.pause().stop().destroy();
        LatLng left = viewer.get().marker.getPosition();
        share.getAsJsonArray("positions").add("26.09,119.31");
        idle(8);
        assertEquals(left, viewer.get().marker.getPosition());
    }

    /** An opened station moved into a row that showed another station lists its own passing buses. */
    @Test
    public void openedStationInAReusedRowShowsItsOwnPassingBuses() {
        TravelRealTimeFragment realTime = travelPage(TravelRealTimeFragment.class);
        idle(8);
        RecyclerView list = realTime.nearStationRecyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        NearStationBean second = realTime.nearStations.get(1);
        second.setOpen(true);
        Collections.swap(realTime.nearStations, 0, 1);
        realTime.nearStationAdapter.notifyDataSetChanged();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        RecyclerView strip = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rv_pass_station);
        assertEquals(second.getThroughBus(), ((NearStationThroughBusAdapter) strip.getAdapter()).getData());
    }

    /** A poll that the server refuses once does not end the viewer's following of the sharer. */
    @Test
    public void shareViewerKeepsFollowingAfterOneRefusedPoll() throws Exception {
        ActivityController<PolylinesOtherActivity> viewer = sharedRouteViewer("13800000069");
        String shareId = TravelState.INSTANCE.getShareId();
        JsonObject share = server.travel.shares.get(shareId);
        server.travel.shares.remove(shareId);
        idle(6);
        server.travel.shares.put(shareId, share);
        share.getAsJsonArray("positions").add("26.09,119.31");
        idle(8);
        assertEquals(new LatLng(26.09, 119.31), viewer.get().marker.getPosition());
        viewer.pause().stop().destroy();
    }
}
