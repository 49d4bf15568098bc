/*
 * Uploads traffic-content payloads that arrive through BleFileReader under frame tag "08". Each
 * non-empty hex payload is stored in a map under "traffic_content", queued in pendingRecords and
 * sent as a file event. The listener's onNext(1, "") runs after every payload, including empty
 * ones and failed uploads.
 */
package unnamed;

import com.fenvedor.hzd.utils.logUtil.KLog;
import android.text.TextUtils;

import com.fenvedor.hzd.blueToothUtil.blemanger.BleCustException;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 交通工具内容
 */
public class TrafficContentManager extends BleFileReader {
    /**
     * Holds parameter maps not yet uploaded; with postNow false a record stays here until a later
     * call uploads it.
     */
    public ArrayList<HashMap<String, String>> pendingRecords = new ArrayList<>();

    @Override
    public void handleData(String hex) throws BleCustException {
        postContent(hex);
    }

    public void postContent(String content) {
        try {
            if (!TextUtils.isEmpty(content)) {
                postToPlat(content, true);
            }
        } catch (Exception e) {
            KLog.e("ReadFileManager", new Object[]{e.toString()});
        } finally {
            // Because this is in finally, the listener is notified whether the upload succeeded,
            // threw or was skipped for empty content.
            listener.onNext(1, "");
        }
    }

    public void postToPlat(String passageRecord, Boolean postNow) {
        HashMap<String, String> parameters = new HashMap();

        try {
            parameters.put("traffic_content", passageRecord);
            // Records queue in pendingRecords until the next upload, which passes them and then
            // clears the list.
            this.pendingRecords.add(parameters);
            if (postNow) {
                // A copy is passed, so clearing pendingRecords on the next line does not empty the
                // list handed to EventUploader.
                EventUploader.postFileEvent(this.getContext(), new ArrayList<HashMap<String, String>>(this.pendingRecords), "nuox.n1.traffic_payment", "traffic_content");
                this.pendingRecords.clear();
            }
        } catch (Exception e) {
            // Failures are only printed, so postContent's catch never sees them; if the upload
            // throws, clear() is skipped and the record stays queued.
            e.printStackTrace();
        }

    }

    @Override
    public String getFrameTag() {
        return "08";
    }
}
