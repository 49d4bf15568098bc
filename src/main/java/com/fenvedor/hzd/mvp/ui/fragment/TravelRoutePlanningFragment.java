/*
 * Runs a screen that shows a map above a bottom sheet. The sheet lists saved often-used addresses
 * and locally stored travel history, and a read-only start field is filled from the current
 * location. initData sets up the sheet and both lists. Each onResume reloads history from local
 * storage, asks the presenter for the address list (or empties it when logged out), gets the map
 * from the presenter, and draws or removes a circle for the geofence bean. onPause clears the map
 * and drops the reference. Taps go to the presenter or open TravelPlanningActivity, and the
 * presenter reports back through the TravelHistoryView callbacks.
 */
package com.fenvedor.hzd.mvp.ui.fragment;

import static android.app.Activity.RESULT_OK;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.help.Tip;
import com.fenvedor.hzd.R;
import com.fenvedor.hzd.di.component.DaggerTravelRoutePlanningComponent;
import com.fenvedor.hzd.greendao.DataUtil;
import com.fenvedor.hzd.greendao.entity.HistoryTravelEntity;
import com.fenvedor.hzd.greendao.entity.SearchTipDataEntity;
import com.fenvedor.hzd.mvp.base.AppBaseFragment;
import com.fenvedor.hzd.mvp.model.bean.OftenAddressBean;
import com.fenvedor.hzd.mvp.model.bean.response.CollectionBean;
import com.fenvedor.hzd.mvp.presenter.TravelRoutePlanningPresenter;
import com.fenvedor.hzd.mvp.ui.activity.TravelPlanningActivity;
import com.fenvedor.hzd.mvp.ui.adapter.CollectionListAdapter;
import com.fenvedor.hzd.mvp.ui.adapter.HistoryTravelAdapter;
import com.fenvedor.hzd.mvp.ui.widget.behavior.ExtendedBottomSheetBehavior;
import com.fenvedor.location.LocationAppManager;
import com.xw.repo.XEditText;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.ActivityLauncher;
import unnamed.AppComponent2;
import unnamed.DensityUtils2;
import unnamed.GeoFenceManager;
import unnamed.LocationHolder;
import com.fenvedor.hzd.utils.logUtil.KLog;
import dagger.internal.Preconditions;
import unnamed.TravelHistoryView;
import unnamed.UserSession;

public class TravelRoutePlanningFragment extends AppBaseFragment<TravelRoutePlanningPresenter> implements TravelHistoryView {

    @BindView(R.id.text_map_view)
    public TextureMapView textureMapView;

    @BindView(R.id.fl_input_layout)
    public ConstraintLayout topInputLayout;
    @BindView(R.id.iv_map_drag)
    public View dragView;

    @BindView(R.id.et_address_from)
    public XEditText startAddress;

    @BindView(R.id.et_address_end)
    public XEditText endAddress;

    @BindView(R.id.iv_map_location_current)
    public ImageView actionLocationCurrent;

    /**
     * Null until onResume gets it from the presenter. It is cleared and set back to null in
     * onPause and onDestroy, so each resume gets a new map.
     */
    public AMap aMap;

    // 地图上的中心点
    public Circle centerCircle;

    /**
     * Holds the AOI name, or the POI name when the AOI name is empty. initData fills it from
     * LocationHolder and each location callback replaces it.
     */
    public String locationName = "";

    @BindView(R.id.cl_sheet_star_address)
    public CoordinatorLayout mBottomSheet;
    /**
     * Created in initSheet. handleOnClickEvent reads and sets its state, so clicks depend on
     * initSheet having run in initData.
     */
    public ExtendedBottomSheetBehavior<View> bottomSheetBehavior;

    @BindView(R.id.rv_often_view)
    public RecyclerView addressView;

    public CollectionListAdapter collectionAdapter;
    /**
     * Passed to collectionAdapter as its first data. When logged out, onResume clears it in place
     * and passes it again.
     */
    public List<CollectionBean> collectionList = new ArrayList<>();

    @BindView(R.id.cl_history_travel)
    public ConstraintLayout historyLayout;

    @BindView(R.id.rv_history_lists)
    public RecyclerView historyView;

