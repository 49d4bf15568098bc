/*
 * Shows a centred dialog-style screen for entering a name, sized to 90% of the screen width and
 * pre-filled from a string resource. Save hands the trimmed name back to the caller as an activity
 * result under MyBlueToothDialActivity.DIAL_EDIT_NAME, while cancel simply closes the screen.
 */
package com.fenvedor.hzd.activity.blueTooth;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.fenvedor.hzd.R;

import unnamed.DensityUtils2;
import unnamed.ToastUtils;

public class MyBlueToothDialEditNameDialogActivity extends AppCompatActivity {
    //通过setAttributes来进行对dialog大小的调整的
    public EditText nameEditText;//昵称
    public Button saveButton;//保存按钮
    public Button cancelButton;//取消按钮

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131492931);
        nameEditText = (EditText) findViewById(R.id.et_name );
        // The field starts with resource text rather than empty, so save succeeds without typing
        // unless the user clears it.
        nameEditText.setText(getResources().getString(2131820669));
        saveButton = (Button) findViewById(R.id.bt_save);
        cancelButton = (Button) findViewById(R.id.bt_cancel);
        int screenWidth = DensityUtils2.getScreenWidth(this);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);//显示在中间
        window.getDecorView().setPadding(0, 0, 0, 0);//设置边距为0

        WindowManager.LayoutParams attributes = window.getAttributes();
        // For example, a 1080 px wide screen gives a 972 px wide dialog, since the cast truncates
        // 1080 * 0.9.
        attributes.width = (int) (screenWidth * 0.9);//设置对话框宽度
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;//设置对话框高度
        window.setAttributes(attributes);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Whitespace-only input counts as empty, so "   " shows the toast instead of
                // returning a blank name.
                if( !TextUtils.isEmpty(nameEditText.getText().toString().trim())){
                    // The launching intent is reused as the result, so any extras the caller sent
                    // come back alongside the name.
                    Intent intent=getIntent();
                    intent.putExtra(MyBlueToothDialActivity.DIAL_EDIT_NAME,nameEditText.getText().toString().trim());
                    // The caller receives a result only through this path; cancel and back finish
                    // without one.
                    setResult(RESULT_OK,intent);
                    finish();
                }else{
                    ToastUtils.showToast(MyBlueToothDialEditNameDialogActivity.this, 2131820672, 0);
                }
            }
        });
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent( intent);

    }
}
