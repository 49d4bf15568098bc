/*
 * Shows a paged, pull-to-refresh list of the stored messages of one type, read from the local
 * database through MessageUtil. The type comes from the launching intent, and without it no list
 * is set up. Refresh, manual load-more and each resume all funnel into getNewData. getNewData
 * reads one page starting at loadOffset, drops messages whose id was already shown, appends the
 * rest to messages and updates the adapter's load-more state. Tapping a row copies its title,
 * content and time into a ResponseMessageInfo and opens MessageDetailActivity with it.
 */
package com.fenvedor.hzd.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.fenvedor.hzd.R;
import com.fenvedor.hzd.config.Constant;
import com.fenvedor.hzd.dataBaseModel.MessageListModel;
import com.fenvedor.hzd.dataBaseModel.util.MessageUtil;
import com.fenvedor.hzd.di.component.DaggerMessageCategoryListComponent;
import com.fenvedor.hzd.mvp.base.AppBaseActivity;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseMessageInfo;
import com.fenvedor.hzd.mvp.presenter.MessageCategoryListPresenter;
import com.fenvedor.hzd.mvp.ui.adapter.MessageCategoryAdapter;
import com.fenvedor.hzd.mvp.ui.decoration.RecycleViewDivider;
import com.fenvedor.hzd.mvp.ui.decoration.SpacesItemDecoration;
import com.fenvedor.hzd.mvp.ui.widget.view.MySwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.ListUtils;
import unnamed.ToastUtils;
import dagger.internal.Preconditions;
import unnamed.ResourceUtils;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import unnamed.AppComponent2;
import unnamed.MessageCategoryListView;
import unnamed.ActivityLauncher;

/**
 * 消息列表详情页
 */
