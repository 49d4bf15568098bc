/*
 * Polls a server for real-time bus data on a set of registered lines and hands each result to a
 * per-line listener and to the EventBus. Callers set a listener and a BusLineMessageBean and then
 * call builder(), which lazily creates the Gson, the Retrofit service and a repeating timer before
 * registering the line. busLineRealTimeList and onListenerList are parallel lists: entry i is
 * served by listener i, so every add and remove touches both at the same index. Each round,
 * startBusRealTime submits one task per entry to a shared executor, each task enqueues one
 * asynchronous call, and the timer's finish starts the next round. A failed or empty reply is
 * reported through postNoData rather than dropped.
 */
package com.fenvedor.hzd.utils;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.fenvedor.hzd.application.SmartwbApplication;
import com.fenvedor.hzd.config.GlobalConfiguration;
import com.fenvedor.hzd.event.CommonEventBusEvent;
import com.fenvedor.hzd.frame.integration.EventBusManager;
import com.fenvedor.hzd.mvp.model.api.service.CommonService;
import com.fenvedor.hzd.mvp.model.bean.BusLineMessageBean;
import com.fenvedor.hzd.mvp.model.bean.request.BusRealTimeRequest;
import com.fenvedor.hzd.mvp.model.bean.response.DataBean;
import com.fenvedor.hzd.mvp.model.bean.response.GetHaveBusRunResponse;
import com.fenvedor.hzd.thread.BusLineEventExecutorService;
import com.fenvedor.hzd.utils.logUtil.KLog;
import com.fenvedor.hzd.config.NetWorkConfig;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/*
 *路线实时公交工具类
 * 1.多个Service里面的请求通过EventBus使用唯一对应的ID进行区分
 */
public class BusGetHaveRealTimeUtil {

    /**
     * Created once in builder() and reused; a later builder() call builds a new Retrofit object
     * but keeps this first service, so the base URL is fixed at first use.
     */
    private CommonService commonService;

    /**
     * Set only in builder(); the private request method serializes with it, so builder() must run
     * before any polling round.
     */
    private Gson mGson;

    /**
     * 存储请求时间请求TAG
     */
    private List<BusLineMessageBean> busLineRealTimeList = new ArrayList<>();

    /**
     * 多个Service和Activity通过TAG区分
     */
    private ArrayList<OnBusHaveRealTimeDataListener> onListenerList = new ArrayList<>();

    /**
     * Used for the executor lookup in startBusRealTime; like the singleton itself, it comes from
     * the first getInstance call.
     */
    private Context mContext;

    /**
     * Volatile for the double-checked locking in getInstance.
     */
    private static volatile BusGetHaveRealTimeUtil uniqueInstance;

    /**
     * 倒计时
     */
    private CountDownTimer busLineRealTimeCountDownTimer;

    /**
     * The listener that the next registration pairs with its line; it is read when
     * getBusRealTime(BusLineMessageBean) adds an entry, so changing it later does not affect lines
     * already registered.
     */
    private OnBusHaveRealTimeDataListener onBusHaveRealTimeDataListener;

    /**
     * 路线信息
     */
    private BusLineMessageBean busLineMessageBean;

    public BusGetHaveRealTimeUtil(Context context) {
        mContext = context;
    }

    /**
     * Receives the parsed data, or null when the call failed or returned no usable data, together
     * with the tag of the line it belongs to.
     */
    public interface OnBusHaveRealTimeDataListener {
        void onBusHaveRealTimeDataResult(DataBean dataBean, String tag);
    }

    /**
     * 路线机具实时数据
     */
    public static BusGetHaveRealTimeUtil getInstance(Context context) {
        // Only the first call's context is kept; later calls return the existing instance
        // unchanged.
        if (uniqueInstance == null) {
            synchronized (BusGetHaveRealTimeUtil.class) {
                if (uniqueInstance == null) {
                    uniqueInstance = new BusGetHaveRealTimeUtil(context);
                }
            }
        }
        return uniqueInstance;
    }

    /**
     * Chained setters; their values are consumed by the next registration, not applied to existing
     * entries.
     */
    public BusGetHaveRealTimeUtil setOnBusHaveRealTimeDataListener(
            OnBusHaveRealTimeDataListener onBusHaveRealTimeDataListener) {
        this.onBusHaveRealTimeDataListener = onBusHaveRealTimeDataListener;
        return this;
    }

    public BusGetHaveRealTimeUtil setBusLineMessageBean(BusLineMessageBean busLineMessageBean) {
        this.busLineMessageBean = busLineMessageBean;
        return this;
    }

