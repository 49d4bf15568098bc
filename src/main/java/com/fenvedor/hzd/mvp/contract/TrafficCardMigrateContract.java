/*
 * Pairs a view that gets a boolean migration outcome with a model adding nothing to IModel.
 */
package com.fenvedor.hzd.mvp.contract;

import com.fenvedor.hzd.frame.mvp.IModel;
import com.fenvedor.hzd.frame.mvp.IView;

public interface TrafficCardMigrateContract {
    interface View extends IView{
        void callBackMigrateResult(boolean isSuccessful);
    }

    interface Model extends IModel {
    }
}
