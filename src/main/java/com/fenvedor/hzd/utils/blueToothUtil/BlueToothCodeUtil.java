/*
 * Defines command codes for a Bluetooth device and builds command packets from them as hex text
 * and byte arrays. A packet is a main type, a sub type, an optional length field and a body.
 * setCommand joins these and passes the result to CRC16M.getSendBuf to get the bytes to send. The
 * fixed command arrays skip that step: they append a zero trailer and convert with
 * hexStringToByte. The other methods convert between text, hex, bytes, comma-separated char codes
 * and binary strings, read an address out of advertisement data, and compare the device version
 * with a configured threshold. Static fields initialize top to bottom while the class loads, and
 * the prebuilt arrays call these helpers during that load.
 */
package com.fenvedor.hzd.utils.blueToothUtil;

import com.fenvedor.hzd.application.SmartwbApplication;
import com.fenvedor.hzd.config.Config;
import com.fenvedor.hzd.utils.logUtil.KLog;

import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;

/**
 * 手环蓝牙指令工具类
 */

public class BlueToothCodeUtil {

    /**
     * Log tag passed to KLog by parseWBMac and isCtrlUpdateVersion.
     */
    private static String TAG = "BluetoothCodeUtil";
    /**
     * Body text for BLUETOOTH_COMMAND_DEVICE_INFO. It is not final, so it stays null until this
     * initializer runs, and it must stay declared above that field.
     */
    private static String info = "0000000000";

    //根据不同需求定制的蓝牙指令
    public static final int DEVICE_MODEL_SWITCH = 518301;//切换设备工作模式
    public static final int DEVICE_INFO = 518005;//获取手环信息
    public static final int BUSINESS_SET_ARRIVAL = 520001;//设置达到次数
    public static final int BUSINESS_SET_TIME = 520701;//设置手环内部时间
    public static final int BUSINESS_RUNNING_COUNT = 520300;// 运动计步

    public static final String SECOND_TYPE_BIND_BLUE_TOOTH = "8009";                        //绑定蓝牙指令
    /**
     * Sub-codes repeat across groups: "0100" here is also SECOND_TYPE_BUSINESS_GET_BUS_CARD, and
     * "0101" is also SECOND_TYPE_BUSINESS_GET_BUS_MONEY. A sub-code only identifies a command
     * together with its main type.
     */
    public static final String SECOND_TYPE_UN_BIND_BLUE_TOOTH = "8009";                        //解绑蓝牙指令

    //读取文件类型
    public static final String READ_FILE_RUN = "01";
    public static final String READ_FILE_PAYMENT = "02";
    public static final String READ_FILE_ELEC = "03";
    public static final String READ_SYSTEM_LOG_ELEC = "04";
    public static final String READ_SMS_ELEC = "07";

    /**
     * 第一段主类型命令
     **/
    public static final String MAIN_TYPE_BLUETOOTH_COMMAND_DEVICE = "0051";              //设备操作
    public static final String MAIN_TYPE_BLUETOOTH_COMMAND_BUSINESS = "0052";            //业务操作
    public static final String MAIN_TYPE_BLUETOOTH_COMMAND_UPDATE = "0053";              //升级操作

    /**
     * 第二段子类型命令
     **/
   /*-------------设备操作命令------------------ */
    public static final String SECOND_TYPE_DEVICE_RESET = "8001";                        //重置蓝牙
    public static final String SECOND_TYPE_DEVICE_LOCK = "8002";                         //锁定蓝牙
    public static final String SECOND_TYPE_DEVICE_UNLOCK = "8003";                       //解锁蓝牙
    public static final String SECOND_TYPE_DEVICE_SHUT_DOWN = "8004";                    //关闭蓝牙
    public static final String SECOND_TYPE_DEVICE_INFO = "8005";                         //获取手环信息
    public static final String SECOND_TYPE_DEVICE_CLOSE_BUSINESS = "8101";               //关闭蓝牙业务
    public static final String SECOND_TYPE_DEVICE_OPEN_BUSINESS = "8102";                //开启蓝牙业务
    public static final String SECOND_TYPE_DEVICE_READ_FILE = "8201";                    //读系统文件
    public static final String SECOND_TYPE_DEVICE_UPDATE_FILE = "8202";                  //写系统文件
    public static final String SECOND_TYPE_DEVICE_RE_SEND_FILE = "8203";                 //请求重新发包
    public static final String SECOND_TYPE_DEVICE_SEND_FILE = "8204";                    //发送零散包
    public static final String SECOND_TYPE_DEVICE_STOP_SEND_FILE = "8205";               //停止发送
    public static final String SECOND_TYPE_DEVICE_COUPON_INFO_HEAD_FILE = "8214";              //发送优惠券图片头文件
    public static final String SECOND_TYPE_DEVICE_CHECK_SWITCH = "8401";                        //系统开关检查
    public static final String SECOND_TYPE_DEVICE_MODEL_SWITCH = "8301";                        //切换设备工作模式

