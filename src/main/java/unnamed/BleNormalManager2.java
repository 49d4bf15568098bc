/*
 * Builds Bluetooth commands for the device clock, battery level, step count and version info, and
 * parses the hex-string frames that come back. Each cmd method builds bytes through
 * BlueToothCodeUtil.setCommand, logs them as hex, and writes them through the BleHelpUtil held by
 * the BleManager2 singleton to the fixed service and characteristic in Config. It then returns a
 * new list copied from the strings that the write returns. Each parse method wraps one hex string
 * in a BleNormalFrameBean with an expected prefix and returns false or null when the frame does
 * not match, so callers must check the result before using it.
 */
package unnamed;

import com.clj.fastble.utils.CRC16M;
import com.fenvedor.hzd.utils.logUtil.KLog;
import android.text.TextUtils;

import com.clj.fastble.config.Config;
import com.fenvedor.hzd.bean.BleElectricBean;
import com.fenvedor.hzd.bean.BleNormalFrameBean;
import com.fenvedor.hzd.bean.BleStepBean;
import com.fenvedor.hzd.config.BlueToothCodeUtil;
import com.clj.fastble.BleHelpUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/*
 * 蓝牙常规指令
 * 1、获取步数
 * 2、获取电量
 * 3、获取设备版本
 *
 * */

public class BleNormalManager2 {
    public static String TAG = "BleNormalManager";

    //解析时间
    public static boolean parcelAsyTime(String hexStrReceive) {
        // Only the prefix match is checked; no field of the frame is read.
        BleNormalFrameBean bleFrameBean = new BleNormalFrameBean(hexStrReceive, "00A20701");
        if (!bleFrameBean.isMatch()) {
            return false;
        }
        return true;
    }


