/*
 * Runs server-driven card command sessions over Bluetooth. runElement wraps a function id in a
 * BleTask with a per-id timeout and pushes it onto the shared BleCommandQueue. When the queue
 * executes the task, cmdRun hands cmdBusiness to an Rx scheduler, which may start the service and
 * connect, then asks the server for the first APDU batch. Each batch is written to the card by
 * writeAPDU and the card replies are uploaded, and the server's finalFlag decides whether another
 * round follows or uploadCompleted ends the task. Failures are funnelled into onComError, which
 * reports to the view, disconnects and ends the task, while onDestroy releases queued tasks and
 * clears every collected disposable.
 */
package com.fenvedor.hzd.blueToothUtil.blemanger;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.fenvedor.hzd.bean.req.RequestSelectAPDU;
import com.fenvedor.hzd.bean.req.RequestUploadAPDU;
import com.fenvedor.hzd.bean.resp.ResponseAPDU;
import com.fenvedor.hzd.bean.resp.ResponseSelectAPDU;
import com.fenvedor.hzd.bean.resp.ResponseUploadAPDU;
import com.fenvedor.hzd.blue.SpaceLifecycleObserver;
import com.fenvedor.hzd.mvp.model.bean.base.HttpResult;
import com.fenvedor.hzd.service.BleSuperManager;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.apache.commons.lang3.mutable.MutableBoolean;

import unnamed.BleApduManager;
import unnamed.BleApduModel;
import unnamed.BleApduView;
import unnamed.BleCmdConfig;
import unnamed.BleCommandQueue;
import unnamed.BleTask;
import unnamed.BluetoothCache;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableEmitter;
import unnamed.RxSchedulers;
import unnamed.LogUtil;
import unnamed.TsmUseCounter;
import com.fenvedor.hzd.utils.logUtil.KLog;

public class BleAdpuPresenter implements SpaceLifecycleObserver {

    public static final String TAG = "BleAdpuPresenter";

    /**
     * View receiving progress, completion and error callbacks; completion and error reports check
     * it for null before calling it.
     */
    public BleApduView ui;
    public BleApduModel model;
    public RxErrorHandler rxErrorHandler;
    public CompositeDisposable mCompositeDisposable;
    /**
     * appAid and sysOrderId go into every select request built by requestFindCmd, so setParams has
     * to be called before a task reaches cmdBusiness.
     */
    public String appAid;
    public String sysOrderId;
    public BleSuperManager bleSuperManager;

    /**
     * Holds only tasks the queue accepted (pushAndStrike returned true), so onDestroy releases
     * exactly those.
     */
    public List<BleTask> bleQueueElementList = new ArrayList<>();

    public void setParams(String appAid,String sysOrderId){
        this.appAid = appAid;
        this.sysOrderId = sysOrderId;
    }

    /**
     * Increments TsmUseCounter, which onDestroy balances with remove. bleSuperManager is created
     * only when ui is an AppCompatActivity or a Fragment; for any other view it stays null and
     * getBleSuperManager returns null.
     */
    public BleAdpuPresenter(BleApduView ui, BleApduModel model, RxErrorHandler rxErrorHandler) {
        this.ui = ui;
        this.model = model;
        this.rxErrorHandler = rxErrorHandler;
        TsmUseCounter.add();
        if (ui instanceof AppCompatActivity) {
            AppCompatActivity activity = (AppCompatActivity) ui;
            this.bleSuperManager = new BleSuperManager(activity);
            //注册管家，监听生命周期变化
            activity.getLifecycle().addObserver(bleSuperManager);
        } else if (ui instanceof Fragment) {
            Fragment fragment = (Fragment) ui;
            this.bleSuperManager = new BleSuperManager(fragment.getContext());
            //注册管家，监听生命周期变化
            fragment.getLifecycle().addObserver(bleSuperManager);
        }
    }

    //全局设置是否允许读卡（执行指令时禁止）
    public void setReadOthersCmd(boolean isCan){
        // Stores the negation, so setReadOthersCmd(true) at the start of a command disables
        // reading and setReadOthersCmd(false) in onFinish re-enables it.
        BluetoothCache.setIsCanRead(!isCan);
    }

