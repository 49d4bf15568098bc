/*
 * Lists the user's saved addresses in three types, 1, 2 and 3, used by the home, company and
 * frequent rows, with edit and add controls. Below them is a section of recommended places from
 * local history, with any that match a saved name removed. Taps and long presses record the
 * touched bean in selectedAddress and ask the presenter to open an address search, the
 * travel-planning screen, or an edit dialog. A search result returns through onActivityResult, is
 * written into selectedAddress or a new bean, and goes to the presenter to be modified or checked
 * and saved. Presenter callbacks then refresh the saved list and filter the recommendations again.
 */
package com.fenvedor.hzd.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.services.help.Tip;
import com.fenvedor.hzd.R;
import com.fenvedor.hzd.di.component.DaggerOftenAddressManagerComponent;
import com.fenvedor.hzd.greendao.DataUtil;
import com.fenvedor.hzd.greendao.entity.SearchTipDataEntity;
import com.fenvedor.hzd.mvp.base.AppBaseActivity;
import com.fenvedor.hzd.mvp.model.bean.OftenAddressBean;
import com.fenvedor.hzd.mvp.model.bean.response.CollectionBean;
import com.fenvedor.hzd.mvp.presenter.OftenAddressManagerPresenter;
import com.fenvedor.hzd.mvp.ui.adapter.OftenAddressManagerAdapter;
import com.fenvedor.hzd.mvp.ui.adapter.RecommendAddressAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.ToastUtils;
import dagger.internal.Preconditions;
import unnamed.OftenAddressView;
import unnamed.AppComponent2;
import unnamed.ActivityLauncher;

/**
 * @desc 描述: 常用地址管理
 */
public class OftenAddressManagerActivity extends AppBaseActivity<OftenAddressManagerPresenter> implements OftenAddressView {

    @BindView(R.id.rightText)
    public TextView rightText;
    @BindView(R.id.oftenAddressList)
    public RecyclerView oftenAddressList;
    @BindView(R.id.recommendLayout)
    public ConstraintLayout recommendLayout;
    @BindView(R.id.recommendList)
    public RecyclerView recommendList;

    /**
     * Reassigned from type-1 local history on every reload. onResultOftenAddressDataList removes
     * entries whose name matches a saved address before showing the list.
     */
    public List<SearchTipDataEntity> recommendDataList = new ArrayList<>();
    public RecommendAddressAdapter recommendAdapter;
    public OftenAddressManagerAdapter oftenAddressAdapter;
    /**
     * The bean that the next search result or edit applies to. Item clicks set it and the
     * add-frequent row clears it. onActivityResult then edits it in place, so it may be the same
     * object the adapter is showing.
     */
    public OftenAddressBean selectedAddress;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_oftenaddress_manager;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initToolbar();
        oftenAddressList.setLayoutManager(new LinearLayoutManager(this));
        if (presenter != null) {
            presenter.getOftenAddressDataList(String.valueOf(4));
        }

        if (oftenAddressAdapter == null) {
            // The adapter starts with no data; its rows arrive through
            // onResultOftenAddressDataList.
            oftenAddressAdapter = new OftenAddressManagerAdapter(null);
        }

        // For types 1 to 3 a tap remembers the item. If the bean has no id yet it opens the
        // address search for that type, and if it has one it opens travel planning. Any other
        // type, or a missing presenter, does nothing. setType only writes back the value the
        // switch already matched.
        oftenAddressAdapter.setOnItemClickListener((adapter, view, position) -> {
            OftenAddressBean item = (OftenAddressBean) adapter.getItem(position);
            if (item != null) {
                switch (item.getType()) {
                    case 1:
                        if (presenter != null) {
                            selectedAddress = item;
                            item.setType(1);
                            if (TextUtils.isEmpty(selectedAddress.getId())) {
                                presenter.intentSearchAddressActivity(1, false);
                            } else {
                                presenter.intentTravelPlanningActivity(item);
                            }
                        }
                        break;
                    case 2:
                        if (presenter != null) {
                            selectedAddress = item;
                            item.setType(2);
                            if (TextUtils.isEmpty(selectedAddress.getId())) {
                                presenter.intentSearchAddressActivity(2, false);
                            } else {
                                presenter.intentTravelPlanningActivity(item);
                            }
                        }
                        break;
                    case 3:
                        if (presenter != null) {
                            selectedAddress = item;
                            item.setType(3);
                            if (TextUtils.isEmpty(selectedAddress.getId())) {
                                presenter.intentSearchAddressActivity(3, false);
                            } else {
                                presenter.intentTravelPlanningActivity(item);
                            }
                        }
                        break;
                }
            }
        });

