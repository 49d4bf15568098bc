/*
 * Shows the suggestion list for an address search keyword. The keyword arrives through the
 * arguments bundle or later through setData, and either path asks the presenter for tips. The
 * presenter answers through onSearchTipsDataResult, which fills the adapter. A tapped row goes to
 * the listener set with setOnItemClickResultListener. Dagger injects the presenter in
 * setupFragmentComponent, and initData and setData check mPresenter before searching.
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
import com.fenvedor.hzd.di.component.DaggerAddressSearchAssociatedWordsComponent;
import com.fenvedor.hzd.greendao.entity.LotteryAddressSearchTipDataEntity;
import com.fenvedor.hzd.mvp.base.AppBaseFragment;
import com.fenvedor.hzd.mvp.presenter.AddressSearchAssociatedWordsPresenter;
import com.fenvedor.hzd.mvp.ui.adapter.AddressSearchAssociatedWordsAdapter;

import java.util.List;

import unnamed.ActivityLauncher;
import unnamed.ActivityUtil;
import unnamed.AddressSearchAssociatedWordsView;
import unnamed.AppComponent2;
import unnamed.ItemClickResultSource;
import dagger.internal.Preconditions;

public class AddressSearchAssociatedWordsFragment extends AppBaseFragment<AddressSearchAssociatedWordsPresenter> implements AddressSearchAssociatedWordsView {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    /**
     * Created in initData only while still null, so a later initData reuses the same adapter and
     * its rows.
     */
    public AddressSearchAssociatedWordsAdapter adapter;

    /**
     * Receives the tapped tip, and is cleared in onDestroy so the fragment stops holding the
     * caller.
     */
    public ItemClickResultSource<LotteryAddressSearchTipDataEntity> onItemClickResultListener;

    /**
     * 传入关键字进入此界面
     *
     * @param searchKeyWord 关键字
     */
    public static AddressSearchAssociatedWordsFragment newInstance(String searchKeyWord) {
        Bundle args = new Bundle();
        AddressSearchAssociatedWordsFragment fragment = new AddressSearchAssociatedWordsFragment();
        // This key must match the one read back in initData.
        args.putString("intent_search_key_word_code", searchKeyWord);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The latest keyword, taken from the arguments at start-up or from setData later. A null or
     * empty keyword means no search is made.
     */
    public String searchKeyWord;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent2 appComponent) {
        DaggerAddressSearchAssociatedWordsComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_address_search_associated_words, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (getArguments() != null)
            searchKeyWord = getArguments().getString("intent_search_key_word_code");
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        if (adapter == null)
            adapter = new AddressSearchAssociatedWordsAdapter(null);
        // Forwards to onItemClick, which reads the row entity out of the adapter.
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> onItemClick(baseQuickAdapter, view, position));
        // Any scroll state change, including settling back to idle, hides the soft keyboard.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //滑动时隐藏输入法
                ActivityUtil.hideSoftKeyboard(requireActivity());
            }
        });
        recyclerView.setAdapter(adapter);
        // Skips the request when the presenter is not injected or the keyword is empty.
        if (null != mPresenter && !TextUtils.isEmpty(searchKeyWord)) {
            mPresenter.searchWordTips(searchKeyWord);
        }
    }

    @Override
    public void setData(@Nullable Object data) {
        if (null != data) {
            // Any object is accepted and its toString becomes the new keyword. A null data leaves
            // the old keyword and list as they are.
            searchKeyWord = data.toString();
            if (null != mPresenter && !TextUtils.isEmpty(searchKeyWord)) {
                mPresenter.searchWordTips(searchKeyWord);
            }
        }
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ActivityLauncher.startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        onItemClickResultListener = null;
    }

    @Override
    public void onSearchTipsDataResult(List<LotteryAddressSearchTipDataEntity> list) {
        // Results that arrive after the view has been unbound are dropped here.
        if (adapter != null && recyclerView != null) {
            // The empty layout is set only for an empty result. setList then replaces every row,
            // so an empty result also clears earlier tips.
            if (list.size() == 0)
                adapter.setEmptyView(initEmptyLayout());
            adapter.setList(list);
        }
    }

    @Override
    public int initEmptyLayout() {
        return R.layout.layout_default_empty_text;
    }

    private void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // The cast is needed because the raw adapter returns Object. A null item, or no listener,
        // means the tap does nothing.
        LotteryAddressSearchTipDataEntity item = (LotteryAddressSearchTipDataEntity) baseQuickAdapter.getItem(position);
        if (null != item && onItemClickResultListener != null)
            onItemClickResultListener.setOnItemClickResultListener(item);
    }

    public void setOnItemClickResultListener(ItemClickResultSource<LotteryAddressSearchTipDataEntity> onItemClickResultListener) {
        this.onItemClickResultListener = onItemClickResultListener;
    }
}