public class MessageCategoryListActivity extends AppBaseActivity<MessageCategoryListPresenter> implements
                                                                                              MessageCategoryListView {


    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    public MySwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Message type read from the intent; every database page query filters on it.
     */
    public String messageType = "";

    public MessageCategoryAdapter adapter;

    /**
     * Rows currently shown; getNewData replaces it with the merged list and hands that to the
     * adapter.
     */
    public List<MessageListModel> messages = new ArrayList<>();

    /**
     * Count of database rows read so far, duplicates included, so it is the start position of the
     * next page query.
     */
    public int loadOffset = 0;

    /**
     * Ids of every message already added to the list, used to drop repeats across pages and
     * repeated resumes; refresh clears it together with messages.
     */
    public List<String> messageIds = new ArrayList<>();

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_message_category;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.color_F7F7F7)
                .init();
        // An empty or absent type returns before the refresh layout and adapter are created, so
        // adapter stays null and onResume never loads anything.
        messageType = getIntent().getStringExtra("intent_message_type_list");
        if (TextUtils.isEmpty(messageType)) {
            return;
        }
        initRefreshLayout();
        initRecyclerView();
    }

    private void initData() {
        getNewData(loadOffset);
    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        //设置间隔
        recyclerView.addItemDecoration(new SpacesItemDecoration(10));
        recyclerView.addItemDecoration(
                new RecycleViewDivider(getContext(), LinearLayoutManager.VERTICAL,
                        ResourceUtils.dp2px(10.0F), 0));

        adapter = new MessageCategoryAdapter(messages);
        // The later setSwipeEnabled(false) is the call that takes effect, so rows cannot be
        // swiped; dragging is off as well.
        adapter.getDraggableModule().setSwipeEnabled(true);
        adapter.getDraggableModule().setDragEnabled(false);
        adapter.getDraggableModule().setSwipeEnabled(false);
        adapter.getDraggableModule().getItemTouchHelperCallback()
                .setSwipeMoveFlags(ItemTouchHelper.START | ItemTouchHelper.END);
        // Load-more runs only when the adapter's load-more view invokes the listener, not
        // automatically when scrolling nears the end.
        adapter.getLoadMoreModule().setAutoLoadMore(false);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                triggerLoadMore(MessageCategoryListActivity.this);
            }
        });
        // Only title, content and time are copied; the "message_detail" key must match the one
        // MessageDetailActivity reads.
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            MessageListModel messageListModel = (MessageListModel) baseQuickAdapter.getData().get(position);
            ResponseMessageInfo responseMessageInfo = new ResponseMessageInfo();
            responseMessageInfo.setCreatedDate(messageListModel.getTime());
            responseMessageInfo.setContent(messageListModel.getContent());
            responseMessageInfo.setTitle(messageListModel.getTitle());
            Intent intent = new Intent(getContext(), MessageDetailActivity.class);
            intent.putExtra("message_detail", responseMessageInfo);
            launchActivity(intent);
        });
        adapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> {

        });
        recyclerView.setAdapter(adapter);
    }

    private void initRefreshLayout() {
        mSwipeRefreshLayout.setEnabled(true);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                triggerRefresh(MessageCategoryListActivity.this);
            }
        });
    }

    /**
     * Static entry points used by the listeners, forwarding to the private refresh and loadMore.
     */
    public static void triggerRefresh(MessageCategoryListActivity activity) {
        activity.refresh();
    }

    public static void triggerLoadMore(MessageCategoryListActivity activity) {
        activity.loadMore();
    }

    private void loadMore() {
        // Pull-to-refresh is switched off while a page loads, and getNewData turns it back on.
        mSwipeRefreshLayout.setEnabled(false);
        // A page is requested only while loadOffset is a multiple of 10. For example, offset 20
        // loads the next page, while offset 27 (the last page returned 7 rows) turns load-more off
        // instead.
        if (loadOffset % 10 == 0) {
            //自动加载
            getNewData(loadOffset);
        } else {
            //加载不了数据，这时候的话可以做一下是否要重试的操作
            adapter.getLoadMoreModule().setEnableLoadMore(false);
        }
    }

    /**
     * Resets all paging state to offset 0 before reloading, so the first page is read again and no
     * id counts as already seen.
     */
    private void refresh() {
        messages.clear();
        messageIds.clear();
        loadOffset = 0;
        mSwipeRefreshLayout.setRefreshing(true);
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        initData();
    }


    /**
     * Returns true if the id was already recorded; otherwise records it and returns false, so
     * checking also marks the id as seen. The whole list is scanned on each call, so the cost
     * grows with the number of messages shown.
     */
    private boolean findHaveId(String messageId) {
        boolean seen = false;
        if (messageIds.size() > 0) {
            for (int x = 0; x < messageIds.size(); x++) {
                String value = messageIds.get(x);
                if (messageId.equals(value)) {
                    seen = true;
                }
            }
        }
        if (!seen) {
            messageIds.add(messageId);
        }
        return seen;
    }

    /**
     * Reads at most MESSAGE_FRESH_LOAD_LIMIT rows of this type, starting at mOffset.
     */
    private void getNewData(int mOffset) {
        //读取数据库分页数据
        List<MessageListModel> list = MessageUtil.findMessageTypeList(messageType, mOffset,
                Constant.MESSAGE_FRESH_LOAD_LIMIT);
        int total = list.size();
        List<MessageListModel> newList = new ArrayList<>();
        if (list.size() > 0) {
            for (int x = 0; x < list.size(); x++) {
                String messageId = list.get(x).getMessageId();
                if (!findHaveId(messageId)) {
                    newList.add(list.get(x));
                }
            }
            //此处是累加
            loadOffset = mOffset + list.size();
            messages = ListUtils.mergeList(messages, newList);
            adapter.setList(messages);
            adapter.getLoadMoreModule().loadMoreComplete();
            // A page shorter than the limit means the data is exhausted, so load-more is turned
            // off; a full page keeps it on.
            if (total < Constant.MESSAGE_FRESH_LOAD_LIMIT) {
                adapter.getLoadMoreModule().setEnableLoadMore(false);
            } else {
                adapter.getLoadMoreModule().setEnableLoadMore(true);
            }
        } else {
            // An empty page completes the pending load-more and turns it off.
            adapter.getLoadMoreModule().loadMoreComplete();
            adapter.getLoadMoreModule().setEnableLoadMore(false);
        }
        // Ends any refresh spinner and re-enables pull-to-refresh, whichever path triggered the
        // load.
        mSwipeRefreshLayout.setRefreshing(false);
        mSwipeRefreshLayout.setEnabled(true);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message or intent throws from checkNotNull rather than reaching the toast or
        // launcher.
        Preconditions.checkNotNull(message);
        ToastUtils.showToast(this, message);
    }

    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ActivityLauncher.startActivity(intent);
    }

    public void killMyself() {
        finish();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adapter != null) {
            // Within this class this is the only load that needs no user gesture. It reads the
            // page starting at the current loadOffset, and ids already shown are skipped.
            initData();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent2 appComponent) {
        // Builds the Dagger component from the app component and this view, then injects this
        // activity's dependencies.
        DaggerMessageCategoryListComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }
}
