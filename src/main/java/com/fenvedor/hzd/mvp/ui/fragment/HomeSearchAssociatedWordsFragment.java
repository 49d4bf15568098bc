/*
 * Shows a list of search suggestions for one keyword. The keyword arrives either through the
 * arguments set by newInstance (read in initData) or later through setData. In both paths a
 * non-empty keyword triggers mPresenter.searchWordTips, and onSearchTipsDataResult then fills
 * searchWordsAdapter. Tapping a suggestion logs it and, when the converted item has a type other
 * than -1, passes it to itemClickResultListener. Hiding the fragment empties the list, so it shows
 * nothing until the next result arrives.
 */
package com.fenvedor.hzd.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenvedor.hzd.R;
import com.fenvedor.hzd.di.component.DaggerHomeSearchAssociatedWordsComponent;
import com.fenvedor.hzd.greendao.bean.ResponseSearchTipsInfo;
import com.fenvedor.hzd.mvp.base.AppBaseFragment;
import com.fenvedor.hzd.mvp.model.bean.request.RequestSearchInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseSearchHomeTipsInfo;
import com.fenvedor.hzd.mvp.presenter.HomeSearchAssociatedWordsPresenter;
import com.fenvedor.hzd.mvp.ui.adapter.HomeSearchAssociatedWordsAdapter;

import java.util.List;

import unnamed.ActivityUtil;
import unnamed.ActivityLauncher;
import unnamed.ItemClickResultSource;
import unnamed.AppComponent2;
import dagger.internal.Preconditions;
import unnamed.SearchEventLogger;
import unnamed.HomeSearchAssociatedWordsView;

public class HomeSearchAssociatedWordsFragment extends AppBaseFragment<HomeSearchAssociatedWordsPresenter>
        implements HomeSearchAssociatedWordsView {
    /**
     * The keyword is stored under "intent_search_key_word_code", the same key initData reads back.
     * A null or empty keyword is stored as is and later skips the tips request.
     */
    public static HomeSearchAssociatedWordsFragment newInstance(String currentKeyWord) {
        Bundle args = new Bundle();
        HomeSearchAssociatedWordsFragment instance = new HomeSearchAssociatedWordsFragment();
        args.putString("intent_search_key_word_code", currentKeyWord);
        instance.setArguments(args);
        return instance;
    }

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    public String searchKeyWord;

    public HomeSearchAssociatedWordsAdapter searchWordsAdapter;


    @Nullable
    public RequestSearchInfo getRequestSearchParams() {
        return null;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            searchKeyWord = getArguments().getString("intent_search_key_word_code");
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is created once, starting with a null list. A repeated initData reuses it
        // and keeps whatever items it already holds.
        if (searchWordsAdapter == null) {
            searchWordsAdapter = new HomeSearchAssociatedWordsAdapter(null);
        }
        searchWordsAdapter.setOnItemClickListener(this::onItemClick);

        // Every scroll state change, including the return to idle, hides the soft keyboard of the
        // hosting activity.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                ActivityUtil.hideSoftKeyboard(HomeSearchAssociatedWordsFragment.this.requireActivity());
            }
        });
        recyclerView.setAdapter(searchWordsAdapter);

        // Tips are requested only for a non-empty keyword and only while mPresenter is set; otherwise the
        // list keeps whatever the adapter already holds.
        if (mPresenter != null && !TextUtils.isEmpty(searchKeyWord)) {
            mPresenter.searchWordTips(searchKeyWord);
        }
    }

    /**
     * Position is split into pages of 20 for logging. For example, position 45 gives page "2" and
     * index "5". Only a non-null create() result whose item type is not -1 logs the keyword search
     * with leaveTime() and reaches the listener. Other clicks are only logged.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ResponseSearchHomeTipsInfo item = (ResponseSearchHomeTipsInfo) adapter.getItem(position);
        if (item == null) {
            return;
        }
        SearchEventLogger.postSearchThink(getContext(),
                0L,
                item.groupName,
                String.valueOf(position / 20),
                String.valueOf(position % 20));
        ResponseSearchTipsInfo itemData = item.create();
        if (itemData != null && itemData.getItemType() != -1) {
            SearchEventLogger.postKeyWordSearchEvent(getContext(), this.leaveTime(), this.searchKeyWord);
            if (this.itemClickResultListener != null) {
                this.itemClickResultListener.setOnItemClickResultListener(itemData);
            }
        }
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.common_recycler_view_layout, container, false);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent makes checkNotNull throw a NullPointerException before any launch is
        // tried.
        Preconditions.checkNotNull(intent);
        ActivityLauncher.startActivity(intent);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // On hide, the empty view is removed and the list cleared. The next onSearchTipsDataResult
        // re-adds the empty view if its list is empty.
        if (hidden) {
            if (searchWordsAdapter != null) {
                searchWordsAdapter.removeEmptyView();
                searchWordsAdapter.setList(null);
            }
        }
    }

    @Override
    public void onSearchTipsDataResult(List<ResponseSearchHomeTipsInfo> list) {
        if (searchWordsAdapter != null && recyclerView != null) {
            if (list.isEmpty()) {
                searchWordsAdapter.setEmptyView(initEmptyLayout());
            }
            searchWordsAdapter.setList(list);
        }
    }

    @Override
    public void setData(@Nullable Object data) {
        if (data != null) {
            searchKeyWord = data.toString();
            if (mPresenter != null && !TextUtils.isEmpty(searchKeyWord)) {
                mPresenter.searchWordTips(searchKeyWord);
            }
        }
    }

    /**
     * Receives the converted suggestion chosen in onItemClick. While it is null, taps are only
     * logged.
     */
    public ItemClickResultSource<ResponseSearchTipsInfo> itemClickResultListener;

    public void setOnItemClickResultListener(ItemClickResultSource<ResponseSearchTipsInfo> itemClickResultListener) {
        this.itemClickResultListener = itemClickResultListener;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent2 appComponent) {
        DaggerHomeSearchAssociatedWordsComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    /**
     * Layout id that onSearchTipsDataResult installs as the adapter's empty view when a result
     * list is empty.
     */
    @Override
    public int initEmptyLayout() {
        return R.layout.empty_view;
    }


}
