package com.fenvedor.hzd.utils;

import android.content.Context;

/**
 * The prompt dialog under its older package; everything is
 * {@link com.fenvedor.hzd.mvp.ui.widget.AlertDialogUtil}'s.
 */
public class AlertDialogUtil extends com.fenvedor.hzd.mvp.ui.widget.AlertDialogUtil {

    public AlertDialogUtil(Context context) {
        super(context);
    }

    @Override
    public AlertDialogUtil builder() {
        super.builder();
        return this;
    }
}
