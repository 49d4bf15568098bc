/*
 * Shows free bus lines passed in the intent, with one tab and one page per station. initData reads
 * the "responseFreeLineList" extra. For each entry it builds a CouponBusLineListFragment whose
 * arguments carry the entry and a route request that starts at that station. The fragments list
 * feeds FragmentTabAdapter, which the ViewPager and SlidingTabLayout share. The selected title is
 * sized 16 and the others 14, both on page swipes and on tab taps. A missing extra leaves the
 * adapter unset and the screen empty.
 */
package com.fenvedor.hzd.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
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
import com.fenvedor.hzd.di.component.DaggerCouponBusLineComponent;
import com.fenvedor.hzd.mvp.base.AppBaseActivity;
import com.fenvedor.hzd.mvp.model.bean.request.AMapBusRouteRequest;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseFreeLine;
import com.fenvedor.hzd.mvp.presenter.CouponBusLinePresenter;
import com.fenvedor.hzd.mvp.ui.fragment.CouponBusLineListFragment;

import java.util.ArrayList;

import unnamed.ActivityNavigator;
import unnamed.AppComponent2;
import unnamed.CouponBusLineView;
import com.flyco.tablayout.listener.OnTabSelectListener;
import dagger.internal.Preconditions;
import unnamed.ToastUtils;

/**
 * 优惠公交线路列表
 * */
public class CouponBusLineActivity extends AppBaseActivity<CouponBusLinePresenter> implements CouponBusLineView {
    /**
     * Shows the station names as titles and follows the ViewPager's current page.
     */
    @BindView(R.id.common_stl)
    public SlidingTabLayout slidingTabLayout;

    @BindView(R.id.common_vp)
    public ViewPager viewPager;

    /**
     * Null when the intent lacks the extra; initData then sets up nothing.
     */
    public ArrayList<ResponseFreeLine> freeLineList;

    /**
     * Pages kept in the same order as freeLineList and tabName. The adapter reads its count and
     * items from this list, so it must be filled before setAdapter.
     */
    public ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent2 appComponent) {
        DaggerCouponBusLineComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_common_view_pager;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        freeLineList = getIntent().getParcelableArrayListExtra("responseFreeLineList");
        if(null != freeLineList) {
            // Holds one title per entry, and index i names fragment i.
            String tabName[] = new String[freeLineList.size()];
            for (int i = 0; i < freeLineList.size(); i++) {
                ResponseFreeLine responseFreeLine = freeLineList.get(i);
                tabName[i] = responseFreeLine.getStationName();

                Bundle bundle = new Bundle();
                AMapBusRouteRequest aMapBusRouteRequest = new AMapBusRouteRequest();
                aMapBusRouteRequest.setStartName(responseFreeLine.getStationName());
                // The origin is the station's coordinates as "lng,lat"; no destination is set
                // here.
                aMapBusRouteRequest.setOrigin(responseFreeLine.getLng()+","+responseFreeLine.getLat());
                bundle.putParcelable("intent_bus_route_request_data", aMapBusRouteRequest);
                bundle.putParcelable("intent_coupon_bus_line_data", responseFreeLine);
                Fragment fragment = new CouponBusLineListFragment();
                fragment.setArguments(bundle);
                fragments.add(fragment);
            }

            /*给viewpager 设置适配器*/
            FragmentTabAdapter tabAdapter = new FragmentTabAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            viewPager.setAdapter(tabAdapter);
            // A limit equal to the tab count keeps every page alive: 3 stations give a limit of 3.
            // An empty list gives 0, which ViewPager raises to its minimum of 1.
            viewPager.setOffscreenPageLimit(tabName.length);
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Sizes title i at 16 when it is the new page and at 14 otherwise; with 3 tabs
                    // and position 1, the titles are 14, 16 and 14.
                    for (int i = 0; i < tabName.length; i++) {
                        TextView tabTextView = slidingTabLayout.getTitleView(i);
                        if (i != position) {
                            tabTextView.setTextSize(14f);
                        } else {
                            tabTextView.setTextSize(16f);
                        }
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });

            slidingTabLayout.setViewPager(viewPager, tabName);

            // Only the first title gets fake bold. The listeners change size only, so it stays
            // bold after another tab is chosen. This line needs at least one tab.
            TextView tabTextView = slidingTabLayout.getTitleView(0);
            tabTextView.getPaint().setFakeBoldText(true);
            tabTextView.setTextSize(16);
            // Tab taps apply the same sizing as page swipes.
            slidingTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
                @Override
                public void onTabSelect(int position) {
                    for (int i = 0; i < tabName.length; i++) {
                        TextView tabTextView = slidingTabLayout.getTitleView(i);
                        if (i != position) {
                            tabTextView.setTextSize(14f);
                        } else {
                            tabTextView.setTextSize(16f);
                        }
                    }
                }

                @Override
                public void onTabReselect(int position) {

                }
            });
        }
    }

    /**
     * An inner class, so it reads the outer fragments list directly; the count and the positions
     * follow that list.
     */
    public class FragmentTabAdapter extends FragmentPagerAdapter {
        public FragmentTabAdapter(@NonNull FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtils.showToast(this, message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ActivityNavigator.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @OnClick({R.id.common_back})
    public void handleOnClickEvent(View view){
        // The back button only finishes the activity.
        if(view.getId() == R.id.common_back) {
            killMyself();
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }
}
