/*
 * Reads traffic card consumption records from a Bluetooth device and shows them as a list grouped
 * by month. Each read is queued as a BleTask that runs on the io thread: it opens the channel,
 * sends the history commands, closes the channel, then hands the expected and actual APDU
 * responses to dealData on the main thread. dealData passes each good response to postToPlat,
 * which decodes a 23-byte hex record into trafficList. On the last or failing response, postToPlat
 * converts trafficList into the flat and grouped lists and pushes the grouped one to the view.
 * refresh empties the shared lists before each read, and a date picker filters the grouped list by
 * month.
 */
package com.fenvedor.hzd.mvp.presenter;

import android.animation.Animator;
import android.app.Application;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;
import com.fenvedor.hzd.R;
import com.fenvedor.hzd.bean.resp.ResponseAPDU;
import com.fenvedor.hzd.blueToothUtil.blemanger.BleCustException;
import com.fenvedor.hzd.frame.mvp.BasePresenter;
import com.fenvedor.hzd.mvp.model.bean.TrafficBillBean;
import com.fenvedor.hzd.mvp.model.bean.response.TrafficCardTransactionInfo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.apache.commons.lang3.mutable.MutableBoolean;

import razerdp.basepopup.BasePopupWindow;

import unnamed.BleTask;
import unnamed.BleCommandQueue;
import unnamed.PopupTranslation;
import unnamed.ImageLoader;
import unnamed.RxSchedulers;
import unnamed.ITrafficCardConsumeTransactionListModel;
import unnamed.TrafficCardView;
import io.reactivex.Observable;
import unnamed.DateUtils;
import unnamed.ResourceUtils;
import unnamed.BleApduManager;
import com.fenvedor.hzd.utils.logUtil.KLog;
import com.fenvedor.hzd.frame.integration.AppManager;
import razerdp.util.animation.AnimationHelper;

public class TrafficCardConsumeTransactionListPresenter extends BasePresenter<ITrafficCardConsumeTransactionListModel, TrafficCardView> {


    public RxErrorHandler mErrorHandler;
    public Application mApplication;
    public ImageLoader mImageLoader;
    public AppManager mAppManager;

    /**
     * Flat list of converted records, appended to on every posting and emptied only by clearData.
     */
    public List<TrafficCardTransactionInfo> trafficCardTransactionInfoList = new ArrayList<>();
    /**
     * What the view shows: each record as type 2, preceded by a type 1 month header wherever the
     * month key changes; also the source that the month filter reads from.
     */
    public List<TrafficCardTransactionInfo> trafficCardTransactionResultList =new ArrayList<>();
    public BasePopupWindow datePickPopupWindow;
    /**
     * Month used by the filter; it is kept across popups, so each new picker opens on the last
     * chosen date.
     */
    public Date selectDate = new Date();

    /**
     * Records decoded during the current read; queryOrderPage empties it before each read.
     */
    public ArrayList<TrafficBillBean> trafficList = new ArrayList<>();

    /**
     * Every task queued by cmdHistoryData, kept so onDestroy can release them from the shared
     * queue; entries are never removed here.
     */
    public List<BleTask> bleQueueElementList = new ArrayList<>();
    /**
     * Passed to writeAndParcelCmdResp and set true when the subscription is disposed, so a read in
     * progress can see the break.
     */
    public MutableBoolean isCmdBreak = new MutableBoolean(false);//是否指令中断


    public TrafficCardConsumeTransactionListPresenter(ITrafficCardConsumeTransactionListModel model, TrafficCardView rootView) {
        super(model, rootView);
    }


    public void clearData() {
        trafficCardTransactionInfoList.clear();
        trafficCardTransactionResultList.clear();
    }

    /**
     * Runs the whole exchange inside one Observable so that all blocking Bluetooth work happens on
     * the io thread and only dealData or the error display run on the main thread.
     */
    private void cmdHistoryList(BleTask element) {
        addDispose(Observable.<Pair<List<ResponseAPDU>, List<ResponseAPDU>>>create(emitter -> {
            List<ResponseAPDU> respList;
            List<ResponseAPDU> result;
            BleApduManager.connectTSMEx();
            try {
                BleApduManager.writeATR();
                respList = BleApduManager.getHistorylist();
                result = BleApduManager.writeAndParcelCmdResp(respList, isCmdBreak);
            } finally {
                // Kept in finally so the channel is closed even when a write throws; connectTSMEx
                // is outside the try, so a failed connect never reaches this call.
                BleApduManager.disconnectTSM();
            }
            // end() is reached only on success; a thrown exception skips it and goes to the error
            // handler, which calls error() instead.
            element.end();
            emitter.onNext(Pair.create(respList,result));
        }).subscribeOn(RxSchedulers.ioThread())
                .observeOn(RxSchedulers.mainThread())
                .doOnDispose(() -> {
                    isCmdBreak.setTrue();
                }).subscribe(pair -> {
                    dealData(element, pair.first, pair.second);
                },throwable -> {
                   throwable.printStackTrace();
                    // Device errors carry their own code; any other failure is shown as -2113.
                    if (throwable instanceof BleCustException){
                        mRootView.showCodeError(((BleCustException) throwable).bleErrorCode);
                    }else {
                        mRootView.showCodeError(-2113);
                    }
                    element.error(throwable.getMessage());
                }));
    }

