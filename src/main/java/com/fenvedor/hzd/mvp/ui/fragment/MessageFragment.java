/*
 * Shows locally stored messages as a list with one row per message type, and pulls new messages
 * from the server into that store. Showing or resuming the fragment calls refresh, which clears
 * the in-memory state and asks the presenter for data. onResultMessageDataList saves unseen
 * messages through MessageUtil, then getNewData reads stored rows from loadOffset on, keeps only
 * the first row of each type not yet in typeList, and hands the merged list to the adapter.
 * messageList, typeList and loadOffset are shared by these methods and reset together in refresh.
 * initRecylerView must run before refresh, loadMore or the read-all handler, because all of them
 * use adapter.
 */
package com.fenvedor.hzd.mvp.ui.fragment;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gyf.immersionbar.ImmersionBar;
import com.fenvedor.hzd.R;
import com.fenvedor.hzd.dataBaseModel.MessageListModel;
import com.fenvedor.hzd.dataBaseModel.util.MessageUtil;
import com.fenvedor.hzd.di.component.DaggerMessageComponent;
import com.fenvedor.hzd.mvp.base.AppBaseFragment;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseMessageInfo;
import com.fenvedor.hzd.mvp.presenter.MessagePresenter;
import com.fenvedor.hzd.mvp.ui.activity.MessageCategoryListActivity;
import com.fenvedor.hzd.mvp.ui.adapter.MessageListAdapter;
import com.fenvedor.hzd.mvp.ui.widget.XRecyclerViewUtil;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppComponent2;
import unnamed.ListUtils;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.fenvedor.hzd.utils.logUtil.KLog;
import unnamed.MessageListView;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.chad.library.adapter.base.listener.OnItemSwipeListener;

public class MessageFragment extends AppBaseFragment<MessagePresenter> implements MessageListView {

    /**
     * Rows the adapter shows, at most one per type between refreshes; getNewData may replace this
     * reference with the result of ListUtils.mergeList.
     */
    public List<MessageListModel> messageList = new ArrayList<>();
    public MessageListAdapter adapter;
    @BindView(R.id.swipe)
    public SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;
    /**
     * Number of stored rows consumed by getNewData since the last refresh; it drives both loadMore
     * and whether load more stays enabled.
     */
    public int loadOffset = 0;
    /**
     * Types already shown since the last refresh; findHaveType fills it and refresh clears it.
     */
    public List<String> typeList = new ArrayList<>();

