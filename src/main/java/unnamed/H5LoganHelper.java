/*
 * Parses a JSON log entry coming from a web page and forwards it to the Logan writer.
 */
package unnamed;

import com.fenvedor.hzd.utils.logUtil.KLog;
import android.content.Context;
import android.text.TextUtils;

import com.fenvedor.hzd.utils.logUtil.PostToLogan;

import org.json.JSONException;
import org.json.JSONObject;

public class H5LoganHelper {

    /**
     * 上传日志事件
     */
    public static void postH5Logan(Context context, String data) {
        if (TextUtils.isEmpty(data)) {
            return;
        }
        JSONObject jsonObject = null;
        try {
            // The JSON must hold an integer type, an integer level and a string log. A missing or
            // mistyped key throws JSONException, which is printed, and the entry is dropped.
            jsonObject = new JSONObject(data);
            int type = jsonObject.getInt("type");
            String log = jsonObject.getString("log");
            int nLogLevel = jsonObject.getInt("level");
            PostToLogan.getInstance(context).writeEventLogan(nLogLevel, log, type);
            KLog.i(0, 11, "H5LoganData", new Object[]{"上传h5事件：" + log});
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
