/*
 * Feeds a pinned-section list of bills grouped by month. inflaterItems sorts the shared bill list
 * into month buckets and flattens them into a header row (type 1) followed by that month's bill
 * rows (type 0), with the newest month first. notifyDataSetChanged is overridden to run that
 * rebuild first, so callers change the list passed to the constructor and then call
 * notifyDataSetChanged. getView draws headers and bill rows from the flat list. Tapping a header
 * opens a year-month picker whose choice is posted on the EventBus, and tapping a bill row opens
 * the bill detail screen.
 */
package com.fenvedor.hzd.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.fenvedor.hzd.R;
import com.fenvedor.hzd.activity.blueTooth.BillDetailActivity;
import com.fenvedor.hzd.mvp.model.bean.common.BillBean;
import com.fenvedor.hzd.mvp.model.bean.common.BillItem;
import com.fenvedor.hzd.event.BillMessageEvent;
import com.fenvedor.hzd.utils.DateUtil;
import com.fenvedor.hzd.utils.logUtil.KLog;
import com.fenvedor.hzd.mvp.ui.widget.view.BillPullStickyListView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;

public class BillAdapter extends BaseAdapter implements BillPullStickyListView.PinnedSectionListAdapter {
    private static String TAG = "BillAdapter";
    private Activity context;

    /**
     * Held by reference and only read here, so changes to the caller's list show up at the next
     * rebuild.
     */
    private ArrayList<BillBean> bills;
    /**
     * Flat list the list view indexes into, filled only by inflaterItems; a new adapter reports
     * zero rows until the first rebuild.
     */
    private ArrayList<BillItem> items;
    /**
     * Maps a month key to that month's bills; a TreeMap keeps the keys sorted, which the
     * descending pass below relies on.
     */
    private TreeMap<String, ArrayList<BillBean>> groupBills;

    /**
     * Keys use a four-digit year and a zero-padded month, so string order matches calendar order;
     * within one year the key ending 12月 sorts after the one ending 09月.
     */
    private SimpleDateFormat sdf;

    public BillAdapter(Activity context, ArrayList<BillBean> bills) {
        this.context = context;

        this.bills = bills;
        this.items = new ArrayList<>();
        this.groupBills = new TreeMap<>();

        sdf = new SimpleDateFormat("yyyy年MM月", Locale.getDefault());
    }

    /**
     * Clears both structures before regrouping so repeated calls do not duplicate rows; within a
     * month, bills keep their order from the source list.
     */
    public void inflaterItems() {
        items.clear();
        groupBills.clear();

        for (BillBean item : bills) {
            // date is read as epoch milliseconds and formatted in the default time zone.
            String month = sdf.format(new Date(item.date));
            if (groupBills.containsKey(month)) {
                groupBills.get(month).add(item);
            } else {
                ArrayList<BillBean> subItems = new ArrayList<>();
                subItems.add(item);
                groupBills.put(month, subItems);
            }
        }

        // descendingMap walks keys from largest to smallest, so the latest month's header comes
        // first.
        for (Map.Entry<String, ArrayList<BillBean>> entry : groupBills.descendingMap().entrySet()) {
            // The header total is the sum field of the month's first bill, not a total added up
            // here.
            items.add(new BillItem(1, entry.getKey(), entry.getValue().get(0).sum));

            for (final BillBean subItem : entry.getValue()) {
                items.add(new BillItem(0, subItem));
            }
        }
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int index) {
        return items.get(index);
    }

    @Override
    public long getItemId(int index) {
        return index;
    }

