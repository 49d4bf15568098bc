package com.fenvedor.hzd.activity.blueTooth.test;

import android.content.Context;
import android.text.TextUtils;

import com.fenvedor.hzd.R;
import com.fenvedor.hzd.adapter.CommonRecycleAdapter;
import com.fenvedor.hzd.adapter.CommonViewHolder;
import com.fenvedor.hzd.adapter.MultiTypeSupport;

import java.util.List;

public class TestDataAdapter extends CommonRecycleAdapter<TestData> implements MultiTypeSupport<TestData> {

    public CommonViewHolder.onItemCommonClickListener commonClickListener;
    public Context context;

    /**
     * Leaves listener, context and multiTypeSupport unset. Only the three-argument constructor
     * assigns them.
     */
    public TestDataAdapter(Context context, List<TestData> data) {
        super(context, data, R.layout.test_data_list_item_left);
    }

    public TestDataAdapter(Context context, List<TestData> data, CommonViewHolder.onItemCommonClickListener listener) {
        super(context, data, R.layout.test_data_list_item_left);
        this.commonClickListener = listener;
        this.multiTypeSupport = this;
        this.context = context;
    }

    @Override
    public int getLayoutId(TestData myMessage, int positon) {
        return R.layout.test_data_list_item_left;
    }

    @Override
    public void bindData(CommonViewHolder holder, TestData myMessage) {
        // A null or empty message leaves the row's text as it is.
        if (!TextUtils.isEmpty(myMessage.getMessage())) {
            holder.setText(R.id.show_message, myMessage.getMessage());
        }

    }
}