    public HistoryTravelAdapter historyAdapter;
    /**
     * Reassigned from DataUtil in initHistoryTravel and onResume and then given to historyAdapter.
     * deleteTravelHistoryList empties it in place.
     */
    public List<HistoryTravelEntity> historyList = new ArrayList<>();

    /**
     * Attaches an empty argument bundle; nothing is put in it.
     */
    public static TravelRoutePlanningFragment newInstance() {
        Bundle bundle = new Bundle();
        TravelRoutePlanningFragment fragment = new TravelRoutePlanningFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Loads saved history and shows the history section only when it holds at least one entry. The
     * adapter is created only once, but the click listener is set again on each call.
     */
    private void initHistoryTravel() {
        historyView.setLayoutManager(new LinearLayoutManager(getContext()));
        List<HistoryTravelEntity> oftenAddress = DataUtil.getHistoryTravelSearchDataList(getContext());
        historyList = oftenAddress;
        if (null != oftenAddress && oftenAddress.size() > 0) {
            historyLayout.setVisibility(View.VISIBLE);
        } else {
            historyLayout.setVisibility(View.GONE);
        }
        if (null == historyAdapter) {
            historyAdapter = new HistoryTravelAdapter(R.layout.adapter_item_history_travel, historyList);
        }

        // A tapped entry is passed to the presenter to open route planning. Null items and a
        // missing presenter are ignored.
        historyAdapter.setOnItemClickListener((adapter, view, position) -> {
            HistoryTravelEntity data = (HistoryTravelEntity) adapter.getItem(position);
            if (null != data) {
                if (null != presenter) {
                    presenter.intentTravelRoutePlanActivity(data);
                }
            }
        });
        historyView.setAdapter(historyAdapter);
    }

    private void initOftenAddressView() {
        // Saved addresses are shown in a two-column grid.
        addressView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        if (null == collectionAdapter) {
            collectionAdapter = new CollectionListAdapter(collectionList);
        }
        collectionAdapter.setOnItemClickListener((adapter, view, position) -> {
            CollectionBean data = (CollectionBean) adapter.getItem(position);
            if (null != data) {
                if (null != presenter) {
                    // A logged-out user is sent to login. An item with an empty collect id opens
                    // address search, and an item with a collect id opens travel planning.
                    if (UserSession.isNotLogin(getActivity())) {
                        presenter.intentLoginActivity();
                    } else {
                        if (TextUtils.isEmpty(data.getCollectId())) {
                            presenter.intentSearchAddressActivity(data);
                        } else {
                            presenter.intentTravelPlanningActivity(data);
                        }


                    }
                }
            }
        });
        addressView.setAdapter(collectionAdapter);
    }

    private void initSheet() {
        bottomSheetBehavior = ExtendedBottomSheetBehavior.from(mBottomSheet);
        // The half offset is half the screen height; for example, a 1920 px tall screen gives 960.
        bottomSheetBehavior.setHalfOffset(DensityUtils2.getScreenHeight(getContext()) / 2);
        // The sheet cannot be hidden and starts in state 6.
        bottomSheetBehavior.setHideable(false);
        bottomSheetBehavior.setState(6);
        bottomSheetBehavior.setBottomSheetCallback(new ExtendedBottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                KLog.i(0, 11, TAG, new Object[]{"newState: " + newState});
                // In state 3 the top input bar gets a flat white background and the drag handle is
                // hidden. Every other state restores the rounded-top drawable and shows the
                // handle.
                if (newState == 3) {
                    topInputLayout.setBackgroundColor(getResources().getColor(R.color.color_white));
                    dragView.setVisibility(View.GONE);
                } else {
                    topInputLayout.setBackground(mContext.getDrawable(R.drawable.bg_white_radius_top_12));
                    dragView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });
    }

    @OnClick({
            R.id.iv_map_location_current,
            R.id.et_address_from,
            R.id.et_address_end,
            R.id.tv_add_often_address,
            R.id.tv_delete_travel_history
    })
    public void handleOnClickEvent(View view) {
        switch (view.getId()) {
            case R.id.iv_map_location_current:
                // The location button first moves the sheet to state 4 if it is not already there,
                // then lets the presenter handle the locate request.
                if (bottomSheetBehavior.getState() != 4) {
                    bottomSheetBehavior.setState(4);
                }
                if (null != presenter) {
                    presenter.onClickLocationBtn();
                }
                break;
            case R.id.et_address_from:
                Intent intentFrom = new Intent(getActivity(), TravelPlanningActivity.class);
                // The extra tells TravelPlanningActivity which field was tapped: 0 for the start
                // field here, 1 for the end field below.
                intentFrom.putExtra("intent_click_focus", 0);
                launchActivity(intentFrom);
                break;
            case R.id.et_address_end:
                Intent intentEnd = new Intent(getActivity(), TravelPlanningActivity.class);
                intentEnd.putExtra("intent_click_focus", 1);
                launchActivity(intentEnd);
                break;
            case R.id.tv_add_often_address:
                if (null != presenter) {
                    presenter.intentOftenAddressManager();
                }
                break;
            case R.id.tv_delete_travel_history:
                if (null != presenter) {
                    presenter.showDeleteHistoryDialog();
                }
                break;
        }
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_travel_route_panning, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The map view must get onCreate with the saved state before it is used. Its onResume,
        // onPause, onSaveInstanceState and onDestroy calls are forwarded from this fragment's
        // matching methods.
        textureMapView.onCreate(savedInstanceState);
        // Both fields are made non-focusable, so a tap triggers the click handler instead of
        // editing text.
        startAddress.setFocusable(false);
        endAddress.setFocusable(false);
        locationName = LocationHolder.locationParams.getLocationAoiName();
        // Falls back from the AOI name to the POI name. If both are empty, the start field keeps
        // its layout text.
        if (TextUtils.isEmpty(locationName)) {
            locationName = LocationHolder.locationParams.getLocationPoiName();
        }
        if (!TextUtils.isEmpty(locationName)) {
            startAddress.setText(getString(R.string.start_address, locationName));
        }
        // Both adapters are created here, and onResume calls setList on them, so this setup has to
        // come first.
        initSheet();
        initOftenAddressView();
        initHistoryTravel();
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers onFragmentLocationResult as the location callback before the view exists. That
        // is why the callback checks startAddress for null.
        new LocationAppManager(this, true, this::onFragmentLocationResult);
    }

    /**
     * 定位回调
     */
    public void onFragmentLocationResult(Map<String, String> data) {
        KLog.i(0, 11, TAG, new Object[]{TravelRoutePlanningFragment.class.getSimpleName() + "定位信息： " + data});

        // A missing key gives null, which TextUtils.isEmpty treats as empty. For example, with no
        // aoiName and poiName "X", the start field shows the start_address text formatted with
        // "X". When both names are empty the field is left unchanged.
        String aoiName = data.get("aoiName");
        if (TextUtils.isEmpty(aoiName)) {
            locationName = data.get("poiName");
        } else {
            locationName = aoiName;
        }
        if (null != startAddress) {
            if (TextUtils.isEmpty(locationName)) {
                return;
            }
            startAddress.setText(getString(R.string.start_address, locationName));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The map is fetched only when none is held: on the first resume and after each onPause
        // has dropped it.
        if (null != presenter && null == aMap) {
            aMap = presenter.initMap();
        }
        // When the geofence bean exists, a circle is drawn at its latitude and longitude with
        // radius 800 if its type equals 2, otherwise 200. When the bean is absent, any earlier
        // circle is removed.
        if (null != GeoFenceManager.getInstance().getTestGoOffNotifyBean()) {
            LatLng center = new LatLng(GeoFenceManager.getInstance().getTestGoOffNotifyBean().getLat(),
                    GeoFenceManager.getInstance().getTestGoOffNotifyBean().getLng());
            centerCircle = aMap.addCircle(new CircleOptions()
                    .center(center)
                    .radius(((Integer.parseInt("2") == GeoFenceManager.getInstance()
                            .getTestGoOffNotifyBean().getType())) ? 800 : 200)
                    .fillColor(Color.argb(163, 118, 212, 243))
                    .strokeWidth(3)
                    .strokeColor(Color.argb(180, 63, 145, 252)));
        } else {
            if (null != centerCircle) {
                centerCircle.remove();
            }
        }

        KLog.i(0, 11, TAG, new Object[]{"onResume:  " + TravelRoutePlanningFragment.class.getSimpleName()});
        // History is read from storage again on every resume, so entries saved by other screens
        // appear here.
        List<HistoryTravelEntity> oftenAddressList = DataUtil.getHistoryTravelSearchDataList(getContext());

        historyList = oftenAddressList;
        if (null != oftenAddressList && oftenAddressList.size() > 0) {
            historyLayout.setVisibility(View.VISIBLE);
        } else {
            historyLayout.setVisibility(View.GONE);
        }
        historyAdapter.setList(historyList);
        // When logged out, the address grid is emptied. When logged in, the presenter is asked for
        // the list with argument "4", and the result arrives in onResultOftenAddressDataList.
        if (UserSession.isNotLogin(getActivity())) {
            collectionList.clear();
            collectionAdapter.setList(collectionList);
        } else {
            if (null != presenter) {
                presenter.getOftenAddressDataList(String.valueOf(4));
            }
        }
        textureMapView.onResume();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 20010 with RESULT_OK and non-null data is handled. The address type
        // defaults to 3 when the extra is missing.
        if (requestCode == 20010) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    SearchTipDataEntity resultDataEntity = data.getParcelableExtra("intent_add_address_data");
                    int type = data.getIntExtra("intent_often_address_type", 3);
                    if (null != presenter && null != resultDataEntity) {
                        // The returned tip supplies the coordinates, and its name is used as both
                        // the name and the alias name.
                        Tip tipInfo = resultDataEntity.getTipInfo();
                        OftenAddressBean oftenAddressBean = new OftenAddressBean();
                        oftenAddressBean.setType(type);
                        oftenAddressBean.setLat(tipInfo.getPoint().getLatitude());
                        oftenAddressBean.setLng(tipInfo.getPoint().getLongitude());
                        oftenAddressBean.setName(tipInfo.getName());
                        // The address is the district, plus " - " and the street address when one
                        // exists. For example, district "A" with address "B" gives "A - B", and an
                        // empty address gives just "A".
                        StringBuilder address = new StringBuilder(tipInfo.getDistrict());
                        if (!TextUtils.isEmpty(tipInfo.getAddress())) {
                            address.append(" - ").append(tipInfo.getAddress());
                        }
                        oftenAddressBean.setAddress(address.toString());
                        oftenAddressBean.setAlias_name(tipInfo.getName());
                        presenter.addOftenAddress(oftenAddressBean);
                    }
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        KLog.i(0, 11, TAG, new Object[]{"onPause:  " + TravelRoutePlanningFragment.class.getSimpleName()});
        textureMapView.onPause();
        // Map listeners are cleared through the presenter before the map is cleared and dropped,
        // so the next onResume builds a new map.
        if (null != aMap) {
            if (null != presenter) {
                presenter.clearAMapListener();
            }
            aMap.clear();
            aMap = null;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        textureMapView.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The view is null-checked because it may already be null once the view binding has been
        // unbound.
        if (null != textureMapView) {
            textureMapView.onDestroy();
        }
        if (null != aMap) {
            if (null != presenter) {
                presenter.clearAMapListener();
            }
            aMap.clear();
            aMap = null;
        }
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent2 appComponent) {
        // Builds the Dagger component with this fragment as the view, and injects the presenter
        // into it.
        DaggerTravelRoutePlanningComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void onResultOftenAddressDataList(List<CollectionBean> data) {
        if (null != collectionAdapter) {
            if (null != presenter) {
                List<CollectionBean> dataList = presenter.convertOftenAddressDataList(data);
                collectionAdapter.setList(dataList);
            }
        }
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent fails with a NullPointerException before ActivityLauncher is called.
        Preconditions.checkNotNull(intent);
        ActivityLauncher.startActivity(intent);
    }

    @Override
    public void launchActivityForResult(int requestCode, Intent intent) {
        // Results come back to onActivityResult, which handles only request 20010.
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void onReLoadOftenAddressData() {
        if (null != presenter) {
            presenter.getOftenAddressDataList(String.valueOf(4));
        }
    }

    @Override
    public ImageView getLocationImageView() {
        return actionLocationCurrent;
    }

    @Override
    public void deleteTravelHistoryList() {
        historyList.clear();
        historyAdapter.setList(historyList);
        DataUtil.deleteHistoryTravelSearchDataList(getActivity());
        historyLayout.setVisibility(View.GONE);
    }

    @Override
    public TextureMapView getMapView() {
        return textureMapView;
    }
}