    /*-------------业务操作命令------------------ */
    public static final String SECOND_TYPE_BUSINESS_GET_BANK_CARD = "0001";             //读取银行卡卡号
    public static final String SECOND_TYPE_BUSINESS_GET_BANK_MONEY = "0002";           //读取银行卡余额
    public static final String SECOND_TYPE_BUSINESS_GET_BUS_CARD = "0100";                 //读取公交卡卡号
    public static final String SECOND_TYPE_BUSINESS_GET_BUS_MONEY = "0101";               //读取公交卡余额
    public static final String SECOND_TYPE_BUSINESS_HEART_RATE = "0200";                    //获取心率
    public static final String SECOND_TYPE_BUSINESS_SLEEPING_TIME = "0201";              //睡眠时间
    public static final String SECOND_TYPE_BUSINESS_RUNNING_COUNT = "0300";            //运动计步
    public static final String SECOND_TYPE_BUSINESS_E_ID = "0400";            //APP电子身份证
    public static final String SECOND_TYPE_BUSINESS_ELECTRONIC_SIGN = "0401";            //获取电子签名
    public static final String SECOND_TYPE_BUSINESS_DIGITAL_KEY_ONE = "0500";            //控制车辆上锁
    public static final String SECOND_TYPE_BUSINESS_DIGITAL_KEY_TWO = "0501";             //控制车辆解锁
    public static final String SECOND_TYPE_BUSINESS_ELECTRICITY       = "0600";      //智能家居耗电量
    public static final String SECOND_TYPE_BUSINESS_GET_TIME          = "0700"       ;//获取时间
    public static final String SECOND_TYPE_BUSINESS_SET_TIME          = "0701"       ;//设置时间
    public static final String SECOND_TYPE_BUSINESS_GET_ALARM_CLOCK    = "0702"    ;   //读取所有与闹钟相关的提醒
    public static final String SECOND_TYPE_BUSINESS_SET_ALARM_CLOCK    = "0703"  ;              //设置闹钟
    public static final String SECOND_TYPE_BUSINESS_SET_ALARM_TIME    =   "0704"        ; //设置闹钟时间
    public static final String SECOND_TYPE_BUSINESS_SET_AMAP    =               "0D00";//数据播报推送高德地图


    //业务操作命令(蓝牙通知推送)
    public static final String SECOND_TYPE_BUSINESS_SEND_INCOME_CALL = "0e00";              //来电提醒
    /**
     * These notification codes use lowercase letters. hexStringToByte's table holds only uppercase
     * digits, so these codes must be uppercased before they pass through it.
     */
    public static final String SECOND_TYPE_BUSINESS_SMS_INCOME_CALL = "0e03"; //信息提醒
    public static final String SECOND_TYPE_BUSINESS_WECHAT_INCOME_CALL = "0e04"; //微信提醒
    public static final String SECOND_TYPE_BUSINESS_QQ_INCOME_CALL = "0e05"; //QQ提醒
    public static final String SECOND_TYPE_BUSINESS_CANCEL_INCOME_CALL = "0e01";              //挂断来电
    public static final String SECOND_TYPE_BUSINESS_QQ_READ    =                "0e25";           //朗读QQ
    public static final String SECOND_TYPE_BUSINESS_WECHAT_READ    =            "0e24";//朗读微信
    public static final String SECOND_TYPE_BUSINESS_SMS_READ    =               "0e23";//朗读短信
    public static final String SECOND_TYPE_BUSINESS_SET_WEATHER =                  "0707";//数据播报推送天气


    //升级操作命令
    public static final String SECOND_TYPE_INIT_UPDATE = "0100";//初始化更新
    /**
     * Same values as the bus card read codes above; the main type "0053" tells them apart.
     */
    public static final String SECOND_TYPE_SEND_UPDATE = "0101";//发送更新内容
    public static final String SECOND_TYPE_STOP_UPDATE = "0102";//停止更新

    public static final String SECOND_TYPE_UPDATE_INIT = "0001";
    public static final String SECOND_TYPE_UPDATE_START = "0002";
    public static final String SECOND_TYPE_UPDATE_CONTINUE = "0003";
    public static final String SECOND_TYPE_UPDATE_END = "0004";
    public static final String SECOND_TYPE_UPDATE_BOOT = "0005";



    //返回第一段包头数据
    public static final String RESPONSE_START_BLUETOOTH_COMMAND_DEVICE = "00a1";//设备操作
    public static final String RESPONSE_START_BLUETOOTH_COMMAND_BUSINESS = "00a2";//业务操作
    public static final String RESPONSE_START_BLUETOOTH_COMMAND_UPDATE = "00a3";//升级操作


    /**
     * Equals the length setCommand computes for a 2-byte body: 2 + 8 = 10, which gives "000A".
     */
    public static final String DATA_LENGTH_A = "000A";//数据长度为10


