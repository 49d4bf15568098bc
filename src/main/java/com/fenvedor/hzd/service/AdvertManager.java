/*
 * Wraps a bound AdvertService for a lifecycle owner and turns alarm-clock requests for the
 * wristband into tasks on the shared BleCommandQueue. onCreate binds the service and registers on
 * the EventBus. When mServiceConnection receives the binder, it sets and initializes
 * advertService. The add, delete, update and read methods each wrap a call to that service in a
 * BleTask, push it onto the queue and also record it in bleQueueElementList, so onDestroy can
 * release all of them while unbinding and unregistering. findAllAlarmClock converts the alarms
 * stored locally for the last-connected device and current user into AlarmClockBean objects.
 */
package com.fenvedor.hzd.service;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import androidx.core.util.Consumer;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.fenvedor.hzd.bean.local.AlarmClockBean;
import com.fenvedor.hzd.dataBaseModel.AlarmClockModel;
import com.fenvedor.hzd.dataBaseModel.util.AlarmClockUtil;
import com.fenvedor.hzd.event.ConnectBlueToothStatusMessgeEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.BleCommandQueue;
import unnamed.BleTask;
import unnamed.BluetoothState;
import unnamed.UserSession;

/**
 * 广告服务
 */
public class AdvertManager implements LifecycleObserver {

    public static final String TAG = "AdvertManager";

    /**
     * Null until onServiceConnected runs, and null again after onServiceDisconnected. getAdvert
     * and resendNoCompleteAdvert dereference it directly, so they may only be called while the
     * service is connected; the queued tasks check it themselves when they execute.
     */
    public AdvertService advertService;

    public Context context;

    /**
     * Each task built by the alarm methods is appended here and stays until onDestroy passes the
     * whole list to releaseElement; nothing removes entries before that.
     */
    public List<BleTask> bleQueueElementList = new ArrayList<>();

    public AdvertManager(Context context){
        this.context = context;
    }

    /**
     * 绑定服务
     */
    private void bindService() {
        Intent intent = new Intent(context,
                AdvertService.class);
        // BIND_AUTO_CREATE creates the service if it is not running, but the binder arrives later
        // through mServiceConnection, so advertService is still null when this returns.
        context.bindService(intent, mServiceConnection,
                Context.BIND_AUTO_CREATE);
    }

    public static void startService(Context context) {
        Intent startService = new Intent(context, AdvertService.class);
        context.startService(startService);
    }

    public static void stopService(Context context) {
        try {
            Intent startService = new Intent(context, AdvertService.class);
            context.stopService(startService);
        }catch (Exception e){

        }
    }

