/*
 * Binds the often-address screen's views to public fields of OftenAddressManagerActivity and sends
 * taps on the right-hand text to its handleOnClickEvent, and unbind reverses this. The
 * one-argument constructor searches the activity's whole decor view, while the two-argument one
 * searches any root it is given.
 */
package com.fenvedor.hzd.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.fenvedor.hzd.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class OftenAddressManagerActivity_ViewBinding implements Unbinder {
    public OftenAddressManagerActivity target;
    public View rightTextView;

    @UiThread
    public OftenAddressManagerActivity_ViewBinding(OftenAddressManagerActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OftenAddressManagerActivity_ViewBinding(final OftenAddressManagerActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException, with this field and method named in the
        // message, if the layout lacks the id, so a layout change fails when binding runs. The raw
        // view is kept in rightTextView so that unbind can detach its listener.
        view = Utils.findRequiredView(source, R.id.right_text, "field 'rightText' and method 'handleOnClickEvent'");
        target.rightText = Utils.castView(view, R.id.right_text, "field 'rightText'", TextView.class);
        rightTextView = view;
        // The debouncing listener drops a repeated tap that arrives before its reset, so a double
        // tap reaches handleOnClickEvent only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.handleOnClickEvent(v);
            }
        });
        target.oftenAddressList = Utils.findRequiredViewAsType(source, R.id.often_address_list, "field 'oftenAddressList'", RecyclerView.class);
        target.recommendList = Utils.findRequiredViewAsType(source, R.id.recommend_list, "field 'recommendList'", RecyclerView.class);
        target.recommendLayout = Utils.findRequiredViewAsType(source, R.id.recommend_layout, "field 'recommendLayout'", ConstraintLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OftenAddressManagerActivity target = this.target;
        // After the first unbind, target is null, so a second call throws instead of clearing the
        // fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rightText = null;
        target.oftenAddressList = null;
        target.recommendList = null;
        target.recommendLayout = null;

        rightTextView.setOnClickListener(null);
        rightTextView = null;
    }
}