    //返回第三段数据
    public static final String THIRD_DATA_LENGTH_UPDATE_BOOT = "0008";//数据长度固定8
    public static final String THIRD_DATA_LENGTH_RESPOSNE_UPDATE_BOOT = "0009";
    public static final String THIRD_DATA_LENGTH_RESPOSNE_UPDATE_BOOT_CACHE = "000A";

    /**
     * 第三段数据长度
     */
    public static final String DATA_LENGTH_B = "000B";                         //数据长度固定11


    //切换模块
    public static final byte[] BLUETOOTH_COMMAND_CHANGE_MODEL = hexStringToByte(MAIN_TYPE_BLUETOOTH_COMMAND_UPDATE + SECOND_TYPE_UPDATE_INIT + "0000000000");//切换到升级模块


    //设备操作指令，格式为 主类型+子类型+"0000000000"
    public static final byte[] BLUETOOTH_COMMAND_DEVICE_RESET = hexStringToByte(bluetoothCommandHexString(MAIN_TYPE_BLUETOOTH_COMMAND_DEVICE, SECOND_TYPE_DEVICE_RESET));

    public static final byte[] BLUETOOTH_COMMAND_DEVICE_LOCK = hexStringToByte(bluetoothCommandHexString(MAIN_TYPE_BLUETOOTH_COMMAND_DEVICE, SECOND_TYPE_DEVICE_LOCK));

    public static final byte[] BLUETOOTH_COMMAND_DEVICE_UNLOCK = hexStringToByte(bluetoothCommandHexString(MAIN_TYPE_BLUETOOTH_COMMAND_DEVICE, SECOND_TYPE_DEVICE_UNLOCK));

    public static final byte[] BLUETOOTH_COMMAND_DEVICE_SHUT_DOWN = hexStringToByte(bluetoothCommandHexString(MAIN_TYPE_BLUETOOTH_COMMAND_DEVICE, SECOND_TYPE_DEVICE_SHUT_DOWN));

    /**
     * Unlike its neighbours, this one goes through setCommand. "0000000000" becomes 20 hex chars
     * (each '0' is byte 30), which is 10 bytes, so the length is 10 + 8 = 18, written as "0012".
     */
    public final static byte[] BLUETOOTH_COMMAND_DEVICE_INFO = setCommand(MAIN_TYPE_BLUETOOTH_COMMAND_DEVICE, SECOND_TYPE_DEVICE_INFO, str2HexStr(info));  //获取手环信息

    public static final byte[] BLUETOOTH_COMMAND_DEVICE_CLOSE_BUSINESS = hexStringToByte(bluetoothCommandHexString(MAIN_TYPE_BLUETOOTH_COMMAND_DEVICE, SECOND_TYPE_DEVICE_CLOSE_BUSINESS));

    public static final byte[] BLUETOOTH_COMMAND_DEVICE_OPEN_BUSINESS = hexStringToByte(bluetoothCommandHexString(MAIN_TYPE_BLUETOOTH_COMMAND_DEVICE, SECOND_TYPE_DEVICE_OPEN_BUSINESS));

    public static final byte[] BLUETOOTH_COMMAND_DEVICE_READ_FILE = hexStringToByte(bluetoothCommandHexString(MAIN_TYPE_BLUETOOTH_COMMAND_DEVICE, SECOND_TYPE_DEVICE_READ_FILE));

    public static final byte[] BLUETOOTH_COMMAND_DEVICE_UPDATE_FILE = hexStringToByte(bluetoothCommandHexString(MAIN_TYPE_BLUETOOTH_COMMAND_DEVICE, SECOND_TYPE_DEVICE_UPDATE_FILE));


    //业务操作指令
    public static final byte[] BLUETOOTH_COMMAND_BUSINESS_GET_BANK_CARD = hexStringToByte(bluetoothCommandHexString(MAIN_TYPE_BLUETOOTH_COMMAND_BUSINESS, SECOND_TYPE_BUSINESS_GET_BANK_CARD));

    public static final byte[] BLUETOOTH_COMMAND_BUSINESS_GET_BANK_MONEY = hexStringToByte(bluetoothCommandHexString(MAIN_TYPE_BLUETOOTH_COMMAND_BUSINESS, SECOND_TYPE_BUSINESS_GET_BANK_MONEY));

    public static final byte[] BLUETOOTH_COMMAND_BUSINESS_GET_BUS_CARD = hexStringToByte(bluetoothCommandHexString(MAIN_TYPE_BLUETOOTH_COMMAND_BUSINESS, SECOND_TYPE_BUSINESS_GET_BUS_CARD));

    public static final byte[] BLUETOOTH_COMMAND_BUSINESS_GET_BUS_MONEY = hexStringToByte(bluetoothCommandHexString(MAIN_TYPE_BLUETOOTH_COMMAND_BUSINESS, SECOND_TYPE_BUSINESS_GET_BUS_MONEY));

