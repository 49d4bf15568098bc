/*
 * Shows bus route plans for one AMapBusRouteRequest as five tabbed pages, each a
 * TravelPlanListFragment given its own strategy number. The user can change the departure date and
 * time through a DatePickViewDialog. initData reads the request from the arguments, stamps it with
 * the current date and time, and builds the pages. A confirmed time then rewrites the request and
 * refreshes only the visible page. tabTitles, fragments and the pager adapter must keep the same
 * length and order, because tab positions index straight into fragments.
 */
package com.fenvedor.hzd.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.fenvedor.hzd.R;
import com.fenvedor.hzd.R2;
import com.fenvedor.hzd.di.component.DaggerTravelSearchResultComponent;
import com.fenvedor.hzd.mvp.base.AppBaseFragment;
import com.fenvedor.hzd.mvp.model.bean.request.AMapBusRouteRequest;
import com.fenvedor.hzd.mvp.presenter.TravelSearchResultPresenter;
import com.fenvedor.hzd.mvp.ui.dialog.DatePickViewDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import unnamed.ActivityLauncher;
import unnamed.AppComponent2;
import com.flyco.tablayout.listener.OnTabSelectListener;
import dagger.internal.Preconditions;
import unnamed.ReadOnlyView;

public class TravelSearchResultFragment extends AppBaseFragment<TravelSearchResultPresenter> implements ReadOnlyView {

    @BindView(R2.id.root_date_select_layout)
    public LinearLayout startDateItem;
    @BindView(R2.id.view_pager_compat)
    public ViewPager viewPager;
    @BindView(R2.id.page_header_top_bar)
    public TextView startOffTime;
    @BindView(R2.id.page_navigator_navigator_strip)
    public SlidingTabLayout commonTabLayout;
    public AMapBusRouteRequest          routeRequest;

    //时间格式化对象
    public static final SimpleDateFormat DATE_FORMAT       = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    /**
     * Month/day pattern used only for the two-line departure label. DATE_FORMAT and TIME_FORMAT
     * produce the strings written into routeRequest.
     */
    public static final SimpleDateFormat DISPLAY_DATE_FORMAT = new SimpleDateFormat("M月dd日", Locale.CHINA);
    public static final SimpleDateFormat TIME_FORMAT       = new SimpleDateFormat("HH:mm", Locale.CHINA);

    //选择的时间日期
    public String                       selectedDate;
    public String                       selectedTime;
    //上车时间的显示内容
    public String                       startOffText;
    //弹出的日期选择对话框
    public DatePickViewDialog           datePickDialog;
    //选择的时间
    public Date                         pickedDate      = new Date();
    /**
     * The order sets both tab positions and strategy numbers: positions 0 to 3 map to strategies 0
     * to 3, and position 4 maps to 5.
     */
    public String                       [] tabTitles    = {"推荐线路", "最经济", "少换乘", "少步行", "不坐地铁"};
    public ArrayList<Fragment>          fragments       = new ArrayList<>();

