/*
 * Loads the alarm list through an AdvertManager registered on the activity's lifecycle. onCreate
 * shows loading and schedules a first read after 200 ms, and failed reads are retried on a timer.
 * The class also returns locally stored alarms, appends a trailing marker item to a list, and
 * forwards edits of one alarm with a failure callback supplied by the caller.
 */
package com.fenvedor.hzd.mvp.presenter;

import android.app.Application;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.util.Consumer;
import androidx.lifecycle.Lifecycle;

import com.fenvedor.hzd.bean.local.AlarmClockBean;
import com.fenvedor.hzd.frame.mvp.BasePresenter;
import com.fenvedor.hzd.service.AdvertManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.ImageLoader2;
import unnamed.ApiService;
import unnamed.AlarmClockView;
import io.reactivex.Observable;
import com.fenvedor.hzd.frame.integration.AppManager;
public class AlarmClockPresenter extends BasePresenter<ApiService, AlarmClockView> {
    public Application mApplication;
    public AppManager mAppManager;
    public RxErrorHandler mErrorHandler;
    public ImageLoader2 mImageLoader;

    public AdvertManager advertManager;
    /**
     * Shared count of consecutive failed reads. It goes back to 0 only when the retries run out.
     */
    public int retryCount = 0;

    public AlarmClockPresenter(ApiService apiService, AlarmClockView rootView) {
        super(apiService, rootView);
        if (rootView instanceof AppCompatActivity) {
            Lifecycle lifecycle = ((AppCompatActivity) rootView).getLifecycle();
            advertManager = new AdvertManager(mRootView.getContext());
            lifecycle.addObserver(advertManager);
        }
    }

    public void getAlarmClockDataDelay(long delayTime) {
        addDispose(Observable.timer(delayTime, TimeUnit.MILLISECONDS)
                .subscribe(aLong -> {
                    if(this.advertManager != null){
                        this.advertManager.readAlarmClock(throwable -> {
                            // Trace: the first read fails with the count at 0, and retries follow
                            // at counts 1, 2 and 3 with 1500 ms gaps. The fourth failure finds 3,
                            // resets the count and hides the loading, so four reads are tried in
                            // all.
                            if(retryCount < 3){
                                retryCount += 1;
                                getAlarmClockDataDelay(1500);
                            }else{
                                retryCount = 0;
                                mRootView.hideLoading();
                            }
                        });
                    }
                }));
    }

    /**
     * 查询本地存储的闹钟数据
     *
     * @return List<AlarmClockBean>
     */
    public List<AlarmClockBean> getLocationAlarmClockList() {
        if (this.advertManager != null) {
            return this.advertManager.findAllAlarmClock();
        }
        // Without a manager, a new empty list is returned rather than null.
        return new ArrayList<>();
    }

    /**
     * 最后一项添加无可优化空间显示View
     *
     * @param alarmClockBeans
     */
    public List<AlarmClockBean> insertAlarmClockLast(List<AlarmClockBean> alarmClockBeans) {
        // Needs a non-empty list, since an empty one makes get(-1) throw. The list passed in is
        // changed in place and returned.
        AlarmClockBean homePageData = alarmClockBeans.get(alarmClockBeans.size() - 1);
        int dataType = homePageData.getItemType();
        if (dataType != 1) {
            //需要增加一项空间不够无可分配
            homePageData = new AlarmClockBean();
            homePageData.setDataType(1);
            alarmClockBeans.add(homePageData);
        }
        return alarmClockBeans;
    }

    /**
     * 修改闹钟
     *
     * @param alarmClockBean
     */
    public void updateAlarmClock(AlarmClockBean alarmClockBean, Consumer<Throwable> consumer) {
        // Loading is shown only when the manager exists. The caller's consumer, passed straight to
        // the manager, is the only failure handling here.
        if(this.advertManager != null){
            mRootView.showLoading("闹钟设置中...");
            advertManager.updateAlarmClock(String.valueOf(alarmClockBean.getAlarmId()),
                    alarmClockBean.isEnabled(), alarmClockBean.getName(), alarmClockBean.getStartTime(),
                    alarmClockBean.getRepeat(), alarmClockBean.isDelay(), consumer);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mRootView.showLoading();
        // Starts the first read 200 ms after creation instead of at once.
        getAlarmClockDataDelay(200);
    }
}
