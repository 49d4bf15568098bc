/*
 * Lists a user's bills for one month in a pull-to-refresh sticky list, fetched from the bill
 * endpoint 20 per page with the month, user id and page number. pageNum, loadedCount and
 * totalCount are the shared paging state: clearData resets them along with the list, and each
 * successful response appends payment rows, advances pageNum and turns loading off once
 * loadedCount reaches totalCount. Pull-down and month changes reset and refetch page one; pull-up
 * fetches the next page only while more rows remain. A chosen month travels from the time picker
 * as an EventBus BillMessageEvent of type 1 to onSelectMonthEvent on the main thread.
 */
package com.fenvedor.hzd.activity.blueTooth;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.fenvedor.hzd.R;
import com.fenvedor.hzd.activity.BaseAppCompatActivity;
import com.fenvedor.hzd.config.ConstantUrl;
import com.fenvedor.hzd.event.BillMessageEvent;
import com.fenvedor.hzd.mvp.model.bean.common.BillBean;
import com.fenvedor.hzd.mvp.model.bean.response.RespBillListBean;
import com.fenvedor.hzd.mvp.ui.widget.view.BillPullFreshListView;
import com.fenvedor.hzd.mvp.ui.widget.view.BillPullStickyListView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.fenvedor.hzd.adapter.BillAdapter;
import com.fenvedor.hzd.config.NetWorkConfig;
import unnamed.DateUtils;
import unnamed.GetRequestBuilder;
import unnamed.HttpClient;
import com.fenvedor.hzd.utils.logUtil.KLog;
import unnamed.StringRequest;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import unnamed.UserSession;

/**
 * 账单列表界面
 */
