/*
 * Holds a view and a model interface, both extensions of IView and IModel with no methods of their
 * own.
 */
package com.fenvedor.hzd.mvp.contract;

import com.fenvedor.hzd.frame.mvp.IModel;
import com.fenvedor.hzd.frame.mvp.IView;

public interface TrafficCardTransactionContract {
    interface View extends IView{
    }

    interface Model extends IModel {
    }
}
