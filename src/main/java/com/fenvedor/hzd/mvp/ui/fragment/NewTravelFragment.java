/*
 * Hosts two child screens, a HomeOldFragment and a TravelFragment, in a tabbed pager and asks for
 * location permission again as the user moves between them. setupFragmentComponent builds the
 * Dagger component that injects the presenter. The overridden initView returns the inflated
 * layout, and initData then builds the pager, wires the tab strip and makes the first permission
 * request. Page and tab listeners repeat the request on each selection. When the callback reports
 * isNotAlwaysRefuse as false, a message is shown to the user.
 */
package com.fenvedor.hzd.mvp.ui.fragment;

import android.Manifest;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.fenvedor.hzd.R;
import com.fenvedor.hzd.di.component.DaggerNewTravelComponent;
import unnamed.AppComponent2;
import com.fenvedor.hzd.frame.interfaces.PermissionCallBack;
import com.fenvedor.hzd.mvp.base.AppBaseFragment;
import com.fenvedor.hzd.mvp.contract.NewTravelContract;
import com.fenvedor.hzd.mvp.presenter.NewTravelPresenter;
import com.fenvedor.hzd.mvp.ui.widget.view.ViewPagerAdapter;
import com.fenvedor.hzd.mvp.ui.widget.CustomViewPager;

import java.util.ArrayList;
import java.util.List;

public class NewTravelFragment extends AppBaseFragment<NewTravelPresenter> implements NewTravelContract.View {
    /**
     * Page list for the adapter in tab order: index 0 is the HomeOldFragment and index 1 the
     * TravelFragment.
     */
    ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * The children are created along with this fragment and reused whenever initView runs again.
     */
    HomeOldFragment homeOldFragment = HomeOldFragment.newInstance();
    TravelFragment travelFragment = TravelFragment.newInstance();
    @BindView(R.id.new_travel_tab)
    SlidingTabLayout tabLayout;
    @BindView(R.id.new_travel_view_pager)
    CustomViewPager mViewPager;
    /**
     * Titles match mFragments by index, so both must keep two entries in the same order.
     */
    private String[] mTitles = {"实时公交", "线路规划"};

    public static NewTravelFragment newInstance() {
        Bundle bundle = new Bundle();
        NewTravelFragment fragment = new NewTravelFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent2 appComponent) {
        // Builds the component from the app-wide component plus this view, then injects this
        // fragment's members.
        DaggerNewTravelComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_new_travel_layout, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initView();
        requestLocationPermission();
    }

    private void initView() {
        // The list is cleared first so a repeated initData does not add the two children twice.
        mFragments.clear();
        mFragments.add(homeOldFragment);
        mFragments.add(travelFragment);
        // The child fragment manager ties the pages to this fragment's lifecycle. The behavior
        // flag asks that only the visible page be resumed.
        ViewPagerAdapter mViewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, mFragments);
        mViewPager.setAdapter(mViewPagerAdapter);
        mViewPager.setNeedScroll(false);
        mViewPager.setSmoothScroll(false);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Every page change re-runs the permission request.
                requestLocationPermission();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                requestLocationPermission();
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // This call comes last because the tab strip reads the adapter already set on the pager
        // and needs one title per page.
        tabLayout.setViewPager(mViewPager,  mTitles);
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e("lxq","onResume:  "+NewTravelFragment.class.getSimpleName());
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.e("lxq","onPause:  "+NewTravelFragment.class.getSimpleName());
    }

    public void requestLocationPermission(){
        // Fine location, coarse location and extra location commands are requested together. Only
        // permissionCallBack acts, and only when isNotAlwaysRefuse is false.
        this.requestFragmentPermission(new PermissionCallBack() {
            @Override
            public void permissionCallBack(boolean isNotAlwaysRefuse) {
                if(!isNotAlwaysRefuse){
                    showMessage("请给授权必要的权限！");
                }
            }

            @Override
            public void permissionSuccess(List<String> allGranted) {

            }

            @Override
            public void permissionRefuse(List<String> refuseList) {

            }
        }, false, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
                , Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS);
    }
}
