package com.fenvedor.hzd.travel;

import android.content.Intent;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.fenvedor.hzd.mvp.model.bean.request.AMapBusRouteRequest;
import com.fenvedor.hzd.mvp.ui.activity.TravelPlanningActivity;
import com.fenvedor.hzd.mvp.ui.fragment.TravelPlanListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.fenvedor.hzd.account.AccountTest.idle;

@RunWith(RobolectricTestRunner.class)
public class DiagTest {
    static final server.StandInServer server = com.fenvedor.hzd.TestServer.start();

    static void dump(FragmentManager fm, String ind) {
        for (Fragment f : fm.getFragments()) {
            String extra = f instanceof TravelPlanListFragment ? " plans=" + (((TravelPlanListFragment) f).planAdapter == null ? "null" : ((TravelPlanListFragment) f).planAdapter.getData().size()) + " req=" + ((TravelPlanListFragment) f).routeRequest : "";
            System.out.println(ind + f.getClass().getSimpleName() + " added=" + f.isAdded() + " resumed=" + f.isResumed() + extra);
            dump(f.getChildFragmentManager(), ind + "  ");
        }
    }

    @Test
    public void diag() {
        AMapBusRouteRequest request = new AMapBusRouteRequest();
        request.setStartName("人民广场");
        request.setOrigin("119.3,26.085");
        request.setStartCityCode("0999");
        request.setEndName("体育中心");
        request.setDestination("119.32,26.095");
        request.setEndCityCode("0999");
        TravelPlanningActivity planning = Robolectric.buildActivity(TravelPlanningActivity.class,
                new Intent().putExtra("intent_bus_route_request_data", request)).setup().get();
        idle(5);
        dump(planning.getSupportFragmentManager(), "");
        System.out.println("toast=" + ShadowToast.getTextOfLatestToast());
    }
}
