package unnamed;

import android.content.Context;

import com.fenvedor.hzd.config.BlueToothCodeUtil;

/**
 * 到站提醒：把站名作为文件 /usr/arrive 分包写入手环
 */
public class BleDataSender extends BleFileSendThread {

    public static final String ARRIVE_FILE_PATH = "/usr/arrive";
    private static BleDataSender sender;

    public static synchronized BleDataSender getInstance() {
        if (sender == null) {
            sender = new BleDataSender();
        }
        return sender;
    }

    public void setmContext(Context context) {
        setContext(context);
    }

    public void segmentationData(String data) {
        int eachSize = Math.max(BluetoothState.getMtu() - 13, 20);
        setEachSize(eachSize - 10);
        setWbFilePath(ARRIVE_FILE_PATH);
        setTotalContent(BlueToothCodeUtil.str2HexStr(data));
        setFileTotalSize(getTotalContentLength());
        setCurrentUpdateSeq("-1");
        setCurrentTotalSize(0);
        segmentationData();
    }

    private long getTotalContentLength() {
        return totalContent.length() / 2;
    }
}
