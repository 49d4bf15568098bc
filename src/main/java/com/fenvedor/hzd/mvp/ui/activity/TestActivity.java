/*
 * Shows the title and alert text of the JPush notification that opened it, then reports the open
 * back to JPush. handleOpenClick looks for the message JSON first in the intent's data URI and
 * then in the JMessageExtra extra. It reads msg_id and rom_type from that JSON and passes them to
 * reportNotificationOpened. Parse errors and missing data are only logged or skipped.
 */
package com.fenvedor.hzd.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import org.json.JSONException;
import org.json.JSONObject;

public class TestActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView contentView = new TextView(this);
        contentView.setText("用户自定义打开的Activity");
        // Either value may be null, and string concatenation then shows it as the text "null".
        if (null != getIntent()) {
            Bundle bundle = getIntent().getExtras();
            String title = null;
            String content = null;
            if (bundle != null) {
                title = bundle.getString(JPushInterface.EXTRA_NOTIFICATION_TITLE);
                content = bundle.getString(JPushInterface.EXTRA_ALERT);
            }
            contentView.setText("Title : " + title + "  " + "Content : " + content);
        }
        // The text view is added over the window content and fills the parent in both directions.
        addContentView(contentView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.FILL_PARENT,
                ViewGroup.LayoutParams.FILL_PARENT));

        handleOpenClick();
    }

    /**
     * 处理点击事件(消息统计代码)
     */
    private void handleOpenClick() {
        String data = null;
        //获取华为平台附带的jpush信息
        if (getIntent().getData() != null) {
            data = getIntent().getData().toString();
        }

        // The extra is checked only when the URI gave nothing.
        if (TextUtils.isEmpty(data)) {
            //获取普通fcm消息的落地页
            if (getIntent().getExtras() != null) {
                data = getIntent().getExtras().getString("JMessageExtra");
            }
        }
        Log.w("TestActivity", "msg content is " + String.valueOf(data));

        //jpush信息打点上报
        if (TextUtils.isEmpty(data)) {
            // Without message data there is nothing to parse or report.
            return;
        }

        JSONObject jsonObject = null;
        try {
            // A malformed payload throws here; the catch only logs it, so no report is made.
            jsonObject = new JSONObject(data);
            String msgId = jsonObject.optString("msg_id");
            // rom_type is narrowed to a byte. optInt gives 0 when the key is missing, and
            // getPushSDKName names 0 as jpush.
            byte platform = (byte) jsonObject.optInt("rom_type");
            String title = jsonObject.optString("n_title");
            String content = jsonObject.optString("n_content");
            String extras = jsonObject.optString("n_extras");

            StringBuilder buf = new StringBuilder();
            buf.append("msgId:").append(String.valueOf(msgId)).append("\n");
            buf.append("title:").append(String.valueOf(title)).append("\n");
            buf.append("content:").append(String.valueOf(content)).append("\n");
            buf.append("extras:").append(String.valueOf(extras)).append("\n");
            buf.append("platform:").append(getPushSDKName(platform));

            //上报消息的活跃数据
            JPushInterface.reportNotificationOpened(this, msgId, platform);
        } catch (JSONException e) {
            Log.w("TestActivity", "parse notification error");
        }
    }

    /**
     * Maps a rom_type code to a push channel name. Codes 1 to 6 and 8 have their own names; 7, 0
     * and any other code return jpush.
     */
    private String getPushSDKName(byte pushSDKType) {
        if (pushSDKType == 1) {
            return "xiaomi";
        } else if (pushSDKType == 2) {
            return "huawei";
        } else if (pushSDKType == 3) {
            return "meizu";
        } else if (pushSDKType == 4) {
            return "oppo";
        } else if (pushSDKType == 5) {
            return "vivo";
        } else if (pushSDKType == 6) {
            return "asus";
        } else if (pushSDKType == 8) {
            return "fcm";
        } else {
            return "jpush";
        }
    }
}