    //添加储存事件
    private void addDispose(Disposable disposable) {
        // Created lazily, and unDispose uses clear() rather than dispose(), so the container can
        // keep accepting disposables afterwards.
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }
    //清除储存事件
    private void unDispose() {
        if (mCompositeDisposable != null) {
            //保证 Activity 结束时取消所有正在执行的订阅
            mCompositeDisposable.clear();
        }
    }

    public void runElement(String functionId, BleCmdConfig config) {
        // doExecute runs when the queue reaches this task and blocks other reads before cmdRun;
        // onFinish lifts the block again whenever the task finishes.
        BleTask mBleQueueElement = new BleTask(1) {
            @Override
            public void onFinish(int mType) {
                super.onFinish(mType);
                setReadOthersCmd(false);
            }

            @Override
            public void doExecute() {
                setReadOthersCmd(true);
                cmdRun(functionId, this);
            }
        };
        mBleQueueElement.buildDescription(functionId);
        if ("1001".equals(functionId)) {
            // Only "1001" gets a numeric id; other function ids keep whatever id BleTask assigns
            // by default.
            mBleQueueElement.buildId(1001);
        }
        // The config flags (needStartService, needConnectTsm, needDisconnectTsm, needEndService,
        // useAltEndType) steer cmdBusiness, uploadCompleted and overBluetoothUnionPayService.
        mBleQueueElement.stateHolder = config;
        //设置时间
        switch (functionId) {
            case "8001":
                mBleQueueElement.buildTimeOut(2 * 60 * 1000);
                break;
            case "1002":
                mBleQueueElement.buildTimeOut(30 * 1000);
                break;
            default:
                mBleQueueElement.buildTimeOut(15 * 1000);
                break;
        }
        if (BleCommandQueue.getInstance().pushAndStrike(mBleQueueElement)) {
            bleQueueElementList.add(mBleQueueElement);
        }
    }


