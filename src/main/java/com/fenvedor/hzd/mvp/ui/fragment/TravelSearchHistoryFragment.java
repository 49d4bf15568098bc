/*
 * Shows the stored search history of type 1 as a list. Unless the screen was opened from the home
 * search, an own-location header sits above the list. Every pick becomes a SearchTipDataEntity
 * that is handed to onItemClickResultListener. Picks arrive four ways: a history row, the location
 * header, a place returned by MapSelectionActivity, or a saved frequent address chosen through the
 * presenter's dialog. History rows and map picks are merged with any stored record for the same
 * POI id, so createTime and searchCount carry on. The frequent-address path always builds a fresh
 * entity. Results reach the caller only after setOnItemClickResultListener has been called.
 */
package com.fenvedor.hzd.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.help.Tip;
import com.fenvedor.hzd.R;
import com.fenvedor.hzd.R2;
import com.fenvedor.hzd.di.component.DaggerTravelSearchHistoryComponent;
import com.fenvedor.hzd.greendao.DataUtil;
import com.fenvedor.hzd.greendao.entity.SearchTipDataEntity;
import com.fenvedor.hzd.mvp.base.AppBaseFragment;
import com.fenvedor.hzd.mvp.model.bean.OftenAddressBean;
import com.fenvedor.hzd.mvp.model.bean.response.CollectionBean;
import com.fenvedor.hzd.mvp.presenter.TravelSearchHistoryPresenter;
import com.fenvedor.hzd.mvp.ui.activity.MapSelectionActivity;
import com.fenvedor.hzd.mvp.ui.adapter.HistoryAddressAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityLauncher;
import unnamed.AppComponent2;
import unnamed.CityManager;
import unnamed.ItemClickResultSource;
import unnamed.LocationHolder;
import dagger.internal.Preconditions;
import unnamed.TravelSearchHistoryView;

/**
 * <pre>
 *     @desc   : (公交换乘) 《历史记录搜索》界面
 * </pre>
 */