    @Override
    public void setupFragmentComponent(@NonNull AppComponent2 appComponent) {
        // Builds the Dagger component with the app component and this fragment as its view, then
        // injects this fragment's fields.
        DaggerMessageComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    public static com.fenvedor.hzd.mvp.ui.fragment.MessageFragment newInstance() {
        // The arguments bundle is empty, so the fragment takes no parameters.
        Bundle bundle = new Bundle();
        com.fenvedor.hzd.mvp.ui.fragment.MessageFragment fragment = new com.fenvedor.hzd.mvp.ui.fragment.MessageFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_message_list, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initRefreshLayout();
        initRecylerView();
        // If the stored unread count is zero, read data is purged first; either way the same count
        // is written back through updateAllNoRead.
        int unReadNumber = MessageUtil.findAllNoRead();
        if (unReadNumber == 0) {
            MessageUtil.deleteReadData();
        }
        MessageUtil.updateAllNoRead(unReadNumber);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes only while the fragment is attached and visible; a hidden fragment reloads
        // from onHiddenChanged when it is shown again.
        if (isVisible() && isAdded()) {
            refresh();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    private void refresh() {
        // Clearing both lists and setting loadOffset to 0 makes the next getNewData start from the
        // first stored row and forget which types were shown, so every type may appear again.
        messageList.clear();
        typeList.clear();
        loadOffset = 0;
        // Load more stays off until getNewData finds stored rows beyond loadOffset.
        adapter.getLoadMoreModule().setEnableLoadMore(false);
        // Without a presenter nothing is fetched, and the list stays empty until another load.
        if (mPresenter != null) {
            mPresenter.getMessageDataList();
        }
    }

    private void loadMore() {
        // Pull-to-refresh is disabled during a load so refresh cannot clear the lists mid-load;
        // getNewData turns it back on.
        mSwipeRefreshLayout.setEnabled(false);
        // Loads again only when loadOffset is a multiple of 10. For example, after a first load of
        // 20 rows loadOffset is 20 and loading continues from row 20; after 25 rows, 25 % 10 is 5,
        // so load more is switched off instead.
        if (loadOffset % 10 == 0) {
            getNewData(loadOffset);
        } else {
            adapter.getLoadMoreModule().setEnableLoadMore(false);
        }
    }

    private void initRecylerView() {
        mRecyclerView.setLayoutManager(XRecyclerViewUtil.getLinearLayoutManager(getContext()));
        OnItemDragListener listener = new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
                // Drag start fades the row background from white to light grey (245,245,245) over
                // 300 ms. ValueAnimator.ofArgb needs API 21, hence the version check, so older
                // devices get no fade.
                KLog.i(0, 11, TAG, new Object[]{"drag start"});
                final BaseViewHolder holder = ((BaseViewHolder) viewHolder);
                int startColor = Color.rgb(245, 245, 245);
                int endColor = Color.WHITE;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    ValueAnimator v = ValueAnimator.ofArgb(endColor, startColor);
                    v.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            holder.itemView.setBackgroundColor((int) animation.getAnimatedValue());
                        }
                    });
                    v.setDuration(300);
                    v.start();
                }
            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
                KLog.i(0, 11, TAG, new Object[]{"move from: " + source.getAdapterPosition() + " to: " + target.getAdapterPosition()});
            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
                KLog.i(0, 11, TAG, new Object[]{"drag end"});
                final BaseViewHolder holder = ((BaseViewHolder) viewHolder);
                int startColor = Color.rgb(245, 245, 245);
                int endColor = Color.WHITE;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // Runs the drag-start fade in reverse, back to white over 300 ms.
                    ValueAnimator v = ValueAnimator.ofArgb(startColor, endColor);
                    v.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            holder.itemView.setBackgroundColor((int) animation.getAnimatedValue());
                        }
                    });
                    v.setDuration(300);
                    v.start();
                }
            }
        };
        OnItemSwipeListener onItemSwipeListener = new OnItemSwipeListener() {
            @Override
            public void onItemSwipeStart(RecyclerView.ViewHolder viewHolder, int pos) {
                KLog.i(0, 11, TAG, new Object[]{"view swiped start: " + pos});
                BaseViewHolder holder = ((BaseViewHolder) viewHolder);
            }

            @Override
            public void clearView(RecyclerView.ViewHolder viewHolder, int pos) {
                KLog.i(0, 11, TAG, new Object[]{"View reset: " + pos});
                BaseViewHolder holder = ((BaseViewHolder) viewHolder);
            }

            @Override
            public void onItemSwiped(RecyclerView.ViewHolder viewHolder, int pos) {
                KLog.i(0, 11, TAG, new Object[]{"View Swiped: " + pos});
            }

            @Override
            public void onItemSwipeMoving(Canvas canvas, RecyclerView.ViewHolder viewHolder, float dX, float dY, boolean isCurrentlyActive) {
                // Fills the space behind a row being swiped with the red accent colour.
                canvas.drawColor(ContextCompat.getColor(getContext(), R.color.md_red_A400));
            }
        };
        adapter = new MessageListAdapter(R.layout.item_col_message, messageList);
        adapter.getDraggableModule().setSwipeEnabled(true);
        adapter.getDraggableModule().setDragEnabled(false);
        adapter.getDraggableModule().setOnItemDragListener(listener);
        adapter.getDraggableModule().setOnItemSwipeListener(onItemSwipeListener);
        adapter.getDraggableModule().setSwipeEnabled(false);
        // Swipe flags allow both horizontal directions, start and end.
        adapter.getDraggableModule().getItemTouchHelperCallback().setSwipeMoveFlags(ItemTouchHelper.START | ItemTouchHelper.END);
        // With auto load more off, onLoadMore is not fired just by scrolling to the end of the
        // list.
        adapter.getLoadMoreModule().setAutoLoadMore(false);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadMore();
            }
        });
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            adapter.getLoadMoreModule().setAutoLoadMore(false);
            // Opens the category list for the clicked row's type, passing its type and title as
            // extras.
            MessageListModel entity = (MessageListModel) baseQuickAdapter.getItem(position);
            Intent intent = new Intent(getActivity(), MessageCategoryListActivity.class);
            intent.putExtra("intent_message_type_list", entity.getType());
            intent.putExtra("intent_message_title_list", entity.getTitle());
            getActivity().startActivity(intent);
            // Marks the type read in the store, then marks every in-memory row with that type, so
            // the list matches without a reload; read state is the string "true" or "false".
            MessageUtil.updateCustomRead(entity.getType());
            for (int i = 0; i < messageList.size(); i++) {
                if (messageList.get(i).getType().equals(entity.getType())) {
                    if (messageList.get(i).isRead().equals("false")) {
                        messageList.get(i).setRead("true");
                    }
                }
            }
        });
        adapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> {
        });
        mRecyclerView.setAdapter(adapter);
    }

    private void initRefreshLayout() {
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
    }

    private void getNewData(int offset) {
        // sum is the total number of stored rows and decides whether more can load.
        int sum = MessageUtil.findAll().size();
        List<MessageListModel> tmp = MessageUtil.findMessageList(offset, MessageUtil.findAll().size());
        List<MessageListModel> newTmp = new ArrayList<>();
        if (tmp.size() > 0) {
            for (int i = 0; i < tmp.size(); i++) {
                // findHaveType both tests and records the type, so across this batch and earlier
                // ones only the first row of each type is kept.
                if (!findHaveType(tmp.get(i).getType())) {
                    newTmp.add(tmp.get(i));
                }
            }
            // loadOffset advances by every row read, including rows dropped as duplicate types.
            // For example, offset 0 and 12 rows over 4 types gives loadOffset 12 and 4 new list
            // entries.
            loadOffset = offset + tmp.size();
            messageList = ListUtils.mergeList(messageList, newTmp);
            adapter.setList(messageList);
            adapter.getLoadMoreModule().loadMoreComplete();
            // Further loading stays possible only while stored rows remain past loadOffset.
            if (loadOffset >= sum) {
                adapter.getLoadMoreModule().setEnableLoadMore(false);
            } else {
                adapter.getLoadMoreModule().setEnableLoadMore(true);
            }
        } else {
            // No rows at or past the offset: finish the load indicator and stop loading more.
            adapter.getLoadMoreModule().loadMoreComplete();
            adapter.getLoadMoreModule().setEnableLoadMore(false);
        }
        // Both branches stop the refresh spinner and re-enable the pull-to-refresh that loadMore
        // switched off.
        mSwipeRefreshLayout.setRefreshing(false);
        mSwipeRefreshLayout.setEnabled(true);
    }

    private boolean findHaveType(String type) {
        // Returns true if the type was already recorded; otherwise it records the type and returns
        // false, so two calls with the same type give false, then true.
        boolean result = false;
        if (typeList.size() > 0) {
            for (int i = 0; i < typeList.size(); i++) {
                if (type.equals(typeList.get(i))) {
                    result = true;
                }
            }
        }
        if (!result) {
            typeList.add(type);
        }
        return result;
    }

    @OnClick({R.id.readAll})
    public void handleOnClickEvent(View view) {
        switch (view.getId()) {
            case R.id.readAll:
                // Marks every in-memory row read and redraws the list, then marks all stored
                // messages read.
                clearMessageNoRead();
                MessageUtil.updateAllRead();
                // Applies the same load-more rule as getNewData: enabled only while loadOffset is
                // below the stored total.
                int sum = MessageUtil.findAll().size();
                if (loadOffset >= sum) {
                    adapter.getLoadMoreModule().setEnableLoadMore(false);
                } else {
                    adapter.getLoadMoreModule().setEnableLoadMore(true);
                }
                break;
            default:
                break;
        }
    }

    private void clearMessageNoRead() {
        for (int i = 0; i < messageList.size(); i++) {
            MessageListModel city = messageList.get(i);
            if (city.isRead().equals("false")) {
                city.setRead("true");
            }
        }
        adapter.setList(messageList);
    }

    @Override
    public void onResultMessageDataList(List<ResponseMessageInfo> messageDataList) {
        // A null list skips saving but still reloads the list from the store.
        if (messageDataList != null) {
            for (int i = 0; i < messageDataList.size(); i++) {
                // Messages whose id is already stored are skipped, so repeated fetches do not
                // duplicate rows.
                if (!MessageUtil.findHaveMessage(String.valueOf(messageDataList.get(i).getId()))) {
                    MessageListModel model = new MessageListModel();
                    model.setType(messageDataList.get(i).getMessageType().getCode());
                    model.setTitle(messageDataList.get(i).getTitle());
                    model.setContent(messageDataList.get(i).getContent());
                    // customId is a random value in [0, 100000) converted to a decimal string,
                    // unrelated to the message id.
                    model.setCustomId(String.valueOf(Math.random() * 100000));
                    model.setMessageId(String.valueOf(messageDataList.get(i).getId()));
                    model.setRead("false");
                    // Every saved message gets the size of the whole server batch as its count.
                    model.setMessageCount(messageDataList.size());
                    model.setMessageUrl(messageDataList.get(i).getHandlerUrl());
                    model.setTime(messageDataList.get(i).getCreatedDate());
                    MessageUtil.saveMessage(model);
                    // Reads the stored unread count, purges read data when it is zero, then stores
                    // that count plus one for this new message.
                    int unReadNum = MessageUtil.findAllNoRead();
                    if (unReadNum == 0) {
                        MessageUtil.deleteReadData();
                    }
                    unReadNum++;
                    MessageUtil.updateAllNoRead(unReadNum);
                }
            }
        }
        // Reads the store from loadOffset, which refresh set to 0, and shows the result.
        initData();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // When the fragment is shown again, it sets the status and navigation bar colours and
            // icon styles, then reloads.
            ImmersionBar.with(this)
                    .fitsSystemWindows(true)
                    .navigationBarColor(R.color.white)
                    .navigationBarDarkIcon(true)
                    .statusBarDarkFont(true)
                    .statusBarColor(R.color.colorRed)
                    .init();
            refresh();
        }
    }

    private void initData() {
        // Reads stored rows starting at the current loadOffset.
        getNewData(loadOffset);
    }
}