    private void cmdRun(String functionId, BleTask task) {
        // Notifies the view on the calling thread before the work is scheduled.
        ui.uiOnPerform(functionId);
        // The subscribe body never emits, so the success consumer stays empty; a BleCustException
        // thrown by cmdBusiness arrives at the error consumer unchanged, and any other throwable
        // is wrapped with code -2104.
        addDispose(Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                cmdBusiness(functionId, task);
            }
        }).subscribeOn(RxSchedulers.ioThread()).subscribeOn(RxSchedulers.mainThread())
                .subscribe(o -> {

                }, e -> {
                    if (e instanceof BleCustException) {
                        onComError(functionId, (BleCustException) e, task);
                    } else {
                        onComError(functionId, new BleCustException(e, -2104), task);
                    }
                }));
    }

    public void cmdBusiness(String functionId, BleTask task) throws BleCustException {
        // If starting the service throws, it is tried exactly once more; a second failure
        // propagates out of cmdBusiness into cmdRun's error consumer.
        if (task.stateHolder.needStartService)
            try {
                BleApduManager.startBleUnionService(functionId);
            } catch (Exception e) {
                //失败时再尝试一次
                BleApduManager.startBleUnionService(functionId);
            }
        // The five supported ids share one sequence: optionally connect and write the ATR, then
        // request the first command batch. Any other id makes the task give up without a network
        // call.
        switch (functionId) {
            case "2006":
                if (task.stateHolder.needConnectTsm) {
                    BleApduManager.connectTSMEx();
                    BleApduManager.writeATR();
                }
                requestFindCmd(functionId, task);
                break;
            case "1002":
                if (task.stateHolder.needConnectTsm) {
                    BleApduManager.connectTSMEx();
                    BleApduManager.writeATR();
                }
                requestFindCmd(functionId, task);
                break;
            case "8001":
                if (task.stateHolder.needConnectTsm) {
                    BleApduManager.connectTSMEx();
                    BleApduManager.writeATR();
                }
                requestFindCmd(functionId, task);
                break;
            case "1003":
                if (task.stateHolder.needConnectTsm) {
                    BleApduManager.connectTSMEx();
                    BleApduManager.writeATR();
                }
                requestFindCmd(functionId, task);
                break;
            case "1001":
                if (task.stateHolder.needConnectTsm) {
                    BleApduManager.connectTSMEx();
                    BleApduManager.writeATR();
                }
                requestFindCmd(functionId, task);
                break;
            default:
                task.giveUp();
                break;
        }
    }

    //查询提交 硬件指令处理(第一次返回)
    private void requestFindCmd(String functionId, BleTask task) {
        // Builds the select request from the function id plus the appAid and sysOrderId set
        // through setParams.
        reqSelectCmd(BleApduManager.createSelectAPDUParams(functionId, appAid,sysOrderId), task);
    }


    private void reqSelectCmd(RequestSelectAPDU mRequestSelectAPDU, BleTask task) {
        // A task that has given up is reported with code -9002 before any request is sent.
        if (task.isBreakAndGiveUp()) {
            KLog.i(TAG, "give up 停止");
            onComError(mRequestSelectAPDU.getFunctionId(), new BleCustException("", -9002), task);
            return;
        }
        LogUtil.KLog(TAG, "下发指令参数:" + mRequestSelectAPDU.toString());
        model.selectAPDU(mRequestSelectAPDU)
                .subscribe(new ErrorHandleSubscriber<HttpResult<ResponseSelectAPDU>>(rxErrorHandler) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(HttpResult<ResponseSelectAPDU> eHttpResult) {
                        // On success the server's functionId and sessionId are used, but the sn
                        // comes from the original request. A BleCustException from writeAPDU is
                        // rerouted to this subscriber's onError so it still reaches onComError; a
                        // non-success status becomes code -2005.
                        if (eHttpResult.isHttpSuccess()) {
                            ResponseSelectAPDU data = eHttpResult.getData();
                            LogUtil.KLog(TAG, "下发指令返回:" + data.toString());
                            try {
                                //处理服务器返回的第一次命令，写入apdu后得到结果，返回给服务器
                                writeAPDU(data.getFunctionId(), data.getSessionId(), mRequestSelectAPDU.getSn(), data.getApduList(), task);
                            } catch (BleCustException e) {
                                onError(e);
                            }

                        } else {
                            onError(new BleCustException("", -2005));
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The base error handler runs only while the task is not marked as doing,
                        // but onComError is always called; a BleCustException keeps its code and
                        // anything else becomes -2006.
                        if (!task.isDoing()) {
                            super.onError(t);
                        }
                        LogUtil.KLog(TAG, "下发指令异常:" + t.getMessage());
                        LogUtil.KLog(TAG, "指令查询失败，发起下电 ");
                        if (t instanceof BleCustException) {
                            onComError(mRequestSelectAPDU.getFunctionId(), (BleCustException) t, task);
                        } else {
                            onComError(mRequestSelectAPDU.getFunctionId(), new BleCustException(t, -2006), task);
                        }
                    }
                });
    }

    //发送指令 record
    public void uploadAPDU(String functionId, String sessionId, String sn,
                           List<ResponseAPDU> apduList, BleTask task) {
        // A given-up task returns here silently, without calling onComError, unlike reqSelectCmd
        // and writeAPDU.
        if (task.isBreakAndGiveUp()) {
            KLog.i(TAG, "give up 停止");
            return;
        }
        // Echoes the function id, session id and sn of the select round so each upload belongs to
        // the same session.
        RequestUploadAPDU mRequestUploadAPDU = new RequestUploadAPDU();//发送指令 record
        mRequestUploadAPDU.setApduList(apduList);
        mRequestUploadAPDU.setSn(sn);
        mRequestUploadAPDU.setFunctionId(functionId);
        mRequestUploadAPDU.setSessionId(sessionId);
        LogUtil.KLog(TAG, "指令上报参数:" + mRequestUploadAPDU.toString());
        model.uploadAPDU(mRequestUploadAPDU)
                .subscribe(new ErrorHandleSubscriber<HttpResult<ResponseUploadAPDU>>(rxErrorHandler) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(HttpResult<ResponseUploadAPDU> eHttpResult) {
                        // finalFlag 0 starts another round (writeAPDU, then uploadAPDU again),
                        // looping until the server sends 1 or an error occurs; any other flag is
                        // only logged.
                        if (eHttpResult.isHttpSuccess()) {
                            ResponseUploadAPDU data = eHttpResult.getData();
                            LogUtil.KLog(TAG, "指令上报返回:" + data.toString());
                            //得到的finalFlag为0 表示指令需要再次运行, 终端方继续下发指令 递归
                            if (data.getFinalFlag() == 0) {
                                try {
                                    writeAPDU(functionId, sessionId, sn, data.getApduList(), task);
                                } catch (BleCustException e) {
                                    onError(e);
                                }
                            } else if (data.getFinalFlag() == 1) { //1 表示 流程结束
                                LogUtil.KLog(TAG, "指令上报流程结束 reserve：" + data.getReserve());
                                uploadCompleted(functionId, task, data);
                            } else {
                                LogUtil.KLog(TAG, "指令上报流程异常flag= " + data.getFinalFlag());
                            }
                        } else {
                            // A non-success status marks the task as failed, then goes through
                            // onError with code -2004.
                            task.error("指令请求失败");
                            onError(new BleCustException("指令上报接口返回状态码不对", -2004));
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Unlike the select path, the base error handler is always invoked here.
                        super.onError(t);
                        LogUtil.KLog(TAG, "指令上报失败，发起下电：" + t.getMessage());
                        if (t instanceof BleCustException) {
                            onComError(functionId, (BleCustException) t, task);
                        } else {
                            // A throwable whose message contains this exact expected/actual status
                            // text is mapped to -2013; every other non-BleCustException becomes
                            // -2003.
                            if (t.getMessage() != null
                                    && t.getMessage().contains("上送结果与预期不符，预期结果{9000}-实际结果{00ff}")) {
                                onComError(functionId, new BleCustException(t, -2013), task);
                            } else {
                                onComError(functionId, new BleCustException(t, -2003), task);
                            }
                        }
                    }
                });
    }

    //写到卡并且得到字符串
    private void writeAPDU(String functionId, String sessionId, String sn, List<ResponseAPDU> apduList, BleTask task) throws BleCustException {
        // A give-up is reported with -9002 and returns normally. The exceptions below are thrown
        // to the caller's subscriber, whose onError turns them into onComError.
        if (task.isBreakAndGiveUp()) {
            onComError(functionId, new BleCustException("", -9002), task);
            KLog.i(TAG, "give up 停止");
            return;
        }
        // A missing or empty server batch fails with -2102, and an empty card reply list fails
        // with -2100.
        if (apduList == null || apduList.isEmpty()) {
            LogUtil.KLog(TAG, "下发指令异常: respList empty -1");
            throw new BleCustException("respList empty -1", -2102);
        }
        //写到卡并且得到字符串
        List<ResponseAPDU> responseAPDUList = BleApduManager.writeAndParcelCmdResp(apduList, new MutableBoolean(false));
        if (responseAPDUList.isEmpty()) {
            throw new BleCustException("respList empty -2", -2100);
        }
        uploadAPDU(functionId, sessionId, sn, responseAPDUList, task);
    }

    //动作流程结束
    private void uploadCompleted(String functionId, BleTask task, ResponseUploadAPDU response) {
        // "2006" always disconnects, while "1002" disconnects only if needDisconnectTsm is set;
        // both ignore a BleCustException while ending the service, and the finally block still
        // notifies the view. "8001" keeps the connection and service open. "1001" and "1003" pass
        // the server's reserve value to the view and then disconnect. Any other id only ends the
        // task.
        switch (functionId) {
            case "2006":
                try {
                    BleApduManager.disconnectTSM();
                    overBluetoothUnionPayService(functionId, task);
                } catch (BleCustException e) {
                } finally {
                    uiOnTsmCompleted(functionId, task, null);
                }
                break;
            case "1002":
                LogUtil.KLog(TAG, functionId + "圈存成功交互结束，执行下电");
                try {
                    if (task.stateHolder.needDisconnectTsm)
                        BleApduManager.disconnectTSM();
                    overBluetoothUnionPayService(functionId, task);
                } catch (BleCustException e) {
                } finally {
                    uiOnTsmCompleted(functionId, task, null);
                }
                break;
            case "8001":
                LogUtil.KLog(TAG, functionId + "开卡成功，开始圈钱");
                uiOnTsmCompleted(functionId, task, null);
                break;
            case "1001":
                LogUtil.KLog(TAG, "指令上报返回业务数据 查询余额 reserve：" + response.getReserve());
                uiOnTsmCompleted(functionId, task, response.getReserve());
                BleApduManager.disconnectTSM();
                break;
            case "1003":
                LogUtil.KLog(TAG, "指令上报返回业务数据 查询圈存状态 status：" + response.getReserve());
                uiOnTsmCompleted(functionId, task, response.getReserve());
                BleApduManager.disconnectTSM();
                break;
        }
        //任务完成
        task.end();
    }

    /**
     * The view report is posted through the main scheduler, and a non-BleCustException is wrapped
     * with -9001. Disconnect and service end run on the calling thread, and task.error sits in
     * finally, so the task is ended even if ending the service throws.
     */
    private void onComError(String functionId, Exception exception, BleTask task) {
        LogUtil.KLog(TAG, "错误:" + exception.getMessage());
        addDispose(Observable.just(1)
                .subscribeOn(RxSchedulers.mainThread())
                .subscribe(consumer -> {
                    if (ui == null) return;
                    if (exception instanceof BleCustException) {
                        ui.uiOnTsmError(functionId, task, (BleCustException) exception);
                    } else {
                        ui.uiOnTsmError(functionId, task, new BleCustException(exception, -9001));
                    }
                }));
        //断开连接
        BleApduManager.disconnectTSM();
        try {
            overBluetoothUnionPayService(functionId, task);
        } catch (BleCustException e) {
            e.printStackTrace();
        } finally {
            //任务结束
            task.error(exception.getMessage());
        }
    }

    /**
     * 结束蓝牙银联服务；task 为空时直接结束
     */
    private void overBluetoothUnionPayService(String functionId, BleTask task) throws BleCustException {
        // Example mappings: "2006" and "8001" give "01", "1001" gives "00", and "1002" gives "02"
        // if useAltEndType is set, otherwise "01". "1003" matches no case and keeps the initial
        // "00".
        String endType =  "00";
        switch (functionId) {
            case "2006":
            case "8001":
                endType = "01";
                break;
            case "1001":
                endType = "00";
                break;
            case "1002":
                if (task != null && task.stateHolder.useAltEndType) {
                    endType = "02";
                } else {
                    endType = "01";
                }
                break;
        }

        // With no task the service is always ended; with a task it is ended only when
        // needEndService is set.
        if (task == null) {
            BleApduManager.endBleUnionService(endType);
            return;
        }
        if (task.stateHolder.needEndService)
            BleApduManager.endBleUnionService(endType);
    }

    private void uiOnTsmCompleted(String functionId, BleTask task, Object o) {
        // Posts through the main scheduler. o carries the server's reserve value for "1001" and
        // "1003" and is null for the other ids.
        addDispose(Observable.just(1)
                .subscribeOn(RxSchedulers.mainThread())
                .subscribe(consumer -> {
                    if (ui == null) return;
                    ui.uiOnTsmCompleted(functionId, task, o);
                }));
    }

    public BleSuperManager getBleSuperManager() {
        return bleSuperManager;
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        //释放 command 引用， task 对象
        BleCommandQueue.getInstance().releaseElement(bleQueueElementList);
        unDispose();
        TsmUseCounter.remove();
        owner.getLifecycle().removeObserver(this);
    }
}
