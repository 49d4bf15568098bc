/*
 * Runs a form for logging subway gate records: it reads recent consumption records, shows up to
 * five of them as checkboxes and posts each checked record to the server along with the gate
 * details the user typed. A tap on the read button clears the old list and asks
 * BluetoothSmsFileUtil for a file. The records come back later as an EventBus event with code
 * 10075, which fills fetchedBills and the checkboxes. Toggling a checkbox copies that record into
 * selectedBills or takes it out. Commit checks the form and sends one request per selected record.
 * Station, exit, bracelet and operator values are kept in SpUtil, so the next visit starts with
 * them filled in.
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
import org.json.JSONObject;

import unnamed.ToastUtils;
import unnamed.ActivityUtil;
import unnamed.HttpClient;
import unnamed.DateUtils;
import unnamed.StringRequest;
import unnamed.SpUtil;
import unnamed.BluetoothSmsFileUtil;
import com.fenvedor.hzd.utils.logUtil.KLog;

public class TrafficSubwayBillRecordActivity extends BaseAppCompatActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    private TextView readButton, commitButton;
    private EditText lineNameInput, stationNameInput, gateMachineNoInput, braceletSnInput, operatorInput, descriptionInput, exitNameInput, operationTypeInput;
    private ImageView backButton;
    /**
     * These hold the trimmed form values. commit() fills them, and postToPlat() and saveText()
     * read them after it, so those two are only meaningful after commit() has passed validation.
     */
    private String lineName, stationName, gateMachineNo, braceletSn, operatorName, description, exitName, operationType;
    private String logTag = "TrafficBillRecordActivity";
    private CheckBox checkBox1, checkBox2, checkBox3, checkBox4, checkBox5;
    /**
     * Holds records in the order they were checked, which is also the order the requests are sent
     * in.
     */
    private List<TrafficBillBean> selectedBills = new ArrayList<>();
    /**
     * After an event arrives, this holds the list in reversed order; index i backs checkbox i+1,
     * both for its label and for add and remove.
     */
    private List<TrafficBillBean> fetchedBills = new ArrayList<>();
    /**
     * One dialog is built once and shared: a cancelable "reading" message during a read and a
     * non-cancelable "submitting" message during a commit.
     */
    private AlertDialogUtil billDialog;
    /**
     * Always shows two decimal places, so a value of 2.5 is shown as "2.50".
     */
    private DecimalFormat amountFormat = new DecimalFormat("0.00");

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_traffic_bill_record1);
        billDialog = new AlertDialogUtil(this).builder();
        initView();
    }

    /**
     * Wires the click and check listeners, then fills four inputs from saved preferences. On a
     * first run each key falls back to an empty string.
     */
    private void initView() {
        backButton = findViewById(R.id.look_back_bus);
        backButton.setOnClickListener(this);
        readButton = findViewById(R.id.read_button);
        readButton.setOnClickListener(this);
        commitButton = findViewById(R.id.commit_button);
        commitButton.setOnClickListener(this);
        lineNameInput = findViewById(R.id.edit_line_name);
        stationNameInput = findViewById(R.id.edit_station_name);
        exitNameInput = findViewById(R.id.edit_exit_name);
        operationTypeInput = findViewById(R.id.edit_operation_type);
        gateMachineNoInput = findViewById(R.id.edit_gate_no);
        braceletSnInput = findViewById(R.id.edit_bracelet_sn);
        operatorInput = findViewById(R.id.edit_operator);
        descriptionInput = findViewById(R.id.edit_description);

        checkBox1 = findViewById(R.id.value_1);
        checkBox2 = findViewById(R.id.value_2);
        checkBox3 = findViewById(R.id.value_3);
        checkBox4 = findViewById(R.id.value_4);
        checkBox5 = findViewById(R.id.value_5);

        checkBox1.setOnCheckedChangeListener(this);
        checkBox2.setOnCheckedChangeListener(this);
        checkBox3.setOnCheckedChangeListener(this);
        checkBox4.setOnCheckedChangeListener(this);
        checkBox5.setOnCheckedChangeListener(this);

        stationNameInput.setText((String) SpUtil.getParam(this, "trafficStationName", ""));
        exitNameInput.setText((String) SpUtil.getParam(this, "trafficWayName", ""));
        braceletSnInput.setText((String) SpUtil.getParam(this, "trafficBtSn", ""));
        operatorInput.setText((String) SpUtil.getParam(this, "trafficOprName", ""));
    }

    private void read() {
        // Unchecking comes first, while fetchedBills still holds the old list, because each box
        // that was checked calls onCheckedChanged. That looks up fetchedBills by index, which
        // would throw on an already cleared list.
        checkBox1.setChecked(false);
        checkBox2.setChecked(false);
        checkBox3.setChecked(false);
        checkBox4.setChecked(false);
        checkBox5.setChecked(false);
        selectedBills.clear();
        fetchedBills.clear();
        // All five boxes are hidden so that a shorter new list does not leave old entries showing;
        // setCheckBox shows only as many as it needs.
        checkBox1.setVisibility(View.GONE);
        checkBox2.setVisibility(View.GONE);
        checkBox3.setVisibility(View.GONE);
        checkBox4.setVisibility(View.GONE);
        checkBox5.setVisibility(View.GONE);

        // Nothing is returned here; the records arrive asynchronously through receiverMessage,
        // which also closes the reading dialog.
        BluetoothSmsFileUtil.getInstance(this).getFile(false);
    }

    private void setData(List<TrafficBillBean> data) {
        setCheckBox(data);
    }

    /**
     * Shows and labels the first min(size, 5) boxes. For example, a list of 3 shows boxes 1 to 3,
     * and a list of 7 shows only the first five records. An empty list leaves every box as it was.
     */
    private void setCheckBox(List<TrafficBillBean> data) {
        // Each label is the formatted pay time followed by payMoney divided by 100. For example, a
        // payMoney of "250" reads as 2.50 元. Double.valueOf throws on a non-numeric amount string.
        if (data.size() >= 5) {
            checkBox1.setVisibility(View.VISIBLE);
            checkBox1.setText(DateUtils.timeToDate(data.get(0).getPayTime(), "yyyy-MM-dd HH:mm:ss")
                    + "，消费" +
                    amountFormat.format(Double.valueOf(data.get(0).getPayMoney()) / 100) + "元");
            checkBox2.setVisibility(View.VISIBLE);
            checkBox2.setText(DateUtils.timeToDate(data.get(1).getPayTime(), "yyyy-MM-dd HH:mm:ss")
                    + "，消费" +
                    amountFormat.format(Double.valueOf(data.get(1).getPayMoney()) / 100) + "元");
            checkBox3.setVisibility(View.VISIBLE);
            checkBox3.setText(DateUtils.timeToDate(data.get(2).getPayTime(), "yyyy-MM-dd HH:mm:ss")
                    + "，消费" +
                    amountFormat.format(Double.valueOf(data.get(2).getPayMoney()) / 100) + "元");
            checkBox4.setVisibility(View.VISIBLE);
            checkBox4.setText(DateUtils.timeToDate(data.get(3).getPayTime(), "yyyy-MM-dd HH:mm:ss")
                    + "，消费" +
                    amountFormat.format(Double.valueOf(data.get(3).getPayMoney()) / 100) + "元");
            checkBox5.setVisibility(View.VISIBLE);
            checkBox5.setText(DateUtils.timeToDate(data.get(4).getPayTime(), "yyyy-MM-dd HH:mm:ss")
                    + "，消费" +
                    amountFormat.format(Double.valueOf(data.get(4).getPayMoney()) / 100) + "元");
        } else if (data.size() == 4) {
            checkBox1.setVisibility(View.VISIBLE);
            checkBox1.setText(DateUtils.timeToDate(data.get(0).getPayTime(), "yyyy-MM-dd HH:mm:ss")
                    + "，消费" +
                    amountFormat.format(Double.valueOf(data.get(0).getPayMoney()) / 100) + "元");
            checkBox2.setVisibility(View.VISIBLE);
            checkBox2.setText(DateUtils.timeToDate(data.get(1).getPayTime(), "yyyy-MM-dd HH:mm:ss")
                    + "，消费" +
                    amountFormat.format(Double.valueOf(data.get(1).getPayMoney()) / 100) + "元");
            checkBox3.setVisibility(View.VISIBLE);
            checkBox3.setText(DateUtils.timeToDate(data.get(2).getPayTime(), "yyyy-MM-dd HH:mm:ss")
                    + "，消费" +
                    amountFormat.format(Double.valueOf(data.get(2).getPayMoney()) / 100) + "元");
            checkBox4.setVisibility(View.VISIBLE);
            checkBox4.setText(DateUtils.timeToDate(data.get(3).getPayTime(), "yyyy-MM-dd HH:mm:ss")
                    + "，消费" +
                    amountFormat.format(Double.valueOf(data.get(3).getPayMoney()) / 100) + "元");
        } else if (data.size() == 3) {
            checkBox1.setVisibility(View.VISIBLE);
            checkBox1.setText(DateUtils.timeToDate(data.get(0).getPayTime(), "yyyy-MM-dd HH:mm:ss")
                    + "，消费" +
                    amountFormat.format(Double.valueOf(data.get(0).getPayMoney()) / 100) + "元");
            checkBox2.setVisibility(View.VISIBLE);
            checkBox2.setText(DateUtils.timeToDate(data.get(1).getPayTime(), "yyyy-MM-dd HH:mm:ss")
                    + "，消费" +
                    amountFormat.format(Double.valueOf(data.get(1).getPayMoney()) / 100) + "元");
            checkBox3.setVisibility(View.VISIBLE);
            checkBox3.setText(DateUtils.timeToDate(data.get(2).getPayTime(), "yyyy-MM-dd HH:mm:ss")
                    + "，消费" +
                    amountFormat.format(Double.valueOf(data.get(2).getPayMoney()) / 100) + "元");
        } else if (data.size() == 2) {
            checkBox1.setVisibility(View.VISIBLE);
            checkBox1.setText(DateUtils.timeToDate(data.get(0).getPayTime(), "yyyy-MM-dd HH:mm:ss")
                    + "，消费" +
                    amountFormat.format(Double.valueOf(data.get(0).getPayMoney()) / 100) + "元");
            checkBox2.setVisibility(View.VISIBLE);
            checkBox2.setText(DateUtils.timeToDate(data.get(1).getPayTime(), "yyyy-MM-dd HH:mm:ss")
                    + "，消费" +
                    amountFormat.format(Double.valueOf(data.get(1).getPayMoney()) / 100) + "元");
        } else if (data.size() == 1) {
            checkBox1.setVisibility(View.VISIBLE);
            checkBox1.setText(DateUtils.timeToDate(data.get(0).getPayTime(), "yyyy-MM-dd HH:mm:ss")
                    + "，消费" +
                    amountFormat.format(Double.valueOf(data.get(0).getPayMoney()) / 100) + "元");
        }
    }

    /**
     * Runs on the main thread, so it can touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiverMessage(CommonEventBusEvent event) {
        // Events are ignored unless ActivityUtil.isMainActivityTop reports this activity, so a
        // 10075 event cannot refill the boxes while another screen is in front.
        if (!(ActivityUtil.isMainActivityTop(TrafficSubwayBillRecordActivity.class, this)))
            return;
        int messageCode = event.getCode();
        if (messageCode == 10075) {
            if (billDialog.isShowing()) {
                billDialog.dismiss();
            }
            List<TrafficBillBean> data = (List<TrafficBillBean>) event.getData();
            // Collections.reverse reorders the event's own list in place, and fetchedBills then
            // points to that same reversed list rather than to a copy.
            Collections.reverse(data);
            fetchedBills = data;
            setData(data);
        }
    }

    /**
     * Reads and trims every input, then stops at the first empty required field and shows a toast
     * for it. The description is the only field that may be empty.
     */
    private void commit() {
        lineName = lineNameInput.getText().toString().trim();
        stationName = stationNameInput.getText().toString().trim();
        exitName = exitNameInput.getText().toString().trim();
        operationType = operationTypeInput.getText().toString().trim();
        gateMachineNo = gateMachineNoInput.getText().toString().trim();
        braceletSn = braceletSnInput.getText().toString().trim();
        operatorName = operatorInput.getText().toString().trim();
        description = descriptionInput.getText().toString().trim();
        if (TextUtils.isEmpty(lineName)) {
            ToastUtils.showToast(this, "请输入当前线路名称", Toast.LENGTH_SHORT);
            return;
        }
        if (TextUtils.isEmpty(stationName)) {
            ToastUtils.showToast(this, "请输入当前站名", Toast.LENGTH_SHORT);
            return;
        }
        if (TextUtils.isEmpty(exitName)) {
            ToastUtils.showToast(this, "请输入当前站口", Toast.LENGTH_SHORT);
            return;
        }
        if (TextUtils.isEmpty(operationType)) {
            ToastUtils.showToast(this, "请输入当前出入站操作", Toast.LENGTH_SHORT);
            return;
        }
        if (TextUtils.isEmpty(gateMachineNo)) {
            ToastUtils.showToast(this, "请输入当前闸机编号", Toast.LENGTH_SHORT);
            return;
        }
        if (TextUtils.isEmpty(braceletSn)) {
            ToastUtils.showToast(this, "请输入当前手环编号", Toast.LENGTH_SHORT);
            return;
        }
        if (TextUtils.isEmpty(operatorName)) {
            ToastUtils.showToast(this, "请输入操作员", Toast.LENGTH_SHORT);
            return;
        }
        // At least one checked record is required, because postToPlat sends one request per entry
        // in selectedBills.
        if (selectedBills.size() < 1) {
            ToastUtils.showToast(this, "请选择消费记录", Toast.LENGTH_SHORT);
            return;
        }
        // Not cancelable, so the user cannot dismiss it while the request is pending. A request
        // callback closes it.
        billDialog
                .setGone()
                .setTitle(getResources().getString(R.string.dialog_note))
                .setCancelable(false)
                .setShowBtn(false)
                .setMsg("正在提交...")
                .show();
        postToPlat();
    }

    /**
     * Builds every request body first, then sends them all, so an exception on any record means
     * none of them is sent.
     */
    private void postToPlat() {
        ReqTrafficBillRecordBean requestBean = new ReqTrafficBillRecordBean();
        List<String> jsonObjects = new ArrayList<>();
        JSONObject jsonObject1 = new JSONObject();
        try {
            // The traffic type is fixed at 1, and the four transaction and info strings below are
            // sent empty for every record.
            requestBean.setTraffic_type(1);
            requestBean.setLine_name(lineName);
            requestBean.setStation_name(stationName);
            requestBean.setExit_of_name(exitName);
            requestBean.setOperation_type(operationType);
            // Integer.parseInt throws on a non-numeric gate number, and the same applies to the
            // overdraft, amount and balance strings below. The catch then closes the dialog and
            // nothing is posted.
            requestBean.setGate_machine_no(Integer.parseInt(gateMachineNo));
            requestBean.setBracelet_sn(braceletSn);
            requestBean.setOperator(operatorName);
            requestBean.setDescription(description);
            requestBean.setTraffic_info("");
            requestBean.setTraffic_type_desc("");
            requestBean.setTransaction_day("");
            requestBean.setTransaction_time("");
            // Every pass calls the same setters on one requestBean and keeps its body, so one body
            // per selected bill is sent, as the server takes one record per body.
            for (int i = 0; i < selectedBills.size(); i++) {
                requestBean.setEwallet_localconsumption_serialnumber(selectedBills.get(i).getSeq());
                requestBean.setOverdraft_limit(Integer.parseInt(selectedBills.get(i).getOverMoney()));
                // Amounts go out as the raw integers parsed from the record strings, without the
                // division by 100 used in the labels; a payMoney of "250" is sent as 250.
                requestBean.setThe_transaction_amount(Integer.parseInt(selectedBills.get(i).getPayMoney()));
                requestBean.setTransaction_type(selectedBills.get(i).getPayType());
                requestBean.setTrading_terminal_number(selectedBills.get(i).getPayDeviceNum());
                requestBean.setBus_card_balance(Integer.parseInt(selectedBills.get(i).getBalance()));
                // A mode of "00" selects the first label. Any other mode, including a different
                // case or extra spaces, selects the second. A null mode throws into the catch
                // block.
                requestBean.setUntitled(selectedBills.get(i).getMode().equals("00") ? "HCI回调获取" : "APDU主动查询获取");
                requestBean.setTransaction_date(selectedBills.get(i).getPayTime());
                jsonObject1.put("ewallet_localconsumption_serialnumber", selectedBills.get(i).getSeq());
                jsonObject1.put("overdraft_limit", Integer.parseInt(selectedBills.get(i).getOverMoney()));
                jsonObject1.put("the_transaction_amount", Integer.parseInt(selectedBills.get(i).getPayMoney()));
                jsonObject1.put("transaction_type", selectedBills.get(i).getPayType());
                jsonObject1.put("trading_terminal_number", selectedBills.get(i).getPayDeviceNum());
                jsonObject1.put("transaction_date", Integer.parseInt(selectedBills.get(i).getBalance()));
                jsonObject1.put("bus_card_balance", selectedBills.get(i).getMode().equals("00") ? "HCI回调获取" : "APDU主动查询获取");
                jsonObject1.put("untitled", selectedBills.get(i).getPayTime());
                // Only requestBean, serialized by fastjson, becomes a request body. jsonObject1 is
                // filled but not sent.
                jsonObjects.add(JSON.toJSONString(requestBean));
            }

            jsonObject1.put("traffic_type", 1);
            jsonObject1.put("line_name", lineName);
            jsonObject1.put("station_name", stationName);
            jsonObject1.put("exit_of_name", exitName);
            jsonObject1.put("operation_type", operationType);
            jsonObject1.put("gate_machine_no", Integer.parseInt(gateMachineNo));
            jsonObject1.put("bracelet_sn", braceletSn);
            jsonObject1.put("operator", operatorName);
            jsonObject1.put("description", description);
        } catch (Exception e) {
            e.printStackTrace();
            if (billDialog.isShowing()) {
                billDialog.dismiss();
            }
            Toast.makeText(TrafficSubwayBillRecordActivity.this, "提交失败，请重试", Toast.LENGTH_LONG).show();
            return;
        }
        KLog.i(0, 11, logTag, new Object[]{ConstantUrl.getPostTrafficUrl()});
        // The dialog closes when the last request is answered, and success is shown only when
        // none has failed.
        final int[] unanswered = {jsonObjects.size()};
        // One-element arrays let the anonymous callbacks below change the shared count and failure
        // flag. Example with three records: the count goes 3, 2, 1, 0, and the dialog closes on
        // the third reply.
        final boolean[] failed = {false};
        // Each body is posted on its own with the same URL, tag and headers, and the replies may
        // arrive in any order.
        for (String jsonObject : jsonObjects) {
            KLog.i(0, 11, logTag, new Object[]{jsonObject});
            HttpClient.post(ConstantUrl.getPostTrafficUrl())
                    .tag(this)
                    .headers(HttpManager.getHeaders())
                    .upJson_2(jsonObject)
                    .execute(new StringRequest() {
                        // Marks the batch as failed, so a later success cannot show the success
                        // toast, and counts this reply toward closing the dialog.
                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            super.onError(call, response, e);
                            failed[0] = true;
                            if (--unanswered[0] == 0 && billDialog.isShowing()) {
                                billDialog.dismiss();
                            }
                        }

                        // Unlike the other callbacks, this closes the dialog as soon as a network
                        // failure is reported, whatever the count is, and it leaves the count and
                        // the failure flag unchanged.
                        @Override
                        public void parseNetworkFail(Call call, IOException e) {
                            super.parseNetworkFail(call, e);
                            if (billDialog.isShowing()) {
                                billDialog.dismiss();
                            }
                        }

                        // The count is decremented before the body is checked, so an empty reply
                        // still counts as answered but sets no failure and shows no toast.
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            KLog.i(0, 11, logTag, new Object[]{"s:" + s});
                            if (--unanswered[0] == 0 && billDialog.isShowing()) {
                                billDialog.dismiss();
                            }
                            if (!TextUtils.isEmpty(s)) {
                                Gson gson = new Gson();
                                RespTrafficBillRecordBean responseBean = gson.fromJson(s, RespTrafficBillRecordBean.class);
                                if (responseBean.getCode() == NetWorkConfig.RESPONSE_SUCCESS_CODE) {
                                    // The success toast appears once at most: only on the reply
                                    // that brings the count to 0, and only if no earlier reply
                                    // failed. With two records where the first returns an error
                                    // code, the second success shows nothing.
                                    if (unanswered[0] == 0 && !failed[0]) {
                                        Toast.makeText(TrafficSubwayBillRecordActivity.this, "提交成功", Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    // Each reply with an error code shows its own failure toast,
                                    // so two rejected records give two toasts.
                                    failed[0] = true;
                                    Toast.makeText(TrafficSubwayBillRecordActivity.this, "提交失败，请重试", Toast.LENGTH_LONG).show();
                                }
                            }
                        }
                    });
        }
        // This runs as soon as the requests are queued, not after a reply, so the fields are
        // remembered even if the submit fails.
        saveText();
    }

    /**
     * Saves only the four values that initView restores, under the same keys. The line name,
     * operation type, gate number and description are not kept.
     */
    private void saveText() {
        SpUtil.setParam(this, "trafficStationName", stationName);
        SpUtil.setParam(this, "trafficWayName", exitName);
        SpUtil.setParam(this, "trafficBtSn", braceletSn);
        SpUtil.setParam(this, "trafficOprName", operatorName);
    }

    /**
     * The checkbox's position decides which fetchedBills index is used. Checking adds that record,
     * and unchecking removes by its seq value.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (compoundButton.getId()) {
            case R.id.value_1:
                if (isChecked) {
                    addMessage(0);
                } else {
                    removeMessage(fetchedBills.get(0).getSeq());
                }
                break;
            case R.id.value_2:
                if (isChecked) {
                    addMessage(1);
                } else {
                    removeMessage(fetchedBills.get(1).getSeq());
                }
                break;
            case R.id.value_3:
                if (isChecked) {
                    addMessage(2);
                } else {
                    removeMessage(fetchedBills.get(2).getSeq());
                }
                break;
            case R.id.value_4:
                if (isChecked) {
                    addMessage(3);
                } else {
                    removeMessage(fetchedBills.get(3).getSeq());
                }
                break;
            case R.id.value_5:
                if (isChecked) {
                    addMessage(4);
                } else {
                    removeMessage(fetchedBills.get(4).getSeq());
                }
                break;
        }
    }

    /**
     * Removes selected entries whose seq equals the given value; a seq that is not in the list
     * leaves selectedBills unchanged.
     */
    private void removeMessage(String barCode) {
        for (int i = 0; i < selectedBills.size(); i++) {
            if (selectedBills.get(i).getSeq().equals(barCode)) {
                selectedBills.remove(i);
            }
        }
    }

    private void addMessage(int position) {
        // Skips positions past the end of fetchedBills, so a box checked before any records have
        // arrived adds nothing.
        if (fetchedBills.size() > position) {
            selectedBills.add(fetchedBills.get(position));
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.read_button:
                // This dialog is cancelable, unlike the submit dialog, so the user can close it if
                // no records arrive; receiverMessage closes it once they do.
                billDialog
                        .setGone()
                        .setTitle(getResources().getString(R.string.dialog_note))
                        .setCancelable(true)
                        .setShowBtn(false)
                        .setMsg("正在读取记录...")
                        .show();
                // The dialog is shown before read() starts, so it is already visible if the
                // records come back quickly.
                read();
                break;
            case R.id.commit_button:
                commit();
                break;
            case R.id.look_back_bus:
                finish();
                break;
        }
    }
}
