/*
 * Ties the lifetime of a binding to BleNormalService to a lifecycle owner. onCreate binds the
 * service and registers for EventBus events; onDestroy unbinds, unregisters and detaches this
 * observer from the owner's lifecycle. mServiceConnection sets and initializes the service
 * reference once the binder arrives and clears it when the connection is lost.
 */
package com.fenvedor.hzd.service;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.fenvedor.hzd.blue.SpaceLifecycleObserver;
import com.fenvedor.hzd.event.ConnectBlueToothStatusMessgeEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.fenvedor.hzd.utils.logUtil.KLog;

public class BleNormalManager implements SpaceLifecycleObserver {

    public static final String TAG = "BleNormalManager";

    public Activity context;
    /**
     * Null until onServiceConnected runs and again after onServiceDisconnected.
     */
    public BleNormalService bleNormalService;

    public BleNormalManager(Activity context){
        this.context = context;
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        // Binding and EventBus registration follow. greenrobot EventBus refuses to register a
        // class with no @Subscribe method, so the empty onEvent handler keeps this registration
        // from throwing.
        KLog.i(TAG, new Object[]{"-----------onCreate"});

        // 绑定服务
        bindService();

        // 注册消息总线
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        // The steps undo onCreate's. A failed unbind is swallowed in unbindService, so
        // unregistering and removing the observer still happen.
        KLog.i(TAG, new Object[]{"--------onDestroy"});

        // 解绑服务
        unbindService();

        // 注销消息总线
        EventBus.getDefault().unregister(this);

        // 注销观察者
        owner.getLifecycle().removeObserver(this);
    }

    /**
     * 绑定服务
     */
    private void bindService() {
        Intent intent = new Intent(context,
                BleNormalService.class);
        // The Activity is the binding context, so the binding belongs to that Activity and has to
        // be released in onDestroy.
        context.bindService(intent, mServiceConnection,
                Context.BIND_AUTO_CREATE);
    }

    public static void startService(Context context) {
        Intent startService = new Intent(context, BleNormalService.class);
        context.startService(startService);
    }

    public static void stopService(Context context) {
        try {
            Intent startService = new Intent(context, BleNormalService.class);
            context.stopService(startService);
        }catch (Exception e){

        }
    }

    /**
     * 解绑服务
     */
    private void unbindService() {
        try {
            context.unbindService(mServiceConnection);
        }catch (Exception e){

        }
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

            // The cast only holds for the service's in-process LocalBinder; initialize runs on
            // each new connection.
            bleNormalService = ((BleNormalService.LocalBinder) service).getService();
            bleNormalService.initialize();
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            bleNormalService = null;
        }
    };
}
