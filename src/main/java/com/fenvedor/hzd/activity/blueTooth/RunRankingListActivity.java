/*
 * Shows a paged step-count ranking for one date, plus a header card with the current user's own
 * rank, steps, avatar and like state. onCreate binds views and clicks, then loads page 1 for
 * today. Calendar picks, pull-to-refresh and load-more all go through getRunRankingData, which
 * appends rows to rankingList (the adapter's list) and advances page, loadedCount and totalCount.
 * refreshData then redraws the list and enables load-more only while rows remain. Tapping the like
 * control flips the like state on screen and on the user's own row, then posts a self-like for the
 * selected date. EventBus handlers overwrite the header like state and toggle a cover overlay.
 */
package com.fenvedor.hzd.activity.blueTooth;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.fenvedor.hzd.R;
import com.fenvedor.hzd.activity.BaseAppCompatActivity;
import com.fenvedor.hzd.adapter.CommonViewHolder;
import com.fenvedor.hzd.adapter.RunRankingListAdapter;
import com.fenvedor.hzd.blueToothUtil.nomal.BleLoopMonitorManager;
import com.fenvedor.hzd.config.ConstantUrl;
import com.fenvedor.hzd.event.CommondBleMessageEvent;
import com.fenvedor.hzd.event.RunRankingSelfInsterestEvent;
import com.fenvedor.hzd.event.ShowCoverEvent;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseRunRankingListBean;
import com.fenvedor.hzd.mvp.model.bean.travelbean.RunRankingBean;
import com.fenvedor.hzd.mvp.model.bean.travelbean.TravelBaseBean;
import com.fenvedor.hzd.mvp.ui.widget.XRecyclerViewUtil;
import com.fenvedor.hzd.utils.calendarDateUtil.view.DateView;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

import org.apache.commons.lang3.StringEscapeUtils;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.GetRequestBuilder;
import unnamed.PostRequestBuilder;
import unnamed.ActivityUtil;
import unnamed.HttpClient;
import unnamed.CalendarDay;
import com.fenvedor.hzd.utils.calendarDateUtil.utils.CalendarDateUtil;
import com.fenvedor.hzd.config.NetWorkConfig;
import unnamed.UserSession;
import unnamed.StringRequest;
import com.fenvedor.hzd.utils.logUtil.KLog;

public class RunRankingListActivity extends BaseAppCompatActivity implements View.OnClickListener, CommonViewHolder.ItemClickListener {

    public ImageView backButton;
    public TextView rankingNumberView;
    public ImageView rankingMedalIcon;
    public TextView nickNameView;
    public ImageView avatarView;
    public TextView praiseCountView;
    public TextView stepNumberView;
    public ImageView praiseIconView;
    /**
     * Whether the current user has liked their own entry for the selected date; together with
     * praiseCount it decides which way selfInsterest toggles.
     */
    public Boolean praised = false;
    public int praiseCount = 0;
    public AutoLinearLayout praiseLayout;
    public XRecyclerView recyclerView;
    public RunRankingListAdapter adapter;
    /**
     * The same list object is handed to RunRankingListAdapter, so every add or clear here must be
     * followed by refreshData for the list to redraw.
     */
    public ArrayList<RunRankingBean> rankingList = new ArrayList<>();
    /**
     * Next page number to request; starts at 1 and only advances after a successful, non-empty
     * page, so a failed load-more asks for the same page again.
     */
    public int page = 1;
    /**
     * Rows appended so far; also the rank offset for the next page, so after two pages of 10 the
     * next page's first row gets rank 21.
     */
    public int loadedCount = 0;
    /**
     * Server-reported total row count; load-more stays enabled only while loadedCount is below it.
     */
    public int totalCount = 0;
    /**
     * Incremented on every request; a success response whose captured serial no longer matches is
     * dropped, so a reply for an earlier date or page cannot add rows after a newer request has
     * started.
     */
    private int requestSerial = 0;
    public DateView calendarView;
    /**
     * Date string sent as the date parameter and stamped on each row; set to today in "yyyy-MM-dd"
     * form by initData and replaced by the calendar selection.
     */
    public String date = "";
    public AutoRelativeLayout dataLayout;
    public AutoRelativeLayout emptyLayout;
    public AutoFrameLayout coverLayout;


