/*
 * Pairs a view and a model that declare no members beyond IView and IModel.
 */
package com.fenvedor.hzd.mvp.contract;

import com.fenvedor.hzd.frame.mvp.IModel;
import com.fenvedor.hzd.frame.mvp.IView;

public interface TrafficCardPayContract {
    interface View extends IView{
    }

    interface Model extends IModel {
    }
}
