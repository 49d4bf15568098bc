/*
 * Provides a menu screen with three buttons, each of which opens a separate test screen for
 * walking, running or cycling data. No extras are passed to those screens and no result is
 * expected back. The activity keeps no state apart from the three button references.
 */
package com.fenvedor.hzd.activity.blueTooth.test;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.fenvedor.hzd.BaseAppCompatActivity;
import com.fenvedor.hzd.R;

public class TestDataActivity extends BaseAppCompatActivity {

    private Button walk,run,bike;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_data);
        walk = (Button) findViewById(R.id.test_data_walk);
        // Every click starts a new instance of the target screen; nothing here stops repeated
        // launches.
        walk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(TestDataActivity.this,TestDataWalkActivity.class));
            }
        });
        run = (Button) findViewById(R.id.test_data_run);
        run.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(TestDataActivity.this,TestDataRunActivity.class));
            }
        });
        bike = (Button) findViewById(R.id.test_data_bike);
        bike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(TestDataActivity.this,TestDataBikeActivity.class));
            }
        });

    }
}
