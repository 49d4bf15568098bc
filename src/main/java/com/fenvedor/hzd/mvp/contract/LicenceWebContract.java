/*
 * Declares a View whose only extra duty is to supply an RxPermissions instance, and a Model that
 * adds nothing to IModel.
 */
package com.fenvedor.hzd.mvp.contract;

import com.fenvedor.hzd.frame.mvp.IModel;
import com.fenvedor.hzd.frame.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

public interface LicenceWebContract {

    interface View extends IView {
        RxPermissions getRxPermissions();
    }

    interface Model extends IModel {

    }
}