    public static final byte[] BLUETOOTH_COMMAND_BUSINESS_HEART_RATE = hexStringToByte(bluetoothCommandHexString(MAIN_TYPE_BLUETOOTH_COMMAND_BUSINESS, SECOND_TYPE_BUSINESS_HEART_RATE));

    public static final byte[] BLUETOOTH_COMMAND_BUSINESS_SLEEPING_TIME = hexStringToByte(bluetoothCommandHexString(MAIN_TYPE_BLUETOOTH_COMMAND_BUSINESS, SECOND_TYPE_BUSINESS_SLEEPING_TIME));

    public static final byte[] BLUETOOTH_COMMAND_BUSINESS_RUNNING_COUNT = hexStringToByte(bluetoothCommandHexString(MAIN_TYPE_BLUETOOTH_COMMAND_BUSINESS, SECOND_TYPE_BUSINESS_RUNNING_COUNT));

    public static final byte[] BLUETOOTH_COMMAND_BUSINESS_E_ID = hexStringToByte(bluetoothCommandHexString(MAIN_TYPE_BLUETOOTH_COMMAND_BUSINESS, SECOND_TYPE_BUSINESS_E_ID));

    public static final byte[] BLUETOOTH_COMMAND_BUSINESS_ELECTRONIC_SIGN = hexStringToByte(bluetoothCommandHexString(MAIN_TYPE_BLUETOOTH_COMMAND_BUSINESS, SECOND_TYPE_BUSINESS_ELECTRONIC_SIGN));

    public static final byte[] BLUETOOTH_COMMAND_BUSINESS_DIGITAL_KEY_ONE = hexStringToByte(bluetoothCommandHexString(MAIN_TYPE_BLUETOOTH_COMMAND_BUSINESS, SECOND_TYPE_BUSINESS_DIGITAL_KEY_ONE));

    public static final byte[] BLUETOOTH_COMMAND_BUSINESS_DIGITAL_KEY_TWO = hexStringToByte(bluetoothCommandHexString(MAIN_TYPE_BLUETOOTH_COMMAND_BUSINESS, SECOND_TYPE_BUSINESS_DIGITAL_KEY_TWO));

    public static final byte[] BLUETOOTH_COMMAND_BUSINESS_ELECTRICITY = hexStringToByte(bluetoothCommandHexString(MAIN_TYPE_BLUETOOTH_COMMAND_BUSINESS, SECOND_TYPE_BUSINESS_ELECTRICITY));

    public static final byte[] BLUETOOTH_COMMAND_BUSINESS_GET_TIME = hexStringToByte(bluetoothCommandHexString(MAIN_TYPE_BLUETOOTH_COMMAND_BUSINESS, SECOND_TYPE_BUSINESS_GET_TIME));

    public static final byte[] BLUETOOTH_COMMAND_BUSINESS_GET_ALARM_CLOCK = hexStringToByte(bluetoothCommandHexString(MAIN_TYPE_BLUETOOTH_COMMAND_BUSINESS, SECOND_TYPE_BUSINESS_GET_ALARM_CLOCK));

    public static final byte[] BLUETOOTH_COMMAND_BUSINESS_SET_ALARM_CLOCK = hexStringToByte(bluetoothCommandHexString(MAIN_TYPE_BLUETOOTH_COMMAND_BUSINESS, SECOND_TYPE_BUSINESS_SET_ALARM_CLOCK));

    public static final byte[] BLUETOOTH_COMMAND_BUSINESS_SET_ALARM_TIME = hexStringToByte(bluetoothCommandHexString(MAIN_TYPE_BLUETOOTH_COMMAND_BUSINESS, SECOND_TYPE_BUSINESS_SET_ALARM_TIME));


    //升级操作指令
    public static final byte[] BLUETOOTH_COMMAND_UPDATE_INIT = hexStringToByte(bluetoothCommandHexString(MAIN_TYPE_BLUETOOTH_COMMAND_UPDATE, SECOND_TYPE_UPDATE_INIT));

    public static final byte[] BLUETOOTH_COMMAND_UPDATE_START = hexStringToByte(bluetoothCommandHexString(MAIN_TYPE_BLUETOOTH_COMMAND_UPDATE, SECOND_TYPE_UPDATE_START));

    public static final byte[] BLUETOOTH_COMMAND_UPDATE_CONTINUE = hexStringToByte(bluetoothCommandHexString(MAIN_TYPE_BLUETOOTH_COMMAND_UPDATE, SECOND_TYPE_UPDATE_CONTINUE));

    public static final byte[] BLUETOOTH_COMMAND_UPDATE_END = hexStringToByte(bluetoothCommandHexString(MAIN_TYPE_BLUETOOTH_COMMAND_UPDATE, SECOND_TYPE_UPDATE_END));

    /**
     * Shared formatter producing 14 digits, from year to second. SimpleDateFormat keeps internal
     * state, so concurrent use from several threads needs outside locking.
     */
    public static SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
    /**
     * Must stay declared above BLUETOOTH_COMMAND_UPDATE_BOOT, since this non-final field is null
     * until its initializer runs.
     */
    public static String UPDATE_BOOT_CONT = "0000000000";


