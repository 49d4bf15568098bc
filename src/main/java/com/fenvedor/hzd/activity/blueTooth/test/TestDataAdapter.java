/*
 * Binds a list of TestData items to rows that all use one layout, putting each item's message into
 * a single TextView. The three-argument constructor also stores a click listener and a context,
 * and sets the inherited layoutProvider field to this adapter, so getLayoutId acts as its own
 * resolver. getLayoutId ignores its arguments and returns the same layout the superclass
 * constructor receives.
 */
package com.fenvedor.hzd.activity.blueTooth.test;

import android.content.Context;
import android.text.TextUtils;

import com.fenvedor.hzd.R;
import com.fenvedor.hzd.adapter.CommonRecycleAdapter;
import com.fenvedor.hzd.adapter.CommonViewHolder;
import unnamed.ItemLayoutResolver;

import java.util.List;

public class TestDataAdapter extends CommonRecycleAdapter<TestData> implements ItemLayoutResolver<TestData> {

    public CommonViewHolder.ItemClickListener commonClickListener;
    public Context context;

    /**
     * Leaves listener, context and layoutProvider unset. Only the three-argument constructor
     * assigns them.
     */
    public TestDataAdapter(Context context, List<TestData> data) {
        super(context, data, R.layout.test_data_list_item_left);
    }

    public TestDataAdapter(Context context, List<TestData> data, CommonViewHolder.ItemClickListener listener) {
        super(context, data, R.layout.test_data_list_item_left);
        this.commonClickListener = listener;
        // Makes this adapter the inherited layout resolver; the two-argument constructor leaves
        // the field as the superclass sets it.
        this.layoutProvider = this;
        this.context = context;
    }

    @Override
    public int getLayoutId(TestData myMessage, int positon) {
        // Both arguments are ignored, so each item, at any position, gets the same left-hand row
        // layout.
        return R.layout.test_data_list_item_left;
    }

    @Override
    public void bindData(CommonViewHolder holder, TestData myMessage) {
        // A null or empty message clears the row's text.
        if (!TextUtils.isEmpty(myMessage.getMessage())) {
            holder.setText(R.id.show_message, myMessage.getMessage());
        } else {
            holder.setText(R.id.show_message, "");
        }

    }
}
