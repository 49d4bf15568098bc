/*
 * Screen that only inflates the single-chat layout when created and adds no behaviour of its own.
 */
package com.fenvedor.hzd.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.fenvedor.hzd.R;

public class chatActivity extends BaseAppCompatActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_chat);
    }



}
