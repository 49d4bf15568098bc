/*
 * Menu screen with a back button and two entries that open the subway or bus bill record screens.
 * onCreate inflates the layout, then initView finds the three views and registers this activity as
 * their click listener; onClick dispatches by view id.
 */
package com.fenvedor.hzd.activity.blueTooth;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvedor.hzd.R;
import com.fenvedor.hzd.activity.BaseAppCompatActivity;

public class TrafficBillActivity extends BaseAppCompatActivity implements View.OnClickListener {


    public ImageView backButton;
    public TextView subwayBillView;
    public TextView busBillView;


    private void initView() {
        backButton = findViewById(R.id.backButton);
        subwayBillView = findViewById(R.id.subwayBillView);
        busBillView = findViewById(R.id.busBillView);


        backButton.setOnClickListener(this);
        subwayBillView.setOnClickListener(this);
        busBillView.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backButton:
                finish();
                break;
            case R.id.subwayBillView:
                startActivity(new Intent(TrafficBillActivity.this, TrafficSubwayBillRecordActivity.class));
                break;
            case R.id.busBillView:
                startActivity(new Intent(TrafficBillActivity.this, TrafficBusBillRecordActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before initView, since findViewById returns null for views not
        // yet inflated.
        setContentView(R.layout.activity_traffic_bill);
        initView();

    }
}
