/*
 * Turns event-bus commands into prioritized BLE tasks on the shared BleCommandQueue. These cover
 * time sync, step and battery reads, user configuration, weather and five kinds of file reads.
 * onCreate registers for events, and onEvent, running on the main thread, maps each code to a
 * request method. Each request builds a BleTask, pushes it with pushAndStrike and, if the queue
 * accepts it, records it in tasks. A task's doExecute moves its work to an IO thread through
 * RxJava and reports back to the task through end or, for file reads, errorAndReady or reReady.
 * onDestroy releases the recorded tasks, unregisters from the bus and clears the disposables that
 * every task's subscription was added to.
 */
package com.fenvedor.hzd.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import androidx.core.util.Consumer;

import com.fenvedor.hzd.bean.BleElectricBean;
import com.fenvedor.hzd.bean.BleStepBean;
import com.fenvedor.hzd.blueToothUtil.blemanger.BleCustException;
import com.fenvedor.hzd.blueToothUtil.nomal.BleCmdEvent;
import com.fenvedor.hzd.event.CommondBleMessageEvent;
import com.fenvedor.hzd.frame.base.BaseApplication;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.BatteryDataParser;
import unnamed.BleCommandQueue;
import unnamed.BleFileReader;
import unnamed.BleManager2;
import unnamed.BleNormalManager2;
import unnamed.BleTask;
import unnamed.BluetoothState;
import unnamed.BraceletEventReporter;
import unnamed.CollectionUtils;
import unnamed.FileAdvertManager;
import unnamed.InterceptCallback;
import com.fenvedor.hzd.utils.logUtil.KLog;
import unnamed.ReadFileManager;
import unnamed.RxSchedulers;
import unnamed.SmsReadManager;
import unnamed.SpUtil;
import unnamed.TrafficContentManager;
import unnamed.WeatherSyncUtil;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.Observable;

public class BleNormalService extends Service {

    /**
     * Holds the IO-thread subscriptions of every task built here and of UserConfigTask; clearing
     * it in onDestroy disposes those still pending.
     */
    public CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Returned from onBind, so a client bound in the same process can call getService and reach
     * this instance directly.
     */
    public final IBinder binder = new LocalBinder();
    // Tasks pushed to the command queue, released when the service is destroyed
    public List<BleTask> tasks;

    public BleNormalService() {
        this.tasks = new ArrayList<>();
    }

    public static CompositeDisposable getDisposables(BleNormalService service) {
        return service.disposables;
    }

    /**
     * Static bridge used by the IO-thread consumer in requestStepElectric to run the private step
     * read; callElectricTask below does the same for the battery read.
     */
    public static boolean callStepTask(BleNormalService service) {
        return service.stepTask();
    }

    public static boolean callElectricTask(BleNormalService service) {
        return service.electricTask();
    }

    /**
     * Does no setup and returns true in every case.
     */
    public boolean initialize() {
        return true;
    }

    public class LocalBinder extends Binder {

        public BleNormalService getService() {
            return BleNormalService.this;
        }
    }


    @Override
    public IBinder onBind(Intent intent) {
        KLog.i("BleNormalManager", "onBind");
        return binder;
    }


    @Override
    public boolean onUnbind(Intent intent) {

        KLog.i("BleNormalManager", "onUnbind");
        return super.onUnbind(intent);
    }

    @Override
    public void onRebind(Intent intent) {
        super.onRebind(intent);

        KLog.i("BleNormalManager", "onRebind");
    }