    /**
     * Creates Gson, the service and the timer only when missing, then registers the line set
     * through setBusLineMessageBean, which also starts a polling round.
     */
    public BusGetHaveRealTimeUtil builder() {

        if (mGson == null) {
            mGson = new Gson();
        }
        // The server address comes from a system property, falling back to a built-in default;
        // service calls are relative to its /api/bs/ path.
        Retrofit retrofit = new Retrofit.Builder().baseUrl(System.getProperty(GlobalConfiguration.SERVER_PROPERTY, "http://api.buslines.example:5002") + "/api/bs/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(SmartwbApplication.getScheduler()))
                .build();
        if (commonService == null) {
            commonService = retrofit.create(CommonService.class);
        }

        // Built once; its finish callback starts the next round, and that round restarts the
        // timer, so polling continues until removeAllBusRealTimeTAG drops it.
        if (busLineRealTimeCountDownTimer == null) {
            busLineRealTimeCountDownTimer = new CountDownTimer(5000, 1000) {
                @Override
                public void onTick(long l) {

                }

                @Override
                public void onFinish() {
                    startBusRealTime();
                }
            };
        }
        getBusRealTime(busLineMessageBean);
        return this;
    }

    /**
     * Runs on every registration and on each timer finish. With an empty list no task is sent, but
     * the timer is still restarted if it exists.
     */
    private void startBusRealTime() {
        //请求
        for (int i = 0; i < busLineRealTimeList.size(); i++) {
            BusRealTimeRequest busRealTimeRequest = new BusRealTimeRequest();
            // Only these line fields go into the request; the tag and event code travel with the
            // task so the reply can be routed.
            busRealTimeRequest.setLineNo(busLineRealTimeList.get(i).getLineNo());
            busRealTimeRequest.setCityCode(busLineRealTimeList.get(i).getCityCode());
            busRealTimeRequest.setAdCode(busLineRealTimeList.get(i).getAdCode());
            busRealTimeRequest.setStationLast(busLineRealTimeList.get(i).getStationLast());
            busRealTimeRequest.setStationLastLat(busLineRealTimeList.get(i).getStationLastLat());
            busRealTimeRequest.setStationLastLng(busLineRealTimeList.get(i).getStationLastLng());
            busRealTimeRequest.setSeq(busLineRealTimeList.get(i).getSeq());

            // The anonymous Runnable needs an effectively final copy. The entry and listener are
            // taken from the lists when the task is submitted, not when it runs.
            final int finalI = i;
            final BusLineMessageBean finalBean = busLineRealTimeList.get(finalI);
            // Taken at the same index as finalBean, which relies on the two lists staying aligned.
            final OnBusHaveRealTimeDataListener finalListener = onListenerList.get(finalI);
            BusLineEventExecutorService.getInstance(mContext)
                    .getExecutorService()
                    .submit(new Runnable() {
                        @Override
                        public void run() {
                            // Inside the anonymous Runnable, getClass() names the anonymous class,
                            // so the log tag differs from this utility's name.
                            KLog.i(1, 11, getClass().getSimpleName(),
                                    "循环请求TAG：" + finalBean.getTAG());
                            getBusRealTime(busRealTimeRequest,
                                    finalBean.getEventBusCode(),
                                    finalBean.getTAG(),
                                    finalListener);
                        }
                    });
        }
        // Null after removeAllBusRealTimeTAG, in which case no further round is scheduled from
        // here.
        if (busLineRealTimeCountDownTimer != null) {
            busLineRealTimeCountDownTimer.start();
        }
    }

    /**
     * 添加请求
     */
    public void getBusRealTime(BusLineMessageBean busLineMessageBean) {

        // A null bean or one without a tag is ignored entirely and starts no round.
        if (busLineMessageBean != null && !TextUtils.isEmpty(busLineMessageBean.getTAG())) {

            String requestTAG = busLineMessageBean.getTAG();
            //请求列表中是否还有
            Boolean isNew = true;
            // The scan does not stop at the first hit; it only decides whether the tag is already
            // present.
            for (int i = 0; i < busLineRealTimeList.size(); i++) {
                if (requestTAG.equals(busLineRealTimeList.get(i).getTAG())) {
                    isNew = false;
                }
            }

            // Example: with lines [A] and listeners [L1], registering B while L2 is set gives [A,
            // B] and [L1, L2]; registering A again leaves both lists unchanged but still starts a
            // round.
            if (isNew) {
                KLog.i(1, 11, getClass().getSimpleName(), "添加请求TAG：" + busLineMessageBean.getTAG());
                busLineRealTimeList.add(busLineMessageBean);
                if (onBusHaveRealTimeDataListener != null) {
                    onListenerList.add(onBusHaveRealTimeDataListener);
                } else {
                    // A null placeholder keeps both lists the same length so their indexes still
                    // line up.
                    onListenerList.add(null);
                }
            }

            // Runs for duplicates too, so every call sends a request for each registered line at
            // once.
            startBusRealTime();
        }
    }

    /**
     * 移除单个请求
     *
     * @param tag
     */
    public void removeBusRealTimeTAG(String tag) {
        if (TextUtils.isEmpty(tag)) {
            return;
        }
        // Removes only the first entry with this tag, and the same index from the listener list to
        // keep the pairing.
        for (int i = 0; i < busLineRealTimeList.size(); i++) {
            if (tag.equals(busLineRealTimeList.get(i).getTAG())) {
                KLog.i(1, 11, getClass().getSimpleName(), "移除请求TAG：" + busLineRealTimeList.get(i).getTAG());
                busLineRealTimeList.remove(i);
                onListenerList.remove(i);
                break;
            }
        }
    }

    /**
     * 移除全部请求
     */
    public void removeAllBusRealTimeTAG() {
        busLineRealTimeList.clear();
        onListenerList.clear();
        // Dropping the timer ends the cycle: no later round restarts it until builder() creates a
        // new one. If the old timer still finishes, that round finds empty lists and sends
        // nothing.
        busLineRealTimeCountDownTimer = null;
    }

    public void removeBusRealTimeTAG(List<String> mTagList) {
        if (mTagList.size() <= 0) {
            return;
        }
        // Each tag removes at most one matching entry; tags with no match are skipped. Every
        // compared tag is logged.
        for (int j = 0; j < mTagList.size(); j++) {
            KLog.i(getClass().getSimpleName(), "传入TAG：" + mTagList.get(j));
            for (int i = 0; i < busLineRealTimeList.size(); i++) {
                KLog.i(getClass().getSimpleName(), "已有TAG：" + busLineRealTimeList.get(i).getTAG());
                if (mTagList.get(j).equals(busLineRealTimeList.get(i).getTAG())) {
                    KLog.i(1, 11, getClass().getSimpleName(), "移除请求TAG：" + busLineRealTimeList.get(i).getTAG());
                    busLineRealTimeList.remove(i);
                    onListenerList.remove(i);
                    break;
                }
            }
        }
    }

    /**
     * 移除指定站点
     *
     * @param mTagList
     */
    public void removeBusRealTimeTAG(String[] mTagList) {
        if (mTagList.length <= 0) {
            return;
        }
        // Same matching as the List version, without the per-comparison logging.
        for (int j = 0; j < mTagList.length; j++) {
            for (int i = 0; i < busLineRealTimeList.size(); i++) {
                if (mTagList[j].equals(busLineRealTimeList.get(i).getTAG())) {
                    KLog.i(1, 11, getClass().getSimpleName(), "移除请求TAG：" + busLineRealTimeList.get(i).getTAG());
                    busLineRealTimeList.remove(i);
                    onListenerList.remove(i);
                    break;
                }
            }
        }
    }

    /**
     * 请求实时公交
     *
     * @param busRealTimeRequest
     */
    private void getBusRealTime(BusRealTimeRequest busRealTimeRequest, final int eventBusCode, final String tag,
            final OnBusHaveRealTimeDataListener onBusHaveRealTimeDataListener) {
        // The request goes to JSON and then to a map for the service call; the call runs
        // asynchronously and the callbacks route the result.
        String requestMessage = mGson.toJson(busRealTimeRequest);
        Call<GetHaveBusRunResponse> call = commonService.getBusRealTimes(ObjectToMap.jsonToMap(requestMessage));
        call.enqueue(new Callback<GetHaveBusRunResponse>() {
            @Override
            public void onResponse(Call<GetHaveBusRunResponse> call, Response<GetHaveBusRunResponse> response) {
                if (response.body() != null) {
                    KLog.i(1, 11, getClass().getSimpleName(), response.toString());
                    // Success needs a non-null body, the configured success code and non-null
                    // data; anything else goes to postNoData.
                    if (response.body().getCode() == NetWorkConfig.RESPONSE_SUCCESS_CODE && response.body().getData() != null) {

                        DataBean dataBean = response.body().getData();
                        KLog.i(1, 11, getClass().getSimpleName(), dataBean.toString());
                        //交给Activity 或者 Service
                        if (onBusHaveRealTimeDataListener != null) {
                            // The listener gets only the data part, while the event carries the
                            // whole body with the tag and the request's seq so subscribers can
                            // match it.
                            onBusHaveRealTimeDataListener.onBusHaveRealTimeDataResult(response.body().getData(), tag);
                        }
                        //发送
                        EventBusManager.getInstance()
                                .post(new CommonEventBusEvent<>(eventBusCode,
                                        response.body(),
                                        tag,
                                        busRealTimeRequest.getSeq()));

                    } else {
                        postNoData(busRealTimeRequest, eventBusCode, tag, onBusHaveRealTimeDataListener);
                    }
                } else {
                    postNoData(busRealTimeRequest, eventBusCode, tag, onBusHaveRealTimeDataListener);
                }
            }

            @Override
            public void onFailure(Call<GetHaveBusRunResponse> call, Throwable t) {
                // A network or conversion failure is reported the same way as an empty reply.
                postNoData(busRealTimeRequest, eventBusCode, tag, onBusHaveRealTimeDataListener);
            }
        });
    }

    /**
     * The listener still gets its tag, but the event's tag and body are null. Subscribers must
     * match it by eventBusCode and seq.
     */
    private void postNoData(BusRealTimeRequest busRealTimeRequest, int eventBusCode, String tag,
            OnBusHaveRealTimeDataListener onBusHaveRealTimeDataListener) {
        //交给Activity 或者 Service
        if (onBusHaveRealTimeDataListener != null) {
            onBusHaveRealTimeDataListener.onBusHaveRealTimeDataResult(null, tag);
        }
        //发送
        EventBusManager.getInstance()
                .post(new CommonEventBusEvent<GetHaveBusRunResponse>(eventBusCode,
                        null,
                        null,
                        busRealTimeRequest.getSeq()));
    }
}
