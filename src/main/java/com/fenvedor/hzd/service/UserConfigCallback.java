/*
 * Receives the user-configuration result for the task held by UserConfigSubscriber. It ends that
 * task and then posts a BleNormalConfigEvent carrying isSuc, so listeners get the outcome whether
 * it succeeded or failed.
 */
package com.fenvedor.hzd.service;

import com.fenvedor.hzd.event.BleNormalConfigEvent;

import org.greenrobot.eventbus.EventBus;

import com.fenvedor.hzd.utils.logUtil.KLog;
import unnamed.UserConfigurationCallback;

public class UserConfigCallback implements UserConfigurationCallback {
    private final UserConfigSubscriber subscriber;

    public UserConfigCallback(UserConfigSubscriber userConfigSubscriber) {
        this.subscriber = userConfigSubscriber;
    }

    @Override
    public void onGetUserConfigurationResult(boolean isSuc) {
        KLog.i("BleNormalManager", "获取配置成功");
        // The task is ended before the event is posted, for both true and false results.
        subscriber.task.end();
        EventBus.getDefault().post(new BleNormalConfigEvent(isSuc));
    }

}
