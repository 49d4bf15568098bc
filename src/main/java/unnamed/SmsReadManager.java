package unnamed;

import com.fenvedor.hzd.utils.logUtil.KLog;
import android.text.TextUtils;

import com.fenvedor.hzd.blueToothUtil.blemanger.BleCustException;
import com.fenvedor.hzd.config.ConstantStaticPlatformLogan;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 短信文件
 */
public class SmsReadManager extends BleFileReader {
    public ArrayList<HashMap<String, String>> records = new ArrayList<>();

    @Override
    public void handleData(String hex) throws BleCustException {
        try {
            if (!TextUtils.isEmpty(hex)) {
                HashMap<String, String> record = new HashMap<>();
                record.put("sms_content", hex);
                records.add(record);
                EventUploader.postFileEvent(getContext(), records, ConstantStaticPlatformLogan.smsEventCodeNew, "sms_content");
                records.clear();
            }
        } catch (Exception e) {
            KLog.e("ReadFileManager", e.toString());
        } finally {
            listener.onNext(1, "");
        }
    }

    @Override
    public String getFrameTag() {
        return "02";
    }
}