    /**
     * Two layouts, matching the type values 0 and 1 from getItemViewType; the list requires every
     * type to be below this count.
     */
    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).type;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        final BillItem item = (BillItem) getItem(position);

        // A fresh view is inflated on every call and convertView is not reused, so the listeners
        // below always belong to this position's item.
        View view;
        if (item.type == 1) {//月份分类
            view = LayoutInflater.from(context).inflate(R.layout.bill_item_earn_detail_title, null);

            TextView month = (TextView) view.findViewById(R.id.item_month);
            TextView price = (TextView) view.findViewById(R.id.item_price);
            month.setText(item.groupName);
            // Concatenating with an empty string builds a String, so the text overload of setText
            // is used.
            price.setText(item.sumPrice + "");
            AutoLinearLayout item_month_ll = (AutoLinearLayout) view.findViewById(R.id.item_month_ll);
            // Any tap on the month area opens the picker; the chosen month reaches other code only
            // through the posted event.
            item_month_ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectTime(context);
                }
            });

            AutoRelativeLayout item_total_ll = (AutoRelativeLayout) view.findViewById(R.id.item_total_ll);
            item_total_ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
        } else {//详情
            view = LayoutInflater.from(context).inflate(R.layout.bill_item_earn_detail, null);

            TextView orderName = (TextView) view.findViewById(R.id.item_earn_name);
            TextView orderTime = (TextView) view.findViewById(R.id.item_earn_time);
            TextView orderPrice = (TextView) view.findViewById(R.id.item_earn_price);
            TextView orderStatus = (TextView) view.findViewById(R.id.item_earn_status);

            orderName.setText(item.title);
            if (item.status) {
                orderStatus.setVisibility(View.GONE);
            } else {
                orderStatus.setVisibility(View.VISIBLE);
                // String concatenation turns a null message into the text null.
                orderStatus.setText(item.errorMessage + "");
            }
            orderPrice.setText("¥ " + item.price);
            orderTime.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(item.date)));

            AutoLinearLayout bill_item_earn_detail = (AutoLinearLayout) view.findViewById(R.id.bill_item_earn_detail);
            // item is final, so the listener keeps this row's bill and passes its id to the detail
            // screen.
            bill_item_earn_detail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, BillDetailActivity.class);
                    intent.putExtra(BillDetailActivity.BILL_ID, item.id);
                    context.startActivity(intent);
                }
            });
        }


        return view;
    }

    @Override
    public void notifyDataSetChanged() {
        // The rebuild must run before the base call, because the list calls getCount and getView
        // as soon as it is notified.
        inflaterItems();
        super.notifyDataSetChanged();
    }

    @Override
    public boolean isItemViewTypePinned(int viewType) {
        // Only month headers stick to the top while scrolling.
        return viewType == 1;
    }


    /**
     * 选择时间
     */
    private void selectTime(Context context) {
        /* 时间选择器 */
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        // Lower bound is the same month and day one year earlier, keeping the current time of day.
        Calendar startDate = Calendar.getInstance();
        startDate.set(startDate.get(Calendar.YEAR) - 1, startDate.get(Calendar.MONTH), startDate.get(Calendar.DATE));
        Calendar endDate = Calendar.getInstance();
        // Upper bound is today at the current time, so future months cannot be picked.
        endDate.set(endDate.get(Calendar.YEAR), endDate.get(Calendar.MONTH), endDate.get(Calendar.DATE));

        TimePickerView pvTime = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {// 选中事件回调
                KLog.i(1, 11, TAG, "选择时间：" + DateUtil.timeToDate(date.getTime(), "yyyyMM"));
                // Subscribers get code 1 and the month as yyyyMM text; this adapter's rows change
                // only when notifyDataSetChanged is called.
                EventBus.getDefault().post(new BillMessageEvent(1, DateUtil.timeToDate(date.getTime(), "yyyyMM")));
            }
        })
                .setType(new boolean[]{true, true, false, false, false, false})// 只显示年月
                .setCancelText(context.getResources().getString(R.string.cancel))//取消按钮文字
                .setSubmitText(context.getResources().getString(R.string.confirm))//确认按钮文字
                .setContentTextSize(18)//滚轮文字大小
                .setTitleSize(20)//标题文字大小
                .setTitleText("")//标题文字
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)//是否循环滚动
                .setTitleColor(context.getResources().getColor(R.color.black))//标题文字颜色
                .setSubmitColor(context.getResources().getColor(R.color.main_green))//确定按钮文字颜色
                .setCancelColor(context.getResources().getColor(R.color.text_7D))//取消按钮文字颜色
                .setTitleBgColor(context.getResources().getColor(R.color.white))//标题背景颜色
                .setBgColor(context.getResources().getColor(R.color.white))//滚轮背景颜色
                .setDate(selectedDate)// 默认选中当前时间
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .isDialog(false)//是否显示为对话框样式
                .build();
        pvTime.show();
    }
}
