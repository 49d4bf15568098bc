/*
 * Builds a search screen with three parts: a row of hot keyword tags requested from mPresenter, a
 * row of history tags read from local storage through DataUtil, and a two-column staggered grid of
 * recommended products. updateView rebuilds both tag rows in initData and each time the fragment
 * is shown again. The callbacks onDataHotKeySearchInfoResultList and uiOnHotRecommend fill the hot
 * tags and the grid. Tapping any tag passes its HomeSearchKeyEntity to itemClickResultListener,
 * while tapping a product opens a web page. Clearing history wipes storage and the row, then
 * notifies the presenter.
 */
package com.fenvedor.hzd.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.internal.FlowLayout;
import com.fenvedor.hzd.R;
import com.fenvedor.hzd.di.component.DaggerHomeSearchDefaultComponent;
import com.fenvedor.hzd.greendao.DataUtil;
import com.fenvedor.hzd.greendao.bean.ResponseSearchTipsInfo;
import com.fenvedor.hzd.greendao.entity.HomeSearchKeyEntity;
import com.fenvedor.hzd.mvp.base.AppBaseFragment;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseProductInfo;
import com.fenvedor.hzd.mvp.presenter.HomeSearchDefaultPresenter;
import com.fenvedor.hzd.mvp.ui.adapter.SearchRecommendAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.KeyboardHelper;
import unnamed.HomeSearchDefaultView;
import dagger.internal.Preconditions;
import unnamed.AppNavigator;
import unnamed.ItemClickResultSource;
import unnamed.AppComponent2;
import unnamed.ActivityLauncher;

public class HomeSearchDefaultFragment extends AppBaseFragment<HomeSearchDefaultPresenter> implements HomeSearchDefaultView {

    @BindView(R.id.tv_hot_key_title)
    public AppCompatTextView tvHotKeyTitle; // 热门搜索

    @BindView(R.id.tv_history_title)
    public AppCompatTextView tvHistoryTitle; // 搜索历史

    @BindView(R.id.tv_clear_history)
    public View tvClearHistory; // 清空历史

    @BindView(R.id.hot_key_flow_layout)
    public FlowLayout hotKeyFlowLayout;   // 热门搜索标签

    @BindView(R.id.history_key_flow_layout)
    public FlowLayout historyKeyFlowLayout;  // 搜索历史的关键词标签

    @BindView(R.id.rv_search_recommend)
    public RecyclerView rvSearchRecommend;  // 搜索推荐

    @BindView(R.id.tv_search_recommend)
    public TextView tvSearchRecommend;

    @BindView(R.id.scroll_view)
    public NestedScrollView scrollView;

    /**
     * Shared by hot and history tags. Each tap passes that tag's entity. While null, taps do
     * nothing.
     */
    public ItemClickResultSource<HomeSearchKeyEntity> itemClickResultListener;

    /**
     * Created in initData. uiOnHotRecommend uses it without a null check, so that callback must
     * not arrive before initData.
     */
    public SearchRecommendAdapter recommendAdapter;

    public HomeSearchDefaultFragment() {
    }

    public static HomeSearchDefaultFragment newInstance() {
        Bundle args = new Bundle();
        HomeSearchDefaultFragment instance = new HomeSearchDefaultFragment();
        instance.setArguments(args);
        return instance;
    }

    /**
     * Rebuilds both tag rows. History is read from local storage here, and the hot tags are
     * cleared right before mPresenter.getHotSearchKeyInfo().
     */
    private void updateView() {
        // The history row is always emptied before being refilled, so repeated calls do not
        // duplicate tags. The hot row is emptied only when mPresenter exists, because only then is
        // a new hot list requested to refill it.
        historyKeyFlowLayout.removeAllViews();
        if (mPresenter != null) {
            hotKeyFlowLayout.removeAllViews();
            mPresenter.getHotSearchKeyInfo();

        }

        // The stored list must not be null. An empty list hides the history title, the clear
        // button and the row together, and the loop below adds nothing.
        List<HomeSearchKeyEntity> list = DataUtil.getHomeSearchHistoryList(mContext.getApplicationContext());
        if (list.size() > 0) {
            tvHistoryTitle.setVisibility(View.VISIBLE);
            tvClearHistory.setVisibility(View.VISIBLE);
            historyKeyFlowLayout.setVisibility(View.VISIBLE);
        } else {
            tvHistoryTitle.setVisibility(View.GONE);
            tvClearHistory.setVisibility(View.GONE);
            historyKeyFlowLayout.setVisibility(View.GONE);
        }


        // Each entity gets its own inflated tag view, and its click lambda captures that entity.
        for (HomeSearchKeyEntity entity : list) {
            View itemView = LayoutInflater.from(getContext()).inflate(R.layout.view_home_search_history_key_layout, null);

            itemView.setOnClickListener(v -> {
                // 搜索
                if (itemClickResultListener != null) {
                    itemClickResultListener.setOnItemClickResultListener(entity);
                }
            });


            AppCompatTextView tvKey = itemView.findViewById(R.id.tv_search_key);
            ResponseSearchTipsInfo tipsInfo = entity.getSearchTipsInfo();

            // tipsInfo must not be null. Types -2 and 0 show the store name, and type 1 shows the
            // group name. Any other type keeps the layout's default text.
            switch (tipsInfo.getDataType()) {
                case -2:
                case 0:
                    tvKey.setText(tipsInfo.getStoreName());
                    break;
                case 1:
                    tvKey.setText(tipsInfo.getGroupName());
                    break;
            }
            historyKeyFlowLayout.addView(itemView);
        }

    }

