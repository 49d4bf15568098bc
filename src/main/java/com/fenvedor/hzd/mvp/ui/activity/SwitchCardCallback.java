/*
 * Receives the result of a bracelet card switch and hands it to SwitchCardResultTask on the detail
 * activity's UI thread.
 */
package com.fenvedor.hzd.mvp.ui.activity;

import unnamed.SwitchCardListener;

public class SwitchCardCallback implements SwitchCardListener {
    public final SwitchCardTask task;

    public SwitchCardCallback(SwitchCardTask task) {
        this.task = task;
    }

    @Override
    public void onSwitchCardResult(int result) {
        task.activity.runOnUiThread(new SwitchCardResultTask(this, result));
    }
}
