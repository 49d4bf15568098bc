/*
 * Reads BLE file frames tagged "0b" and uploads each non-empty message as an advert_content file
 * event. After each frame it reports progress to the listener.
 */
package unnamed;

import com.fenvedor.hzd.utils.logUtil.KLog;
import android.text.TextUtils;

import com.fenvedor.hzd.blueToothUtil.blemanger.BleCustException;

import java.util.ArrayList;
import java.util.HashMap;

public class FileAdvertManager extends BleFileReader {
    public ArrayList<HashMap<String, String>> list = new ArrayList<>();
    @Override
    public String getFrameTag() {
        return "0b";
    }

    @Override
    public void handleData(String totalMassage) throws BleCustException {
        KLog.i("ReadFileManager", "totalMessage:"+totalMassage);
        dispatchMessage(totalMassage);
    }

    public void dispatchMessage(String message) {
        try {
            if (!TextUtils.isEmpty(message)){
                postToPlat(message,true);
            }
        } catch (Exception e) {
            KLog.e("ReadFileManager", e.toString());
        } finally {
            // This runs in finally, so the listener gets onNext(1, "") for empty messages and
            // failed uploads as well.
            getListener().onNext(1, "");
        }
    }

    public void postToPlat(String message, Boolean post) {
        HashMap<String, String> map = new HashMap<>();
        try {
            map.put("advert_content",message);
            // Messages queue in list until the next upload, which sends them and then clears it.
            list.add(map);
            if (post){
                EventUploader.postFileEvent(getContext(),list,"nuox.n1.advert","advert_content");
                // The list is cleared only after the upload returns, so an upload that throws
                // leaves its entries queued. With post false, entries just keep accumulating in
                // list.
                list.clear();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