public class BillActivity extends BaseAppCompatActivity implements BillPullFreshListView.ListViewPlusListener,View.OnClickListener {
    /**
     * Backing list handed to BillAdapter; it is changed in place, so each change is followed by
     * notifyDataSetChanged.
     */
    public ArrayList<BillBean> billList;
    public BillAdapter adapter;
    public String currentMonth;
    /**
     * Page number sent to the server; it starts at 1 and clearData sets it back to 1.
     */
    public int pageNum=1;
    /**
     * loadedCount sums the payment rows received so far and totalCount holds the server's total;
     * loading stays possible while the first is below the second.
     */
    public int loadedCount=0;
    public int totalCount=0;
    //组件
    public BillPullStickyListView listView;
    public AutoLinearLayout contentLayout,emptyLayout,monthLayout;
    public TextView monthText;
    public AutoRelativeLayout titleLayout;
    public ImageView backButton;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bill);
        initView();
        initOnclick();
        initData();
    }

    /**
     * Pull-up fetches the next page for the current month, falling back to the present month in
     * yyyyMM form if none is set; once every row has arrived it turns loading off instead.
     */
    @Override
    public void onLoadMore() {
        KLog.i(0, 11, "BillActivity", new Object[]{"上拉刷新", loadedCount+"   "+totalCount});
        if(loadedCount<totalCount) {
            try {
                if(currentMonth==null) {
                    currentMonth = DateUtils.getCurrentMonth("yyyyMM");
                }
                getBillData(pageNum, currentMonth);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }else{
            listView.setLoadEnable(false);
        }
    }

    /**
     * Pull-down empties the list and the paging state, then fetches page 1 again.
     */
    @Override
    public void onFreshMore() {
        KLog.i(0, 11, "BillActivity", new Object[]{"下拉刷新"});
        clearData();
        try {
            if(currentMonth==null) {
                currentMonth = DateUtils.getCurrentMonth("yyyyMM");
            }
            getBillData(pageNum, currentMonth);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    private void initView() {
        contentLayout = (AutoLinearLayout) findViewById(R.id.bill_content_layout);
        emptyLayout = (AutoLinearLayout) findViewById(R.id.bill_empty_layout);
        monthLayout = (AutoLinearLayout) findViewById(R.id.bill_month_layout);
        monthText = (TextView) findViewById(R.id.bill_month);
        titleLayout = (AutoRelativeLayout) findViewById(R.id.bill_title_layout);
        listView = (BillPullStickyListView) findViewById(R.id.bill_list);
        backButton = (ImageView) findViewById(R.id.bill_back_btn);
        // The list is created before the adapter, so the adapter and this activity share the same
        // instance.
        billList = new ArrayList<>();
        listView.setLoadEnable(true);
        listView.setListViewPlusListener(this);
        adapter = new BillAdapter(this, billList);
        listView.setAdapter(adapter);
    }

    private void initOnclick() {
        backButton.setOnClickListener(this);
        monthLayout.setOnClickListener(this);
        titleLayout.setOnClickListener(this);
    }

    private void initData() {
        clearData();
        try {
            //获取当前月份
            currentMonth = DateUtils.getCurrentMonth("yyyyMM");
            // The month label and the first request use the same yyyyMM value.
            monthText.setText(currentMonth);
            getBillData(pageNum,currentMonth);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * 清空数据
     */
    private void clearData() {
        // The adapter is notified here, so the emptied list shows at once.
        pageNum=1;
        loadedCount=0;
        totalCount=0;
        billList.clear();
        adapter.notifyDataSetChanged();
        // Loading is enabled again because the last page of an earlier month may have switched it
        // off.
        listView.setLoadEnable(true);
    }

    /**
     * The pageNum parameter hides the field; the success callback advances the field through
     * BillActivity.this.
     */
    private void getBillData(final int pageNum, String currentMonth) {
        try {
            GetRequestBuilder getRequest = HttpClient.get(ConstantUrl.getGetBillUrl())
                    .tag(this)
                    .params("month", currentMonth, new boolean[0])
                    .params("userId", UserSession.getUserIdStr(), new boolean[0])
                    .params("pageNum", pageNum, new boolean[0])
                    .params("pageSize", 20, new boolean[0]);
            // Errors and network failures only call the base handlers; all list updates happen in
            // onSuccess.
            getRequest.execute(new StringRequest() {
                @Override
                public void onError(Call call, Response response, Exception e) {
                    super.onError(call, response, e);
                }

                @Override
                public void parseNetworkFail(Call call, IOException e) {
                    super.parseNetworkFail(call, e);
                }

                @Override
                public void onSuccess(String s, Call call, Response response) {
                    KLog.i(0, 11, "BillActivity", new Object[]{"获取账单列表回复" + s});

                    RespBillListBean respBillListBean=new Gson().fromJson(s,RespBillListBean.class);
                    // Only code 200 with a non-empty item list shows the content layout. Any other
                    // code, or an empty list, shows the empty layout when no bills are loaded.
                    if (respBillListBean.getCode()==NetWorkConfig.RESPONSE_SUCCESS_CODE){

                        // Each item is a group of payment rows; the rows, not the groups, are what
                        // the list shows and what loadedCount counts.
                        if(respBillListBean.getData().getItems().size()>0){
                            listView.stopLoadMore();
                            listView.stopRefresh();

                            contentLayout.setVisibility(View.VISIBLE);
                            emptyLayout.setVisibility(View.GONE);

                            // totalCount is refreshed from every successful page.
                            totalCount=respBillListBean.getData().getTotal();
                            for(int i=0;i<respBillListBean.getData().getItems().size();i++){

                                // Counting per group: with totalCount 45 and a page holding groups
                                // of 12 and 8 rows, loadedCount goes 12 then 20, so loading stays
                                // on; when a later page lifts it to 45 or more, loading is
                                // switched off.
                                loadedCount=loadedCount+respBillListBean.getData().getItems().get(i).getPayment_items().size();
                                if(loadedCount>=totalCount){
                                    listView.setLoadEnable(false);
                                }

                                for(int j=0;j<respBillListBean.getData().getItems().get(i).getPayment_items().size();j++){
                                    // One BillBean per payment row; every row of a group repeats
                                    // that group's total in setSum.
                                    BillBean billBean=new BillBean();
                                    // The cast makes the division floating-point, so a total of
                                    // 1250 becomes 12.5 rather than 12.
                                    billBean.setSum((double)respBillListBean.getData().getItems().get(i).getTotal_amount()/100);
                                    billBean.setDate(respBillListBean.getData().getItems().get(i).getPayment_items().get(j).getPayment_time());

                                    billBean.setId(respBillListBean.getData().getItems().get(i).getPayment_items().get(j).getEvent_id());

                                    billBean.setTitle(respBillListBean.getData().getItems().get(i).getPayment_items().get(j).getMerchant_name());
                                    // Dividing by 100.0 gives the same floating-point result for
                                    // the row's own amount, so 399 becomes 3.99.
                                    billBean.setPrice(respBillListBean.getData().getItems().get(i).getPayment_items().get(j).getPayment_amount()/100.0);

                                    //当前状态的配置
                                    if("1".equals(respBillListBean.getData().getItems().get(i).getPayment_items().get(j).getTrade_status())) {
                                        // A status of "1" marks success with no error text; any
                                        // other value, null included, marks failure and copies the
                                        // server's error message.
                                        billBean.setStatus(true);
                                        billBean.setErrorMessage("");
                                    }else{
                                        billBean.setStatus(false);
                                        billBean.setErrorMessage(respBillListBean.getData().getItems().get(i).getPayment_items().get(j).getError_message());
                                    }


                                    billList.add(billBean);
                                }
                            }
                            // pageNum advances once per request.
                            BillActivity.this.pageNum++;
                            // Notifying after the whole page is appended redraws the list once per
                            // response.
                            adapter.notifyDataSetChanged();

                        }else{
                            // A successful but empty page ends both pull states; the empty layout
                            // only appears when nothing is loaded, so earlier pages stay on
                            // screen.
                            listView.stopLoadMore();
                            listView.stopRefresh();
                            if(billList.isEmpty()){
                                contentLayout.setVisibility(View.GONE);
                                emptyLayout.setVisibility(View.VISIBLE);
                            }
                        }

                    }else{
                        // A non-success code is handled the same way as an empty page.
                        listView.stopLoadMore();
                        listView.stopRefresh();
                        if(billList.isEmpty()){
                            contentLayout.setVisibility(View.GONE);
                            emptyLayout.setVisibility(View.VISIBLE);
                        }
                    }
                }
            });
        } catch (Exception e) {
        }
    }

    @Override
    public void onClick(View v) {

        // Clicks on the title layout reach here but match no case and do nothing.
        switch (v.getId()){
            case R.id.bill_back_btn:
                finish();
                break;
            case R.id.bill_month_layout:
                selectTime(this);
                break;

        }
    }

    /**
     * Opens a year-and-month picker preset to now and limited to the span from one year ago up to
     * today.
     */
    private void selectTime(final Context context) {
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        // Same month and day, one year earlier, as the earliest selectable date.
        startDate.set(startDate.get(Calendar.YEAR)-1, startDate.get(Calendar.MONTH), startDate.get(Calendar.DATE));
        Calendar endDate = Calendar.getInstance();
        endDate.set(endDate.get(Calendar.YEAR), endDate.get(Calendar.MONTH), endDate.get(Calendar.DATE));
        new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The pick is not applied here; it is formatted as yyyyMM and posted as a type-1
                // BillMessageEvent for onSelectMonthEvent.
                String time = DateUtils.timeToDate(date.getTime(), "yyyyMM");
                KLog.i(0, 11, "选择时间："+time);
                EventBus.getDefault().post(new BillMessageEvent(1,time));
            }
        })
        .setType(new boolean[]{true, true, false, false, false, false})
                .setCancelText(getResources().getString(R.string.cancel_text))
                .setSubmitText(getResources().getString(R.string.sure_text))
                .setContentTextSize(18)
                .setTitleSize(20)
                .setTitleText("")
                .setOutSideCancelable(true)
                .isCyclic(false)
                .setTitleColor(context.getResources().getColor(R.color.colorBlack))
                .setSubmitColor(context.getResources().getColor(R.color.colorBlue))
                .setCancelColor(context.getResources().getColor(R.color.colorGray))
                .setTitleBgColor(context.getResources().getColor(R.color.colorWhite))
                .setBgColor(context.getResources().getColor(R.color.colorWhite))
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .isDialog(false)
                .build()
                .show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectMonthEvent(BillMessageEvent event) {
        // Other event types are ignored.
        if(event.getType()==1) {
            currentMonth=""+event.getMessage();
            KLog.i(0, 11, "BillActivity", new Object[]{currentMonth});
            monthText.setText(""+currentMonth);
            // Clearing first resets pageNum to 1, so the fetch below starts from the first page of
            // the new month.
            clearData();
            getBillData(pageNum,currentMonth);
        }
    }
}
