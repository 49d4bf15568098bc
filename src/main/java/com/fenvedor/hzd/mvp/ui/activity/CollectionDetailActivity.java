/*
 * Shows the user's saved bus lines and saved travel plans in two lists, each inside a section that
 * is hidden when it has no rows. initData builds the confirm dialog and both lists, then asks the
 * presenter for the collection. onResultCollectionDataList splits the result by type and parses
 * each item's JSON content into a CollectionLineBean. Tapping a row opens the line detail or the
 * travel planner. Tapping a child view asks for confirmation, records the bean in pendingDeletes
 * and asks the presenter to delete it; onCollectIdResult then drops that bean from its list on
 * success.
 */
package com.fenvedor.hzd.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.fenvedor.hzd.R;
import com.fenvedor.hzd.di.component.DaggerCollectionDetailComponent;
import com.fenvedor.hzd.mvp.base.AppBaseActivity;
import com.fenvedor.hzd.mvp.model.bean.CollectionLineBean;
import com.fenvedor.hzd.mvp.model.bean.request.AMapBusRouteRequest;
import com.fenvedor.hzd.mvp.model.bean.response.CollectionBean;
import com.fenvedor.hzd.mvp.presenter.CollectionDetailPresenter;
import com.fenvedor.hzd.mvp.ui.adapter.CollectionLineAdapter;
import com.fenvedor.hzd.mvp.ui.adapter.CollectionTravelAdapter;
import com.fenvedor.hzd.mvp.ui.widget.AlertDialogUtil;
import com.fenvedor.hzd.mvp.ui.widget.XRecyclerViewUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ActivityNavigator;
import unnamed.AppComponent2;
import unnamed.CollectionDetailView;
import dagger.internal.Preconditions;
import unnamed.ToastUtils;

/**
 * 路线和公交站 的  收藏
 */
public class CollectionDetailActivity extends AppBaseActivity<CollectionDetailPresenter> implements CollectionDetailView {


    /*我的收藏*/
    @BindView(R.id.container_detail)
    public LinearLayout lineDetail;
    /*旅行规划 收藏栏目*/
    @BindView(R.id.work_type_detail)
    public LinearLayout travelDetail;


    /**
     * Lists saved lines (collection types 1 and 2) inside the lineDetail section.
     */
    @BindView(R.id.work_recycler)
    public RecyclerView lineRecyler;
    /**
     * Lists saved travel plans (collection type 3) inside the travelDetail section.
     */
    @BindView(R.id.life_recycler)
    public RecyclerView travelRecyler;
    /**
     * A single dialog instance, reconfigured and shown by the delete handlers of both lists.
     */
    public AlertDialogUtil dialogUtil;
    /**
     * Built over lineList and refreshed with setList after every change to that list.
     */
    public CollectionLineAdapter lineAdapter;
    public CollectionTravelAdapter travelAdapter;

