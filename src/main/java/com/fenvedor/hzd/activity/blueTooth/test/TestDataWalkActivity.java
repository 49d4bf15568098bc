/*
 * Provides a walking test screen that shows only the latest message in one TextView instead of a
 * list. Pressing Start writes a start message, switches the buttons and asks the
 * BlueToothCommandUtil singleton for data through getUCSData. Each result passed to the callback
 * goes to writeMessage, which logs it and sets the text on the UI thread, so a newer message
 * replaces the previous one. End switches the buttons back, and Clear blanks the text.
 */
package com.fenvedor.hzd.activity.blueTooth.test;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.fenvedor.hzd.BaseAppCompatActivity;
import com.fenvedor.hzd.R;
import com.fenvedor.hzd.interfaces.UCSCallBack;
import com.fenvedor.hzd.utils.blueToothUtil.BlueToothCommandUtil;
import com.fenvedor.hzd.utils.logUtil.KLog;

import java.util.ArrayList;

public class TestDataWalkActivity extends BaseAppCompatActivity {

    private Button start,end,clear;
    private static String TAG = TestDataWalkActivity.class.getSimpleName();

    private TextView textView;



    private ArrayList<TestData> dataList = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_data_walk);
        initView();
    }

    private void initView(){
        start = (Button) findViewById(R.id.test_data_walk_start);
        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startWalk();
            }
        });
        end = (Button) findViewById(R.id.test_data_walk_end);
        end.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stopWalk();
            }
        });
        // This runs before textView is looked up. It works only because the true branch never
        // calls writeMessage.
        setStartBackGround(true);

        clear = (Button) findViewById(R.id.test_data_walk_clear);
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearMessage();
            }
        });
        textView = (TextView) findViewById(R.id.walk_text);


    }


    private void startWalk(){
        // The start message is set before the request in startRead, so it stays visible until the
        // first result replaces it.
        writeMessage("开始走路");
        setStartBackGround(false);
    }

    private void stopWalk(){
        writeMessage("结束走路");
        setStartBackGround(true);
    }

    private void writeMessage(final String message){
        KLog.i(1, 11, TAG, message);

        // Posting through runOnUiThread lets the callback update the TextView no matter which
        // thread delivers the result. On the UI thread the runnable runs at once.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                textView.setText(message);
                // Logs the character count of the shown text; for example, "12345" logs 5.
                KLog.i(1, 11, TAG, "长度："+message.length());

            }
        });

    }

    private void clearMessage(){
        textView.setText("");

    }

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
        // Each Start press sends a new request with its own callback, and every result that
        // callback reports overwrites the displayed text.
        BlueToothCommandUtil.getInstance(TestDataWalkActivity.this).getUCSData(new UCSCallBack() {
            @Override
            public void onUCSResult(String result) {
                writeMessage(result);
            }
        });
    }

    private void stopRead() {

    }
}
