/*
 * Pairs a View and a Model that add nothing to IView and IModel.
 */
package com.fenvedor.hzd.mvp.contract;

import com.fenvedor.hzd.frame.mvp.IModel;
import com.fenvedor.hzd.frame.mvp.IView;

public interface HomeSearchHistoryContract {

    interface View extends IView {

    }

    interface Model extends IModel {

    }
}
