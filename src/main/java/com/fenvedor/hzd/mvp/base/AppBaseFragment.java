/*
 * Abstract fragment base that adds loading-dialog handling, toast messages, activity launching and
 * permission requests on top of BaseFragment. Subclasses must supply view creation, data setup,
 * data binding and component wiring. Both showLoading overloads go through showLoading(String),
 * which first calls hideLoading and then stores the new dialog in loadingDialog, so only one
 * dialog reference is held at a time.
 */
package com.fenvedor.hzd.mvp.base;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvedor.hzd.R;
import com.fenvedor.hzd.frame.base.BaseFragment;
import com.fenvedor.hzd.frame.interfaces.PermissionCallBack;

import unnamed.ActivityLauncher;
import unnamed.AppComponent2;
import unnamed.PermissionManager;
import unnamed.Destroyable;
import dagger.internal.Preconditions;
import unnamed.ProgressDialogHelper;
import unnamed.ToastUtils;

/**
 * 此类仅作为一个 Fragment 的基类
 */
public abstract class AppBaseFragment<P extends Destroyable> extends BaseFragment<P> {
    /**
     * Holds the simple class name of the concrete subclass, computed per instance. For example, a
     * subclass named HomeFragment yields "HomeFragment".
     */
    public final String tag = getClass().getSimpleName();

    @Override
    public abstract View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    /**
     * Set by showLoading(String). hideLoading resets it to null once it has dismissed a showing
     * dialog.
     */
    public Dialog loadingDialog;

    /**
     * Returns 0 unless a subclass overrides it.
     */
    @Override
    public long leaveTime() {
        return 0;
    }

    public void hideLoading() {
        // Only a dialog that is showing is dismissed and cleared. A dialog that exists but is not
        // showing stays referenced until the next showLoading replaces it.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    public void launchActivity(@NonNull Intent intent) {
        // Fails fast on a null intent before handing it to ActivityLauncher.
        Preconditions.checkNotNull(intent);
        ActivityLauncher.startActivity(intent);
    }

    public void showLoading() {
        // Uses the app's default loading string resource as the message.
        showLoading(getString(R.string.app_dialog_loading));
    }

    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtils.showToast(getContext(), message);
    }

    public void showLoading(String message) {
        // Dismissing first keeps repeated calls from leaving an earlier dialog on screen under the
        // new one.
        hideLoading();
        loadingDialog = ProgressDialogHelper.createProgressDialog(mContext, message, false);
        loadingDialog.show();
    }

    @Override
    public abstract void initData(@Nullable Bundle savedInstanceState);

    // 空数据时显示的布局
    @Override
    public int initEmptyLayout() {
        // Subclasses can override initEmptyLayout to return a different value.
        return 2131493376;
    }

    @Override
    public abstract void setData(@Nullable Object data);

    @Override
    public abstract void setupFragmentComponent(@NonNull AppComponent2 appComponent);

    public void requestFragmentPermission(PermissionCallBack permissionCallBack, boolean hideCancelButton, String... permissions) {
        // Delegates to the PermissionManager singleton, passing this fragment together with the
        // callback, the cancel-button flag and the requested permissions.
        PermissionManager.INSTANCE.requestFragmentPermission(this, permissionCallBack, hideCancelButton, permissions);
    }
}
