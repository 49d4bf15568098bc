package unnamed;

import com.fenvedor.hzd.utils.logUtil.KLog;
import android.content.Context;

import com.fenvedor.hzd.blueToothUtil.blemanger.BleCustException;

/**
 * 读手环里保存的短信文件并上报
 */
public class SmsFileManager {
    private static SmsFileManager instance;

    public static synchronized SmsFileManager getInstance(Context context) {
        if (instance == null) {
            instance = new SmsFileManager();
        }
        return instance;
    }

    public void getSMSFile(boolean isNeedSmsCount) {
        try {
            new SmsReadManager().readFile();
        } catch (BleCustException e) {
            KLog.e("ReadFileManager", e.toString());
        }
    }
}
