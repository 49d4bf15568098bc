/*
 * Provides a cycling test screen that appends log lines to a scrolling list. Start and End switch
 * which of the two buttons is enabled through setStartBackGround. Each switch also writes a start
 * or end message. Pressing Start additionally appends 100 numbered timestamp lines, on the UI
 * thread, through startRead and cum. writeMessage logs each message, adds it to dataList (the list
 * the adapter was built on), refreshes the adapter and scrolls. Clear empties the list and leaves
 * a single notice row.
 */
package com.fenvedor.hzd.activity.blueTooth.test;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.fenvedor.hzd.BaseAppCompatActivity;
import com.fenvedor.hzd.R;
import com.fenvedor.hzd.utils.DateUtil;
import com.fenvedor.hzd.utils.XRecyclerViewUtil;
import com.fenvedor.hzd.utils.logUtil.KLog;

import java.util.ArrayList;

public class TestDataBikeActivity extends BaseAppCompatActivity {

    private Button start,end,clear;
    private static String TAG = TestDataBikeActivity.class.getSimpleName();

    private XRecyclerView mRecyclerView;
    private TestDataAdapter adapter;

    /**
     * The adapter receives this same list object, so adding or clearing here changes what it shows
     * once notifyDataSetChanged is called.
     */
    private ArrayList<TestData> dataList = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_data_bike);
        initView();
    }

    private void initView(){
        start = (Button) findViewById(R.id.test_data_bike_start);
        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startBike();
            }
        });
        end = (Button) findViewById(R.id.test_data_bike_end);
        end.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stopBike();
            }
        });
        // This runs before the recycler view and adapter exist. The true branch only restyles
        // start and end and calls stopRead, so it never reaches writeMessage. Passing false here
        // would run cum and call the adapter while it is still null.
        setStartBackGround(true);

        clear = (Button) findViewById(R.id.test_data_bike_clear);
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearMessage();
            }
        });

        mRecyclerView = (XRecyclerView) findViewById(R.id.text_data_bike_recyclerview);
        LinearLayoutManager linearLayoutM = new LinearLayoutManager(this);
        linearLayoutM.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutM);
        mRecyclerView.addItemDecoration(XRecyclerViewUtil.getDividerItemDecoration(this));

        // With pull-to-refresh and load-more both off, the listener set below never has anything
        // to do.
        mRecyclerView.setLoadingMoreEnabled(false);
        mRecyclerView.setPullRefreshEnabled(false);
        mRecyclerView.setLoadingMoreProgressStyle(25);


        adapter = new TestDataAdapter(this,dataList);
        mRecyclerView.setAdapter(adapter);

        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {

            }
        });

    }


    private void startBike(){
        // The start message is written before the toggle, so it sits above the 100 numbered lines
        // that the toggle appends.
        writeMessage("开始骑行");
        setStartBackGround(false);
    }

    int count = 0;

    private void cum(){
        // Runs synchronously inside the click, calling notifyDataSetChanged once per line. If one
        // iteration throws, the exception is logged and the remaining lines are still written.
        for(int i = 1;i<=100;i++){
            try {
                writeMessage(DateUtil.getCurrentDateTime() + "  " + i);
            }catch (Exception e){
                KLog.i(1, 11, TAG, e);
            }
        }
    }

    private void stopBike(){
        writeMessage("结束骑行");
        setStartBackGround(true);
    }

    private void writeMessage(String message){
        KLog.i(1, 11, TAG, message);
        TestData testData = new TestData(message);
        dataList.add(testData);
        adapter.notifyDataSetChanged();
        // Scrolls to the item count, one past the last data index; with three items, for example,
        // it scrolls to position 3.
        mRecyclerView.scrollToPosition(adapter.getItemCount());

    }

    private void clearMessage(){
        dataList.clear();
        // After clearing, the list holds exactly one row, the notice, and no scroll is done.
        TestData testData = new TestData("日志清除完毕");
        dataList.add(testData);
        adapter.notifyDataSetChanged();

    }

    /**
     * true is the idle state, with start enabled and green and end disabled and grey; false is the
     * reverse and triggers startRead. Passing a null Boolean throws on unboxing.
     */
    private void setStartBackGround(Boolean b){
        if(b){
            start.setEnabled(true);
            start.setBackground(getResources().getDrawable(R.drawable.set_button_bg_green));
            end.setEnabled(false);
            end.setBackground(getResources().getDrawable(R.drawable.set_button_bg_gray));
            stopRead();
        }else{
            start.setEnabled(false);
            start.setBackground(getResources().getDrawable(R.drawable.set_button_bg_gray));
            end.setEnabled(true);
            end.setBackground(getResources().getDrawable(R.drawable.set_button_bg_green));
            startRead();

        }
    }

    private void startRead() {
        cum();

    }

    private void stopRead() {

    }
}
