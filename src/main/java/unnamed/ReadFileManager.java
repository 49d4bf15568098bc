/*
 * Turns a completed BLE frame of hex text into a response by stripping a 96-character header,
 * appends it to a running records list, uploads that whole list as a file event, then calls
 * listener.onNext(1, "").
 */
package unnamed;

import com.fenvedor.hzd.utils.logUtil.KLog;
import android.text.TextUtils;

import com.fenvedor.hzd.blueToothUtil.blemanger.BleCustException;

import java.util.ArrayList;
import java.util.HashMap;

public class ReadFileManager extends BleFileReader {

    public ArrayList<HashMap<String, String>> records = new ArrayList<>();

    @Override
    public void handleData(String totalMessage) throws BleCustException {
        KLog.i("ReadFileManager", "totalMessage:" + totalMessage);
        String resp = "";
        try {
            // Frames longer than 8096 chars lose the header and chars 8096 to 8191: length 10000
            // keeps 96..8095 and 8192..9999, 9808 chars; length 8100 keeps only 96..8095.
            if (!TextUtils.isEmpty(totalMessage) && totalMessage.length() > 0 && totalMessage.length() > 8096) {
                String dfi = totalMessage.substring(0, 96);
                String displayStr = ByteUtil.hexStr2Str(dfi).trim();
                resp = totalMessage.substring(96, 8096) + totalMessage.substring(Math.min(8192, totalMessage.length()));
                KLog.i("ReadFileManager", "resp=" + resp);
                postResponse(resp);
            } else if (!TextUtils.isEmpty(totalMessage) && totalMessage.length() > 0 && totalMessage.length() >= 96) {
                resp = totalMessage.substring(96);
                KLog.i("ReadFileManager", "resp=" + resp);
                postResponse(resp);
            }
        } catch (Exception e) {
            // Any exception in this block surfaces as BleCustException with code -4005.
            throw new BleCustException("parcel data", -4005);
        }
    }

    @Override
    public String getFrameTag() {
        return "01";
    }

    public void postResponse(String response) {
        try {
            if (!TextUtils.isEmpty(response)) {
                postToPlat(response, true);
            }
        } catch (Exception e) {
            KLog.e("ReadFileManager", e.toString());
        } finally {
            // Runs even for an empty response or a failed upload, so the listener advances once
            // per postResponse call.
            listener.onNext(1, "");
        }
    }

    public void postToPlat(String response, Boolean isup) {
        HashMap<String, String> recordMap = new HashMap<>();
        try {
            recordMap.put("step_content", response);
            // This class never clears records, so each upload carries every response gathered so
            // far.
            records.add(recordMap);
            if (isup) {
                EventUploader.postFileEvent(getContext(), records, "nuox.n1.step", "step_content");
            }
        } catch (Exception e) {
            KLog.e("ReadFileManager", e.toString());
        }
    }

}