    /**
     * 解绑服务
     */
    private void unbindService() {
        // Unbinding a connection that is not currently bound throws IllegalArgumentException; the
        // catch lets onDestroy go on to unregister and release tasks anyway.
        try {
            context.unbindService(mServiceConnection);
        }catch (Exception e){

        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        // greenrobot EventBus refuses to register a class that has no @Subscribe method, so the
        // empty onEvent handler is what keeps this registration from throwing.
        bindService();

        // 注册消息总线
        EventBus.getDefault().register(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {

    }

    /**
     * The owner parameter is used to detach this observer, so the same instance gets no further
     * lifecycle events after destruction.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(LifecycleOwner owner) {
        unbindService();

        // 注销消息总线
        EventBus.getDefault().unregister(this);
        // 注销观察者
        owner.getLifecycle().removeObserver(this);

        // 清除队列中所有任务
        BleCommandQueue.getInstance().releaseElement(bleQueueElementList);
    }

    /**
     * 拉取广告
     */
    public void getAdvert(String event, int type) {
        advertService.getAdvert(event, type);
    }

    /**
     * 重试没有上传成功的广告
     */
    public void resendNoCompleteAdvert() {
        advertService.resendNoCompleteAdvert();
    }

    /**
     * 各种手环出错事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ConnectBlueToothStatusMessgeEvent messageEvent) {
    }

    /**
     * 服务链接对象
     */
    public final ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName,
                                       IBinder service) {

            // The cast only holds for the service's in-process LocalBinder; initialize runs once
            // for each new connection, before queued tasks can reach the service.
            advertService = ((AdvertService.LocalBinder) service).getService();
            advertService.initialize();
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            advertService = null;
        }
    };


    /**
     * 添加闹钟
     */
    public BleTask addAlarmClock(boolean enable, String msg, long startTime, int[] repeat, boolean isDelay, Consumer<Throwable> callBack) {
        // The task only forwards the request: booleans are sent as the strings "true" and "false",
        // the same form findAllAlarmClock compares against later, and the device serial and user
        // id are read when the task executes, not when it is created.
        BleTask bleQueueElement = new BleTask(2) {
            @Override
            public void doExecute() {
                // If the service is not bound at execution time, nothing is sent.
                if (advertService != null) {
                    advertService.addAlarmClock(enable?"true":"false", msg, BluetoothState.getLastBluetoothSN(), UserSession.getUserIdStr(), startTime, repeat, isDelay?"true":"false",this);
                }
            }

            @Override
            public void onFailure(int errCode) {
                super.onFailure(errCode);
                // The caller receives a bare Throwable; the error code given to onFailure is not
                // passed on.
                callBack.accept(new Throwable(""));
            }
        }.buildDescription("添加手环中的闹钟");

        bleQueueElement.buildTimeOut(10000);
        // Each alarm operation has its own id: 20010 read, 20011 delete, 20012 update and 20013
        // add.
        bleQueueElement.buildId(20013);
        bleQueueElement.buildNeedReReady(false);
        BleCommandQueue.getInstance().pushAndStrike(bleQueueElement);

        // Recorded so onDestroy can hand it to releaseElement along with the others.
        bleQueueElementList.add(bleQueueElement);

        return bleQueueElement;
    }

    /**
     * 删除闹钟
     */
    public BleTask deleteAlarmClock(String alarmId, Consumer<Throwable> callBack) {
        BleTask bleQueueElement = new BleTask(2) {
            @Override
            public void doExecute() {
                if (advertService != null) {
                    advertService.deleteAlarmClock(alarmId,this);
                }
            }

            @Override
            public void onFailure(int errCode) {
                super.onFailure(errCode);
                callBack.accept(new Throwable(""));
            }
        }.buildDescription("删除手环中的闹钟");

        bleQueueElement.buildTimeOut(10000);
        bleQueueElement.buildNeedReReady(false);
        bleQueueElement.buildId(20011);
        BleCommandQueue.getInstance().pushAndStrike(bleQueueElement);

        bleQueueElementList.add(bleQueueElement);

        return bleQueueElement;
    }

    /**
     * 更新闹钟
     */
    public BleTask updateAlarmClock(String alarmId, boolean enable, String msg, long startTime, int[] repeat, boolean isDelay, Consumer<Throwable> callBack) {
        BleTask bleQueueElement = new BleTask(2) {
            @Override
            public void doExecute() {
                if (advertService != null) {
                    // Unlike addAlarmClock, the third string argument is the fixed value "false"
                    // instead of the device serial, and no user id is passed.
                    advertService.updateAlarmClock(alarmId, enable?"true":"false", msg, "false", startTime, repeat, isDelay?"true":"false", this);
                }

            }

            @Override
            public void onFailure(int errCode) {
                super.onFailure(errCode);
                callBack.accept(new Throwable(""));
            }
        }.buildDescription("更新手环中的闹钟");

        bleQueueElement.buildTimeOut(10000);
        bleQueueElement.buildId(20012);
        bleQueueElement.buildNeedReReady(false);
        BleCommandQueue.getInstance().pushAndStrike(bleQueueElement);

        bleQueueElementList.add(bleQueueElement);

        return bleQueueElement;
    }

    /**
     * 读取手环中的闹钟
     */
    public BleTask readAlarmClock(Consumer<Throwable> callBack) {
        // 清空之前的闹钟
        AlarmClockUtil.deleteAlarmClockAll();

        // Stored alarms are deleted before the read is queued. From here on findAllAlarmClock
        // returns an empty list until something writes alarms back, and a failed read leaves the
        // local table empty.
        BleTask bleQueueElement = new BleTask(2) {
            @Override
            public void onFailure(int errCode) {
                super.onFailure(errCode);
                callBack.accept(new Throwable(""));
            }

            @Override
            public void doExecute() {
                if (advertService != null) {
                    advertService.readAlarmClock(this);
                } else {
                    // Unlike the other three tasks, a missing service is reported through error()
                    // instead of being skipped.
                    error();
                }
            }
        }.buildDescription("读取手环中的闹钟");

        // Reading gets 30000, three times the 10000 timeout used by add, delete and update.
        bleQueueElement.buildTimeOut(30000);
        bleQueueElement.buildNeedReReady(false);
        bleQueueElement.buildId(20010);
        BleCommandQueue.getInstance().pushAndStrike(bleQueueElement);

        bleQueueElementList.add(bleQueueElement);

        return bleQueueElement;
    }

    /**
     * 查找所有闹钟
     */
    public ArrayList<AlarmClockBean> findAllAlarmClock() {
        ArrayList<AlarmClockBean> list = new ArrayList<>();

        // Only alarms matching the last-connected device serial and the current user id are
        // returned; a null or empty result gives an empty list, never null.
        List<AlarmClockModel> alarmClockList = AlarmClockUtil.findAllAlarmClock(BluetoothState.getLastBluetoothSN(), UserSession.getUserIdStr());
        if (alarmClockList != null && alarmClockList.size() > 0) {
            for (int i=0; i<alarmClockList.size(); i++) {
                AlarmClockBean item = new AlarmClockBean();
                item.setAlarmId(alarmClockList.get(i).getAlarmId());
                item.setName(alarmClockList.get(i).getMsg());
                item.setStartTime(alarmClockList.get(i).getTime());
                // Stored flags are strings, so only exactly "true" yields true and any other value
                // yields false.
                item.setDelay(alarmClockList.get(i).getDelay().equals("true")?true:false);
                item.setEnabled(alarmClockList.get(i).getEnabled().equals("true")?true:false);
                item.setVisible(true);
                // Index 0 holds Monday through index 6 for Sunday, each day's value copied
                // unchanged from the model.
                int[] repeat = {0, 0, 0, 0, 0, 0, 0};
                repeat[0] = alarmClockList.get(i).getMonday();
                repeat[1] = alarmClockList.get(i).getTuesday();
                repeat[2] = alarmClockList.get(i).getWednesday();
                repeat[3] = alarmClockList.get(i).getThursday();
                repeat[4] = alarmClockList.get(i).getFriday();
                repeat[5] = alarmClockList.get(i).getSaturday();
                repeat[6] = alarmClockList.get(i).getSunday();
                item.setRepeat(repeat);
                list.add(item);
            }
        }
        return list;
    }
}