public class TravelSearchHistoryFragment extends AppBaseFragment<TravelSearchHistoryPresenter>
        implements TravelSearchHistoryView {

    @BindView(R2.id.root_poi_recycler_view)
    public RecyclerView              recyclerView;
    @BindView(R2.id.root_often_address_tv_view)
    public TextView                  oftenAddressTextView;
    @BindView(R2.id.root_include_time_interval_layout)
    public ConstraintLayout includeHeadLayout;

    //常用地址内容
    public List<OftenAddressBean>        oftenAddressList = new ArrayList<>();
    //结果回调的Listener
    public ItemClickResultSource<SearchTipDataEntity> onItemClickResultListener;

    /**
     * Injects this fragment through the Dagger component, supplying the fragment itself as the
     * view.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent2 appComponent) {
        DaggerTravelSearchHistoryComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater,
                         @Nullable ViewGroup container,
                         @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.app_fragment_travel_search_history, container, false);
    }

    /**
     * Both bound views share this handler and are told apart by id. The frequent-address tap
     * passes the current oftenAddressList to the presenter, so the list may still be empty before
     * onResultCollectionDataList has filled it. The map tap opens MapSelectionActivity with
     * request code 20009, and onActivityResult turns the result into a pick.
     */
    @OnClick(value = {R2.id.root_often_address_tv_view, R2.id.root_map_pickup_button})
    public void handleOnClickEvent(View clickView) {
        int viewId = clickView.getId();

        if (viewId == R.id.root_often_address_tv_view) {  //常用地址
            if (presenter != null) {
                presenter.showOftenAddressDialog(oftenAddressList);
            }

        } else if (viewId == R.id.root_map_pickup_button) { //地图选取
            Intent intent = new Intent(getContext(), MapSelectionActivity.class);
            startActivityForResult(intent, 20009);
        }
    }

    /**
     * The adapter is built on entityList before the header and footer are attached. The click
     * lambdas below capture that same list and adapter, so clearing or refreshing through them
     * acts on what is shown.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // Loads the stored history entries of type 1. The clear button later deletes the same
        // type, so the two numbers must stay in step.
        final List<SearchTipDataEntity> entityList = DataUtil.getLocalHistoryDataListByType(getContext(), 1);
        HistoryAddressAdapter historyAdapter =
                new HistoryAddressAdapter(R.layout.app_poi_item_layout, entityList);

        // With null arguments the flags are not read and no header is added. newInstance always
        // supplies an empty bundle, so both flags read false: the frequent-address button stays
        // enabled and the own-location header is added.
        if (getArguments() != null) {
            //是否从常用地址来的
            boolean fromOftenAddress = getArguments().getBoolean(
                    "intent_from_often_address", false);
            //是否从首页搜索框过来
            boolean isSearchHomePage = getArguments().getBoolean(
                    "intent_from_home_search", false);

            // When opened from the home search, the whole frequent-address area is hidden and no
            // location header is built.
            if (isSearchHomePage) { //从首页过来，隐藏常用地址功能
                includeHeadLayout.setVisibility(View.GONE);

            } else {
                // When already picking from frequent addresses, the button is dimmed to 30%
                // opacity and disabled, so handleOnClickEvent no longer receives its taps.
                if (fromOftenAddress) {
                    oftenAddressTextView.setAlpha(0.3f);
                    oftenAddressTextView.setEnabled(false);
                }

                //初始化headerView
                View headerFooterView = LayoutInflater.from(getContext()).inflate(
                        R.layout.app_poi_item_layout, (ViewGroup)recyclerView.getParent(), false);
                TextView addressTitle   = headerFooterView.findViewById(R.id.tv_search_item_title);
                TextView addressInfoTv  = headerFooterView.findViewById(R.id.tv_search_item_address);

                // The header title prefers the AOI name and falls back to the POI name when the
                // AOI name is empty. The chosen name is then inserted into the
                // app_own_location_hint format string.
                String locationAdName   = LocationHolder.location.getLocationAoiName();
                if (TextUtils.isEmpty(locationAdName)) {
                    locationAdName      = LocationHolder.location.getLocationPoiName();
                }
                String adCode           = LocationHolder.location.getLocationAdCode();

                String titleText        = getString(R.string.app_own_location_hint, locationAdName);
                addressTitle.setText(titleText);

                // The header's entity carries only a tip built from the location's position, name,
                // adcode and full address (stored as district). No POI id is set on that tip here.
                final SearchTipDataEntity searchTipDataEntity = new SearchTipDataEntity();
                searchTipDataEntity.setCityCode(CityManager.getInstance().getLocationCityCode());

                Tip locationTip         = new Tip();
                locationTip.setPostion(CityManager.getInstance().getLocationLatLonPoint());
                locationTip.setName(locationAdName);
                locationTip.setAdcode(adCode);

                String locationAddress  = LocationHolder.location.getAddress();
                locationTip.setDistrict(locationAddress);
                searchTipDataEntity.setTipInfo(locationTip);
                addressInfoTv.setText(locationAddress);

                // The captured tip is reused on every tap. With no POI id, a new entity with the
                // current location city code is built. Otherwise the stored history record for
                // that id is loaded, so its count keeps growing. Either way, createTime becomes
                // now, searchCount rises by one and item type 1 is forced before the result goes
                // out.
                headerFooterView.setOnClickListener(clickView -> {
                    SearchTipDataEntity itemBean;
                    Tip searchTip           = searchTipDataEntity.getTipInfo();
                    String poiId            = searchTip.getPoiID();

                    if (TextUtils.isEmpty(poiId)) {
                        itemBean            = new SearchTipDataEntity();
                        itemBean.setCityCode(CityManager.getInstance().getLocationCityCode());

                    } else {
                        itemBean            = DataUtil.getLocalHistoryDataEntity(getContext(), poiId);
                    }

                    itemBean.setCreateTime(System.currentTimeMillis());
                    itemBean.setSearchCount(itemBean.getSearchCount() + 1);
                    itemBean.setPoiId(searchTip.getPoiID());
                    itemBean.setTipInfo(searchTip);
                    itemBean.setItemType(1);

                    if (onItemClickResultListener != null) {
                        onItemClickResultListener.setOnItemClickResultListener(itemBean);
                    }
                });
                // Added as a header, so it sits above the history rows and is not part of
                // entityList.
                historyAdapter.addHeaderView(headerFooterView);
            }
        }

        //初始化FooterView
        View footerView             = LayoutInflater.from(getContext()).inflate(
                R.layout.app_history_data_footer_layout, (ViewGroup)recyclerView.getParent(), false);
        // Clearing deletes type 1 from storage, empties the list the adapter was built on and
        // hands it back through setList. The header and footer stay in place.
        View clearHistoryTv         = footerView.findViewById(R.id.tv_clear_all_record_view);
        clearHistoryTv.setOnClickListener(clickView -> {
            //清除历史记录，并刷新适配器
            DataUtil.deleteLocalHistoryDataEntityByType(getContext(), 1);
            entityList.clear();
            historyAdapter.setList(entityList);
        });
        historyAdapter.addFooterView(footerView);

        //设置Item点击事件
        historyAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Each row is looked up in storage by its tip's POI id, and a miss yields a fresh
            // entity. Unlike the header and map paths, the clicked row's own item type is kept
            // rather than forced to 1.
            SearchTipDataEntity searchTipDataEntity = (SearchTipDataEntity) adapter.getItem(position);

            if (searchTipDataEntity != null) {
                Tip searchTip           = searchTipDataEntity.getTipInfo();
                String itemId           = searchTip.getPoiID();

                SearchTipDataEntity localHisDataEntity = DataUtil.getLocalHistoryDataEntity(
                        getContext(), itemId);
                if (localHisDataEntity == null) {
                    localHisDataEntity  = new SearchTipDataEntity();
                }

                localHisDataEntity.setCreateTime(System.currentTimeMillis());
                localHisDataEntity.setSearchCount(localHisDataEntity.getSearchCount() + 1);
                localHisDataEntity.setPoiId(searchTip.getPoiID());
                localHisDataEntity.setTipInfo(searchTip);
                localHisDataEntity.setItemType(searchTipDataEntity.getItemType());

                if (onItemClickResultListener != null) {
                    onItemClickResultListener.setOnItemClickResultListener(localHisDataEntity);
                }
            }
        });
        recyclerView.setAdapter(historyAdapter);
    }

    @Override
    public void setData(@Nullable Object data) {
        // The payload must be a String or null. It is only echoed to the user through showMessage.
        String params = ((String)data);
        showMessage("传入的历史的参数：" + params);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Rejects a null intent before handing the launch to ActivityLauncher.
        Preconditions.checkNotNull(intent);
        ActivityLauncher.startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode,
                                 int resultCode,
                                 @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only results for request 20009 (the map pickup button) with RESULT_OK are handled. Any
        // other result, a null intent, or a missing intent_poi_item_data extra is ignored.
        if (requestCode == 20009 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                PoiItem poiItem = data.getParcelableExtra("intent_poi_item_data");
                if (poiItem != null) {
                    // The map choice becomes a Tip built from the PoiItem's title, snippet, id,
                    // point and adcode. It is merged into any stored record with the same POI id
                    // so its searchCount carries on. The entity is stamped with the POI's city
                    // code, the current time and item type 1.
                    Tip searchTip           = new Tip();
                    String itemId           = poiItem.getPoiId();

                    SearchTipDataEntity searchTipDataEntity = DataUtil.getLocalHistoryDataEntity(
                            getContext(), itemId);

                    if (searchTipDataEntity == null) {
                        searchTipDataEntity = new SearchTipDataEntity();
                    }

                    searchTip.setName(poiItem.getTitle());
                    searchTip.setDistrict(poiItem.getSnippet());
                    searchTip.setID(poiItem.getPoiId());
                    searchTip.setPostion(poiItem.getLatLonPoint());
                    searchTip.setAdcode(poiItem.getAdCode());

                    searchTipDataEntity.setCityCode(poiItem.getCityCode());
                    searchTipDataEntity.setCreateTime(System.currentTimeMillis());
                    searchTipDataEntity.setSearchCount(searchTipDataEntity.getSearchCount() + 1);
                    searchTipDataEntity.setPoiId(poiItem.getPoiId());
                    searchTipDataEntity.setTipInfo(searchTip);
                    searchTipDataEntity.setItemType(1);

                    if (onItemClickResultListener != null) {
                        onItemClickResultListener.setOnItemClickResultListener(searchTipDataEntity);
                    }
                }
            }
        }
    }

    //常用地址回调
    @Override
    public void onResultCollectionDataList(List<CollectionBean> collectionDataList) {
        // The list is cleared first, so repeated loads replace entries rather than append them.
        // Each CollectionBean is converted by the presenter and given its collection id as the
        // bean's id, then the dialog opens with the refreshed list. With no presenter, the list is
        // left empty and no dialog appears.
        oftenAddressList.clear();

        if (presenter != null) {
            for (int i = 0, size = collectionDataList.size(); i < size; i++) {
                CollectionBean collectionBean = collectionDataList.get(i);
                OftenAddressBean addressBean = presenter.convertOftenAddressData(collectionBean);
                addressBean.setId(collectionBean.getCollectId());
                oftenAddressList.add(addressBean);
            }
            presenter.showOftenAddressDialog(oftenAddressList);
        }
    }

    //选中的常用地址回调
    @Override
    public void onSelectedOftenAddressData(OftenAddressBean oftenAddressBean) {
        // A frequent address carries no POI id, so no stored record is looked up and searchCount
        // is not touched. The entity holds the address's city code, a Tip built from name,
        // address, lat/lng and ad code, the current time and item type 1.
        Tip searchTip                   = new Tip();
        SearchTipDataEntity localHsEntity = new SearchTipDataEntity();
        localHsEntity.setCityCode(oftenAddressBean.getCityCode());

        searchTip.setName(oftenAddressBean.getName());
        searchTip.setDistrict(oftenAddressBean.getAddress());
        searchTip.setPostion(new LatLonPoint(oftenAddressBean.getLat(), oftenAddressBean.getLng()));
        searchTip.setAdcode(oftenAddressBean.getAd_code());

        localHsEntity.setCreateTime(System.currentTimeMillis());
        localHsEntity.setTipInfo(searchTip);
        localHsEntity.setItemType(1);
        if (onItemClickResultListener != null) {
            onItemClickResultListener.setOnItemClickResultListener(localHsEntity);
        }
    }

    /**
     * 设置回调事件的Listener
     *
     * @param onItemClickResultListener
     *                          一个回调实例，用于回调结果
     */
    public void setOnItemClickResultListener(ItemClickResultSource<SearchTipDataEntity> onItemClickResultListener) {
        // Stores the single receiver for every pick path, and a later call replaces it. While it
        // is null, each pick is still built and then dropped.
        this.onItemClickResultListener = onItemClickResultListener;
    }

    /**
     * Supplies an empty argument bundle, so initData sees non-null arguments with both flags
     * false. For the home-search or frequent-address mode, a caller must put those booleans into
     * getArguments() before the views are set up.
     */
    public static TravelSearchHistoryFragment newInstance() {
        Bundle bundle = new Bundle();
        TravelSearchHistoryFragment historyFragment = new TravelSearchHistoryFragment();
        historyFragment.setArguments(bundle);
        return historyFragment;
    }
}
