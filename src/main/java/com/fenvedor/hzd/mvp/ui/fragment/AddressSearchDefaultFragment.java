/*
 * Shows the saved address search history as tappable tags in a flow layout. A title and a clear
 * button appear only when history exists. updateView rebuilds the tags from DataUtil storage in
 * initData and again each time the fragment is shown after being hidden, so new entries appear
 * without recreating it. Tapping a tag passes its entity to the listener set through
 * setOnItemClickResultListener, and the clear button deletes the stored history and hides the
 * section.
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

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.services.core.PoiItem;
import com.google.android.material.internal.FlowLayout;
import com.fenvedor.hzd.R;
import com.fenvedor.hzd.di.component.DaggerAddressSearchDefaultComponent;
import com.fenvedor.hzd.greendao.DataUtil;
import com.fenvedor.hzd.greendao.entity.LotteryAddressSearchTipDataEntity;
import com.fenvedor.hzd.mvp.base.AppBaseFragment;
import com.fenvedor.hzd.mvp.presenter.AddressSearchDefaultPresenter;

import java.util.List;

import unnamed.ActivityLauncher;
import unnamed.AddressSearchDefaultView;
import unnamed.AppComponent2;
import unnamed.ItemClickResultSource;
import dagger.internal.Preconditions;

public class AddressSearchDefaultFragment extends AppBaseFragment<AddressSearchDefaultPresenter> implements AddressSearchDefaultView {

    @BindView(R.id.tv_history_title)
    public AppCompatTextView tvHistoryTitle;

    @BindView(R.id.tv_clear_history)
    public AppCompatTextView tvClearHistory;

    @BindView(R.id.history_key_flow_layout)
    public FlowLayout historyKeyFlowLayout;

    /**
     * Receives the tapped history entry. The host sets it, and onDestroy releases it.
     */
    public ItemClickResultSource<LotteryAddressSearchTipDataEntity> onItemClickResultListener;


    public static AddressSearchDefaultFragment newInstance() {
        Bundle args = new Bundle();
        AddressSearchDefaultFragment fragment = new AddressSearchDefaultFragment();
        // The bundle stays empty because the fragment reads everything from storage.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent2 appComponent) {
        DaggerAddressSearchDefaultComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_address_search_default, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        updateView();
    }

    /**
     * Left empty: history comes from storage, not from passed-in data.
     */
    @Override
    public void setData(@Nullable Object data) {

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

    private void updateView() {
        // Old tags are removed first, otherwise each call would append a second copy of the
        // history.
        historyKeyFlowLayout.removeAllViews();
        List<LotteryAddressSearchTipDataEntity> list = DataUtil.getLotteryAddressSearchHistoryList(getContext());
        // Title and clear button follow the stored list size, even when some entries lack a
        // PoiItem and add no tag.
        if (list.size() > 0) {
            tvHistoryTitle.setVisibility(View.VISIBLE);
            tvClearHistory.setVisibility(View.VISIBLE);
        } else {
            tvHistoryTitle.setVisibility(View.GONE);
            tvClearHistory.setVisibility(View.GONE);
        }
        for (LotteryAddressSearchTipDataEntity historyEntity : list) {//缓存数据的TextView
            View view = LayoutInflater.from(getContext())
                    .inflate(R.layout.item_flow_tag_view, null);//找到布局文件
            // The lambda captures this loop's entity, so each tag reports its own entry. The
            // listener is checked at tap time, so one set after the tags were built still works.
            view.setOnClickListener(v -> {
                if (onItemClickResultListener != null )
                    onItemClickResultListener.setOnItemClickResultListener(historyEntity);
            });
            TextView textView = (AppCompatTextView) view.findViewById(R.id.tv_item_tag_text);
            PoiItem poiItem = historyEntity.getPoiItem();
            // Entries without a PoiItem get no tag, since the tag text is the PoiItem title.
            if (null != poiItem) {
                textView.setText(poiItem.getTitle());
                historyKeyFlowLayout.addView(view);//将文本加入布局中
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Refreshes only on becoming visible, which picks up history saved while the fragment was
        // hidden.
        if (!hidden)
            updateView();
    }

    @OnClick({R.id.tv_clear_history})
    public void handleOnClickEvent(@NonNull View view) {
        if (view.getId() == R.id.tv_clear_history) {
            // Storage is cleared first, then the views are reset directly rather than rebuilt
            // through updateView.
            DataUtil.deleteLotteryAddressSearchHistoryData(getContext());
            historyKeyFlowLayout.removeAllViews();
            tvHistoryTitle.setVisibility(View.GONE);
            tvClearHistory.setVisibility(View.GONE);
        }
    }

    public void setOnItemClickResultListener(ItemClickResultSource<LotteryAddressSearchTipDataEntity> onItemClickResultListener) {
        this.onItemClickResultListener = onItemClickResultListener;
    }
}
