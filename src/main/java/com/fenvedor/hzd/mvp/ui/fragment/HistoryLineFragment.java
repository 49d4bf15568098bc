/*
 * Inflates fragment_list_history and otherwise does no work: Dagger injects the presenter with
 * this fragment as its view, while initData, showMessage and setData are empty, so no data is
 * loaded and messages are dropped.
 */
package com.fenvedor.hzd.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvedor.hzd.R;
import com.fenvedor.hzd.di.component.DaggerHistoryLineComponent;
import com.fenvedor.hzd.mvp.base.AppBaseFragment;
import com.fenvedor.hzd.mvp.presenter.HistoryLinePresenter;

import unnamed.AppComponent2;
import unnamed.ViewMarker;
import unnamed.ActivityDefaultsKt;

public class HistoryLineFragment extends AppBaseFragment<HistoryLinePresenter> implements ViewMarker {


    /**
     * The arguments bundle stays empty and nothing in this class reads it.
     */
    public static HistoryLineFragment newInstance() {
        Bundle args = new Bundle();
        HistoryLineFragment fragment = new HistoryLineFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent2 appComponent) {
        DaggerHistoryLineComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_list_history, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }


    @Override
    public void showMessage(@NonNull String message) {

    }

    /**
     * Closing is delegated to ActivityDefaultsKt with this fragment as the subject.
     */
    public void killMyself() {
        ActivityDefaultsKt.killMyself(this);
    }

    @Override
    public void setData(@Nullable Object data) {

    }
}
