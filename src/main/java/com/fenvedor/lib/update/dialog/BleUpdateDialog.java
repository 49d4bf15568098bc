/*
 * Prompts the user to update a file: fillData stores the version, size, detail and notice,
 * onCreate inflates the layout and writes them into the views, and the two buttons report the
 * choice to the consumer from setListener. Both setters must run before the dialog is first shown,
 * since onCreate reads the fields once and the click handlers call the consumer without a null
 * check.
 */
package com.fenvedor.lib.update.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.util.Consumer;

import com.fenvedor.lib.update.R;

import unnamed.ResourceUtils;

public class BleUpdateDialog extends Dialog {


    public static String TAG = "MyBlueToothUpdateDialogActivity";
    public boolean isForce = false;
    public String fileVersion;
    public String fileSize;
    public String updateDetail;
    public String updateNotify;
    public TextView fileVersionTv;
    public TextView fileSizeTv;
    public TextView updateDetailTv;
    public TextView updateNotifyTv;

    public View viewUpdate;
    public View viewCancel;  //2个点击按钮
    public Consumer<Boolean> consumer;


    public BleUpdateDialog(@NonNull Context context) {
        super(context, R.style.UpdateDialog);
    }

    public void fillData(String version, String size, String detail, String notify, boolean isForce) {

        this.fileSize = size;
        this.fileVersion = version;
        this.updateDetail = detail;
        this.updateNotify = notify;
        this.isForce = isForce;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_blue_update);
        fileVersionTv = findViewById(R.id.update_file_version);
        fileSizeTv = findViewById(R.id.update_file_size);
        updateDetailTv = findViewById(R.id.update_dialog_detail);
        updateNotifyTv = findViewById(R.id.update_dialog_notify);
        viewUpdate = findViewById(R.id.notify_dialog_upfate);
        viewUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                consumer.accept(true);
                dismiss();
            }
        });
        viewCancel = findViewById(R.id.update_dialog_close);
        viewCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Close dismisses before reporting false, while update reports true before
                // dismissing.
                dismiss();
                consumer.accept(false);
            }
        });
        // A forced update hides the close button, leaving update as the only choice.
        if (isForce) {
            viewCancel.setVisibility(View.GONE);
        }
        // Back and outside touches never close it, so the buttons are the only way out shown here.
        setCancelable(false);
        // A null or empty notice falls back to the library's default tip string.
        if (TextUtils.isEmpty(updateNotify)) {
            updateNotify = ResourceUtils.getString(getContext(), R.string.ble_update_tip);
        }
        // String concatenation prints a null version or size as "null" after the label.
        fileVersionTv.setText("版本：" + fileVersion);
        fileSizeTv.setText("大小：" + fileSize);
        updateDetailTv.setText(updateDetail);
        updateNotifyTv.setText(updateNotify);
    }

    public void setListener(Consumer<Boolean> consumer) {
        this.consumer = consumer;
    }
}
