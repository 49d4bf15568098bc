/*
 * Nests view and model interfaces that only inherit from IView and IModel and declare nothing new.
 */
package com.fenvedor.hzd.mvp.contract;

import com.fenvedor.hzd.frame.mvp.IModel;
import com.fenvedor.hzd.frame.mvp.IView;

public interface TrafficCardTransactionDetailContract {
    interface View extends IView{
    }

    interface Model extends IModel {
    }
}