    /**
     * START_STICKY asks the system to recreate the service after it is killed; the intent's
     * contents are not read.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        KLog.i("BleNormalManager", "onStartCommand");
        return START_STICKY;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        KLog.i("BleNormalManager", "onCreate");
        // Must stay paired with the unregister in onDestroy, or the bus keeps delivering events to
        // a destroyed service.
        EventBus.getDefault().register(this);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        KLog.i("BleNormalManager", "onDestroy");
        // Releases only the tasks the queue accepted, before this object stops receiving events
        // and its subscriptions are cleared.
        BleCommandQueue.getInstance().releaseElement(tasks);
        EventBus.getDefault().unregister(this);
        disposables.clear();
    }


    /**
     * Every branch only enqueues tasks; the Bluetooth work runs later on an IO thread. For
     * example, code 10006 makes aBoolean true, so the step/battery task goes in at priority 2
     * instead of 5, while 10003 keeps 5. Codes not listed are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BleCmdEvent event) {
        KLog.i("BleNormalManager", "--------onEvent " + event.toString());
        int code = event.getCode();
        switch (code) {
            case 10001:
                firstConnectRequest();
                break;
            case 10003:
            case 10006:
                boolean aBoolean = 10006 == code;
                requestStepElectric(aBoolean);
                break;
            case 10007:
                requestUserConfig();
                break;
            case 10008:
                requestAsyTime();
                break;
            case 10005:
                // The event value must be a Boolean; any other type fails the cast and a null
                // fails the unboxing.
                boolean isForce = (Boolean) event.getValue();
                requestWeather(isForce);
                break;
            case 10100:
                // Each file code maps to its own task id (30000 to 30004) and reader. All are
                // pushed as non-postponed, so they get priority 4.
                readFile(false, 30000, new BatteryDataParser());
                break;
            case 10101:
                // readFile has already built and pushed the task with needReReady true; the SMS
                // reader's task has that flag switched back off on the returned object.
                readFile(false, 30001, new SmsReadManager())
                        .buildNeedReReady(false);
                break;
            case 10102:
                readFile(false, 30002, new ReadFileManager());
                break;
            case 10103:
                readFile(false, 30003, new TrafficContentManager());
                break;
            case 10104:
                readFile(false, 30004, new FileAdvertManager());
                break;
        }
    }

    /**
     * Requests sent right after the BLE connection succeeded.
     */
    private void firstConnectRequest() {
        // GETELEC holds the last battery value stored by electricTask, defaulting to 0. While it
        // is 0, a priority-2 step/battery task is added here; any other stored value skips it.
        int getelec = (int) SpUtil.getParam(BaseApplication.getApplication(), "GETELEC", 0);

        // Pushed in this order: time sync and user config at priority 2, weather forced at
        // priority 3, then the four file reads at priority 4.
        requestAsyTime();

        if (getelec == 0) {
            requestStepElectric(true);
        }

        requestUserConfig();

        requestWeather(true);

        readFile(false, 30003, new TrafficContentManager());
        readFile(false, 30004, new FileAdvertManager());
        readFile(false, 30001, new SmsReadManager())
                .buildNeedReReady(false);
        readFile(false, 30002, new ReadFileManager());
    }


    /**
     * isPostpone picks priority 3 over 4, and every caller here passes false. The task is returned
     * even when the queue rejects it, so callers can still change its builder flags. Its timeout
     * is 40000 ms.
     */
    private BleTask readFile(boolean isPostpone, int id, BleFileReader ready) {
        int priority = isPostpone ? 3 : 4;
        final BleFileReader reader = ready;
        BleTask batteryBleTask = new BleTask(priority) {
            @Override
            public void doExecute() {
                final BleTask self = this;
                disposables.add(Observable
                        .just(1)
                        .observeOn(RxSchedulers.ioThread())
                        .subscribe(new io.reactivex.functions.Consumer<Integer>() {
                            @Override
                            public void accept(Integer aLong) throws Exception {
                                try {
                                    // isIntercept lets the reader stop once the task is no longer
                                    // doing: it calls reReady and returns true. A reader error
                                    // marks the task errorAndReady, and progress 0 in onNext ends
                                    // it.
                                    reader.setListener(new InterceptCallback() {
                                        @Override
                                        public boolean isIntercept() {
                                            // Stop reading once the task is no longer running
                                            boolean doing = !self.isDoing();
                                            if (doing)
                                                self.reReady();
                                            return doing;
                                        }

                                        public void onError(BleCustException e) {
                                            KLog.d("ReadFileManager", e.toString());
                                            self.errorAndReady();
                                        }

                                        @Override
                                        public void onNext(int pro, String names) {
                                            if (pro == 0) {
                                                self.end();
                                            }
                                        }
                                    });
                                    reader.readFile();
                                } catch (BleCustException e) {
                                    KLog.d("BleNormalManager", e.toString());
                                    self.errorAndReady();
                                }
                            }
                        })
                );
            }
        };

        batteryBleTask.buildDescription("读文件-" + id);
        batteryBleTask.buildTimeOut(40000);
        batteryBleTask.buildId(id);
        batteryBleTask.buildNeedReReady(true);

        // Only tasks the queue accepted go into tasks, which onDestroy later hands to
        // releaseElement.
        boolean pushAndStrike = BleCommandQueue.getInstance().pushAndStrike(batteryBleTask);
        if (pushAndStrike) {
            tasks.add(batteryBleTask);
        }

        return batteryBleTask;
    }


