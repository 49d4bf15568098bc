/*
 * Reads a file from a connected BLE device in numbered frames and joins their hex payloads into
 * one string. readFile resets the state and requests sequence 0001. Each write sends a command for
 * the subclass's frame tag and sequence, checks the reply, appends its payload and recurses with
 * the next sequence the device reports. When that next sequence is 0000, the joined content goes
 * to handleData. Failures throw BleCustException with a numeric code, and an InterceptCallback can
 * stop the chain before any frame.
 */
package unnamed;

import com.clj.fastble.utils.CRC16M;
import com.fenvedor.hzd.utils.logUtil.KLog;
import android.content.Context;
import android.text.TextUtils;

import com.clj.fastble.config.Config;
import com.fenvedor.hzd.bean.BleNormalFrameBean;
import com.fenvedor.hzd.blueToothUtil.blemanger.BleCustException;
import com.fenvedor.hzd.config.BlueToothCodeUtil;
import com.fenvedor.hzd.frame.base.BaseApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * 分包读取设备文件，按序列号拼接内容
 */
public abstract class BleFileReader {
    /**
     * Holds the joined payload so far; readFile clears it.
     */
    private String content = "";
    //当前序列号
    private String seq = "0001";
    //下一个序列号
    private String nextSeq = "";


    public abstract String getFrameTag();

    /**
     * Called once, after the last frame, and never for empty content.
     */
    public abstract void handleData(String content) throws BleCustException;

    /**
     * By default nothing is intercepted and progress is ignored; setListener replaces this.
     */
    protected InterceptCallback listener = new InterceptCallback() {
        // 是否拦截
        @Override
        public boolean isIntercept() {
            return false;
        }

        @Override
        public void onNext(int level, String content) {
        }
    };

    public Context getContext() {
        return BaseApplication.getApplication();
    }

    public InterceptCallback getListener() {
        return listener;
    }

    public void setListener(InterceptCallback listener) {
        this.listener = listener;
    }

    private String getContent(String data) {
        // The payload is everything after the first 18 characters except the last 8, so a reply
        // shorter than 26 characters makes substring throw.
        return data.substring(18, data.length() - 8);
    }

    private String getFrameNextSeq(String data) {
        return data.substring(14, 18);
    }


    private boolean isMatchFrameSerialTag(String data) {
        if (data.length() >= 14) {
            return data.substring(12, 14).equalsIgnoreCase(getFrameTag());
        }
        return false;
    }

    /**
     * 完成拼接的时候解包
     *
     * @param data data
     */
    private void parcelData(String data) throws BleCustException {
        // onNext fires before the empty check, so listeners see even an empty result.
        listener.onNext(0, data);
        if (TextUtils.isEmpty(data)) {
            KLog.d("ReadFileManager", getFrameTag() + " empty end---");
            return;
        }

        // 实际处理数据的回调
        handleData(data);
    }

    /**
     * 递归拼接 自定义读文件使用
     *
     * @param currentSeq current seq
     */
    private void write(String currentSeq) throws BleCustException {
        // This is checked before every frame, so an interceptor can cut a read short; the method
        // then returns quietly and the partial content is never passed on.
        if (listener.isIntercept()) {
            return;
        }

        if (!BleManager2.getInstance().isConnectAndSuccess() || !BluetoothState.canRead) {
            throw new BleCustException("no connect", -2001);
        }

        byte[] bytes1 = BlueToothCodeUtil.setCommand("0051",
                "8201", "000B", getFrameTag() + BlueToothCodeUtil.intToHex(currentSeq, 2));
        LogUtil.KLog("ReadFileManager", "发送读文件命令cmd:" + CRC16M.getBufHexStr(bytes1));

        // The MTU is capped at 253 and passed through getResonseCount. That count goes through
        // getResonseCount again as the number of responses to wait for, with a timeout of 5000.
        int mtu = BluetoothState.getMtu() >= 253 ? 253 : BluetoothState.getMtu();
        mtu = BluetoothState.getResonseCount(mtu);
        ArrayList<String> writeAndRecv = BleManager2.getInstance().getBleHelpUtil().writeRequset(bytes1, BluetoothState.getResonseCount(mtu), 5000, Config.CCT_SERVICE_UUID,
                Config.CCT_CHARACTERISTIC_UUID);

        List<String> respList = new ArrayList<>(writeAndRecv);
        if (!CollectionUtils.isEmpty(respList) && !TextUtils.isEmpty(respList.get(0))) {
            String pollingResponse = respList.get(0).toUpperCase();
            LogUtil.KLog("ReadFileManager", "发送读文件命令resp:" + pollingResponse);
            BleNormalFrameBean resultFrameBean = new BleNormalFrameBean(pollingResponse,
                    "00A18201");
            // 轮询返回错误，则派发出去
            if (!resultFrameBean.isMatch(18) || !isMatchFrameSerialTag(pollingResponse)) {
                throw new BleCustException("error_normal_read_file", -4001);
            }

            //序列号用于拼接
            nextSeq = getFrameNextSeq(pollingResponse);
            // The four hex digits at characters 14 to 18 are turned into a decimal string and
            // padded to four characters by fullZero. For example, 000A becomes 10 before padding.
            nextSeq = BlueToothCodeUtil.fullZero(Integer.valueOf(nextSeq, 16) + "", 4, true);
            LogUtil.KLog("ReadFileManager", "下一次序列号:" + nextSeq);
            // Trace: request 0001 gets next 0002, so its payload is appended and 0002 is requested
            // while seq stays 0001. Next 0003 reaches the last branch, which sets seq to 0003 and
            // recurses. Next 0000 appends the final payload and calls parcelData. A single-frame
            // file gets 0000 at once and takes that same path.
            if ("0001".equals(currentSeq) && !"0000".equals(nextSeq)) {//如果自身序列号为0001 且不是最后一包，就重复调用拼接
                content += getContent(pollingResponse);
                KLog.d("ReadFileManager", "---1");
                write(nextSeq);
            } else if (nextSeq.equals(seq) && seq.equals("0001")) {
                KLog.d("ReadFileManager", "---2");
                throw new BleCustException("error_normal_read_file --2", -4004);
            } else if (nextSeq.equals(seq) && !nextSeq.equals("0001")) {
                KLog.d("ReadFileManager", "---3");
                throw new BleCustException("error_normal_read_file --3", -4004);
            } else {
                if (nextSeq.equals("0000")) {//拼接完成
                    KLog.d("ReadFileManager", getFrameTag() + "---4 " + getContent(pollingResponse));
                    content += getContent(pollingResponse);
                    parcelData(content);
                } else {
                    KLog.d("ReadFileManager", "---5");
                    //序列号递增
                    seq = nextSeq;
                    content += getContent(pollingResponse);
                    write(nextSeq);
                }
            }

        } else {
            throw new BleCustException("error_normal_write_empty", -4002);
        }
    }

    /**
     * 启动读文件的过程逻辑，顶层
     */
    public void readFile() throws BleCustException {
        // Clears the state left by any earlier read, so each call starts fresh.
        content = "";
        seq = "0001";

        if (listener.isIntercept()) {
            return;
        }

        if (!BleManager2.getInstance().isConnectAndSuccess() || !BluetoothState.canRead) {
            throw new BleCustException("no connect", -2001);
        }
        write("0001");
    }
}