    public void cmdHistoryData() {
        BleTask element = new BleTask(1) {
            @Override
            public void doExecute() {
                cmdHistoryList(this);
            }
        }.buildDescription("读消费记录");
        BleCommandQueue.getInstance().pushAndStrike(element);
        bleQueueElementList.add(element);
    }

    /**
     * Pairs each result with the respList entry at the same index, so respList must be at least as
     * long as resultList. Indices 0 and 1 are not decoded. Posting happens only at index 11 or at
     * the first bad response, so a full run of twelve good responses yields at most ten records.
     */
    public void dealData(BleTask element, List<ResponseAPDU> respList, List<ResponseAPDU> resultList) {
        if (resultList != null && resultList.size() > 0) {
            boolean isLast = false;
            for (int pos = 0; pos < resultList.size(); pos++) {
                ResponseAPDU expect = respList.get(pos);
                String result = resultList.get(pos).getApduRespone();
                KLog.i(0, 11, TAG, "resp: "+result);
                // An empty response stops the loop after posting what was parsed so far, which
                // also stops the spinner started by refresh.
                if (TextUtils.isEmpty(result)){
                    postToPlat(result, true);
                    KLog.i(0, 11, TAG, "命令返回结果为空");
                    break;
                } else if (!result.endsWith(expect.getExpectRespone())){
                    postToPlat(result, true);
                    KLog.i(0, 11, TAG, "命令返回结果不是9000结尾");
                    break;
                } else if (pos > 1) {
                    isLast = (pos == 11);
                    postToPlat(result, isLast);
                }
            }
        }else {
            // A null or empty result list marks the task as failed, and nothing is posted to the
            // view.
            element.error("respList empty");
        }
    }