    // Time synchronisation, retried once on failure
    private void requestAsyTime() {
        // Priority 2, timeout 5000 ms, id 20006, with no re-ready after failure.
        BleTask bleTask = new BleTask(2) {
            @Override
            public void doExecute() {
                final BleTask self = this;
                disposables.add(Observable
                        .just(1)
                        .observeOn(RxSchedulers.ioThread())
                        .subscribe(new io.reactivex.functions.Consumer<Integer>() {
                            @Override
                            public void accept(Integer aLong) throws Exception {
                                // On a failed first attempt while the task is still doing, this
                                // waits 400 ms. It returns early if isBreakAndGiveUp reports true;
                                // otherwise it tries once more. Either way there are at most two
                                // attempts.
                                boolean asyBleTime = syncTimeTask();
                                if (!asyBleTime && self.isDoing()) {
                                    BleNormalManager2.sleep(400);
                                    KLog.d("BleNormalManager", "设置时间返回值没取成功，再来一次");
                                    if (self.isBreakAndGiveUp()) {
                                        return;
                                    }
                                    asyBleTime = syncTimeTask();
                                }
                                if (!asyBleTime) {
                                    KLog.d("BleNormalManager", "设置时间返回值没取成功，放弃");
                                }
                                // Reached on success and after a failed retry alike, so the
                                // outcome of the sync does not change how the task finishes.
                                self.end();
                            }
                        })
                );
            }
        };

        bleTask.buildDescription("时间同步");
        bleTask.buildTimeOut(5000);
        bleTask.buildId(20006);
        bleTask.buildNeedReReady(false);

        boolean pushAndStrike = BleCommandQueue.getInstance().pushAndStrike(bleTask);
        if (pushAndStrike) {
            tasks.add(bleTask);
        }
    }

    /**
     * Requests step count and battery level.
     * isFirst raises the task's priority.
     */
    private void requestStepElectric(final boolean isFirst) {
        // Nothing is queued while BleManager2 reports no successful connection.
        if (!BleManager2.getInstance().isConnectAndSuccess()) return;
        BleTask bleTask = new BleTask(5) {
            @Override
            public void doExecute() {
                final BleTask self = this;
                disposables.add(Observable
                        .just(1)
                        .observeOn(RxSchedulers.ioThread())
                        .subscribe(new io.reactivex.functions.Consumer<Integer>() {
                            @Override
                            public void accept(Integer aLong) throws Exception {
                                // Both boolean results are ignored, and the task ends even if the
                                // step and battery reads fail. Its timeout is 3000 ms.
                                callStepTask(BleNormalService.this);
                                callElectricTask(BleNormalService.this);
                                self.end();
                            }
                        })
                );
            }
        };

        bleTask.buildDescription("读取步数");
        bleTask.buildTimeOut(3000);
        bleTask.buildId(20002);
        bleTask.buildNeedReReady(false);
        if (isFirst) {
            bleTask.setPriority(2);
        }
        boolean pushAndStrike = BleCommandQueue.getInstance().pushAndStrike(bleTask);
        if (pushAndStrike) {
            tasks.add(bleTask);
        }
    }

    private void requestUserConfig() {
        // Priority 2, timeout 7000 ms, id 20003. The task ends through UserConfigCallback, and on
        // timeout it posts a failed config event instead.
        BleTask bleTask = new UserConfigTask(this, 2);

        bleTask.buildDescription("读取配置");
        bleTask.buildTimeOut(7000);
        bleTask.buildNeedReReady(false);
        bleTask.buildId(20003);
        boolean pushAndStrike = BleCommandQueue.getInstance().pushAndStrike(bleTask);
        if (pushAndStrike) {
            tasks.add(bleTask);
        }
    }


