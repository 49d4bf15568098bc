/*
 * Binds one nearby-station row. It sets a bus or subway icon by type, a shortened name and the
 * distance, then fills two nested lists: a vertical list of lines through NearStationLineAdapter
 * and a horizontal strip of passing buses through NearStationThroughBusAdapter. Each nested
 * adapter is created on the row's first bind and reused afterwards through setList, so recycled
 * rows only swap data. The item's open flag decides whether the line list or the show-more view is
 * visible. The row at adapter position 0 is styled as the closest station, and its line list is
 * capped at three entries unless it is open.
 */
package com.fenvedor.hzd.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenvedor.hzd.R;
import com.fenvedor.hzd.mvp.model.bean.LineBean;
import com.fenvedor.hzd.mvp.model.bean.NearStationBean;
import com.fenvedor.hzd.mvp.ui.widget.XRecyclerViewUtil;

import java.util.ArrayList;
import java.util.List;

public class NearStationAdapter extends BaseQuickAdapter<NearStationBean, BaseViewHolder> {

    public NearStationAdapter(int layoutResId, @Nullable List<NearStationBean> data) {
        super(layoutResId, data);
        // Clicks on these three views reach the adapter's child-click listener instead of being
        // handled here.
        addChildClickViewIds(R.id.tv_click_station_detail);
        addChildClickViewIds(R.id.tv_around_subway);
        addChildClickViewIds(R.id.rl_item_station);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, NearStationBean item) {

        RecyclerView lineRecycler = helper.getView(R.id.rv_bus_line);
        List<LineBean> lineBeans = new ArrayList<>();
        // A null or empty line list leaves lineBeans empty, so the nested adapter always gets a
        // list rather than null.
        if (item.getLineList() != null && !item.getLineList().isEmpty()){
            lineBeans.addAll(item.getLineList());
        }
        NearStationLineAdapter lineAdapter;
        // The layout manager and adapter are set only on a fresh holder; a recycled holder keeps
        // both and only its data is replaced.
        if (lineRecycler.getAdapter() == null) {
            lineRecycler.setLayoutManager(XRecyclerViewUtil.getLinearLayoutManager(getContext()));
            lineRecycler.setNestedScrollingEnabled(false);
            lineAdapter = new NearStationLineAdapter(R.layout.item_near_station_line,lineBeans);
            lineRecycler.setAdapter(lineAdapter);
        } else {
            lineAdapter = (NearStationLineAdapter) lineRecycler.getAdapter();
            lineAdapter.setList(lineBeans);
        }
        //判断是公交还是地铁
        if (item.getType().equals("1")) {
            helper.setImageResource(R.id.image_bus_icon, R.mipmap.icon_bus);
        } else if (item.getType().equals("2")) {
            helper.setImageResource(R.id.image_bus_icon, R.mipmap.icon_subway);
        }
        // Names longer than ten characters are cut. A 12-character name becomes its first 10
        // characters plus " ...".
        helper.setText(R.id.tv_station_name, item.getStationName().length() > 10 ? item.getStationName().substring(0, 10) + " ..." : item.getStationName());
        int position = helper.getAdapterPosition();
        // The current adapter position is stored on the bean each time the row is bound.
        item.setPostion(position);
        if(item.getOpen()) {
            //展开
            lineRecycler.setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_show_more).setVisibility(View.GONE);
        }else{
            //没有展开
            lineRecycler.setVisibility(View.GONE);
            helper.getView(R.id.tv_show_more).setVisibility(View.VISIBLE);
        }
        // This runs after the open/closed branch, so for the first row it overrides that branch
        // and shows the line list even when closed.
        if (position == 0) {
            helper.setText(R.id.tv_station_distance, "(" + item.getDistance() + "米，距我最近)");
            helper.setTextColor(R.id.tv_station_distance, getContext().getResources().getColor(R.color.blue_text));
            lineRecycler.setVisibility(View.VISIBLE);
            //默认显示三条
            if(item.getLineList()!=null && item.getLineList().size()>3 &&!item.getOpen()) {
                List<LineBean> mList = new ArrayList<>();
                for (int i =0;i<3;i++){
                    LineBean lineBean = new LineBean();
                    lineBean = item.getLineList().get(i);
                    mList.add(lineBean);
                }
                lineAdapter.setList(mList);
            }else if (item.getLineList()!=null && item.getLineList().size()<=3){
                helper.getView(R.id.tv_show_more).setVisibility(View.GONE);
            }
        } else {
            // Rows other than the first get a plain distance in normal text colour and follow only
            // the open flag.
            helper.setText(R.id.tv_station_distance, item.getDistance() + "米");
            helper.setTextColor(R.id.tv_station_distance, getContext().getResources().getColor(R.color.normal_text));
        }
        bindThroughBus(helper,item);
    }
    /**
     * Fills the passing-bus strip, dropping empty names and those marked 在建 or 停运, for expanded
     * rows as well, so a reused row never keeps another station's buses.
     */
    public void bindThroughBus(@NonNull BaseViewHolder helper, NearStationBean item) {
        List<String> throughBus = new ArrayList<>();
        if (item.getThroughBus() != null && item.getThroughBus().size() > 0) {
            for (int i = 0; i < item.getThroughBus().size(); i++) {
                String lineName = item.getThroughBus().get(i);
                if (TextUtils.isEmpty(lineName) || lineName.contains("在建") || lineName.contains("停运")) {

                } else {
                    throughBus.add(lineName);
                }

            }
        }
        RecyclerView mRecyclerView = helper.getView(R.id.rv_pass_station);
        // The horizontal layout manager is assigned on every bind, unlike the line list, which
        // sets its layout manager only once.
        mRecyclerView.setLayoutManager(XRecyclerViewUtil.getHorizontalLinearLayoutManager(getContext()));
        NearStationThroughBusAdapter throughBusAdapter;
        if (mRecyclerView.getAdapter() == null) {
            throughBusAdapter = new NearStationThroughBusAdapter(R.layout.item_through_bus, throughBus);
            mRecyclerView.setNestedScrollingEnabled(true);
            mRecyclerView.setAdapter(throughBusAdapter);
        }else {
            throughBusAdapter = (NearStationThroughBusAdapter) mRecyclerView.getAdapter();
            throughBusAdapter.setList(throughBus);
        }
    }
}
