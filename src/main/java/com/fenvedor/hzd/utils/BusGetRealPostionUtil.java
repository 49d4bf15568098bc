/*
 * Polls a server for real-time bus positions on every bus line registered under a distinct TAG,
 * and reports each result to one shared listener and as an event. Callers take the shared
 * instance, set a listener and a line bean, then call builder(). builder() creates a 5-second
 * countdown timer if there is none and registers the bean. Each registration, and each timer
 * finish, sends one asynchronous request per registered line and restarts the timer, so polling
 * repeats about every five seconds while the list is non-empty. The removal methods shrink that
 * list.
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
import com.fenvedor.hzd.mvp.model.bean.request.BusRealPostionRequest;
import com.fenvedor.hzd.mvp.model.bean.response.GetRealBusPositionResponse;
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

/**
 * Description: 获取实时公交
 **/
public class BusGetRealPostionUtil {

    /**
     * One listener serves every registered line, so it receives the results of all TAGs in turn.
     */
    private OnBusRealPositionDataListener onBusRealPositionDataListener;
    /**
     * The bean most recently set; builder() registers this one.
     */
    private BusLineMessageBean busLineMessageBean;
    /**
     * Registered lines, kept to one entry per TAG by the check in getBusRealPostion. Each poll
     * round walks this list.
     */
    private List<BusLineMessageBean> busLineRealPositionList = new ArrayList<>();

    /**
     * Only its onFinish matters: it starts the next round. The timer is restarted inside the round
     * loop, so an empty list lets polling stop.
     */
    private CountDownTimer busLineRealPositionCountDownTimer;
    private Context mContext;

