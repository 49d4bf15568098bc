/*
 * Hosts a two-tab travel screen, real-time bus and route planning, in a custom view pager under a
 * sliding tab bar. initData builds both child fragments and wires the pager and tab layout. When
 * this fragment is shown or hidden rather than replaced, onHiddenChanged handles it. On show it
 * reapplies the white status and navigation bar style. It also forwards pause or resume to the
 * real-time page.
 */
package com.fenvedor.hzd.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.fenvedor.hzd.R;
import com.fenvedor.hzd.di.component.DaggerTravelComponent;
import com.fenvedor.hzd.mvp.base.AppBaseFragment;
import com.fenvedor.hzd.mvp.presenter.TravelPresenter;
import com.fenvedor.hzd.mvp.ui.widget.view.CustomViewPager;
import com.fenvedor.hzd.mvp.ui.widget.view.ViewPagerAdapter;

import java.util.ArrayList;

import unnamed.AppComponent2;
import unnamed.TravelView;

public class TravelFragment extends AppBaseFragment<TravelPresenter> implements TravelView {
    @BindView(R.id.tab_layout)
    public SlidingTabLayout tabLayout;
    @BindView(R.id.view_pager)
    public CustomViewPager mViewPager;
    public ArrayList<Fragment> fragments=new ArrayList<>();
    public TravelRealTimeFragment realTimeFragment;
    /**
     * The order must match the fragments list: index 0 is the real-time page and index 1 is route
     * planning. The bolding loop walks one title per entry.
     */
    public String[] tabTitles = new String[]{"实时公交","线路规划"};

    public static TravelFragment newInstance() {
        Bundle args = new Bundle();
        TravelFragment fragment = new TravelFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent2 appComponent) {
        DaggerTravelComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_travel, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initView();
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if(!hidden){
            ImmersionBar.with(this)
                    .fitsSystemWindows(true)
                    .navigationBarColor(R.color.app_white)
                    .navigationBarDarkIcon(true)
                    .statusBarDarkFont(true)
                    .statusBarColor(R.color.app_white)
                    .init();
        }
        // Only the real-time page gets these calls, and only while it is added and visible.
        // Calling onPause or onResume directly runs its handlers without changing its real
        // lifecycle state.
        if(realTimeFragment!=null&&realTimeFragment.isAdded()&&realTimeFragment.isVisible()){
            if(hidden){
                realTimeFragment.onPause();
            }else{
                realTimeFragment.onResume();
            }
        }
    }

    private void initView(){
        // Clearing first means a repeated initView builds a fresh pair of pages instead of four.
        fragments.clear();
        realTimeFragment=TravelRealTimeFragment.newInstance();
        fragments.add(realTimeFragment);
        fragments.add(TravelRoutePlanningFragment.newInstance());
        // With this behavior only the selected page reaches resumed. Using the child fragment
        // manager ties both pages to this fragment.
        ViewPagerAdapter pagerAdapter = new ViewPagerAdapter(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, fragments);
        mViewPager.setAdapter(pagerAdapter);
        mViewPager.setNeedScroll(false);
        mViewPager.setSmoothScroll(false);
        // Must follow setAdapter, and it creates the title views that the loop below makes bold.
        tabLayout.setViewPager(mViewPager,tabTitles);
        for(int i = 0; i<tabTitles.length; i++) {
            tabLayout.getTitleView(i).getPaint().setFakeBoldText(true);
        }

    }
}