    @Override
    public void setupFragmentComponent(@NonNull AppComponent2 appComponent) {
        DaggerTravelSearchResultComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater,
                         @Nullable ViewGroup container,
                         @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.app_fragment_travel_search_result, container, false);
    }

    /**
     * Needs routeRequest from initData, since its current date and time are read first. Any dialog
     * still showing is dismissed before a new one is made. The now option is pre-checked when the
     * label still reads the app_goto_time_now_hint text.
     */
    @OnClick(value = R2.id.root_date_select_layout)
    public void showDatePickViewDialog() {
        selectedDate                = routeRequest.getDate();
        selectedTime                = routeRequest.getTime();
        startOffText                = startOffTime.getText().toString();
        if (datePickDialog != null && datePickDialog.isShowing()) {
            datePickDialog.dismiss();
        }
        datePickDialog              = new DatePickViewDialog(getContext());
        datePickDialog.setCheckedNow(startOffText.equals(getString(R.string.app_goto_time_now_hint)));
        datePickDialog.setSelectedDate(pickedDate);
        // On confirm, pickedDate, selectedDate, selectedTime and the label text are always
        // updated. Choosing now uses the current time and the now label. Otherwise the label
        // becomes the month/day line with HH:mm on a second line, for example 08:05.
        datePickDialog.setButtonClickListener((data, isNow) -> {
            if (isNow) {
                pickedDate          = new Date();
            } else {
                pickedDate          = data;
            }
            selectedDate            = DATE_FORMAT.format(pickedDate);
            selectedTime            = TIME_FORMAT.format(pickedDate);

            if (isNow) {
                startOffText        = getString(R.string.app_goto_time_now_hint);
            } else {
                startOffText        = String.format("%s\n%s", DISPLAY_DATE_FORMAT.format(pickedDate), selectedTime);
            }
            // The request is changed and the current page refreshed only when the picked time is
            // less than 60 whole seconds in the past, or lies in the future. For example, a time
            // picked 2 minutes back gives 120 and leaves the request and label as they were, while
            // the now option gives 0 and is applied.
            long compTime           = pickedDate.getTime();
            if (System.currentTimeMillis()/1000 - compTime/1000 >= 60) {
            } else {
                routeRequest.setDate(selectedDate);
                routeRequest.setTime(selectedTime);
                startOffTime.setText(startOffText);
                onReFreshCurrentFragment(routeRequest);
            }
        });
        datePickDialog.showPopupWindow(startDateItem);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Cleared so that a repeated call rebuilds the pages instead of appending to them.
        fragments.clear();
        // Without arguments, routeRequest stays unset and every page receives null. When arguments
        // are present, the request's date and time are overwritten with now in the request
        // formats.
        if (getArguments() != null) {
            routeRequest        = getArguments().getParcelable("intent_bus_route_request_data");
            //获取当前年月和时间
            Date currentDate    = new Date();
            selectedDate        = DATE_FORMAT.format(currentDate);
            selectedTime        = TIME_FORMAT.format(currentDate);

            if (routeRequest != null) {
                routeRequest.setDate(selectedDate);
                routeRequest.setTime(selectedTime);
            }
        }

        //添加Fragments，未知标题沿用上一个策略
        int busServiceStrategy  = 0;
        // Each title picks its strategy number, and an unknown title keeps the previous one. Every
        // page gets the same routeRequest reference plus its strategy through setData.
        for (String tabTitle : tabTitles) {
            switch (tabTitle) {
                case "推荐线路":
                    busServiceStrategy  = 0;
                    break;
                case "最经济":
                    busServiceStrategy  = 1;
                    break;
                case "少换乘":
                    busServiceStrategy  = 2;
                    break;
                case "少步行":
                    busServiceStrategy  = 3;
                    break;
                case "不坐地铁":
                    busServiceStrategy  = 5;
                    break;
                default:
                    break;
            }
            TravelPlanListFragment planListFragment = TravelPlanListFragment.newInstance(routeRequest);
            planListFragment.setData(busServiceStrategy);
            fragments.add(planListFragment);
        }

        //适配fragment
        TravelPlanPagerAdapter adapter  = new TravelPlanPagerAdapter(
                getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        viewPager.setAdapter(adapter);
        // The offscreen limit equals the tab count, so all five pages are kept alive. With
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the selected page is resumed.
        viewPager.setOffscreenPageLimit(tabTitles.length);
        commonTabLayout.setViewPager(viewPager, tabTitles);
        commonTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            // Re-sends the strategy on each selection using the same mapping as initData: position
            // 4 becomes 5, and the rest pass through unchanged.
            @Override public void onTabSelect(int position) {
                TravelPlanListFragment planListFragment = (TravelPlanListFragment) fragments.get(position);
                if (position == 4) { //不坐地铁
                    planListFragment.setData(5);
                } else { //推荐，省钱，少步行，少换乘
                    planListFragment.setData(position);
                }
            }

            @Override public void onTabReselect(int position) {}
        });
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ActivityLauncher.startActivity(intent);
    }

    @Override
    public void setData(@Nullable Object data) {
        AMapBusRouteRequest payload = ((AMapBusRouteRequest)data);
    }

    /**
     * 刷新routeRequest
     *
     * @param request 新的路线请求
     */
    public void onReFreshCurrentFragment(AMapBusRouteRequest request) {
        // Uses the tab layout's current index into fragments, so that list must match the tab
        // order. A page that is not visible is skipped and keeps its old request.
        int currentItem = commonTabLayout.getCurrentTab();
        TravelPlanListFragment listFragment = (TravelPlanListFragment)fragments.get(currentItem);
        if (listFragment != null && listFragment.isVisible()) {
            listFragment.onReFreshFragment(request);
        }
    }

    /**
     * Supplies an empty bundle. The caller must add intent_bus_route_request_data before initData
     * runs; otherwise routeRequest stays null and the date dialog has nothing to read.
     */
    public static TravelSearchResultFragment newInstance() {
        Bundle          bundle = new Bundle();
        TravelSearchResultFragment   detailFragment = new TravelSearchResultFragment();
        detailFragment.setArguments(bundle);
        return detailFragment;
    }

    /**
     * Serves pages straight from the enclosing fragment's list, with the count taken from
     * tabTitles. Both must hold the same number of entries before the adapter is set.
     */
    public class TravelPlanPagerAdapter extends FragmentPagerAdapter {

        public TravelPlanPagerAdapter(@NonNull FragmentManager fragmentManager, int behavior) {
            super(fragmentManager, behavior);
        }

        @Override
        public int getCount() {
            return tabTitles.length;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }
}
