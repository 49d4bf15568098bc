/*
 * An RxJava consumer that UserConfigTask subscribes on the IO thread. It asks
 * BlueToothCommandManager for the user configuration, passing the queued task and a
 * UserConfigCallback that ends it when the result arrives.
 */
package com.fenvedor.hzd.service;

import com.fenvedor.hzd.config.BlueToothCodeUtil;

import unnamed.BleTask;
import unnamed.BlueToothCommandManager;
import io.reactivex.functions.Consumer;

public class UserConfigSubscriber implements Consumer<Integer> {
    public final BleTask task;

    public UserConfigSubscriber(UserConfigTask userConfigTask, BleTask bleTask) {
        this.task = bleTask;
    }

    @Override
    public void accept(Integer integer) throws Exception {
        BlueToothCommandManager.getInstance().getUserConfiguration(task, BlueToothCodeUtil.intToHexs(0, 2), 84, new UserConfigCallback(this));
    }
}