    /**
     * Resets paging counters and the header like state but leaves rankingList alone; each caller
     * that starts over also clears the list itself.
     */
    private void clearData() {
        page = 1;
        loadedCount = 0;
        totalCount = 0;
        praised = false;
        praiseCount = 0;
    }

    private void initData() {
        clearData();
        date = CalendarDateUtil.getCurrDate("yyyy-MM-dd");
        //请求数据
        getRunRankingData(page, date);
    }

    private void getRunRankingData(int page, String date) {
        // The serial is captured before the request, so a later call to this method makes this
        // response stale.
        final int serial = ++requestSerial;
        String url = ConstantUrl.getGetRunRankingUrl();
        // Page size is fixed at 10; the page argument, not the field, is sent, though every caller
        // passes the field. The user id lets the server return the self_step entry for the header
        // card.
        GetRequestBuilder builder = HttpClient.get(url)
                .tag(this)
                .params("pageNum", page)
                .params("pageSize", 10)
                .params("date", date)
                .params("userId", UserSession.getUserIdStr());
        builder.execute(new StringRequest() {

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                // Both spinners are stopped because the same callback serves pull-to-refresh and
                // load-more.
                recyclerView.loadMoreComplete();
                recyclerView.refreshComplete();
            }

            @Override
            public void parseNetworkFail(Call call, IOException e) {
                super.parseNetworkFail(call, e);
                recyclerView.loadMoreComplete();
                recyclerView.refreshComplete();
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                KLog.i(0, 11, "RunRankingListActivity", new Object[]{"获取排行榜回复" + s});
                // Stale replies return before any spinner or view is touched, leaving the newer
                // request in charge of the UI.
                if (serial != RunRankingListActivity.this.requestSerial) {
                    return;
                }
                ResponseRunRankingListBean responseRunRankingListBean = new Gson().fromJson(s, ResponseRunRankingListBean.class);
                recyclerView.loadMoreComplete();
                recyclerView.refreshComplete();
                // A non-200 code, null data or an empty items list all fall into the no-data
                // branch on page 1; a later page keeps the rows already loaded.
                if (responseRunRankingListBean.getCode() == NetWorkConfig.RESPONSE_SUCCESS_CODE && null != responseRunRankingListBean.getData() && responseRunRankingListBean.getData().getItems().size() > 0) {
                    dataLayout.setVisibility(View.VISIBLE);
                    emptyLayout.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    // Advanced here, before the rows are added, so the next load-more asks for the
                    // following page.
                    RunRankingListActivity.this.page++;
                    for (int i = 0; i < responseRunRankingListBean.getData().getItems().size(); i++) {
                        RunRankingBean runRankingBean = new RunRankingBean();
                        runRankingBean.setHeaderUrl(responseRunRankingListBean.getData().getItems().get(i).getHead_img());
                        runRankingBean.setInsterest(responseRunRankingListBean.getData().getItems().get(i).isPraise());
                        KLog.i(0, 11, "RunRankingListActivity", new Object[]{responseRunRankingListBean.getData().getItems().get(i).getNick_name()});
                        runRankingBean.setNickName(responseRunRankingListBean.getData().getItems().get(i).getNick_name());
                        // Rank comes from list position rather than from the item: with
                        // loadedCount 10 and i 0 the row gets rank 11.
                        runRankingBean.setRankingList(loadedCount + i + 1);
                        runRankingBean.setInsterestCount(responseRunRankingListBean.getData().getItems().get(i).getCount_praise());
                        runRankingBean.setRun(responseRunRankingListBean.getData().getItems().get(i).getStep_number());
                        // Each row carries the field date, which matches the requested date
                        // because calendar changes reset and reload.
                        runRankingBean.setTime(RunRankingListActivity.this.date);
                        runRankingBean.setUserId(responseRunRankingListBean.getData().getItems().get(i).getUser_id());
                        runRankingBean.setUserName(responseRunRankingListBean.getData().getItems().get(i).getUser_name());

                        rankingList.add(runRankingBean);
                    }
                    // Updated only after the loop so every row above used the same starting
                    // offset.
                    loadedCount += responseRunRankingListBean.getData().getItems().size();
                    totalCount = responseRunRankingListBean.getData().getTotal();

                    // Runs after both counters are updated so the load-more state reflects the new
                    // totals.
                    refreshData();

                    // The header card is shown only when the server includes the user's own entry;
                    // otherwise it is hidden while the list stays visible.
                    if (responseRunRankingListBean.getData().getSelf_step() != null) {
                        dataLayout.setVisibility(View.VISIBLE);
                        // Ranks 1 to 3 show a medal image in place of the number; any other rank,
                        // for example 5, hides the medal and shows the text "5".
                        if (responseRunRankingListBean.getData().getSelf_step().getRanking() == 1 || responseRunRankingListBean.getData().getSelf_step().getRanking() == 2 || responseRunRankingListBean.getData().getSelf_step().getRanking() == 3) {
                            rankingMedalIcon.setVisibility(View.VISIBLE);
                            rankingNumberView.setVisibility(View.GONE);
                            if (responseRunRankingListBean.getData().getSelf_step().getRanking() == 1)
                                rankingMedalIcon.setImageResource(R.mipmap.medal_first);
                            else if (responseRunRankingListBean.getData().getSelf_step().getRanking() == 2)
                                rankingMedalIcon.setImageResource(R.mipmap.medal_second);
                            else if (responseRunRankingListBean.getData().getSelf_step().getRanking() == 3)
                                rankingMedalIcon.setImageResource(R.mipmap.medal_third);
                        } else {
                            rankingMedalIcon.setVisibility(View.GONE);
                            rankingNumberView.setVisibility(View.VISIBLE);
                            rankingNumberView.setText("" + responseRunRankingListBean.getData().getSelf_step().getRanking());
                        }
                        nickNameView.setText("" + responseRunRankingListBean.getData().getSelf_step().getNick_name());
                        stepNumberView.setText("" + responseRunRankingListBean.getData().getSelf_step().getStep_number());
                        // Avatar is cropped to a circle, and the default head image is shown if
                        // loading fails.
                        Glide.with(RunRankingListActivity.this)
                                .load(responseRunRankingListBean.getData().getSelf_step().getHead_img())
                                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                                .error(R.mipmap.defalut_head)
                                .into(avatarView);
                        // Seeding the local like state from the server makes the next tap toggle
                        // from the server's view rather than from a stale local value.
                        praised = responseRunRankingListBean.getData().getSelf_step().isPraise();
                        praiseCount = responseRunRankingListBean.getData().getSelf_step().getCount_praise();
                        praiseCountView.setText("" + praiseCount);
                        if (praised)
                            praiseIconView.setImageResource(R.mipmap.ranking_insterest_selected);
                        else
                            praiseIconView.setImageResource(R.mipmap.ranking_insterest_blue);
                    } else {
                        dataLayout.setVisibility(View.GONE);
                    }
                } else if (page == 1) {
                    //没有数据
                    clearData();
                    // clearData does not empty the list, so the rows are removed here and the
                    // adapter redrawn before the empty view is shown.
                    rankingList.clear();
                    refreshData();
                    dataLayout.setVisibility(View.GONE);
                    emptyLayout.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Updates the screen before the server call: with praised false and a count of 3, the count
     * becomes 4 and praised true. The first row whose user id matches the session user gets its
     * flag flipped and its count set to the header's count, keeping the list and the header in
     * step.
     */
    private void selfInsterest() {
        if (!praised) {
            praiseCount++;
            praiseIconView.setImageResource(R.mipmap.ranking_insterest_selected);
        } else {
            praiseCount--;
            praiseIconView.setImageResource(R.mipmap.ranking_insterest_blue);
        }
        praiseCountView.setText("" + praiseCount);
        praised = !praised;
        for (int i = 0; i < rankingList.size(); i++) {
            if (rankingList.get(i).getUserId().equals(UserSession.getUserIdStr())) {
                rankingList.get(i).setInsterest(!rankingList.get(i).getInsterest());
                rankingList.get(i).setInsterestCount(praiseCount);
                break;
            }
        }
        refreshData();
    }

    /**
     * 请求给自己点赞
     */
    private void postRunRankingInsterst() {
        // Any exception while building or sending the request is printed and swallowed; the toggle
        // already made by selfInsterest stays as is.
        try {
            String url = ConstantUrl.getRunRankingInsterestPostToPlatformUrl();
            JSONObject params = new JSONObject();
            // Liker and liked are both the session user, so this records a like on the user's own
            // entry.
            params.put("like_user_id", UserSession.getUserIdStr());
            params.put("liked_user_id", UserSession.getUserIdStr());
            params.put("praise_date", date);


            PostRequestBuilder builder = HttpClient.post(url)
                    .tag(this);

            builder.upJson_2(StringEscapeUtils.unescapeJava(params.toString()))
                    .execute(new StringRequest() {
                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            super.onError(call, response, e);

                            KLog.i(0, 11, "RunRankingListActivity", new Object[]{"获取错误"});
                        }

                        @Override
                        public void parseNetworkFail(Call call, IOException e) {
                            super.parseNetworkFail(call, e);
                        }

                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            // The reply is only logged; neither branch changes the screen, which
                            // already shows the toggled state.
                            KLog.i(0, 11, "RunRankingListActivity", new Object[]{"上报状态s:" + s});
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                jsonObject.getInt("code");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initCalendarView() {
        calendarView = findViewById(R.id.calendarView);
        // Picking a day switches the date, drops all loaded rows and paging state, and reloads
        // from page 1.
        calendarView.setOnSelectListener(new DateView.OnSelectListener() {
            @Override
            public void onSelected(CalendarDay date) {
                KLog.i(0, 11, "RunRankingListActivity", new Object[]{"calendar:", date.date + ""});
                RunRankingListActivity.this.date = date.date;
                clearData();
                rankingList.clear();
                // page is 1 here because clearData just reset it.
                getRunRankingData(page, RunRankingListActivity.this.date);
            }
        });
    }

    /**
     * Redraws the whole list, then sets load-more from the counters: with 20 of 25 loaded
     * load-more stays on, with 25 of 25 it is switched off and the no-more footer shown.
     */
    private void refreshData() {
        //管理数据源变化
        adapter.notifyDataSetChanged();
        if (loadedCount < totalCount) {
            recyclerView.setNoMore(false);
            recyclerView.setLoadingMoreEnabled(true);
        } else {
            recyclerView.setNoMore(true);
            recyclerView.setLoadingMoreEnabled(false);
        }
    }

    /**
     * Creates the adapter over rankingList and wires both pull-to-refresh and load-more to
     * getRunRankingData.
     */
    private void initXRecyclerView() {
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(XRecyclerViewUtil.getLinearLayoutManager(this));
        adapter = new RunRankingListAdapter(this, rankingList, this);
        recyclerView.setAdapter(adapter);
        //上拉加载更多
        recyclerView.setLoadingMoreEnabled(true);
        //是否支持下拉刷新
        recyclerView.setPullRefreshEnabled(true);
        //设置加载更多样式
        recyclerView.setLoadingMoreProgressStyle(25);
        recyclerView.getDefaultRefreshHeaderView().setRefreshTimeVisible(true);
        // Kept hidden until the first non-empty response makes it visible, so the empty state does
        // not flash an empty list.
        recyclerView.setVisibility(View.GONE);

        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onLoadMore() {
                KLog.i(0, 11, "RunRankingListActivity", new Object[]{"上拉刷新", loadedCount + "   " + totalCount});
                // Guards against a load-more gesture once every row is loaded, in which case no
                // request is made.
                if (loadedCount < totalCount) {
                    KLog.i(0, 11, "RunRankingListActivity", new Object[]{"进入刷新"});
                    getRunRankingData(page, date);
                } else {
                    recyclerView.setNoMore(true);
                }
            }

            @Override
            public void onRefresh() {
                KLog.i(0, 11, "RunRankingListActivity", new Object[]{"下拉刷新"});
                // Resets state and list before requesting, and re-enables load-more so a no-more
                // state left from an earlier load does not block paging of the fresh data.
                clearData();
                rankingList.clear();
                recyclerView.setNoMore(false);
                recyclerView.setLoadingMoreEnabled(true);
                getRunRankingData(page, date);
            }
        });
    }

    private void initView() {
        // Calendar and list are set up first because their fields are used by the request
        // callbacks that initData starts.
        initCalendarView();
        initXRecyclerView();
        backButton = findViewById(R.id.backButton);
        rankingNumberView = findViewById(R.id.rankingNumberView);
        rankingMedalIcon = findViewById(R.id.rankingMedalIcon);
        nickNameView = findViewById(R.id.nickNameView);
        praiseCountView = findViewById(R.id.praiseCountView);
        stepNumberView = findViewById(R.id.stepNumberView);
        avatarView = findViewById(R.id.avatarView);
        praiseIconView = findViewById(R.id.praiseIconView);
        praiseLayout = findViewById(R.id.praiseLayout);
        dataLayout = findViewById(R.id.dataLayout);
        emptyLayout = findViewById(R.id.emptyLayout);
        coverLayout = findViewById(R.id.coverLayout);
    }

    private void initOnclick() {
        backButton.setOnClickListener(this);
        praiseIconView.setOnClickListener(this);
        praiseLayout.setOnClickListener(this);
    }


    /**
     * The like icon and its surrounding layout do the same thing: selfInsterest updates the screen
     * first, then the like is posted.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backButton:
                finish();
                break;
            case R.id.praiseIconView:
            case R.id.praiseLayout:
                selfInsterest();
                //请求点赞
                postRunRankingInsterst();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // setContentView must come before initView for findViewById to find the views; initOnclick
        // needs those views, and initData's callback updates them, so the order matters.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_run_ranking_list);
        initView();
        initOnclick();
        initData();
        getLifecycle().addObserver(new BleLoopMonitorManager());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRunRankingSelfInsterestEvent(RunRankingSelfInsterestEvent event) {
        if (event != null) {
            if (event.getInsterest()) {
                Glide
                        .with(this)
                        .asBitmap()
                        .load(R.mipmap.ranking_insterest_selected)
                        .into(praiseIconView);
            } else {
                Glide
                        .with(this)
                        .asBitmap()
                        .load(R.mipmap.ranking_insterest_blue)
                        .into(praiseIconView);
            }
            praiseCountView.setText("" + event.getInsterestCount());
            praised = event.getInsterest();
            praiseCount = event.getInsterestCount();

        }
    }

    @Override
    public void onItemClickListener(int position, TravelBaseBean travelBean) {

    }

    @Override
    public void onItemLongClickListener(int position, TravelBaseBean travelBean) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiverCommonBleDataMessage(CommondBleMessageEvent event) {
        if (ActivityUtil.isMainActivityTop(RunRankingListActivity.class, this)) {
            if (event.getCode() == 101) {
                if (!TextUtils.isEmpty(event.getMessage())) {
                }
            } else if (event.getCode() == 100) {
                if (!TextUtils.isEmpty(event.getMessage())) {
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowCoverEvent(ShowCoverEvent event) {
        if (event != null) {
            if (event.getShow()) {
                coverLayout.setVisibility(View.VISIBLE);
            } else {
                coverLayout.setVisibility(View.GONE);
            }
        }
    }
}