    /**
     * Rebuilt from scratch on each collection result and shortened by each successful delete.
     */
    public List<CollectionLineBean> lineList = new ArrayList<>();
    public List<CollectionLineBean> travelList = new ArrayList<>();
    /**
     * Holds beans waiting for a delete result, keyed by list name and row; "line:2" is the third
     * saved line. A second delete on the same row before the first result arrives overwrites the
     * entry.
     */
    private final Map<String, CollectionLineBean> pendingDeletes = new HashMap<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent2 appComponent) {
        DaggerCollectionDetailComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_collection_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Every confirm prompt in both lists reuses the dialog created here.
        dialogUtil = new AlertDialogUtil(this).builder();
        initLineRecyler();
        initTravelRecyler();
        //查询收藏列表
        if (null != presenter) {
            // Both lists are ready before the request, so the result callback always finds
            // adapters to fill.
            presenter.getCollectionList();
        }

    }

    private void initLineRecyler() {
        lineRecyler.setLayoutManager(XRecyclerViewUtil.getLinearLayoutManager(getContext()));
        lineRecyler.setNestedScrollingEnabled(false);

        lineAdapter = new CollectionLineAdapter(R.layout.item_collection_line,lineList, true);
        lineRecyler.setAdapter(lineAdapter);
        lineAdapter.setOnItemClickListener((adapter, view, position) -> {
            /*跳转路线详情*/
            CollectionLineBean bean = (CollectionLineBean) adapter.getData().get(position);
            // Uses the seq of the nearest real-time bus when one exists; a getSeq() of 5 sends 5,
            // otherwise 0 is sent.
            int seq = 0; //当前最近一站地下标 ,默认0 从第一站开始
            if (bean.getRecently_one_station_real_bus() != null) {
                seq = bean.getRecently_one_station_real_bus().getSeq();
            }

            // The screen receives the end stop, line number, city code, ad code and seq under the
            // keys below.
            Intent intent = new Intent(this, BusLineDetailActivity.class);
            intent.putExtra("intent_bus_end_station_name", bean.getEnd_stop());
            intent.putExtra("intent_bus_line_name", bean.getLine_no());
            intent.putExtra("intent_bus_line_city_code", bean.getCity_code());
            intent.putExtra("intent_bus_line_ad_code", bean.getAd_code());
            intent.putExtra("intent_bus_line_seq", seq);
            launchActivity(intent);
        });

        // A click on any child view of a row opens the same cancel-follow prompt.
        lineAdapter.setOnItemChildClickListener((adapter, view, position) -> {

            /* 取消收藏*/
            dialogUtil.setGone().setCancelable(true)
                    .setTitle(getResources().getString(R.string.str_platform_tip))
                    .setMsg("确认取消关注？")
                    .setNegativeButton("点错了", new AlertDialogUtil.AlertDialogUtilClickListener() {
                        @Override
                        public void onClick(View clickedView) {
                            dialogUtil.dismiss();
                        }
                    })
                    .setPositiveButton(getResources().getString(R.string.str_platform_dialog_comfirm), new AlertDialogUtil.AlertDialogUtilClickListener() {
                        @Override
                        public void onClick(View clickedView) {
                            // The bean is read at confirm time using the position captured when
                            // the child was clicked. A row with an empty collection id sends
                            // nothing, and the dialog is dismissed in every case.
                            if (null != presenter) {
                                CollectionLineBean bean = (CollectionLineBean) adapter.getData().get(position);
                                String collectId = bean.getCollection_id();
                                if (!TextUtils.isEmpty(collectId)) {
                                    // The key "line:" + position must match the one
                                    // onCollectIdResult rebuilds from objCollect and position, so
                                    // the type passed to the presenter here must be "line".
                                    pendingDeletes.put("line:" + position, bean);
                                    presenter.deleteLineCollection(collectId, "line", position);
                                }
                            }
                            dialogUtil.dismiss();
                        }
                    })
                    .show();


        });
    }

    private void initTravelRecyler() {
        travelRecyler.setLayoutManager(XRecyclerViewUtil.getLinearLayoutManager(getContext()));
        travelRecyler.setNestedScrollingEnabled(false);

        travelAdapter = new CollectionTravelAdapter(R.layout.item_collection_travel,travelList);
        travelRecyler.setAdapter(travelAdapter);
        // Origin and destination both use the saved city code and are sent as "lng,lat"; a
        // longitude of 120.1 and a latitude of 30.2 give "120.1,30.2".
        travelAdapter.setOnItemClickListener((adapter, view, position) -> {
            CollectionLineBean bean = (CollectionLineBean) adapter.getData().get(position);

            Intent intent = new Intent(this, TravelPlanningActivity.class);
            AMapBusRouteRequest aMapBusRouteRequest = new AMapBusRouteRequest();
            aMapBusRouteRequest.setStartName(bean.getStart_stop());
            aMapBusRouteRequest.setStartCityCode(bean.getCity_code());
            aMapBusRouteRequest.setOrigin(bean.getStart_lng()+","+bean.getStart_lat());

            aMapBusRouteRequest.setEndName(bean.getEnd_stop());
            aMapBusRouteRequest.setEndCityCode(bean.getCity_code());
            aMapBusRouteRequest.setDestination(bean.getEnd_lng()+","+bean.getEnd_lat());
            intent.putExtra("intent_bus_route_request_data", aMapBusRouteRequest);
            launchActivity(intent);
        });

        travelAdapter.setOnItemChildClickListener((adapter, view, position) -> {

            /* 取消收藏*/
            dialogUtil.setGone().setCancelable(true)
                    .setTitle(getResources().getString(R.string.str_platform_tip))
                    .setMsg("确认取消关注？")
                    .setNegativeButton("点错了", new AlertDialogUtil.AlertDialogUtilClickListener() {
                        @Override
                        public void onClick(View clickedView) {
                            dialogUtil.dismiss();
                        }
                    })
                    .setPositiveButton(getResources().getString(R.string.str_platform_dialog_comfirm), new AlertDialogUtil.AlertDialogUtilClickListener() {
                        @Override
                        public void onClick(View clickedView) {
                            if (null != presenter) {
                                CollectionLineBean bean = (CollectionLineBean) adapter.getData().get(position);
                                String collectId = bean.getCollection_id();
                                if (!TextUtils.isEmpty(collectId)) {
                                    // The same key rule applies as for lines, here with "travel".
                                    pendingDeletes.put("travel:" + position, bean);
                                    presenter.deleteLineCollection(collectId, "travel", position);
                                }
                            }

                            dialogUtil.dismiss();
                        }
                    })
                    .show();


        });
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtils.showToast(this, message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ActivityNavigator.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * @param errorCode  删除收藏的时候，操作结果，
     * @param objCollect 操作的类型：路线/旅行规划
     */
    @Override
    public void onCollectIdResult(String errorCode, String objCollect, int position) {
        // The pending entry is removed whatever the outcome, so a failed delete also forgets it. A
        // null or empty errorCode counts as success.
        CollectionLineBean deleted = pendingDeletes.remove(objCollect + ":" + position);
        if (TextUtils.isEmpty(errorCode)) {
            //删除request id 成功，本地删除收藏
            if ("line".equals(objCollect)) {
                //收藏路线
                if (lineList.remove(deleted)) {
                    lineAdapter.setList(lineList);
                    // The section is hidden once its last row is gone: one saved line plus a
                    // successful delete leaves size 0 and hides lineDetail.
                    if (lineList.size() <= 0) {
                        /*搁置该区域*/
                        lineDetail.setVisibility(View.GONE);
                    }
                }

            } else if ("travel".equals(objCollect)) {
                //收藏旅行规划
                if (travelList.remove(deleted)) {
                    travelAdapter.setList(travelList);
                    if (travelList.size() <= 0) {
                        /*搁置该区域*/
                        travelDetail.setVisibility(View.GONE);
                    }
                }
            }

        }
    }

    /**
     * 查询我的收藏，结果回调
     *
     * @param collectionDataList 收藏列表数据
     */
    @Override
    public void onResultCollectionDataList(List<CollectionBean> collectionDataList) {
        //显示收藏列表
        Gson gson = new Gson();
        //拆分 直接跳转路线  /跳转旅行规划
        List<CollectionBean> collectLine = new ArrayList<>();
        List<CollectionBean> collectTravel = new ArrayList<>();

        // Types 1 and 2 go to lines and type 3 to travel plans; any other type is dropped. For
        // example, types [1, 3, 2, 4] give two lines and one travel plan, and the type 4 item is
        // ignored.
        for (int i = 0; i < collectionDataList.size(); i++) {
            if (collectionDataList.get(i).getType() == 1 || collectionDataList.get(i).getType() == 2) {
                collectLine.add(collectionDataList.get(i));
            } else if (collectionDataList.get(i).getType() == 3) {
                collectTravel.add(collectionDataList.get(i));
            }
        }

        // Each list is cleared before it is refilled, so a repeated result replaces its rows
        // instead of appending. An empty group only hides its section and leaves the previous list
        // in memory.
        if (collectLine.size() > 0) {
            //包含路线
            lineDetail.setVisibility(View.VISIBLE);
            lineList.clear();
            for (int i = 0; i < collectLine.size(); i++) {
                // content holds the bean as JSON, while the collect id lives on CollectionBean.
                // The id is copied in so that the delete handlers can send it.
                CollectionLineBean bean = gson.fromJson(collectLine.get(i).getContent(), CollectionLineBean.class);
                bean.setCollection_id(collectLine.get(i).getCollectId());
                lineList.add(bean);
            }
            lineAdapter.setList(lineList);
        } else {
            //隐藏掉区域
            lineDetail.setVisibility(View.GONE);
        }


        if (collectTravel.size() > 0) {
            travelDetail.setVisibility(View.VISIBLE);
            //循环添加到数据
            travelList.clear();
            for (int i = 0; i < collectTravel.size(); i++) {

                CollectionLineBean bean = gson.fromJson(collectTravel.get(i).getContent(), CollectionLineBean.class);
                bean.setCollection_id(collectTravel.get(i).getCollectId());
                travelList.add(bean);
            }
            travelAdapter.setList(travelList);
        } else {
            //隐藏掉区域
            travelDetail.setVisibility(View.GONE);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        if (null != presenter) {
            // Cancels the presenter's collection query before the base class teardown runs.
            presenter.cancelGetCollection();
        }
        super.onDestroy();

    }

    @OnClick({R.id.action_back})
    public void handleOnClickEvent(View view){
        // The back button only finishes the activity.
        if(view.getId() == R.id.action_back) {
            killMyself();
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }
}