    /**
     * The body is 10 hex chars, which is 5 bytes, so the length is 5 + 8 = 13. The content becomes
     * "00530005000D0000000000" before CRC16M.getSendBuf.
     */
    public static final byte[] BLUETOOTH_COMMAND_UPDATE_BOOT = BlueToothCodeUtil.setCommand(MAIN_TYPE_BLUETOOTH_COMMAND_UPDATE, BlueToothCodeUtil.SECOND_TYPE_UPDATE_BOOT, UPDATE_BOOT_CONT);


    /**
     * 拼接蓝牙指令
     */
    public static String bluetoothCommandHexString(String firstTypeCommand, String secondTypeCommand) {
        // The result has 18 hex chars: 4 for the main type, 4 for the sub type and ten zeros,
        // giving 9 bytes after hexStringToByte.
        return firstTypeCommand + secondTypeCommand + "0000000000";
    }

    /**
     * 字符串转成16进制字符串
     */
    public static String str2HexStr(String str) {
        // Null input gives null instead of throwing.
        if (str != null) {
            char[] chars = "0123456789ABCDEF".toCharArray();
            StringBuilder sb = new StringBuilder("");
            // getBytes uses the platform default charset, so text outside ASCII can produce
            // different bytes on different platforms.
            byte[] bs = str.getBytes();
            int bit;
            for (int i = 0; i < bs.length; i++) {
                // Masking with 0x0f0 drops the sign extension of negative bytes before the shift.
                // For example, 'A' is 0x41, giving "4" and then "1".
                bit = (bs[i] & 0x0f0) >> 4;
                sb.append(chars[bit]);
                bit = bs[i] & 0x0f;
                sb.append(chars[bit]);
            }
            return sb.toString();
        } else {
            return null;
        }
    }


    /**
     * 字符串转成16进制字符串
     */
    public static String str2HexStr(String str, int len) {
        if (str != null) {
            char[] chars = "0123456789ABCDEF".toCharArray();
            StringBuilder sb = new StringBuilder("");
            byte[] bs = str.getBytes();
            int bit;
            for (int i = 0; i < bs.length; i++) {
                bit = (bs[i] & 0x0f0) >> 4;
                sb.append(chars[bit]);
                bit = bs[i] & 0x0f;
                sb.append(chars[bit]);
            }
            // Short output gets leading zeros up to len*2 chars; longer output is returned
            // untruncated. For example, "AB" with len 4 gives "4142", then "00004142".
            if (len * 2 > sb.toString().length()) {
                return fullZero(sb.toString(), len * 2, true);
            } else {
                return sb.toString();

            }
        } else {
            return null;
        }
    }

    /**
     * 16进制字符串转成byte二进制
     */
    public static byte[] hexStringToByte(String hex) {
        // Odd-length input drops its last char. For example, "0A" gives one byte 0x0A.
        int len = (hex.length() / 2);
        byte[] result = new byte[len];
        char[] achar = hex.toCharArray();
        for (int i = 0; i < len; i++) {
            int pos = i * 2;
            int alow = toByte(achar[pos + 1]);
            int ahigh = toByte(achar[pos]) << 4;
            // A char outside the uppercase table maps to -1, and ORing in -1 sets every bit, so
            // the byte becomes 0xFF.
            result[i] = (byte) (alow | ahigh);
        }
        return result;
    }

    private static int toByte(char c) {
        // The index is the digit's value; lowercase letters and non-hex chars give -1.
        byte b = (byte) "0123456789ABCDEF".indexOf(c);
        return b;
    }

    /**
     * 把byte二进制转换为16进制字符
     *
     * @param byteResult
     * @return
     */
    public static final String bytesToHexString(byte[] byteResult) {
        // The capacity is only an initial size; the buffer grows to two chars per byte.
        StringBuffer sb = new StringBuffer(byteResult.length);
        for (int i = 0; i < byteResult.length; i++) {
            // Masking with 0xFF makes the byte unsigned, so 0xF0 gives "f0" rather than a negative
            // value's long form. A single digit gets a leading zero, then the result is
            // uppercased.
            String hexString = Integer.toHexString(byteResult[i] & 0xFF);
            if (hexString.length() < 2) {
                sb.append(0);
            }
            sb.append(hexString.toUpperCase());
        }
        return sb.toString();
    }