    @OnClick({R.id.tv_clear_history})
    public void handleOnClickEvent(View view) {
        int vID = view.getId();
        // Stored history is deleted and the section is hidden at once, before mPresenter.deleteHistory(). mPresenter
        // must already be set when this button is clicked.
        if (vID == R.id.tv_clear_history) {
            DataUtil.deleteHomeSearchHistoryData(getContext().getApplicationContext());
            historyKeyFlowLayout.removeAllViews();
            tvHistoryTitle.setVisibility(View.GONE);
            tvClearHistory.setVisibility(View.GONE);
            historyKeyFlowLayout.setVisibility(View.GONE);
            mPresenter.deleteHistory();
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        updateView();
        // The grid starts from an empty list and gets its content only through uiOnHotRecommend.
        recommendAdapter = new SearchRecommendAdapter(new ArrayList<>());
        rvSearchRecommend.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        rvSearchRecommend.setAdapter(recommendAdapter);
        recommendAdapter.setOnItemClickListener((adapter, view, position) -> {
            ResponseProductInfo productInfo = (ResponseProductInfo) adapter.getItem(position);
            String tips = "";
            if (productInfo == null) {
                return;
            }
            // Clicks are ignored while mPresenter is null.
            if (mPresenter == null) {
                return;
            }
            // Type 1 opens a store page and type 2 a product page; other types do nothing. For
            // example, storeNo "S1" gives "shopStore?storeId=S1". productNo "P9" with storeNo "S1"
            // gives "commodit?cId=P9&storeId=S1".
            int dataType = productInfo.getDataType();
            if (dataType == 1) {
                tips = "shopStore?storeId=" + productInfo.getStoreNo();
                AppNavigator.intentWebActivity(getContext(), tips);
            } else if (dataType == 2) {
                tips = "commodit?cId=" + productInfo.getProductNo() + "&storeId=" + productInfo.getStoreNo();
                AppNavigator.intentWebActivity(getContext(), tips);
            }

        });


        // Any scroll position change hides the soft keyboard.
        scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            KeyboardHelper.hideKeyboard(v);
        });
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater,
                         @Nullable ViewGroup container,
                         @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.xc_search_default_layout, container, false);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ActivityLauncher.startActivity(intent);
    }

    @Override
    public void onDataHotKeySearchInfoResultList(List<HomeSearchKeyEntity> list) {

        if (list.size() > 0) {
            tvHotKeyTitle.setVisibility(View.VISIBLE);
        } else {
            tvHotKeyTitle.setVisibility(View.GONE);
        }
        for (HomeSearchKeyEntity entity : list) {
            View itemView = LayoutInflater.from(getContext()).inflate(R.layout.view_home_search_history_key_layout, null);

            itemView.setOnClickListener(v -> {
                // 搜索
                if (itemClickResultListener != null) {
                    itemClickResultListener.setOnItemClickResultListener(entity);
                }
            });


            AppCompatTextView tvKey = itemView.findViewById(R.id.tv_search_key);
            ResponseSearchTipsInfo tipsInfo = entity.getSearchTipsInfo();

            // Uses the same type-to-text rule as the history tags in updateView.
            switch (tipsInfo.getDataType()) {
                case -2:
                case 0:
                    tvKey.setText(tipsInfo.getStoreName());
                    break;
                case 1:
                    tvKey.setText(tipsInfo.getGroupName());
                    break;

            }
            hotKeyFlowLayout.addView(itemView);
        }
    }

    @Override
    public void uiOnHotRecommend(List<ResponseProductInfo> list) {
        if (list.isEmpty()) {
            tvSearchRecommend.setVisibility(View.GONE);
        } else {
            tvSearchRecommend.setVisibility(View.VISIBLE);
        }
        recommendAdapter.setList(list);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing the fragment again reruns updateView, so history saved while it was hidden and a
        // fresh hot list appear. Hiding changes nothing.
        if (!hidden) {
            updateView();
        }
    }

    public void setOnItemClickResultListener(ItemClickResultSource<HomeSearchKeyEntity> itemClickResultListener) {
        this.itemClickResultListener = itemClickResultListener;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent2 appComponent) {
        DaggerHomeSearchDefaultComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }
}
