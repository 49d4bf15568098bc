/*
 * Turns a battery-level table that arrives over Bluetooth as a hex string into event maps and
 * uploads them. handleData strips the header and passes the body to parseRecords. parseRecords
 * splits the body into 14-character (7-byte) records and decodes each through postToPlat into the
 * shared events list. Only the final record carries flag true, which sends every map gathered in
 * events so far to EventUploader.postElecEvent.
 */
package unnamed;

import com.fenvedor.hzd.utils.logUtil.KLog;
import android.text.TextUtils;

import com.fenvedor.hzd.blueToothUtil.blemanger.BleCustException;
import com.fenvedor.hzd.config.BlueToothCodeUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.TimeZone;

/*
 * @描述 处理电量变化表
 */
public class BatteryDataParser extends BleFileReader {

    public ArrayList<HashMap<String, String>> events = new ArrayList<>();

    @Override
    public void handleData(String totalMsg) throws BleCustException {
        KLog.i("ReadFileManager", "totalMessage:" + totalMsg);
        try {
            // Bodies longer than 8096 characters keep characters 96 to 8096 and everything from
            // 8192 on, so the span from 8096 to 8192 is left out; a length of 8150 leaves the
            // second part empty. Input shorter than 96 characters is ignored, and any exception
            // becomes BleCustException code -4005.
            if (!TextUtils.isEmpty(totalMsg) && totalMsg.length() > 0 && totalMsg.length() > 8096) {
                String resp = totalMsg.substring(0 + 24 * 4, 8096) + totalMsg.substring(Math.min(1024 * 8, totalMsg.length()));
                KLog.i("ReadFileManager", "resp=" + resp);
                parseRecords(resp);
            }else if (!TextUtils.isEmpty(totalMsg) && totalMsg.length() > 0 && totalMsg.length() >= 96){
                String resp = totalMsg.substring(0 + 24 * 4);
                KLog.i("ReadFileManager", "resp=" + resp);
                parseRecords(resp);
            }
        } catch (Exception e) {
            throw new BleCustException("data parcel", -4005);
        }
    }

    /**
     * Recurses once per record: each call posts the first 14 characters with flag false and
     * recurses on the trimmed rest. The final chunk of at most 14 characters is padded by fullZero
     * to 14 and posted with flag true. The finally block runs at every level, so listener.onNext
     * fires once per call, even for empty input.
     */
    public void parseRecords(String data) {
        try {
            if (!TextUtils.isEmpty(data) && data.length() > 14) {
                String record = data.substring(0, 14).trim();
                postToPlat(record, false);
                parseRecords(data.substring(14).trim());
            } else if (!TextUtils.isEmpty(data) && data.length() <= 14) {
                String record = BlueToothCodeUtil.fullZero(data.trim(), 14, false);
                postToPlat(record, true);
            }
        } catch (Exception e) {
            KLog.d("ReadFileManager", e.toString());
        } finally {
            listener.onNext(1,"");
        }
    }

    /**
     * 电量数据处理
     *
     * @param record 数据
     */
    public void postToPlat(String record, Boolean flag) {
        HashMap<String, String> map = new HashMap<>();
        try {
            //计算1970年至2000年的时间差
            long change = DateUtils.calculateTimeDifferenceSeconds("1970-01-01 00:00:00", "2000-01-01 00:00:00");
            //获取时间戳（小端模式）,电量的记录时长为8的原因是4个字节标识时间
            String timeHex = BlueToothCodeUtil.inversionString(record.substring(0, 8));
            //所得到的int（10进制下）的数据 是分钟为单位，2000年起
            long timeminutes = (long) Integer.valueOf(timeHex, 16);
            // Characters 0 to 8 hold minutes since 2000. A hex value above 7FFFFFFF makes
            // Integer.valueOf throw, and the catch then skips this record; if it is the last
            // record, the upload is skipped too.
            long time = change + timeminutes * 60 * 1000;
            //日期
            Date date = new Date();
            date.setTime(time);
            //重新设置时间格式
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
            // 将日期字符串转换为时间戳
            String openDate = sdf.format(date);
            long event_time = DateUtils.dateToStamp(openDate, "yyyy-MM-dd HH:mm:ss");
            //得到电量值
            String fourthString = BlueToothCodeUtil.inversionString(record.substring(8, 12));
            String decimalStringWith24Bits = BlueToothCodeUtil.toFullBinaryString(Integer.valueOf(fourthString, 16));
            // The low 16 bits of the reversed bytes split into a 2-bit status and a 14-bit value,
            // so hex 8234 gives status "10" and value 0x0234 = 564. The last byte is the remaining
            // ratio, so hex 64 gives 100.
            String fourthByte = decimalStringWith24Bits.substring(decimalStringWith24Bits.length() - 16, decimalStringWith24Bits.length());
            //提取最高两位，代表充放电状态
            String code = fourthByte.substring(0, 2);
            //提取剩余位数
            String electric = fourthByte.substring(fourthByte.length() - 14, fourthByte.length());
            // 2进制转成10进制,电量值
            int battery_power_value = Integer.valueOf("00" + electric, 2);
            //剩余电量比例
            String recordBAT = record.substring(12, 14);
            int batPercent = Integer.valueOf(recordBAT, 16);

            KLog.i(0, 11, "ReadFileManager", "获取电量文件，测试时间:" + openDate + ",时间戳：" + event_time + ",电量值：" + battery_power_value + ",剩余电量比：" + batPercent + ",充放电状态：" + code);
            map.put("event_time", String.valueOf(event_time));
            map.put("battery_power_ratio", batPercent + "");
            map.put("battery_power_value", battery_power_value + "");
            map.put("battery_power_status", code);
            events.add(map);
            if (flag) {
                EventUploader.postElecEvent(getContext(), events);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public String getFrameTag() {
        return "03";
    }
}