    //发送时间
    public static List<String> cmdAsyTime() {
        //获取当前系统时间及星期
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(System.currentTimeMillis()));
        // Calendar numbers Sunday as 1 and Saturday as 7, so the weekday is remapped to Monday 1
        // through Sunday 7: a Wednesday gives 4 - 1 = 3, and a Sunday gives 7.
        int day = calendar.get(Calendar.DAY_OF_WEEK);
        // The formatted time has 14 digits, year through second, so with the weekday digit
        // appended the string is 15 characters before it is hex-encoded.
        String sTime = sdf.format(calendar.getTime());
        //追加星期，周日为7
        if (day == 1) {
            sTime += "7";
        } else {
            sTime += (day - 1);
        }
        KLog.d(TAG, "获取时间:" + sTime);
        byte[] cmdBytes = BlueToothCodeUtil.setCommand("0052", "0701", "0017", BlueToothCodeUtil.str2HexStr(sTime));
        KLog.d(TAG, "发送设置时间命令CommandBytes:" + CRC16M.getBufHexStr(cmdBytes));
        BleHelpUtil bleHelpUtil = BleManager2.getInstance().getBleHelpUtil();
        // The 1 is the package count, the same argument that cmdVersion derives from the MTU; the
        // returned list is copied into a new ArrayList before it is handed back.
        ArrayList<String> result = bleHelpUtil.writeRequset(
                cmdBytes, 1, 5000,
                Config.CCT_SERVICE_UUID,
                Config.CCT_CHARACTERISTIC_UUID);
        return new ArrayList<>(result);
    }

    /**
     * An interrupt ends the wait early. The exception is printed and the interrupted flag is
     * restored.
     */
    public static void sleep(int times) {
        try {
            Thread.sleep(times);
        } catch (InterruptedException e) {
            e.printStackTrace();
            // Setting the flag again lets code further up the stack see the interrupt, which
            // catching InterruptedException would otherwise clear.
            Thread.currentThread().interrupt();
        }
    }

    //解析电量
    public static BleElectricBean parcelElectric(String hexStrReceive) {
        BleNormalFrameBean bleFrameBean = new BleNormalFrameBean(hexStrReceive, "00A20600");
        // A frame that fails isMatch(12) yields null, so callers must null-check the bean.
        if (!bleFrameBean.isMatch(12)) {
            return null;
        }
        // The value text is read as base 16, so "64" becomes 100; text that is not hex throws
        // NumberFormatException.
        int value = Integer.valueOf(bleFrameBean.getStrValue(), 16);
        BleElectricBean electricBean = new BleElectricBean();
        electricBean.value = value;
        return electricBean;
    }


    //发送获取电量
    public static List<String> cmdElectric() {
        // The thread name is logged to show which thread issued the write.
        KLog.i(TAG, "获取电量，线程号：" + Thread.currentThread().getName());
        byte[] cmdBytes = BlueToothCodeUtil.setCommand("0052", "0600", "0008", 1);
        KLog.i(TAG, "发送命令CommandBytes:" + CRC16M.getBufHexStr(cmdBytes));
        BleHelpUtil bleHelpUtil = BleManager2.getInstance().getBleHelpUtil();
        ArrayList<String> result = bleHelpUtil.writeRequset(
                cmdBytes, 1, 5000,
                Config.CCT_SERVICE_UUID,
                Config.CCT_CHARACTERISTIC_UUID);
        return new ArrayList<>(result);
    }

    //发送获取步数
    public static List<String> cmdStep() {
        byte[] cmdBytes = BlueToothCodeUtil.setCommand("0052", "0300", "0008", 1);
        KLog.i(0, 11, TAG, new Object[]{"发送命令CommandBytes:" + CRC16M.getBufHexStr(cmdBytes)});
        ArrayList<String> result = BleManager2.getInstance().getBleHelpUtil().writeRequset(cmdBytes, 1, 5000,
                Config.CCT_SERVICE_UUID,
                Config.CCT_CHARACTERISTIC_UUID);
        return new ArrayList<>(result);
    }

    /**
     * Parses a step frame into step count, calories and distance, or returns null when the frame
     * does not match.
     */
    public static BleStepBean parcelStep(String hexStrReceive) {
        BleNormalFrameBean bleFrameBean = new BleNormalFrameBean(hexStrReceive, "00A20300");
        if (!bleFrameBean.isMatch(12)) {
            return null;
        }

        //原始步数
        String strValue = ByteUtil.hexStr2Str(bleFrameBean.getStrValue());
        int step = Integer.parseInt(strValue);
        //修正到0
        if (step < 0) {
            step = 0;
        }

        //计算进行运动转换
        int cal = Math.round(CalorieCalculator.getCalorieByStep(step));
        double distance = Math.round(CalorieCalculator.getDistanceByStep(step));

        BleStepBean bleStepBean = new BleStepBean();
        bleStepBean.step = step;
        bleStepBean.cal = cal;
        bleStepBean.distance = distance;
        KLog.i(TAG, "获取步数:" + bleStepBean.toString());
        return bleStepBean;
    }

    /**
     * 获取手环版本信息
     */
    private ArrayList<String> cmdVersion(String mac) {
        // The MAC string is hex-encoded and sent as the payload of this command.
        byte[] cmdBytes = BlueToothCodeUtil.setCommand("0051", "8005", ByteUtil.str2HexStr(mac), Boolean.TRUE);
        LogUtil.KLog(TAG, "获取蓝牙" + mac + "设备信息" + CRC16M.getBufHexStr(cmdBytes));

        // The package count depends on the MTU: an MTU of 23 gives 3 packages, and an MTU of 64 or
        // more gives 1.
        int packageCount = BluetoothState.getMtu() >= 64 ? 1 : 3;

        ArrayList<String> result = BleManager2.getInstance().getBleHelpUtil().writeRequset(cmdBytes, packageCount,
                3000, Config.CCT_SERVICE_UUID, Config.CCT_CHARACTERISTIC_UUID);
        return new ArrayList<>(result);
    }

    /**
     * Returns null when the prefix does not match, or when either decoded name is empty or flagged
     * by isMessyCode.
     */
    private VersionInfo parcelVersion(String hexStrReceive) {
        BleNormalFrameBean bleFrameBean = new BleNormalFrameBean(hexStrReceive, "00A18005003A");
        if (!bleFrameBean.isMatch(12)) {
            return null;
        }
        //原始版本数据
        String strValue = hexStrReceive.substring(12, hexStrReceive.length() - 4);
        // The first 32 hex characters (16 bytes) give the hardware name and the next 32 give the
        // version name, each trimmed of surrounding whitespace.
        String hardName = ByteUtil.hexStr2Str(strValue.substring(0, 32)).trim();
        String versonName = ByteUtil.hexStr2Str(strValue.substring(32, 64)).trim();
        if (TextUtils.isEmpty(hardName) || TextUtils.isEmpty(versonName) || StringUtils2.isMessyCode(hardName) || StringUtils2.isMessyCode(versonName)) {
            return null;
        }
        LogUtil.KLog(TAG, "版本名称：" + hardName);
        LogUtil.KLog(TAG, "版本号：" + versonName);
        return new VersionInfo(hardName, versonName);
    }


}
