/*
 * Declares a View that exposes its ProgressBar for a caller to update and receives a single
 * success flag. The Model adds nothing.
 */
package com.fenvedor.hzd.mvp.contract;

import android.widget.ProgressBar;

import com.fenvedor.hzd.frame.mvp.IModel;
import com.fenvedor.hzd.frame.mvp.IView;

public interface TrafficCardCloudDownloadContract {

    interface View extends IView {
        ProgressBar getDownloadProgress();

        void cloudDownloadResult(boolean isSuccess);
    }

    interface Model extends IModel {

    }
}
