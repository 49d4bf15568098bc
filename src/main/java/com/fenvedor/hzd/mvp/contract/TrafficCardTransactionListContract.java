/*
 * Bundles view and model interfaces with no members of their own, so implementers need satisfy
 * only IView and IModel.
 */
package com.fenvedor.hzd.mvp.contract;

import com.fenvedor.hzd.frame.mvp.IModel;
import com.fenvedor.hzd.frame.mvp.IView;

public interface TrafficCardTransactionListContract {
    interface View extends IView{
    }

    interface Model extends IModel {
    }
}