    private void requestWeather(final boolean isForce) {
        // WeatherSyncUtil decides whether a sync is due. isForce then picks priority 3 over 4 and
        // is passed on to searchWeather.
        if (!WeatherSyncUtil.isNeedSend(isForce)) {
            KLog.d("BleNormalManager", "不需要同步天气预报");
            return;
        }
        int priority = isForce ? 3 : 4;
        BleTask bleTask = new BleTask(priority) {
            @Override
            public void doExecute() {
                final BleTask self = this;
                disposables.add(Observable
                        .just(1)
                        .observeOn(RxSchedulers.ioThread())
                        .subscribe(new io.reactivex.functions.Consumer<Integer>() {
                            @Override
                            public void accept(Integer aLong) throws Exception {
                                // The task ends only inside this callback, whatever Boolean it
                                // receives. The 30000 ms timeout set below covers a callback that
                                // never arrives.
                                WeatherSyncUtil.searchWeather(isForce, new Consumer<Boolean>() {
                                    @Override
                                    public void accept(Boolean aBoolean) {
                                        self.end();
                                    }
                                });
                            }
                        })
                );
            }
        };

        bleTask.buildDescription("读取天气");
        bleTask.buildTimeOut(30000);
        bleTask.buildId(20004);
        bleTask.buildNeedReReady(false);

        boolean pushAndStrike = BleCommandQueue.getInstance().pushAndStrike(bleTask);
        if (pushAndStrike) {
            tasks.add(bleTask);
        }
    }

    // Reads the step count
    private boolean stepTask() {
        // Returns false when not connected, on an empty response, or when the first response
        // string fails to parse.
        if (!BleManager2.getInstance().isConnectAndSuccess()) return false;
        List<String> bleByteDatas = BleNormalManager2.cmdStep();
        if (CollectionUtils.isEmpty(bleByteDatas)) return false;

        BleStepBean bleStepBean = BleNormalManager2.parcelStep(bleByteDatas.get(0));
        if (bleStepBean == null) return false;
        // Event 100 and the GETRUNNING preference are updated on every successful read, even if
        // the count has not changed.
        EventBus.getDefault().post(new CommondBleMessageEvent(100, bleStepBean.step + ""));
        SpUtil.setParam(getApplication(), "GETRUNNING", bleStepBean.step + "");
        // A count is reported only when it is non-negative and differs from the last one reported.
        // For example, with defaultIndex 1200 a reading of 1200 is skipped, while 1250 is posted
        // and becomes the new defaultIndex. cal is truncated to int.
        if (bleStepBean.step >= 0 && BluetoothState.defaultIndex != bleStepBean.step) {
            BraceletEventReporter.postRunStep(getApplication(), (int) bleStepBean.cal, bleStepBean.distance, bleStepBean.step);

            BluetoothState.defaultIndex = bleStepBean.step;
        }
        return true;
    }

    // Synchronises the time
    public boolean syncTimeTask() {
        // Public and called from requestAsyTime's IO thread. It returns false when not connected,
        // on an empty response, or when parcelAsyTime rejects the first response string.
        if (!BleManager2.getInstance().isConnectAndSuccess()) return false;
        KLog.i(0, 11, "BleNormalManager", "设置时间：线程号：" + Thread.currentThread().getName());
        List<String> bleByteDatas = BleNormalManager2.cmdAsyTime();
        if (CollectionUtils.isEmpty(bleByteDatas)) return false;
        boolean parcel = BleNormalManager2.parcelAsyTime(bleByteDatas.get(0));
        if (!parcel) return false;
        KLog.d("BleNormalManager", "设置时间成功");
        return true;
    }

    // Updates the battery level
    private boolean electricTask() {
        if (!BleManager2.getInstance().isConnectAndSuccess()) return false;
        List<String> bleByteDatas = BleNormalManager2.cmdElectric();
        if (CollectionUtils.isEmpty(bleByteDatas)) return false;
        BleElectricBean bleElectricBean = BleNormalManager2.parcelElectric(bleByteDatas.get(0));
        if (bleElectricBean == null)
            return false;
        KLog.i(0, 11, "BleNormalManager", "获取电量" + bleElectricBean.value);
        // This stored value is the one firstConnectRequest reads back to decide whether to queue
        // an early battery read.
        SpUtil.setParam(getApplication(), "GETELEC", bleElectricBean.value);

        int what = 101;
        // Event 101 carries the battery value as a string.
        EventBus.getDefault().post(new CommondBleMessageEvent(what, bleElectricBean.value + ""));
        return true;
    }

}