    public  BusGetRealPostionUtil(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * volatile lets the unsynchronized null check below see a fully constructed instance.
     */
    private static volatile BusGetRealPostionUtil uniqueInstance;

    //采用单例模式
    public static BusGetRealPostionUtil getInstance(Context mContext) {
        // Only the context passed on the first call is kept; contexts passed on later calls are
        // ignored.
        if (uniqueInstance == null) {
            synchronized (BusGetRealPostionUtil.class) {
                if (uniqueInstance == null) {
                    uniqueInstance = new BusGetRealPostionUtil(mContext);
                }
            }
        }
        return uniqueInstance;
    }

    //接口回调
    public interface OnBusRealPositionDataListener {
        // 实时公交位置结果，无数据时为null
        void onBusHaveRealPositionDataResult(GetRealBusPositionResponse getRealBusPositionResponse);
    }

    public BusGetRealPostionUtil setOnBusRealPositionDataListener(OnBusRealPositionDataListener onBusRealPositionDataListener) {
        this.onBusRealPositionDataListener = onBusRealPositionDataListener;
        return this;
    }

    public BusGetRealPostionUtil setBusLineMessageBean(BusLineMessageBean busLineMessageBean) {
        this.busLineMessageBean = busLineMessageBean;
        return this;
    }

    public BusGetRealPostionUtil builder() {
           if (busLineRealPositionCountDownTimer == null) {
               // Created once and reused; 5000 ms total with an empty 1000 ms tick.
               busLineRealPositionCountDownTimer = new CountDownTimer(5000, 1000) {
                   @Override
                   public void onTick(long l) {
                   }
                   @Override
                   public void onFinish() {
                       // Each finish runs another full round, which restarts this timer while any
                       // line remains.
                       startBusRealPosition();
                   }
               };
           }
           getBusRealPostion(busLineMessageBean);
        return this;
    }
    //获取单个实时公交位置
    public void getBusRealPostion(BusLineMessageBean busLineMessageBean){
        // A null bean, or one with an empty TAG, is ignored and starts no round.
        if(busLineMessageBean == null){
            return;
        }
        if(TextUtils.isEmpty(busLineMessageBean.getTAG())){
            return;
        }
        String mTAG = busLineMessageBean.getTAG();
        // A duplicate TAG keeps the bean already stored, not the new one. Example: registering TAG
        // "A" twice leaves one entry holding the first bean's line data, yet still triggers a
        // round.
        Boolean isNoHave = true;
        for (int i = 0; i < busLineRealPositionList.size(); i++) {
            if(mTAG.equals(busLineRealPositionList.get(i).getTAG())) {
                 isNoHave = false;
            }
        }
        if(isNoHave){
            KLog.i(getClass().getSimpleName(), "添加TAG：" +busLineMessageBean.getTAG());
            busLineRealPositionList.add(busLineMessageBean);
        }
        // Polls every registered line, not only the one just added.
        startBusRealPosition();
    }
    //移除单个实时公交的TAG值
    public void removeBusRealPositionTAG(String busRealPositionTAG){
        if (TextUtils.isEmpty(busRealPositionTAG)){
            return;
        }
        // Removes only the first match; the break stops the loop before the shifted indexes
        // matter.
        for (int i = 0; i < busLineRealPositionList.size(); i++) {
            if(busRealPositionTAG.equals(busLineRealPositionList.get(i).getTAG())) {
                KLog.i(getClass().getSimpleName(), "移除TAG：" +busLineRealPositionList.get(i).getTAG());
                busLineRealPositionList.remove(i);
                break;
            }
        }
    }
    //移除多个实时公交的TAG值
    public void removeBusRealPositionTAG(List<String> busRealPositionTAGList){
        // The list must be non-null. An empty list returns at once.
        if(busRealPositionTAGList.size() <=0){
            return;
        }
        for (int i = 0; i < busRealPositionTAGList.size(); i++) {
            // Each requested TAG removes at most one entry. Breaking right after remove(j) avoids
            // skipping the element that shifts into index j.
            for (int j = 0; j < busLineRealPositionList.size(); j++) {
                if(busRealPositionTAGList.get(i).equals(busLineRealPositionList.get(j).getTAG())){
                    busLineRealPositionList.remove(j);
                    break;
                }
            }
        }
    }
    //移除所有实时公交的TAG值
    public void removeAllBusRealPositionTAG(){
        busLineRealPositionList.clear();
        // Only the reference is dropped. A countdown already running still finishes, but it finds
        // the list empty, so it sends nothing and does not restart. The next builder() call makes
        // a new timer.
        busLineRealPositionCountDownTimer = null;
    }

    private void startBusRealPosition(){
        KLog.i(getClass().getSimpleName(), "循环请求TAG："+busLineRealPositionList.size());
        for (BusLineMessageBean mBusLineMessageBean: busLineRealPositionList) {
            KLog.i(getClass().getSimpleName(), "循环请求TAG："+mBusLineMessageBean.getTAG());
            // Copies the line fields of each registered bean into a fresh request.
            BusRealPostionRequest busRealPostionBean = new BusRealPostionRequest();
            busRealPostionBean.setLineNo(mBusLineMessageBean.getLineNo());
            busRealPostionBean.setCityCode(mBusLineMessageBean.getCityCode());
            busRealPostionBean.setAdCode(mBusLineMessageBean.getAdCode());
            busRealPostionBean.setStationLast(mBusLineMessageBean.getStationLast());
            busRealPostionBean.setStationLastLat(mBusLineMessageBean.getStationLastLat());
            busRealPostionBean.setStationLastLng(mBusLineMessageBean.getStationLastLng());
            busRealPostionBean.setSeq(mBusLineMessageBean.getSeq());
            busRealPostionBean.setLineType(mBusLineMessageBean.getLineType());
            // The request is handed to a shared executor; its event code is captured per bean so
            // each answer is tagged with its own line.
            BusLineEventExecutorService.getInstance(mContext).getExecutorService().submit(new Runnable() {
                @Override
                public void run() {
                    getBusRealPostion(busRealPostionBean,mBusLineMessageBean.getEventBusCode());
                }
            });
            // cancel then start runs once per bean, so with three beans the countdown is reset
            // three times and ends as one 5-second wait after the last submit.
            if(busLineRealPositionCountDownTimer != null){
                busLineRealPositionCountDownTimer.cancel();
                busLineRealPositionCountDownTimer.start();
            }
        }
    }

    private void getBusRealPostion(BusRealPostionRequest req, final int eventBusCode){
        // A new Retrofit client is built for every request. Its base URL comes from a system
        // property, falls back to a fixed host, and always has "/api/bs/" appended.
        Retrofit retrofit =new Retrofit.Builder()
                .baseUrl(System.getProperty(GlobalConfiguration.SERVER_PROPERTY, "http://app.busline.example:5002") + "/api/bs/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(SmartwbApplication.getScheduler()))
                .build();
        CommonService service = retrofit.create(CommonService.class);
        // The request is serialized to JSON and turned into a map of parameters for the call.
        Call<GetRealBusPositionResponse> call = service.getBusRealPositons(ObjectToMap.jsonToMap(new Gson().toJson(req)));
        call.enqueue(new Callback<GetRealBusPositionResponse>() {
            @Override
            public void onResponse(Call<GetRealBusPositionResponse> call, Response<GetRealBusPositionResponse> response) {
                // A missing body sends null to the listener and posts an event with null data
                // under the line's code.
                if (response.body() == null){
                    if(onBusRealPositionDataListener != null){
                        onBusRealPositionDataListener.onBusHaveRealPositionDataResult(null);
                    }
                    EventBusManager.getInstance().post(
                            new CommonEventBusEvent<>(eventBusCode, null));
                    return;
                }
                KLog.i(1, 11, getClass().getSimpleName(), response.toString());
                KLog.i(1, 11, getClass().getSimpleName(), response.body().toString());
                // A non-success code or null data is treated the same as a missing body.
                if (response.body().getCode() != NetWorkConfig.RESPONSE_SUCCESS_CODE || response.body().getData() == null){
                    if(onBusRealPositionDataListener != null){
                        onBusRealPositionDataListener.onBusHaveRealPositionDataResult(null);
                    }
                    EventBusManager.getInstance().post(
                            new CommonEventBusEvent<>(eventBusCode, null));
                }else {
                    // Only here does the full response reach the listener and the event.
                    if(onBusRealPositionDataListener != null){
                        onBusRealPositionDataListener.onBusHaveRealPositionDataResult(response.body());
                    }
                    EventBusManager.getInstance().post(
                            new CommonEventBusEvent<>(eventBusCode, response.body()));

                }
            }

            // A failed request produces no callback or event. The next timer round sends it again.
            @Override
            public void onFailure(Call<GetRealBusPositionResponse> call, Throwable t) {
            }
        });
    }
}