        // The edit buttons on all three row kinds do the same thing: remember the row's bean and
        // open its edit dialog.
        oftenAddressAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            OftenAddressBean item = (OftenAddressBean) adapter.getItem(position);
            if (item == null) {
                return;
            }
            switch (view.getId()) {
                case R.id.homeAddressEdit:
                    if (presenter != null) {
                        selectedAddress = item;
                        presenter.showEditAddressDialog(item);
                    }
                    break;
                case R.id.companyAddressEdit:
                    if (presenter != null) {
                        selectedAddress = item;
                        presenter.showEditAddressDialog(item);
                    }
                    break;
                case R.id.oftenAddressEdit:
                    if (presenter != null) {
                        selectedAddress = item;
                        presenter.showEditAddressDialog(item);
                    }
                    break;
                // This clears selectedAddress, so the result fills a new bean.
                case R.id.addOftenAddressLayout:
                    if (presenter != null) {
                        selectedAddress = null;
                        presenter.intentSearchAddressActivity(3, false);
                    }
                    break;
                // For the home and company slots the last argument is true when the bean already
                // has an id and false when the slot is still empty. The frequent-add row above
                // always passes false.
                case R.id.addHomeAddressLayout:
                    if (presenter != null) {
                        selectedAddress = item;
                        item.setType(1);
                        presenter.intentSearchAddressActivity(1, !TextUtils.isEmpty(selectedAddress.getId()));
                    }
                    break;
                case R.id.addCompanyAddressLayout:
                    if (presenter != null) {
                        selectedAddress = item;
                        item.setType(2);
                        presenter.intentSearchAddressActivity(2, !TextUtils.isEmpty(selectedAddress.getId()));
                    }
                    break;
            }
        });

        // A long press opens the edit dialog for any row type. Returning true marks the press as
        // handled, so no ordinary click follows it.
        oftenAddressAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            OftenAddressBean item = (OftenAddressBean) adapter.getItem(position);
            if (presenter != null) {
                selectedAddress = item;
                presenter.showEditAddressDialog(item);
            }
            return true;
        });
        // Both lists are made non-focusable so they cannot take focus from the rest of the screen.
        oftenAddressList.setFocusable(false);
        oftenAddressList.setAdapter(oftenAddressAdapter);
        // Loaded before any saved list is known, so matching entries are only removed once
        // onResultOftenAddressDataList runs.
        recommendDataList = DataUtil.getHistoryRecommendDataListByType(getContext(), 1);
        recommendAdapter = new RecommendAddressAdapter(R.layout.activity_oftenaddress_item_recommend, recommendDataList);
        // Adding a recommendation marks its history entry as added and saves it. It then builds a
        // type-3 bean from the tip: name and alias from the tip name, coordinates from its point,
        // and the address as the district alone or as district plus " - " plus address (district D
        // with address A gives "D - A"). The bean then goes to getWhetherCollection, the same step
        // a new search result takes.
        recommendAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            SearchTipDataEntity item = (SearchTipDataEntity) adapter.getItem(position);
            if (item != null) {
                item.setAdded(true);
                DataUtil.saveLocalHistoryDataEntity(getContext(), item);

                OftenAddressBean oftenAddressBean = new OftenAddressBean();
                Tip tipInfo = item.getTipInfo();
                oftenAddressBean.setType(3);
                oftenAddressBean.setLat(tipInfo.getPoint().getLatitude());
                oftenAddressBean.setLng(tipInfo.getPoint().getLongitude());
                oftenAddressBean.setName(tipInfo.getName());
                StringBuilder stringBuilder = new StringBuilder(tipInfo.getDistrict());
                if (!TextUtils.isEmpty(tipInfo.getAddress())) {
                    stringBuilder.append(" - ");
                    stringBuilder.append(tipInfo.getAddress());
                }
                oftenAddressBean.setAddress(stringBuilder.toString());
                oftenAddressBean.setAlias_name(tipInfo.getName());
                presenter.getWhetherCollection(oftenAddressBean);
            }
        });
        recommendList.setLayoutManager(new LinearLayoutManager(this));
        recommendList.setFocusable(false);
        recommendList.setAdapter(recommendAdapter);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent2 appComponent) {
        DaggerOftenAddressManagerComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    @OnClick({R.id.rightText})
    public void handleOnClickEvent(View view) {
        if (view.getId() == R.id.right_text) {
            showMessage("点击通勤设置");
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtils.showToast(this, message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ActivityLauncher.startActivity(intent);
    }

    public void killMyself() {
        finish();
    }

    @Override
    public Context getContext() {
        return this;
    }

    private void initToolbar() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 20010 && resultCode == RESULT_OK && data != null) {
            SearchTipDataEntity addAddressData = data.getParcelableExtra("intent_add_address_data");
            int intExtra = data.getIntExtra("intent_often_address_type", 3);
            boolean isModify = data.getBooleanExtra("intent_often_address_modify", false);
            if (presenter != null && addAddressData != null) {
                Tip tipInfo = addAddressData.getTipInfo();
                // selectedAddress is null when nothing has been selected since launch or after the add
                // row was tapped, and a new bean is created for that case.
                if (selectedAddress == null) {
                    selectedAddress = new OftenAddressBean();
                }

                // When selectedAddress came from a list row, these setters change that row's bean
                // before the presenter has answered.
                selectedAddress.setType(intExtra);
                selectedAddress.setLat(tipInfo.getPoint().getLatitude());
                selectedAddress.setLng(tipInfo.getPoint().getLongitude());
                selectedAddress.setName(tipInfo.getName());
                // The address text follows the same rule as for recommendations: the district
                // alone, or the district followed by " - " and the street address when one is
                // present.
                StringBuilder stringBuilder = new StringBuilder(tipInfo.getDistrict());
                if (!TextUtils.isEmpty(tipInfo.getAddress())) {
                    stringBuilder.append(" - ");
                    stringBuilder.append(tipInfo.getAddress());
                }
                selectedAddress.setAddress(stringBuilder.toString());
                selectedAddress.setAlias_name(tipInfo.getName());
                if (isModify) {
                    presenter.modifyOftenAddress(selectedAddress);
                } else {
                    presenter.getWhetherCollection(selectedAddress);
                }
            }
        }
    }

    @Override
    public void onResultOftenAddressDataList(List<CollectionBean> oftenAddressDataList) {
        if (oftenAddressAdapter != null && presenter != null) {
            List<OftenAddressBean> oftenAddressBeanList = presenter.convertOftenAddressDataList(oftenAddressDataList);
            oftenAddressAdapter.setList(oftenAddressBeanList);
            //加载推荐有效数据
            recommendDataList = DataUtil.getHistoryRecommendDataListByType(getContext(), 1);
            //去除推荐重复数据
            for (OftenAddressBean oftenAddressBean : oftenAddressBeanList) {
                for (int i = recommendDataList.size() - 1; i >= 0; i--) {
                    SearchTipDataEntity searchTipDataEntity = recommendDataList.get(i);
                    if (oftenAddressBean.getName() == null) {
                        break;
                    }
                    if (oftenAddressBean.getName().equals(searchTipDataEntity.getTipInfo().getName())) {
                        recommendDataList.remove(searchTipDataEntity);
                    }
                }
            }
            if (recommendDataList != null && recommendDataList.size() > 0) {
                recommendLayout.setVisibility(View.VISIBLE);
                if (recommendAdapter != null) {
                    recommendAdapter.setList(recommendDataList);
                }
            } else {
                recommendLayout.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public void onReLoadOftenAddressData() {
        recommendDataList = DataUtil.getHistoryRecommendDataListByType(getContext(), 1);
        if (recommendAdapter != null) {
            recommendAdapter.setList(recommendDataList);
        }
        if (presenter != null) {
            presenter.getOftenAddressDataList(String.valueOf(4));
        }
    }
}