    /**
     * Decodes one record into trafficList when readLogs is long enough, then, if needPost is set,
     * rebuilds the view lists from everything decoded so far.
     */
    public void postToPlat(String readLogs, Boolean needPost) {
        try {
            // Needs more than 46 hex characters, that is the 23 record bytes plus at least one
            // more; empty or shorter input decodes nothing but can still post.
            if (!TextUtils.isEmpty(readLogs) && readLogs.length() > 46) {
                /*
                 共23字节
                 Seq 2字节
                 当前余额 3字节
                 金额 4字节
                 支付类型 1字节
                 pos 机终端号 6字节
                 date 4字节 yyyyMMdd
                 time 3字节 HHmmss
                 */
                TrafficBillBean elementBean = new TrafficBillBean();

                // Fields are hex, in order. For a record starting 0001 000064 000000C8, seq is 1,
                // overMoney is 100 and payMoney is 200.
                int seq = Integer.parseInt(readLogs.substring(0, 4), 16);
                elementBean.setSeq(seq + "");
                KLog.i(0, 11, TAG, "获取手环交通文件，seq：" + seq);

                int overMoney = Integer.parseInt(readLogs.substring(4, 10), 16);
                elementBean.setOverMoney(overMoney + "");
                KLog.i(0, 11, TAG, "获取手环交通文件，overMoney：" + overMoney);

                int payMoney = Integer.parseInt(readLogs.substring(10, 18), 16);

                elementBean.setPayMoney(payMoney + "");
                KLog.i(0, 11, TAG, "获取手环交通文件，payMoney：" + payMoney);
                String payType = readLogs.substring(18, 20);
                elementBean.setPayType(payType);
                KLog.i(0, 11, TAG, "获取手环交通文件，payType：" + payType);

                String payDeviceNum = readLogs.substring(20, 32);
                elementBean.setPayDeviceNum(payDeviceNum);
                KLog.i(0, 11, TAG, "获取手环交通文件，payDeviceNum：" + payDeviceNum);

                // Date and time digits are kept as text, not parsed as hex, and are joined as
                // yyyyMMdd HHmmss to make the timestamp.
                String payDate = readLogs.substring(32, 40);
                KLog.i(0, 11, TAG, "获取手环交通文件，payDate：" + payDate);

                String payTime = readLogs.substring(40, 46);
                KLog.i(0, 11, TAG, "获取手环交通文件，payTime：" + payTime);

                elementBean.setPayTime(DateUtils.dateToStamp(payDate + " " + payTime, "yyyyMMdd HHmmss"));
                trafficList.add(elementBean);
            }
            // Converts the whole of trafficList and appends to both lists, so it relies on all
            // three lists being cleared before the read.
            if (needPost) {
                for (int index = 0;index < trafficList.size();index++){
                    TrafficCardTransactionInfo rate = new TrafficCardTransactionInfo();
                    rate.setDate(trafficList.get(index).getPayTime());//时间戳
                    // The month key is the timestamp's yyyyMM read as an integer; both the
                    // grouping and the filter compare on it.
                    rate.setDateKey(Integer.parseInt(DateUtils.timeStamp2Date(trafficList.get(index).getPayTime() + "", "yyyyMM")));
                    rate.setTitle("消费");
                    rate.setMoney(trafficList.get(index).getPayMoney() + "");
                    rate.setStatus(2);
                    rate.setTransactionType(1);
                    trafficCardTransactionInfoList.add(rate);
                }
                for (int i = 0; i < trafficCardTransactionInfoList.size(); i++){
                    TrafficCardTransactionInfo rate = trafficCardTransactionInfoList.get(i);
                    // A header is added only when the key differs from the previous record's key,
                    // so records must arrive in month order to get one header per month.
                    if (i == 0) {
                        TrafficCardTransactionInfo newDateHead = new TrafficCardTransactionInfo();
                        newDateHead.setDateKey(rate.getDateKey());
                        newDateHead.setDate(rate.getDate());
                        newDateHead.setType(1);
                        trafficCardTransactionResultList.add(newDateHead);
                    } else if (trafficCardTransactionInfoList.get(i - 1).getDateKey() != rate.getDateKey()){
                        TrafficCardTransactionInfo newDateHead = new TrafficCardTransactionInfo();
                        newDateHead.setDateKey(rate.getDateKey());
                        newDateHead.setDate(rate.getDate());
                        newDateHead.setType(1);
                        trafficCardTransactionResultList.add(newDateHead);
                    }
                    rate.setType(2);
                    trafficCardTransactionResultList.add(rate);
                }
                mRootView.setListData(trafficCardTransactionResultList);
                // Stops the spinner that refresh started.
                mRootView.getSwipeRefreshLayout().setRefreshing(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 清空列表并重新读取消费记录
     */
    public void refresh() {
        // Clearing comes first, because postToPlat appends to these lists rather than replacing
        // them.
        clearData();
        mRootView.getSwipeRefreshLayout().setRefreshing(true);
        queryOrderPage();
    }

    /**
     * 获取信息
     */
    public void queryOrderPage() {
        // Emptied here because each posting converts every entry of trafficList.
        trafficList.clear();
        //读消费记录
        cmdHistoryData();
    }


    /**
     * Builds a new popup on every call; the confirm button replaces the shown list with the
     * entries for the chosen month.
     */
    public void showDatePickViewDialog() {
        datePickPopupWindow = new BasePopupWindow(mRootView.getContext()) {
            @Override
            public Animator onCreateShowAnimator() {
                return AnimationHelper.asAnimator()
                        .withTranslation(PopupTranslation.SHOW_TRANSLATION)
                        .toShow();
            }

            @Override
            public Animator onCreateDismissAnimator() {
                return AnimationHelper.asAnimator()
                        .withTranslation(PopupTranslation.DISMISS_TRANSLATION)
                        .toDismiss();
            }
        };
        View dateView = datePickPopupWindow.createPopupById(R.layout.confirm_date_popwindow);
        SingleDateAndTimePicker datePicker = (SingleDateAndTimePicker) dateView.findViewById(R.id.single_day_picker);
        datePicker.setMonthFormat("MM月");
        datePicker.setDefaultDate(selectDate);
        datePicker.setIsAmPm(false);
        datePicker.addOnDateChangedListener((displayed, date) -> {
            KLog.i(0, 11, TAG, "addOnDateChangedListener  displayed: "+displayed+"    date: "+date);
            // Updated on every wheel change, before confirm, so cancelling still leaves the new
            // date in selectDate.
            selectDate = date;
        });
        dateView.findViewById(R.id.cancel).setOnClickListener(v -> {
            if (datePickPopupWindow.isShowing()) {
                datePickPopupWindow.dismiss();
            }
        });
        dateView.findViewById(R.id.confirm).setOnClickListener(v -> {//根据所选年月筛选列表
            if (datePickPopupWindow.isShowing()) {
                List<TrafficCardTransactionInfo> changedSourceLists = new ArrayList<>();
                // Keeps both header and record entries whose key matches the chosen month.
                // trafficCardTransactionResultList itself is unchanged, so the next posting shows
                // all months again.
                int key = Integer.parseInt(DateUtils.timeStamp2Date(selectDate.getTime() + "", "yyyyMM"));
                for (TrafficCardTransactionInfo list
                        : trafficCardTransactionResultList) {
                    if (list.getDateKey() == key) {
                        changedSourceLists.add(list);
                    }
                }
                mRootView.setListData(changedSourceLists);
                datePickPopupWindow.dismiss();
            }
        });
        datePickPopupWindow.setContentView(dateView);
        datePickPopupWindow.setBackgroundColor(ResourceUtils.getColor(mApplication, R.color.black_transparent_50));
        datePickPopupWindow.showPopupWindow();
    }

    @Override
    public void onDestroy() {
        // Releases every task this presenter queued, including ones that have already finished, so
        // that queued reads do not run after the view is gone.
        super.onDestroy();
        //释放蓝牙队列中的任务
        BleCommandQueue.getInstance().releaseElement(bleQueueElementList);
    }


}
