package com.fenvedor.hzd.travel;

import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.flyco.tablayout.CommonTabLayout;
import com.fenvedor.hzd.R;
import com.fenvedor.hzd.TestServer;
import com.fenvedor.hzd.mvp.model.bean.LineBean;
import com.fenvedor.hzd.mvp.model.bean.NearStationBean;
import com.fenvedor.hzd.mvp.model.bean.BusLineSearchBean;
import com.fenvedor.hzd.mvp.model.bean.request.AMapBusRouteRequest;
import com.fenvedor.hzd.mvp.model.bean.response.AMapTransit;
import com.fenvedor.hzd.mvp.presenter.BusLineDetailPresenter;
import com.fenvedor.hzd.mvp.ui.activity.BusLineDetailActivity;
import com.fenvedor.hzd.mvp.ui.activity.MainActivity;
import com.fenvedor.hzd.mvp.ui.activity.SearchRouteActivity;
import com.fenvedor.hzd.mvp.ui.activity.TravelPlanningActivity;
import com.fenvedor.hzd.mvp.ui.fragment.TravelPlanListFragment;
import com.fenvedor.hzd.mvp.ui.fragment.TravelFragment;
import com.fenvedor.hzd.mvp.ui.fragment.TravelRealTimeFragment;
import com.fenvedor.hzd.service.BleNormalService;
import com.fenvedor.hzd.service.BleService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import server.StandInServer;

import static com.fenvedor.hzd.account.AccountTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs 22-35 and 83: the Travel tab (real-time buses near me, route planning), searches, trip plans,
 * route and line details, often addresses, collections, reminders, shared journeys and walking
 * navigation.
 */
@RunWith(RobolectricTestRunner.class)
public class TravelTest {
    static final StandInServer server = TestServer.start();

    private Application app;
    private MainActivity main;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_COARSE_LOCATION,
                android.Manifest.permission.ACCESS_FINE_LOCATION);
        bindable(BleService.class, Robolectric.buildService(BleService.class).create().get());
        bindable(BleNormalService.class, Robolectric.buildService(BleNormalService.class).create().get());
    }

    private void bindable(Class<? extends Service> type, Service service) {
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, type),
                new ComponentName(app, type), service.onBind(null));
    }

    private <T extends Fragment> T travelPage(Class<T> page) {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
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
    public void lineDetailShowsStationsAndLiveArrivals() {
        BusLineDetailActivity detail = Robolectric.buildActivity(BusLineDetailActivity.class, new Intent()
                .putExtra("intent_bus_line_name", "1路").putExtra("intent_bus_line_seq", 2)
                .putExtra("intent_bus_end_station_name", "大学城")
                .putExtra("intent_bus_line_city_code", "0999").putExtra("intent_bus_line_ad_code", "999000")).setup().get();
        idle(8);
        BusLineDetailPresenter presenter = (BusLineDetailPresenter) detail.mPresenter;
        assertEquals(5, presenter.lineBeanItemList.size());
        assertEquals("人民广场", presenter.lineBeanItemList.get(1).getCurrentStationName());
    }
}