    public static String toHexString1(byte[] b) {
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < b.length; ++i) {
            buffer.append(toHexString1(b[i]));
        }
        return buffer.toString();
    }

    public static String toHexString1(byte b) {
        // Same masking as bytesToHexString, but the result stays lowercase; parseWBMac uppercases
        // it itself.
        String s = Integer.toHexString(b & 0xFF);
        return s.length() == 1 ? "0" + s : s;
    }

    /**
     * 字符串转成gbk16进制字符串
     */
    public static String str2GbkHex(String str) throws UnsupportedEncodingException {
        // Each byte becomes two uppercase hex chars. A null str throws NullPointerException here.
        return bytesToHexString(str.getBytes("gbk"));
    }

    /**
     * 字符串转成UTF-8 16进制字符串
     */
    public static String str2UTF8Hex(String str) throws UnsupportedEncodingException {
        return bytesToHexString(str.getBytes("UTF-8"));
    }

    /**
     * 字符串转成UTF8字符串
     */
    public static String str2UTF8(String str) throws UnsupportedEncodingException {
        // Encodes and decodes with the same charset, so chars that charset can represent come back
        // unchanged.
        return new String(str.getBytes("UTF-8"), "utf-8");
    }

    /**
     * 字符串转成gbk字符串
     */
    public static String str2GBK(String str) throws UnsupportedEncodingException {
        // Chars that GBK cannot encode become the encoder's replacement byte.
        return new String(str.getBytes("gbk"), "gbk");
    }


    /**
     * 补零
     *
     * @param str         传入字符串
     * @param len         补零后总长度
     * @param isAddInHead true为头部补零，false为尾部补零
     * @return 原字符串长度大于len则只保留前len个字符
     */
    public static String fullZero(String str, int len, boolean isAddInHead) {
        if (str != null) {
            // Truncation always keeps the leading chars, whatever isAddInHead is: "12345" with len
            // 4 gives "1234".
            if (str.length() > len) {
                str = str.substring(0, len);
            } else if (str.length() < len) {        //原字符串长度小于len,补零
                StringBuilder stringBuilder = new StringBuilder();
                for (int i = str.length(); i < len; i++) {
                    stringBuilder.append("0");
                }
                if (isAddInHead) {
                    // For example, "A" with len 4 gives "000A" when padding at the head, and
                    // "A000" when padding at the tail.
                    str = stringBuilder.toString() + str;
                } else {
                    str += stringBuilder.toString();
                }
            }
        } else {
            // Null input becomes len zeros, so fullZero(null, 4, true) gives "0000".
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < len; i++) {
                stringBuilder.append("0");
            }
            str = stringBuilder.toString();
        }
        return str;
    }

    /**
     * 计算串数据总长度
     */
    public static String CalculatedLengthHex(String str, int isAddInHead) {
        // The int works as a flag here: any nonzero value adds 8 to the byte count, which is half
        // the hex length rounded down. For example, "0000" with 8 gives 2 + 8 = 10, which is "A".
        // The result is unpadded uppercase hex.
        StringBuilder stringBuilder = new StringBuilder();
        if (str != null) {
            if (isAddInHead != 0) {
                stringBuilder.append(str.length() / 2 + 8);
            } else {
                stringBuilder.append(str.length() / 2);
            }
        } else {
            stringBuilder.append(0);
        }

        String length = Integer.toHexString(Integer.parseInt(stringBuilder.toString())).toUpperCase();
        return length;
    }

    /**
     * 计算串数据总长度
     */
    public static String CalculatedLengthHex(byte[] str, int isAddInHead) {
        // Here the int is added as a number, not used as a flag: 5 bytes with 8 give 13, which is
        // "D". A null array gives just the int.
        StringBuilder stringBuilder = new StringBuilder();
        if (str != null) {
            stringBuilder.append(str.length + isAddInHead);
        } else {
            stringBuilder.append(isAddInHead);
        }

        String length = Integer.toHexString(Integer.parseInt(stringBuilder.toString())).toUpperCase();
        return length;
    }


    public static void main(String[] args) {

        // Builds "00A2" + "0701" + "000A" + "0000" and prints what CRC16M makes of it.
        byte[] bytes = setCommand("00A2",
                SECOND_TYPE_BUSINESS_SET_TIME, "0000");

        System.out.println(
                CRC16M.getBufHexStr(bytes));
    }

    /**
     * 设置五路数据
     *
     * @param firstBagCode  主命令类型
     * @param secondBagCode 次命令类型
     * @param DataL         数据包
     */
    public static byte[] setCommand(String firstBagCode, String secondBagCode, String DataL) {

        // The hex result can be one to four chars for the usual sizes; fullZero then pads it to a
        // 4-char field.
        String length = CalculatedLengthHex(DataL, 8);//数据整体长度+包头长度
        length = BlueToothCodeUtil.fullZero(length, 4, true);//头部补零
        String content = firstBagCode + secondBagCode + length + DataL;//包内容
        return CRC16M.getSendBuf(content);
    }

    /**
     * 设置五路数据
     *
     * @param firstBagCode  主命令类型
     * @param secondBagCode 次命令类型
     * @param DataL         数据包
     * @param noHead        无包头
     */
    public static byte[] setCommand(String firstBagCode, String secondBagCode, String DataL, int noHead) {

        // No length field is added, so any length the receiver needs must already be inside DataL.
        String content = firstBagCode + secondBagCode + DataL;//包内容
        return CRC16M.getSendBuf(content);
    }

    /**
     * 设置五路数据
     *
     * @param firstBagCode  主命令类型
     * @param secondBagCode 次命令类型
     * @param bodyLength    数据包主体长度
     * @param DataL         数据包
     */
    public static byte[] setCommand(String firstBagCode, String secondBagCode, String bodyLength, String DataL) {

        // bodyLength goes in exactly as given, with no padding and no check against DataL.
        String content = firstBagCode + secondBagCode + bodyLength + DataL;//包内容
        return CRC16M.getSendBuf(content);
    }

    /**
     * 设置五路数据
     *
     * @param firstBagCode  主命令类型
     * @param secondBagCode 次命令类型
     * @param DataL         数据包
     * @param sendBody      为false时返回空数组
     */
    public static byte[] setCommand(String firstBagCode, String secondBagCode, String DataL, Boolean sendBody) {

        String length = "";
        String l = "";
        // Starts as an empty array, so a false sendBody returns zero bytes. A null sendBody throws
        // NullPointerException when it is unboxed.
        byte[] mWriteCharacteristicBytes = "".getBytes();               //定义需要写入的数据
        if (sendBody) {
            // The length is the hex form padded to 4 chars, for example "A" gives "000A". A hex
            // form longer than 4 chars leaves it empty.
            if (CalculatedLengthHex(DataL, 8).length() <= 4) {
                try {
                    length = fullZero(CalculatedLengthHex(DataL, 8), 4, true);
                } catch (Exception e) {
                    length = CalculatedLengthHex(DataL, 8);
                }
            }
            // With an empty length, which happens once DataL's byte count plus 8 exceeds 0xFFFF
            // (more than 65527 body bytes), the content has no length field at all.
            l = firstBagCode + secondBagCode + length + DataL;//包内容
            mWriteCharacteristicBytes = CRC16M.getSendBuf(l);
        }
        return mWriteCharacteristicBytes;
    }

    /**
     * 更新专用指令集合
     *
     * @param length        数据包主体
     * @param firstBagCode  主命令类型
     * @param secondBagCode 次命令类型
     */
    public static byte[] setCommand(byte[] length, String firstBagCode, String secondBagCode) {
        // The array passed as length is the body. The length field here holds its byte count plus
        // 8, as in the String overloads. The parts are joined in order (main, sub, length, body)
        // and turned back into hex for CRC16M.getSendBuf's String form.
        byte[] a = HexsUtils.hexStringToByte(firstBagCode);
        byte[] b = HexsUtils.hexStringToByte(secondBagCode);
        byte[] c = HexsUtils.unsignedShortToByte2(8 + length.length);
        byte[] l = HexsUtils.MergerArray(HexsUtils.MergerArray(HexsUtils.MergerArray(a, b), c), length);
        String BlueToothCommand = HexsUtils.bytes2Hex(l);
        byte[] data = CRC16M.getSendBuf(BlueToothCommand);
        return data;
    }

    /**
     * 对主类型+次类型+长度+数据包计算CRC16，再用CRC值组包
     *
     * @param first           主命令类型
     * @param second          次命令类型
     * @param DataL           数据包
     * @param sendBody        未使用
     * @param checkCommandLen 未使用
     */
    public static byte[] setCommand(String first, String second, byte[] DataL, Boolean sendBody, Boolean checkCommandLen) {
        // Same layout as the overload above, but the joined bytes go to CRC16M.getSendBuf
        // directly, with no hex round trip. sendBody and checkCommandLen are not read.
        byte[] a = HexsUtils.hexStringToByte(first);
        byte[] b = HexsUtils.hexStringToByte(second);
        byte[] c = HexsUtils.unsignedShortToByte2(8 + DataL.length);
        byte[] l = HexsUtils.MergerArray(HexsUtils.MergerArray(HexsUtils.MergerArray(a, b), c), DataL);

        byte[] data = CRC16M.getSendBuf(l);
        return data;
    }

    /**
     * String转成ASCII
     *
     * @param str
     * @return
     */
    public static String stringToAscii(String str) {
        // Writes each char's decimal code, separated by commas: "AB" gives "65,66". An empty
        // string gives "".
        StringBuffer sbu = new StringBuffer();
        char[] chars = str.toCharArray(); //将字符串转为字符数组
        for (int i = 0; i < chars.length; i++) {
            if (i != chars.length - 1) {
                sbu.append((int) chars[i]).append(",");
            } else {
                sbu.append((int) chars[i]);
            }
        }
        return sbu.toString();
    }

    public static String asciiToString(String str) {
        StringBuffer sbu = new StringBuffer();
        // Reverses stringToAscii. Every piece must be a decimal integer, so an empty input, which
        // splits into one empty piece, throws NumberFormatException.
        String[] chars = str.split(","); //按逗号拆分
        for (int i = 0; i < chars.length; i++) {
            int elem = Integer.parseInt(chars[i]);
            sbu.append((char) elem);
        }
        return sbu.toString();
    }

    /**
     * int转16进制
     *
     * @param str           int
     * @param hexstringSize 返回的字节数
     * @return
     */
    public static String intToHex(String str, int hexstringSize) {
        // str must be a decimal integer. Too-short hex is padded at the head and too-long hex
        // keeps its low-order end: "300" with size 1 gives "12C", then "2C"; "10" with size 2
        // gives "000A". A negative value gives its 8-digit two's-complement form first, so "-1"
        // with size 2 gives "FFFF".
        str = Integer.toHexString(Integer.parseInt(str)).toUpperCase();
        if (hexstringSize * 2 > str.length()) {
            str = fullZero(str, hexstringSize * 2, true);
        } else if (hexstringSize * 2 != str.length()) {
            str = str.substring(str.length() - hexstringSize * 2, str.length());
        }
        return str;
    }

    public static String toFullBinaryString(int a) {
        // Always 32 chars, most significant bit first, with leading zeros kept: 5 gives 29 zeros
        // then "101", and -1 gives 32 ones.
        char[] chars = new char[Integer.SIZE];
        for (int i = 0; i < chars.length; i++) {
            chars[chars.length - 1 - i] = (char) (((a >> i) & 1) + '0');
        }
        return new String(chars);
    }

    /**
     * 字符串每两位反转
     *
     * @param str
     * @return
     */
    public static String inversionString(String str) {
        Boolean b = true;
        // Odd-length input returns "" untouched. Even input has its 2-char pairs reversed in
        // order: "A1B2C3" gives "C3B2A1".
        int yu = str.length() % 2;
        String result = "";
        if (yu == 0) {
            while (b) {
                if (str.length() > 2) {

                    result += str.substring(str.length() - 2, str.length());
                    str = str.substring(0, str.length() - 2);
                } else {
                    result += str;
                    b = false;
                }
            }
        }
        return result;
    }

    public static String parseWBMac(byte[] data) {
        /*
        从广播包内解析虚拟地址（mac）：
        广播包以020106开头，"FF0000"之后的12个字符为虚拟地址，
        需每两个字符反转后再以":"分隔
         */

        String macAddr = "";
        try {
            String millic =
                    BlueToothCodeUtil.toHexString1(data).toUpperCase()
            ;
            // Takes the first "FF0000" only, and requires the data to start with 020106 (an AD
            // length of 2, type 01, flags value 06).
            int index = millic.indexOf("FF0000");
            if(     index >=2 &&
                    millic.startsWith("020106")       ){
                // The 12 hex chars after the marker are 6 bytes. Fewer than 12 remaining makes
                // substring throw; the catch then leaves macAddr empty.
                millic = millic.substring(index+6,index+6+12);
                millic =  inversionString(millic);
                // A colon is added after every second char, then the trailing one is dropped. For
                // example, "112233445566" reversed gives "665544332211", which becomes
                // "66:55:44:33:22:11".
                for(int i=0;i<millic.length();i++){
                    macAddr += millic.substring(i,i+1);
                    if(i%2 != 0){
                        macAddr += ":";
                    }
                }
                if(macAddr.endsWith(":")){
                    macAddr = macAddr.substring(0,macAddr.length()-1);
                }
            }
        } catch (Exception e) {

        }

        KLog.i(1, 11, TAG, "解析ad广播包中的虚拟地址(parseWBMac):" + macAddr.toUpperCase());

        return macAddr.toUpperCase();
    }

    /**
     * 判断当前蓝牙版本是否大于控制升级版本
     *
     * @return
     */
    public static boolean isCtrlUpdateVersion() {

        KLog.i(1, 11, TAG, "SmartwbApplication.getLastBluetoothVersion():" + SmartwbApplication.getLastBluetoothVersion());
        KLog.i(1, 11, TAG, "Config.ctrlUpdateVersion:" + Config.ctrlUpdateVersion);

        // Strictly greater: equal versions return false.
        return Config.ctrlUpdateVersion < SmartwbApplication.getLastBluetoothVersion();
    }

    public static byte intToByte(int x) {
        // Keeps only the low 8 bits: 300 becomes 44 (0x2C), and 255 becomes -1.
        return (byte) x;
    }

    /**
     * int转4字节数组（高位在前）
     *
     * @param args
     * @return
     */
    public static byte[] intToByteArray(int args) {
        byte[] bytes = new byte[4];
        // Big-endian: 0x12345678 gives 12 34 56 78, and 258 gives 00 00 01 02.
        bytes[0] =  intToByte((args>>24)  & 0xFF);
        bytes[1] =  intToByte((args>>16)  & 0xFF);
        bytes[2] =  intToByte((args>>8)   & 0xFF);
        bytes[3] =  intToByte((args >> 0) & 0xFF);
        return bytes;
    }
}
