/*
 * Declares a View whose only extra member hands out its LollipopFixedWebView, so callers drive the
 * page through that widget. The Model adds nothing.
 */
package com.fenvedor.hzd.mvp.contract;

import com.fenvedor.hzd.frame.mvp.IModel;
import com.fenvedor.hzd.frame.mvp.IView;
import com.fenvedor.hzd.mvp.ui.widget.view.LollipopFixedWebView;

/**
 * Describe: 我的契约类
 */

public interface MineContract {

    interface View extends IView {
        LollipopFixedWebView getWebView();
    }

    interface Model extends IModel {
    }
}
