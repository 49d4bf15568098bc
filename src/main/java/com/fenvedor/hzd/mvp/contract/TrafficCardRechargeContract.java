/*
 * Groups empty view and model interfaces, each inheriting all its methods from IView or IModel.
 */
package com.fenvedor.hzd.mvp.contract;

import com.fenvedor.hzd.frame.mvp.IModel;
import com.fenvedor.hzd.frame.mvp.IView;

public interface TrafficCardRechargeContract {
    interface View extends IView{
    }

    interface Model extends IModel {
    }
}
