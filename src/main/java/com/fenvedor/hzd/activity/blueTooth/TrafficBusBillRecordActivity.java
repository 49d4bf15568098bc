/*
 * Reads transit consumption records through BluetoothSmsFileUtil, lists up to five of them as
 * checkboxes, and posts each ticked record together with the line, station, plate, bracelet and
 * operator typed on screen. The read button unticks, clears and hides everything, then starts the
 * read; the records arrive later in receiverMessage, which reverses them and fills the boxes
 * through setData and setCheckBox. Each tick or untick keeps selectedRecords in step with records
 * by position. Submitting validates the inputs in commit, sends one request per selected record in
 * postToPlat, and stores station, bracelet and operator in preferences, which initView restores on
 * the next launch.
 */
package com.fenvedor.hzd.activity.blueTooth;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.fenvedor.hzd.R;
import com.fenvedor.hzd.activity.BaseAppCompatActivity;
import com.fenvedor.hzd.config.ConstantUrl;
import com.fenvedor.hzd.config.HttpManager;
import com.fenvedor.hzd.event.CommonEventBusEvent;
import com.fenvedor.hzd.mvp.model.bean.TrafficBillBean;
import com.fenvedor.hzd.mvp.model.bean.request.ReqTrafficBillRecordBean;
import com.fenvedor.hzd.mvp.model.bean.response.RespTrafficBillRecordBean;
import com.fenvedor.hzd.mvp.ui.widget.AlertDialogUtil;
import com.fenvedor.hzd.config.NetWorkConfig;

import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.ActivityUtil;
import unnamed.BluetoothSmsFileUtil;
import unnamed.DateUtils;
import unnamed.HttpClient;
import com.fenvedor.hzd.utils.logUtil.KLog;
import unnamed.PostRequestBuilder;
import unnamed.SpUtil;
import unnamed.StringRequest;
import unnamed.ToastUtils;

/**
 * Implements both listener interfaces so this one instance handles every click and every checkbox
 * change; the switch statements route them by view id.
 */
