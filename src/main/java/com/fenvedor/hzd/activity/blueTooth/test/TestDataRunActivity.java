/*
 * Provides a running test screen whose start/end flow matches the cycling screen and which shows
 * its log in a list. setStartBackGround enables either Start or End and restyles both buttons. Its
 * false branch, reached from Start, synchronously appends 100 numbered timestamp lines through
 * cum. Every line goes through writeMessage, which logs it, appends a TestData to the dataList
 * shared with the adapter, notifies and scrolls. Clear replaces the whole log with one notice row.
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

public class TestDataRunActivity extends BaseAppCompatActivity {

    private Button start,end,clear;
    private static String TAG = TestDataRunActivity.class.getSimpleName();

    private XRecyclerView mRecyclerView;
    private TestDataAdapter adapter;

    /**
     * This is the backing list of the adapter created in initView; rows appear only after
     * notifyDataSetChanged.
     */
    private ArrayList<TestData> dataList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_data_run);
        initView();
    }

    private void initView() {
        start = (Button) findViewById(R.id.test_data_run_start);
        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startRun();
            }
        });
        end = (Button) findViewById(R.id.test_data_run_end);
        end.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stopRun();
            }
        });
        // This must stay true. The false branch would call cum, and cum would use the adapter
        // before it is assigned further down in this method.
        setStartBackGround(true);

        clear = (Button) findViewById(R.id.test_data_run_clear);
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearMessage();
            }
        });

        mRecyclerView = (XRecyclerView) findViewById(R.id.text_data_run_recyclerview);
        LinearLayoutManager linearLayoutM = new LinearLayoutManager(this);
        linearLayoutM.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutM);
        mRecyclerView.addItemDecoration(XRecyclerViewUtil.getDividerItemDecoration(this));

        // Refresh and load-more are disabled, so the loading listener below is inert.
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


    private void startRun(){
        writeMessage("开始跑步");
        setStartBackGround(false);
    }

    private void stopRun(){
        writeMessage("结束跑步");
        setStartBackGround(true);
    }

    private void writeMessage(String message){
        KLog.i(1, 11, TAG, message);
        TestData testData = new TestData(message);
        dataList.add(testData);
        adapter.notifyDataSetChanged();
        // The target position is the current item count, one past the last index; for example,
        // after the first message it scrolls to 1.
        mRecyclerView.scrollToPosition(adapter.getItemCount());

    }

    private void clearMessage(){
        dataList.clear();
        // The list is left with a single notice row instead of being empty.
        TestData testData = new TestData("日志清除完毕");
        dataList.add(testData);
        adapter.notifyDataSetChanged();

    }

    /**
     * The Boolean is unboxed, so null throws. true enables Start, greys out End and calls
     * stopRead; false does the opposite and calls startRead.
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
    private void cum(){
        // All 100 lines are written on the UI thread during the click. A failing line is logged
        // and skipped, and the loop moves on to the next number.
        for(int i = 1;i<=100;i++){
            try {
                writeMessage(DateUtil.getCurrentDateTime() + "  " + i);
            }catch (Exception e){
                KLog.i(1, 11, TAG, e);
            }
        }
    }

    private void stopRead() {

    }
}