public class TrafficBusBillRecordActivity extends BaseAppCompatActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    public ImageView backButton;
    public EditText lineNameEdit;          //当前线路名称
    public EditText stationNameEdit;       //当前站名
    public EditText trafficInfoEdit;       //当前车牌
    public EditText braceletSnEdit;        //当前手环编号
    public EditText operatorEdit;          //操作员
    public EditText descriptionEdit;       //备注信息
    public TextView readButton;           //读取消费记录
    public CheckBox recordCheckBox1;       //记录1
    public CheckBox recordCheckBox2;       //记录2
    public CheckBox recordCheckBox3;       //记录3
    public CheckBox recordCheckBox4;       //记录4
    public CheckBox recordCheckBox5;       //记录5
    public TextView submitButton;
    public AlertDialogUtil dialogUtil;
    /**
     * Pattern "0.00" always prints two decimals, so an amount of 12.5 shows as 12.50.
     */
    public DecimalFormat moneyFormat = new DecimalFormat("0.00");
    public String logTag = "TrafficBillRecordActivity";
    /**
     * Holds references to entries of records in the order they were ticked, not in list order;
     * commit refuses to submit while it is empty.
     */
    public List<TrafficBillBean> selectedRecords = new ArrayList<>(); //选中的消费记录
    /**
     * Replaced wholesale by receiverMessage with the list carried by the event, and then reversed
     * in place, so checkbox n always maps to index n-1 of the reversed list.
     */
    public List<TrafficBillBean> records = new ArrayList<>(); //消费记录
    /**
     * These six fields are the trimmed screen values captured by commit; postToPlat and saveText
     * read them, so commit must run before either.
     */
    public String lineName;
    public String trafficInfo;
    public String stationName;
    public String braceletSn;
    public String operator;
    public String description;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_traffic_record);
        // One dialog instance is shared by the read and the submit flows, so whichever callback
        // finishes first may dismiss the dialog the other one opened.
        dialogUtil = new AlertDialogUtil(this).builder();
        initView();
    }

    /**
     * After binding views it restores station, bracelet and operator from preferences under the
     * same three keys that saveText writes; line name, plate and description are not stored, so
     * they start empty each time.
     */
    private void initView() {
        backButton = (ImageView) findViewById(R.id.iv_back);
        backButton.setOnClickListener(this);
        readButton = (TextView) findViewById(R.id.tv_read_record);
        readButton.setOnClickListener(this);
        submitButton = (TextView) findViewById(R.id.tv_submit);
        submitButton.setOnClickListener(this);
        lineNameEdit = (EditText) findViewById(R.id.et_record_line_name);
        trafficInfoEdit = (EditText) findViewById(R.id.et_record_traffic_plate);
        stationNameEdit = (EditText) findViewById(R.id.et_record_station_name);
        braceletSnEdit = (EditText) findViewById(R.id.et_record_bracelet_sn);
        operatorEdit = (EditText) findViewById(R.id.et_record_operator);
        descriptionEdit = (EditText) findViewById(R.id.et_record_description);
        recordCheckBox1 = (CheckBox) findViewById(R.id.cb_record_1);
        recordCheckBox2 = (CheckBox) findViewById(R.id.cb_record_2);
        recordCheckBox3 = (CheckBox) findViewById(R.id.cb_record_3);
        recordCheckBox4 = (CheckBox) findViewById(R.id.cb_record_4);
        recordCheckBox5 = (CheckBox) findViewById(R.id.cb_record_5);
        recordCheckBox1.setOnCheckedChangeListener(this);
        recordCheckBox2.setOnCheckedChangeListener(this);
        recordCheckBox3.setOnCheckedChangeListener(this);
        recordCheckBox4.setOnCheckedChangeListener(this);
        recordCheckBox5.setOnCheckedChangeListener(this);
        //站名
        stationNameEdit.setText((String) SpUtil.getParam(this, "trafficStationName", ""));
        //手环
        braceletSnEdit.setText((String) SpUtil.getParam(this, "trafficBtSn", ""));
        //操作员
        operatorEdit.setText((String) SpUtil.getParam(this, "trafficOprName", ""));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_read_record:
                // The read dialog is cancelable, so the user can close it if no record event ever
                // arrives; receiverMessage also dismisses it when records come in.
                dialogUtil.setGone().setTitle(getResources().getString(R.string.alert_dialog_title)).setCancelable(true)
                        .setShowBtn(false).setMsg("正在读取记录...").show();
                read();
                break;
            case R.id.tv_submit:
                commit();
                break;
            default:
                break;
        }
    }

    /**
     * 选中后添加到选中集合里
     */
    private void addMessage(int position) {
        // Ignores a position beyond the loaded records, e.g. ticking box 4 (position 3) when only
        // 3 records were read adds nothing.
        if (records.size() > position) {
            selectedRecords.add(records.get(position));
        }
    }

    /**
     * Matches by the record's seq string rather than by object, so calling getSeq on a selected
     * entry whose seq is null throws NullPointerException.
     */
    private void removeMessage(String seq) {
        for (int i = 0; i < selectedRecords.size(); i++) {
            if (selectedRecords.get(i).getSeq().equals(seq)) {
                selectedRecords.remove(i);
            }
        }
    }

    /**
     * The checks run in screen order and stop at the first empty field with a toast; description
     * is the only optional input and may be sent empty.
     */
    private void commit() {
        lineName = lineNameEdit.getText().toString().trim();
        stationName = stationNameEdit.getText().toString().trim();
        trafficInfo = trafficInfoEdit.getText().toString().trim();
        braceletSn = braceletSnEdit.getText().toString().trim();
        operator = operatorEdit.getText().toString().trim();
        description = descriptionEdit.getText().toString().trim();
        if (TextUtils.isEmpty(lineName)) {
            ToastUtils.showToast(TrafficBusBillRecordActivity.this, "请输入当前线路名称", Toast.LENGTH_SHORT);
            return;
        }
        if (TextUtils.isEmpty(stationName)) {
            ToastUtils.showToast(TrafficBusBillRecordActivity.this, "请输入当前站名", Toast.LENGTH_SHORT);
            return;
        }
        if (TextUtils.isEmpty(trafficInfo)) {
            ToastUtils.showToast(TrafficBusBillRecordActivity.this, "请输入当前车牌", Toast.LENGTH_SHORT);
            return;
        }
        if (TextUtils.isEmpty(braceletSn)) {
            ToastUtils.showToast(TrafficBusBillRecordActivity.this, "请输入当前手环编号", Toast.LENGTH_SHORT);
            return;
        }
        if (TextUtils.isEmpty(operator)) {
            ToastUtils.showToast(TrafficBusBillRecordActivity.this, "请输入操作员", Toast.LENGTH_SHORT);
            return;
        }
        // Checked after the text fields, so a user with nothing ticked first sees any
        // missing-field message.
        if (selectedRecords.size() < 1) {
            ToastUtils.showToast(TrafficBusBillRecordActivity.this, "请选择消费记录", Toast.LENGTH_SHORT);
            return;
        }
        // Unlike the read dialog, this one is not cancelable, so it stays until a request
        // callback dismisses it.
        dialogUtil.setGone().setTitle(getResources().getString(R.string.alert_dialog_title)).setCancelable(false)
                .setShowBtn(false).setMsg("正在提交...").show();
        postToPlat();
    }

    /**
     * Sends one request per selected record, each built from the fields that commit() has just
     * trimmed and validated, as the server takes one record per body. The progress dialog stays
     * until every request is answered, and success is shown only when none has failed.
     * Integer.parseInt throws NumberFormatException if an over-limit, amount or balance string
     * from a selected record is not a plain integer.
     */
    private void postToPlat() {
        // One request bean is reused for every record; this works because its JSON is built inside
        // the loop before the next record's values overwrite it.
        ReqTrafficBillRecordBean reqTrafficBillRecordBean = new ReqTrafficBillRecordBean();
        reqTrafficBillRecordBean.setTraffic_type(0);
        reqTrafficBillRecordBean.setLine_name(lineName);
        reqTrafficBillRecordBean.setStation_name(stationName);
        reqTrafficBillRecordBean.setTraffic_info(trafficInfo);
        reqTrafficBillRecordBean.setBracelet_sn(braceletSn);
        reqTrafficBillRecordBean.setOperator(operator);
        reqTrafficBillRecordBean.setDescription(description);
        // Single-element arrays let the anonymous callbacks change these shared values; every
        // callback of this submission sees the same counter and failure flag.
        final int[] unanswered = {selectedRecords.size()};
        final boolean[] failed = {false};
        for (int i = 0; i < selectedRecords.size(); i++) {
            reqTrafficBillRecordBean.setEwallet_localconsumption_serialnumber(selectedRecords.get(i).getSeq());
            // Amount strings are parsed as whole hundredths, the same unit setCheckBox divides by
            // 100, e.g. "1250" is sent as 1250 and shown as 12.50.
            reqTrafficBillRecordBean.setOverdraft_limit(Integer.parseInt(selectedRecords.get(i).getOverMoney()));
            reqTrafficBillRecordBean.setThe_transaction_amount(Integer.parseInt(selectedRecords.get(i).getPayMoney()));
            reqTrafficBillRecordBean.setTransaction_type(selectedRecords.get(i).getPayType());
            reqTrafficBillRecordBean.setTrading_terminal_number(selectedRecords.get(i).getPayDeviceNum());
            reqTrafficBillRecordBean.setBus_card_balance(Integer.parseInt(selectedRecords.get(i).getBalance()));
            // A mode of exactly "00" selects the HCI callback label; any other mode selects the
            // APDU query label, and a null mode throws NullPointerException.
            reqTrafficBillRecordBean.setUntitled(selectedRecords.get(i).getMode().equals("00") ? "HCI回调获取" : "APDU主动查询获取");
            reqTrafficBillRecordBean.setTransaction_date(selectedRecords.get(i).getPayTime());
            // Fastjson serializes the bean with the current record's values; the two log lines
            // that follow record the target URL and this exact body.
            String params = JSON.toJSONString(reqTrafficBillRecordBean);
            KLog.i(0, 11, logTag, new Object[]{ConstantUrl.getPostTrafficUrl()});
            KLog.i(0, 11, logTag, new Object[]{params});
            // The request is tagged with this activity, and the headers from HttpManager are
            // applied to every record's request.
            PostRequestBuilder builder = HttpClient.post(ConstantUrl.getPostTrafficUrl()).tag(TrafficBusBillRecordActivity.this);
            builder.headers(HttpManager.getHeaders()).upJson_2(params).execute(new StringRequest() {
                @Override
                public void onSuccess(String s, Call call, Response response) {
                    KLog.i(0, 11, logTag, new Object[]{"s:" + s});
                    // The decrement runs for every successful reply, even an empty one, so the
                    // dialog closes on the last reply whatever its content.
                    if (--unanswered[0] == 0 && dialogUtil.isShowing()) {
                        dialogUtil.dismiss();
                    }
                    // An empty body counts as answered but neither sets the failure flag nor shows
                    // any toast, so a batch whose last reply is empty ends without a success
                    // message.
                    if (!TextUtils.isEmpty(s)) {
                        Gson gson = new Gson();
                        // A code of exactly 200 counts as success, which is shown once the last
                        // record is answered and none has failed.
                        if (gson.fromJson(s, RespTrafficBillRecordBean.class).getCode() == NetWorkConfig.RESPONSE_SUCCESS_CODE) {
                            // The success toast appears only on the reply that brings the counter
                            // to zero, and only if no earlier reply set the failure flag; with
                            // three records, replies two and one show nothing.
                            if (unanswered[0] == 0 && !failed[0]) {
                                ToastUtils.showToast(TrafficBusBillRecordActivity.this, "提交成功", Toast.LENGTH_SHORT);
                            }
                        } else {
                            // A rejected reply shows a failure toast at once, before the rest
                            // answer, and the flag blocks the success toast for the remaining
                            // replies.
                            failed[0] = true;
                            ToastUtils.showToast(TrafficBusBillRecordActivity.this, "提交失败，请重试", Toast.LENGTH_LONG);
                        }
                    }
                }

                @Override
                public void onError(Call call, Response response, Exception e) {
                    super.onError(call, response, e);
                    // An HTTP error counts as answered and as failed, so the batch cannot end with
                    // a success toast.
                    failed[0] = true;
                    if (--unanswered[0] == 0 && dialogUtil.isShowing()) {
                        dialogUtil.dismiss();
                    }
                }

                @Override
                public void parseNetworkFail(Call call, IOException e) {
                    super.parseNetworkFail(call, e);
                    // A network failure closes the dialog at once and leaves the counter and
                    // failure flag unchanged; later replies still decrement the shared counter.
                    if (dialogUtil.isShowing()) {
                        dialogUtil.dismiss();
                    }
                }
            });
        }
        // Runs right after the requests are handed off and does not depend on a response. Station,
        // bracelet and operator are stored even when the server rejects the submission.
        saveText();
    }

    /**
     * Keys must stay identical to those read in initView, or the saved values will not be
     * restored.
     */
    private void saveText() {
        SpUtil.setParam(this, "trafficStationName", stationName);
        SpUtil.setParam(this, "trafficBtSn", braceletSn);
        SpUtil.setParam(this, "trafficOprName", operator);
    }

    private void read() {
        // Unticking must come before clearing records: each untick fires onCheckedChanged, which
        // calls records.get for that box, and on an empty list that call throws
        // IndexOutOfBoundsException.
        recordCheckBox1.setChecked(false);
        recordCheckBox2.setChecked(false);
        recordCheckBox3.setChecked(false);
        recordCheckBox4.setChecked(false);
        recordCheckBox5.setChecked(false);
        // Clearing selectedRecords here also drops any entry that an untick left behind.
        selectedRecords.clear();
        records.clear();
        // All boxes are hidden here because setCheckBox only makes boxes visible and never hides
        // them, so a shorter new list would otherwise leave old boxes showing.
        recordCheckBox1.setVisibility(View.GONE);
        recordCheckBox2.setVisibility(View.GONE);
        recordCheckBox3.setVisibility(View.GONE);
        recordCheckBox4.setVisibility(View.GONE);
        recordCheckBox5.setVisibility(View.GONE);
        // This only starts the read; nothing in this method fills the boxes, which is done by
        // receiverMessage when the record event arrives.
        BluetoothSmsFileUtil.getInstance(TrafficBusBillRecordActivity.this).getFile(false);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Each box is tied to a fixed index of the reversed records list; unticking looks up that
        // record's seq and removes it from selectedRecords.
        switch (buttonView.getId()) {
            case R.id.cb_record_1:
                if (isChecked) {
                    addMessage(0);
                } else {
                    removeMessage(records.get(0).getSeq());
                }
                break;
            case R.id.cb_record_2:
                if (isChecked) {
                    addMessage(1);
                } else {
                    removeMessage(records.get(1).getSeq());
                }
                break;
            case R.id.cb_record_3:
                if (isChecked) {
                    addMessage(2);
                } else {
                    removeMessage(records.get(2).getSeq());
                }
                break;
            case R.id.cb_record_4:
                if (isChecked) {
                    addMessage(3);
                } else {
                    removeMessage(records.get(3).getSeq());
                }
                break;
            case R.id.cb_record_5:
                if (isChecked) {
                    addMessage(4);
                } else {
                    removeMessage(records.get(4).getSeq());
                }
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiverMessage(CommonEventBusEvent event) {
        //判断当前页面是否在栈顶
        if (!ActivityUtil.isMainActivityTop(TrafficBusBillRecordActivity.class, this)) {
            return;
        }
        // Only the record event code is handled; other codes are ignored, and so is every event
        // while another activity is on top.
        switch (event.getCode()) {
            case 10075: //消费记录
                if (dialogUtil.isShowing()) {
                    dialogUtil.dismiss();
                }
                // The event's list object is adopted directly, so the reversal in setData changes
                // that same object.
                records = (List<TrafficBillBean>) event.getData();
                setData(records);
                break;
            default:
                break;
        }
    }

    private void setData(List<TrafficBillBean> records) {
        // Reverses the list in place, so the last element received becomes box 1: a received list
        // [A, B, C] shows C, B, A.
        Collections.reverse(records);
        setCheckBox(records);
    }

    /**
     * 填充复选框
     */
    private void setCheckBox(List<TrafficBillBean> records) {
        // With more than five records, only the first five after the reversal are shown and can be
        // ticked.
        if (records.size() >= 5) {
            recordCheckBox1.setVisibility(View.VISIBLE);
            // Each label is the pay time formatted as yyyy-MM-dd HH:mm:ss followed by the amount
            // divided by 100, e.g. a pay amount of "1250" shows as 12.50 yuan.
            recordCheckBox1.setText(DateUtils.timeToDate(records.get(0).getPayTime(), "yyyy-MM-dd HH:mm:ss") + "，消费" + moneyFormat.format(Double.valueOf
                    (records.get(0).getPayMoney()) / 100) + "元");
            recordCheckBox2.setVisibility(View.VISIBLE);
            recordCheckBox2.setText(DateUtils.timeToDate(records.get(1).getPayTime(), "yyyy-MM-dd HH:mm:ss") + "，消费" + moneyFormat.format(Double.valueOf
                    (records.get(1).getPayMoney()) / 100) + "元");
            recordCheckBox3.setVisibility(View.VISIBLE);
            recordCheckBox3.setText(DateUtils.timeToDate(records.get(2).getPayTime(), "yyyy-MM-dd HH:mm:ss") + "，消费" + moneyFormat.format(Double.valueOf
                    (records.get(2).getPayMoney()) / 100) + "元");
            recordCheckBox4.setVisibility(View.VISIBLE);
            recordCheckBox4.setText(DateUtils.timeToDate(records.get(3).getPayTime(), "yyyy-MM-dd HH:mm:ss") + "，消费" + moneyFormat.format(Double.valueOf
                    (records.get(3).getPayMoney()) / 100) + "元");
            recordCheckBox5.setVisibility(View.VISIBLE);
            recordCheckBox5.setText(DateUtils.timeToDate(records.get(4).getPayTime(), "yyyy-MM-dd HH:mm:ss") + "，消费" + moneyFormat.format(Double.valueOf
                    (records.get(4).getPayMoney()) / 100) + "元");
        } else if (records.size() == 4) {
            recordCheckBox1.setVisibility(View.VISIBLE);
            recordCheckBox1.setText(DateUtils.timeToDate(records.get(0).getPayTime(), "yyyy-MM-dd HH:mm:ss") + "，消费" + moneyFormat.format(Double.valueOf
                    (records.get(0).getPayMoney()) / 100) + "元");
            recordCheckBox2.setVisibility(View.VISIBLE);
            recordCheckBox2.setText(DateUtils.timeToDate(records.get(1).getPayTime(), "yyyy-MM-dd HH:mm:ss") + "，消费" + moneyFormat.format(Double.valueOf
                    (records.get(1).getPayMoney()) / 100) + "元");
            recordCheckBox3.setVisibility(View.VISIBLE);
            recordCheckBox3.setText(DateUtils.timeToDate(records.get(2).getPayTime(), "yyyy-MM-dd HH:mm:ss") + "，消费" + moneyFormat.format(Double.valueOf
                    (records.get(2).getPayMoney()) / 100) + "元");
            recordCheckBox4.setVisibility(View.VISIBLE);
            recordCheckBox4.setText(DateUtils.timeToDate(records.get(3).getPayTime(), "yyyy-MM-dd HH:mm:ss") + "，消费" + moneyFormat.format(Double.valueOf
                    (records.get(3).getPayMoney()) / 100) + "元");
        } else if (records.size() == 3) {
            recordCheckBox1.setVisibility(View.VISIBLE);
            recordCheckBox1.setText(DateUtils.timeToDate(records.get(0).getPayTime(), "yyyy-MM-dd HH:mm:ss") + "，消费" + moneyFormat.format(Double.valueOf
                    (records.get(0).getPayMoney()) / 100) + "元");
            recordCheckBox2.setVisibility(View.VISIBLE);
            recordCheckBox2.setText(DateUtils.timeToDate(records.get(1).getPayTime(), "yyyy-MM-dd HH:mm:ss") + "，消费" + moneyFormat.format(Double.valueOf
                    (records.get(1).getPayMoney()) / 100) + "元");
            recordCheckBox3.setVisibility(View.VISIBLE);
            recordCheckBox3.setText(DateUtils.timeToDate(records.get(2).getPayTime(), "yyyy-MM-dd HH:mm:ss") + "，消费" + moneyFormat.format(Double.valueOf
                    (records.get(2).getPayMoney()) / 100) + "元");
        } else if (records.size() == 2) {
            recordCheckBox1.setVisibility(View.VISIBLE);
            recordCheckBox1.setText(DateUtils.timeToDate(records.get(0).getPayTime(), "yyyy-MM-dd HH:mm:ss") + "，消费" + moneyFormat.format(Double.valueOf
                    (records.get(0).getPayMoney()) / 100) + "元");
            recordCheckBox2.setVisibility(View.VISIBLE);
            recordCheckBox2.setText(DateUtils.timeToDate(records.get(1).getPayTime(), "yyyy-MM-dd HH:mm:ss") + "，消费" + moneyFormat.format(Double.valueOf
                    (records.get(1).getPayMoney()) / 100) + "元");
        } else if (records.size() == 1) {
            recordCheckBox1.setVisibility(View.VISIBLE);
            recordCheckBox1.setText(DateUtils.timeToDate(records.get(0).getPayTime(), "yyyy-MM-dd HH:mm:ss") + "，消费" + moneyFormat.format(Double.valueOf
                    (records.get(0).getPayMoney()) / 100) + "元");
        }
    }
}
