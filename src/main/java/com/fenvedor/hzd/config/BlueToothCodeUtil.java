/*
 * Builds and parses the hex-string and byte-array frames exchanged with a Bluetooth device. The
 * String constants are 4-digit hex main-type and sub-type codes. The static byte arrays are
 * prebuilt at class load in one of two ways: raw 9-byte frames from
 * hexStringToByte(bluetoothCommandHexString(...)), or setCommand frames that carry a hex length
 * field and are finished by CommandUtil.getSendBuf. Static fields initialize in textual order, so
 * each prebuilt frame can only read fields declared above it. The remaining helpers convert
 * between text, hex, ints and bits, format the firmware version cached in BluetoothCache, and pull
 * a colon-separated address out of a received byte record.
 */
package com.fenvedor.hzd.config;

import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;

import unnamed.BluetoothCache;
import unnamed.CommandUtil;
import unnamed.ByteUtil;

public class BlueToothCodeUtil {
    /**
     * Formats timestamps as 14 digits, from the four-digit year down to seconds; a single instance
     * is shared by every caller.
     */
    public static SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
    /**
     * Main-type codes placed in the first two bytes of an outgoing frame.
     */
    public static final String MAIN_TYPE_BLUETOOTH_COMMAND_DEVICE = "0051"; //设备控制
    public static final String MAIN_TYPE_BLUETOOTH_COMMAND_BUSINESS = "0052"; //业务
    public static final String MAIN_TYPE_BLUETOOTH_COMMAND_UPDATE = "0053"; //升级

    /**
     * Response main-type codes, written with lowercase hex digits.
     */
    public static final String RESPONSE_START_BLUETOOTH_COMMAND_DEVICE = "00a1"; //设备控制
    public static final String RESPONSE_START_BLUETOOTH_COMMAND_BUSINESS = "00a2"; //业务
    public static final String RESPONSE_START_BLUETOOTH_COMMAND_UPDATE = "00a3"; //升级

    /*************************************** 升级 *********************************************************/
    public static final String SECOND_TYPE_INIT_UPDATE = "0100";    //首次升级包创建连接
    public static final String SECOND_TYPE_SEND_UPDATE = "0101";    //发送升级包
    public static final String SECOND_TYPE_STOP_UPDATE = "0102";    //终止升级

    /*************************************** 升级命令 *********************************************************/
    public static final String SECOND_TYPE_UPDATE_INIT = "0001";        //升级初始化
    public static final String SECOND_TYPE_UPDATE_START = "0002";       //查询升级文件
    public static final String SECOND_TYPE_UPDATE_CONTINUE = "0003";    //传输升级文件
    public static final String SECOND_TYPE_UPDATE_END = "0004";         //传输结束
    public static final String SECOND_TYPE_UPDATE_BOOT = "0005";        //控制启动

    /**
     * This is the payload of BLUETOOTH_COMMAND_UPDATE_BOOT. That frame reads the field once,
     * during class initialization, so assigning a new value later does not change the prebuilt
     * frame.
     */
    public static String UPDATE_BOOT_CONT = "0000000000";
    /**
     * The decimal digits of these ints match the last two digits of a main type followed by a
     * sub-type code. For example, 520701 is 52 followed by 0701, the SECOND_TYPE_BUSINESS_SET_TIME
     * code.
     */
    public static final int BUSINESS_SET_ARRIVAL = 520001;
    public static final int BUSINESS_SET_TIME = 520701;//同步时间
    public static final int BUSINESS_RUNNING_COUNT = 520300;//同步步数
    public static final int DEVICE_INFO = 518005;//设备信息
    public static final int DEVICE_MODEL_SWITCH = 518301;//模式切换
    public final static String SECOND_UPDATE_NFC_CARD = "8607"; //SN长度44
    public final static String SECOND_GET_NEW_SN = "8006"; //返回新SN
    public final static String SECOND_START_UNION_PAY_SERVICE = "8620"; //启动银联服务
    public final static String SECOND_ACTIVE_NFC_CARD = "8604"; //SN长度44
    public final static String SECOND_CHANGE_NFC_CARD = "8605"; //入SN 和 出SN
    public final static String SECOND_OVER_UNION_PAY_SERVICE = "8621"; //关闭银联服务


    public final static String READ_SYSTEM_LOG_ELEC = "04";
    public final static String READ_SMS_ELEC = "07";

    public final static String SECOND_TYPE_REMOVE_SMART_WB_FILE = "8203";
    public final static String SECOND_TYPE_OPEN_FILE = "8205";//打开文件
/*************************************** 设备控制 *********************************************************/
    //设备控制
    public static final byte[] BLUETOOTH_COMMAND_DEVICE_RESET = BlueToothCodeUtil.hexStringToByte(BlueToothCodeUtil.bluetoothCommandHexString(MAIN_TYPE_BLUETOOTH_COMMAND_DEVICE, "8001"));//复位
    /**
     * Like the reset frame just above, each of these arrays is the main type, the sub-type and ten
     * zero hex digits, which makes 18 hex characters or 9 bytes. No length field is added and
     * CommandUtil.getSendBuf is not applied.
     */
    public static final byte[] BLUETOOTH_COMMAND_DEVICE_LOCK = BlueToothCodeUtil.hexStringToByte(BlueToothCodeUtil.bluetoothCommandHexString(MAIN_TYPE_BLUETOOTH_COMMAND_DEVICE, "8002"));//上锁
    public final static String SECOND_GET_OLD_SN = "8801"; //获取旧SN
    public static final byte[] BLUETOOTH_COMMAND_DEVICE_UNLOCK = BlueToothCodeUtil.hexStringToByte(BlueToothCodeUtil.bluetoothCommandHexString(MAIN_TYPE_BLUETOOTH_COMMAND_DEVICE, "8003"));//解锁
    public static final byte[] BLUETOOTH_COMMAND_DEVICE_SHUT_DOWN = BlueToothCodeUtil.hexStringToByte(BlueToothCodeUtil.bluetoothCommandHexString(MAIN_TYPE_BLUETOOTH_COMMAND_DEVICE, "8004"));//关机

    public static final byte[] BLUETOOTH_COMMAND_DEVICE_CLOSE_BUSINESS = BlueToothCodeUtil.hexStringToByte(BlueToothCodeUtil.bluetoothCommandHexString(MAIN_TYPE_BLUETOOTH_COMMAND_DEVICE, "8101"));//关闭软件

    public static final byte[] BLUETOOTH_COMMAND_DEVICE_OPEN_BUSINESS = BlueToothCodeUtil.hexStringToByte(BlueToothCodeUtil.bluetoothCommandHexString(MAIN_TYPE_BLUETOOTH_COMMAND_DEVICE, "8102"));//启动软件

    public static final byte[] BLUETOOTH_COMMAND_DEVICE_READ_FILE = BlueToothCodeUtil.hexStringToByte(BlueToothCodeUtil.bluetoothCommandHexString(MAIN_TYPE_BLUETOOTH_COMMAND_DEVICE, "8201"));//读取WB--SD卡文件
    public static final String SECOND_TYPE_READ_FILES = "8202";//创建文件
    public static final byte[] BLUETOOTH_COMMAND_DEVICE_UPDATE_FILE = BlueToothCodeUtil.hexStringToByte(BlueToothCodeUtil.bluetoothCommandHexString(MAIN_TYPE_BLUETOOTH_COMMAND_DEVICE, SECOND_TYPE_READ_FILES));//创建文件

    public static final String READ_FILE_RUN = "01";//运动历史记录
    public static final String READ_FILE_PAYMENT = "02";//支付历史记录
    public static final String READ_FILE_ELEC = "03";//电子屏购买历史记录
    public static final String READ_FILE_TRAFFIC = "08";
    public static final String READ_FILE_ADVERT = "0b";//广告
    public final static String SECOND_TYPE_DEVICE_INFO = "8005";//获取设备信息
    public final static String SECOND_TYPE_BIND_BLUE_TOOTH = "8009";//绑定蓝牙信息
    public final static String SECOND_TYPE_UN_BIND_BLUE_TOOTH = "8009";//解绑蓝牙信息

    public final static String SECOND_TYPE_DEVICE_TRAFFIC_RECHARGE_TRANSACTION = "8228";
    public final static String SECOND_TYPE_DEVICE_COUPON_INFO_HEAD_FILE = "8214";

    public final static String SECOND_TYPE_DEVICE_SEND_FILE = "8204";
    public final static String SECOND_TYPE_DEVICE_RE_SEND_FILE = "8203";
    /**
     * str2HexStr turns each '0' character into "30", giving 20 hex characters, or 10 bytes.
     * CalculatedLengthHex then gives 10 + 8 = 18, which is "12", and padding makes it "0012". The
     * string passed to getSendBuf is therefore "0051" + "8005" + "0012" + "3030…30".
     */
    public static final byte[] BLUETOOTH_COMMAND_DEVICE_INFO = setCommand(MAIN_TYPE_BLUETOOTH_COMMAND_DEVICE, SECOND_TYPE_DEVICE_INFO, str2HexStr("0000000000"));//获取设备信息
    public final static String SECOND_TYPE_DEVICE_STOP_SEND_FILE = "8205";//终止发送文件
    public final static String SECOND_TYPE_DEVICE_READ_FILE = "8201";//读文件
    public final static String SECOND_TYPE_DEVICE_UPDATE_FILE = "8202";//生成文件
    public final static String SECOND_TYPE_DEVICE_MODEL_SWITCH = "8301";//模式切换
    public final static String SECOND_TYPE_DEVICE_CHECK_SWITCH = "8401";//检查切换
    public final static String SECOND_TYPE_DEVICE_RESET = "8001";//复位
    public final static String SECOND_TYPE_DEVICE_LOCK = "8002";//上锁
    public final static String SECOND_TYPE_DEVICE_UNLOCK = "8003";//解锁
    public final static String SECOND_TYPE_DEVICE_CLOSE_BUSINESS = "8101";//关闭软件
    public final static String SECOND_TYPE_DEVICE_OPEN_BUSINESS = "8102";//启动软件
    /**
     * The literal is the same text bluetoothCommandHexString("0053", "0001") produces, so these
     * bytes equal BLUETOOTH_COMMAND_UPDATE_INIT.
     */
    public static final byte[] BLUETOOTH_COMMAND_CHANGE_MODEL = BlueToothCodeUtil.hexStringToByte("005300010000000000");//切换模式
    /*************************************** 业务 *********************************************************/
    public final static String SECOND_TYPE_BUSINESS_GET_TIME = "0700";//同步时间
    /**
     * Business frames below use the same raw 9-byte layout, with main type 0052.
     */
    public static final byte[] BLUETOOTH_COMMAND_BUSINESS_GET_TIME = BlueToothCodeUtil.hexStringToByte(BlueToothCodeUtil.bluetoothCommandHexString(MAIN_TYPE_BLUETOOTH_COMMAND_BUSINESS, SECOND_TYPE_BUSINESS_GET_TIME));//获取时间

    public final static String SECOND_TYPE_GET_BIND_INFO_BLUE_TOOTH = "8008";//获取绑定的蓝牙信息
    public final static String SECOND_TYPE_DEVICE_SHUT_DOWN = "8004";//关机
    public final static String SECOND_TYPE_BUSINESS_SET_TIME = "0701";//设置时间
    public final static String SECOND_TYPE_BUSINESS_GET_ALARM_CLOCK = "0702";//获取闹钟
    public static final byte[] BLUETOOTH_COMMAND_BUSINESS_GET_ALARM_CLOCK = BlueToothCodeUtil.hexStringToByte(BlueToothCodeUtil.bluetoothCommandHexString(MAIN_TYPE_BLUETOOTH_COMMAND_BUSINESS, SECOND_TYPE_BUSINESS_GET_ALARM_CLOCK));//获取闹钟
    public final static String SECOND_TYPE_BUSINESS_SET_ALARM_CLOCK = "0703";//设置闹钟
    public static final byte[] BLUETOOTH_COMMAND_BUSINESS_SET_ALARM_CLOCK = BlueToothCodeUtil.hexStringToByte(BlueToothCodeUtil.bluetoothCommandHexString(MAIN_TYPE_BLUETOOTH_COMMAND_BUSINESS, SECOND_TYPE_BUSINESS_SET_ALARM_CLOCK));//设置闹钟
    public final static String SECOND_TYPE_BUSINESS_SET_ALARM_TIME = "0704";//设置闹钟时间
    public static final byte[] BLUETOOTH_COMMAND_BUSINESS_SET_ALARM_TIME = BlueToothCodeUtil.hexStringToByte(BlueToothCodeUtil.bluetoothCommandHexString(MAIN_TYPE_BLUETOOTH_COMMAND_BUSINESS, SECOND_TYPE_BUSINESS_SET_ALARM_TIME));//设置闹钟时间
    public final static String SECOND_TYPE_BUSINESS_SET_WEATHER = "0707";

    public final static String SECOND_TYPE_BUSINESS_HEART_RATE = "0200";//心率
    public static final byte[] BLUETOOTH_COMMAND_BUSINESS_HEART_RATE = BlueToothCodeUtil.hexStringToByte(BlueToothCodeUtil.bluetoothCommandHexString(MAIN_TYPE_BLUETOOTH_COMMAND_BUSINESS, SECOND_TYPE_BUSINESS_HEART_RATE));//心率

    public final static String SECOND_TYPE_BUSINESS_SLEEPING_TIME = "0201";//睡眠时长
    public static final byte[] BLUETOOTH_COMMAND_BUSINESS_SLEEPING_TIME = BlueToothCodeUtil.hexStringToByte(BlueToothCodeUtil.bluetoothCommandHexString(MAIN_TYPE_BLUETOOTH_COMMAND_BUSINESS, SECOND_TYPE_BUSINESS_SLEEPING_TIME));//睡眠时长

    public final static String SECOND_TYPE_BUSINESS_RUNNING_COUNT = "0300";//同步步数
    public static final byte[] BLUETOOTH_COMMAND_BUSINESS_RUNNING_COUNT = BlueToothCodeUtil.hexStringToByte(BlueToothCodeUtil.bluetoothCommandHexString(MAIN_TYPE_BLUETOOTH_COMMAND_BUSINESS, SECOND_TYPE_BUSINESS_RUNNING_COUNT));  //同步步数

    public final static String SECOND_TYPE_BUSINESS_ELECTRONIC_SIGN = "0401";//电子标签
    public static final byte[] BLUETOOTH_COMMAND_BUSINESS_ELECTRONIC_SIGN = BlueToothCodeUtil.hexStringToByte(BlueToothCodeUtil.bluetoothCommandHexString(MAIN_TYPE_BLUETOOTH_COMMAND_BUSINESS, SECOND_TYPE_BUSINESS_ELECTRONIC_SIGN));  //电子标签

    public final static String SECOND_TYPE_BUSINESS_E_ID = "0400";//获取二维码
    public static final byte[] BLUETOOTH_COMMAND_BUSINESS_E_ID = BlueToothCodeUtil.hexStringToByte(BlueToothCodeUtil.bluetoothCommandHexString(MAIN_TYPE_BLUETOOTH_COMMAND_BUSINESS, SECOND_TYPE_BUSINESS_E_ID));  //获取二维码


    public final static String SECOND_TYPE_BUSINESS_DIGITAL_KEY_ONE = "0500";//电子钥匙1
    public static final byte[] BLUETOOTH_COMMAND_BUSINESS_DIGITAL_KEY_ONE = BlueToothCodeUtil.hexStringToByte(BlueToothCodeUtil.bluetoothCommandHexString(MAIN_TYPE_BLUETOOTH_COMMAND_BUSINESS, SECOND_TYPE_BUSINESS_DIGITAL_KEY_ONE));  //电子钥匙1

    public final static String SECOND_TYPE_BUSINESS_DIGITAL_KEY_TWO = "0501";//电子钥匙2
    public static final byte[] BLUETOOTH_COMMAND_BUSINESS_DIGITAL_KEY_TWO = BlueToothCodeUtil.hexStringToByte(BlueToothCodeUtil.bluetoothCommandHexString(MAIN_TYPE_BLUETOOTH_COMMAND_BUSINESS, SECOND_TYPE_BUSINESS_DIGITAL_KEY_TWO));  //电子钥匙2

    public final static String SECOND_TYPE_BUSINESS_ELECTRICITY = "0600";//电量

    public final static String SECOND_TYPE_BUSINESS_GET_BANK_CARD = "0001";//银行卡
    public static final byte[] BLUETOOTH_COMMAND_BUSINESS_GET_BANK_CARD = BlueToothCodeUtil.hexStringToByte(BlueToothCodeUtil.bluetoothCommandHexString(MAIN_TYPE_BLUETOOTH_COMMAND_BUSINESS, SECOND_TYPE_BUSINESS_GET_BANK_CARD));//获取银行卡列表

    public final static String SECOND_TYPE_BUSINESS_GET_BANK_MONEY = "0002";//银行卡 获取余额
    public static final byte[] BLUETOOTH_COMMAND_BUSINESS_GET_BANK_MONEY = BlueToothCodeUtil.hexStringToByte(BlueToothCodeUtil.bluetoothCommandHexString(MAIN_TYPE_BLUETOOTH_COMMAND_BUSINESS, SECOND_TYPE_BUSINESS_GET_BANK_MONEY));//获取银行卡余额

    public final static String SECOND_TYPE_BUSINESS_GET_BUS_CARD = "0100";//公交卡
    public static final byte[] BLUETOOTH_COMMAND_BUSINESS_GET_BUS_CARD = BlueToothCodeUtil.hexStringToByte(BlueToothCodeUtil.bluetoothCommandHexString(MAIN_TYPE_BLUETOOTH_COMMAND_BUSINESS, SECOND_TYPE_BUSINESS_GET_BUS_CARD)); //获取公交卡列表

    public final static String SECOND_TYPE_BUSINESS_GET_BUS_MONEY = "0101";//公交卡 获取余额
    public static final byte[] BLUETOOTH_COMMAND_BUSINESS_GET_BUS_MONEY = BlueToothCodeUtil.hexStringToByte(BlueToothCodeUtil.bluetoothCommandHexString(MAIN_TYPE_BLUETOOTH_COMMAND_BUSINESS, SECOND_TYPE_BUSINESS_GET_BUS_MONEY));//获取公交卡余额

    public final static String SECOND_TYPE_BUSINESS_SEND_INCOME_CALL = "0e00";
    public final static String SECOND_TYPE_BUSINESS_WECHAT_INCOME_CALL = "0e04";
    public final static String SECOND_TYPE_BUSINESS_SMS_INCOME_CALL = "0e03";
    public final static String SECOND_TYPE_BUSINESS_QQ_INCOME_CALL = "0e05";
    public final static String SECOND_TYPE_BUSINESS_CANCEL_INCOME_CALL = "0e01";
    public final static String SECOND_TYPE_BUSINESS_WECHAT_READ = "0e24";
    public final static String SECOND_TYPE_BUSINESS_SMS_READ = "0e23";
    public final static String SECOND_TYPE_BUSINESS_QQ_READ = "0e25";
    public final static String SECOND_TYPE_BUSINESS_SET_USER_CONFIGURATION = "8500";
    public final static String SECOND_TYPE_BUSINESS_GET_USER_CONFIGURATION = "8501";
    public final static String SECOND_TYPE_BUSINESS_SET_AMAP = "0D00";
    public static final byte[] BLUETOOTH_COMMAND_BUSINESS_ELECTRICITY = BlueToothCodeUtil.hexStringToByte(BlueToothCodeUtil.bluetoothCommandHexString(MAIN_TYPE_BLUETOOTH_COMMAND_BUSINESS, SECOND_TYPE_BUSINESS_ELECTRICITY));  //获取电量


    //银联服务
    public static final String ACTION_OVER_UNION_PAY_SERVICE_NONE = "00"; //不执行动作
    public static final String ACTION_OVER_UNION_PAY_SERVICE_UPDATE = "01"; //升级POS APK
    public static final String ACTION_OVER_UNION_PAY_SERVICE_RESTART = "02"; //重启手机
    //进入非接模式
    public static final String UNION_PAY_SPI_SOCKET_MODE = "00"; //SPI模式
    public static final String UNION_PAY_SWP_SOCKET_MODE = "01"; //SWP模式


    public static String TAG = "BluetoothCodeUtil";
    public static final byte[] BLUETOOTH_COMMAND_UPDATE_INIT = BlueToothCodeUtil.hexStringToByte(BlueToothCodeUtil.bluetoothCommandHexString(MAIN_TYPE_BLUETOOTH_COMMAND_UPDATE, SECOND_TYPE_UPDATE_INIT));

    public static final byte[] BLUETOOTH_COMMAND_UPDATE_START = BlueToothCodeUtil.hexStringToByte(BlueToothCodeUtil.bluetoothCommandHexString(MAIN_TYPE_BLUETOOTH_COMMAND_UPDATE, SECOND_TYPE_UPDATE_START));
    public static final byte[] BLUETOOTH_COMMAND_UPDATE_CONTINUE = BlueToothCodeUtil.hexStringToByte(BlueToothCodeUtil.bluetoothCommandHexString(MAIN_TYPE_BLUETOOTH_COMMAND_UPDATE, SECOND_TYPE_UPDATE_CONTINUE));
    public static final byte[] BLUETOOTH_COMMAND_UPDATE_END = BlueToothCodeUtil.hexStringToByte(BlueToothCodeUtil.bluetoothCommandHexString(MAIN_TYPE_BLUETOOTH_COMMAND_UPDATE, SECOND_TYPE_UPDATE_END));
    public static final byte[] BLUETOOTH_COMMAND_UPDATE_BOOT = setCommand(MAIN_TYPE_BLUETOOTH_COMMAND_UPDATE, SECOND_TYPE_UPDATE_BOOT, UPDATE_BOOT_CONT);

    /**
     * These are 4-digit hex length values in the same form setCommand writes into a frame: 000A is
     * 10, 000B is 11, 0008 is 8 and 0009 is 9.
     */
    public static final String DATA_LENGTH_A = "000A";
    public static final String DATA_LENGTH_B = "000B";
    public static final String THIRD_DATA_LENGTH_UPDATE_BOOT = "0008";
    public static final String THIRD_DATA_LENGTH_RESPOSNE_UPDATE_BOOT = "0009";
    public static final String THIRD_DATA_LENGTH_RESPOSNE_UPDATE_BOOT_CACHE = "000A";
    public static String info = "0000000000";

    /**
     * 主类型+子类型+0000000000
     */
    public static String bluetoothCommandHexString(String macid, String cmdid) {
        // Always appends exactly ten zero hex digits (five bytes), whatever the sub-type. Neither
        // argument is checked, so the result is valid input to hexStringToByte only if both codes
        // use the uppercase digits that method accepts.
        StringBuffer buffer = new StringBuffer();
        buffer.append(macid).append(cmdid).append("0000000000");
        return buffer.toString();
    }

    /**
     * The length field is the data's byte count plus 8, left-padded to four hex digits. For
     * example, data "ABCD" gives 2 + 8 = 10, so "000A" is inserted before the data. A count
     * needing more than four digits is cut by fullZero to its first four.
     */
    public static byte[] setCommand(String mainType, String secondType, String data) {

        String tempBuf = mainType + secondType + fullZero(CalculatedLengthHex(data, 8), 4, true) + data;
        return CommandUtil.getSendBuf(tempBuf);
    }

    /**
     * Concatenates main type, sub-type and data with no length field inserted.
     */
    public static byte[] setCommand(String mainType, String secondType, String data, int dataLength) {

        String tempBuf = mainType + secondType + data;
        return CommandUtil.getSendBuf(tempBuf);
    }

    /**
     * The fourth argument is appended after the data exactly as given, not placed between the
     * header and the data.
     */
    public static byte[] setCommand(String mainType, String secondType, String data, String dataLength) {
        String tempBuf = mainType + secondType + data + dataLength;
        return CommandUtil.getSendBuf(tempBuf);
    }

    /**
     * Counts two hex characters per byte; an odd trailing character is dropped by integer
     * division. Type 0 returns that count alone, and any other type adds 8, not the type value
     * itself. Null data yields "0". The result is uppercase and unpadded, so "ABCD" with type 8
     * gives "A".
     */
    public static String CalculatedLengthHex(String data, int type) {
        int len = 0;
        if (data != null) {
            if (type == 0) {
                len = data.length() / 2;
            } else {
                len = (data.length() / 2) + 8;
            }
        }
        return Integer.toHexString(len).toUpperCase();
    }

    /**
     * Here the type value is added to the byte count as given, so 3 bytes with type 8 give "B".
     * Null data counts as 0, so the result is the type alone in hex.
     */
    public static String CalculatedLengthHex(byte[] data, int type) {
        int len = 0;
        if (data != null) {
            len = data.length;
        }
        return Integer.toHexString(len + type).toUpperCase();
    }

    public static byte[] setCommand(String mainType, String secondType, String data, Boolean isTrue) {
        // With isTrue false, the method returns this zero-length array and never reads the data. A
        // null isTrue throws a NullPointerException when it is unboxed.
        byte[] mData = "".getBytes();
        String strDatalength = "";
        String tempBuf = "";
    if(isTrue){
        // Four hex digits hold lengths up to 0xFFFF, so this holds while the data has no more than
        // 65527 bytes. Longer data leaves strDatalength empty, and the frame is then built with no
        // length field at all.
        if (CalculatedLengthHex(data, 8).length() <= 4) {
            try {
                strDatalength = fullZero(CalculatedLengthHex(data, 8), 4, true);
            } catch (Exception e) {
                strDatalength = CalculatedLengthHex(data, 8);

            }

        }
        tempBuf = mainType + secondType + strDatalength + data;
        mData = CommandUtil.getSendBuf(tempBuf);
    }
        return mData;
    }

    public static byte[] setCommand(byte[] data, String mainType, String secondType) {

        byte[] mainTypeData = ByteUtil.hexStringToByte(mainType);
        byte[] secondTypeData = ByteUtil.hexStringToByte(secondType);
        // Uses the same length rule as the String overloads, byte count plus 8, but takes the
        // count from the array, so null data throws here. The frame is assembled as bytes, then
        // converted back to hex because CommandUtil.getSendBuf takes a string.
        byte[] dataLengthData = ByteUtil.unsignedShortToByte2(data.length + 8);//2位长度值
        byte[] tempBuf = ByteUtil.MergerArray(mainTypeData,secondTypeData);
        tempBuf = ByteUtil.MergerArray(tempBuf,dataLengthData);
        tempBuf = ByteUtil.MergerArray(tempBuf,data);
        return CommandUtil.getSendBuf(ByteUtil.bytes2Hex(tempBuf));
    }

    /**
     * Builds the same main type, sub-type, two-byte length and data sequence as the overload
     * above, and passes it to getSendBuf the same way.
     */
    public static byte[] setCommand(String mainType, String secondType, byte[] data, Boolean crcType, Boolean sencondCrc) {

        byte[] mainTypeData = ByteUtil.hexStringToByte(mainType);
        byte[] secondTypeData = ByteUtil.hexStringToByte(secondType);
        byte[] dataLengthData = ByteUtil.unsignedShortToByte2(data.length + 8);//2位长度值
        byte[] tempBuf = ByteUtil.MergerArray(mainTypeData, secondTypeData);
        tempBuf = ByteUtil.MergerArray(tempBuf, dataLengthData);
        tempBuf = ByteUtil.MergerArray(tempBuf, data);

        return CommandUtil.getSendBuf(ByteUtil.bytes2Hex(tempBuf));
    }

    public static int toByte(char c) {
        // indexOf returns 0–15 only for '0'–'9' and uppercase 'A'–'F'. Any other character,
        // including lowercase a–f, returns -1.
        byte b = (byte) "0123456789ABCDEF".indexOf(c);
        return b;
    }

    /**
     * 字节转十六进制字符串
     *
     * @param b 字节
     * @return String 十六进制字符串
     */
    public static String toHexString1(byte b) {
        // Masking with 0xFF stops sign extension, so byte -1 becomes "ff" rather than "ffffffff".
        // Single digits are zero-padded, so 0x0A becomes "0a". The output is lowercase.
        String s = Integer.toHexString(b & 0xFF);
        if (s.length() == 1) {
            return "0" + s;
        } else {
            return s;
        }
    }

    /**
     * 字节数组转十六进制字符串
     *
     * @param b byte[] 字节数组
     * @return String 十六进制字符串
     */
    public static String toHexString1(byte[] b) {
        // Joins the two-digit lowercase form of every byte in order, and returns "" for an empty
        // array.
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < b.length; ++i) {
            buffer.append(toHexString1(b[i]));
        }
        return buffer.toString();
    }

    /**
     * Makes a string exactly `length` characters long. A longer input keeps its first `length`
     * characters no matter what `front` says, so ("12345", 4, true) gives "1234". A shorter input
     * is filled with '0' on the left when front is true, so ("12", 4, true) gives "0012". Null
     * becomes all zeros.
     */
    public static String fullZero(String input, int length, boolean front) {
        String result = "";
        if (input != null) {
            if (input.length() > length) {
                result = input.substring(0, length);
            } else if (input.length() < length) {
                StringBuilder builder = new StringBuilder();
                for (int i = input.length(); i < length; i++) {
                    builder.append("0");
                }
                if (front) {
                    result = builder.toString() + input;
                } else {
                    result = input + builder.toString();
                }
            } else {
                result = input;
            }
        } else {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < length; i++) {
                builder.append("0");
            }
            result = builder.toString();
        }
        return result;
    }

    /**
     * 字符串转成ASCII码，用,分隔
     */
    public static String stringToAscii(String data) {
        // Writes each UTF-16 char's numeric value, so "AB" becomes "65,66". The last value has no
        // trailing comma, and an empty string gives "".
        StringBuffer buffer = new StringBuffer();
        char[] array = data.toCharArray();
        for (int i = 0; i < array.length; i++) {
            if (i != (array.length - 1)) {
                buffer.append((int) array[i]).append(",");
            } else {
                buffer.append((int) array[i]);
            }
        }
        return buffer.toString();
    }

    /**
     * 以,分隔的ASCII码转成字符串
     */
    public static String asciiToString(String data) {
        StringBuffer buffer = new StringBuffer();
        // Reverses stringToAscii. An empty input splits into one empty token, and Integer.parseInt
        // then throws NumberFormatException; so does any non-numeric token.
        String[] strs = data.split(",");
        for (int i = 0; i < strs.length; i++) {
            buffer.append((char) Integer.parseInt(strs[i]));
        }
        return buffer.toString();
    }

    /**
     * 十六进制字符串转byte数组
     *
     * @param hexstr 十六进制字符串
     * @return 字节数组
     */
    public static byte[] hexStringToByte(String hexstr) {
        // Expects an even number of uppercase hex digits; a trailing odd character is ignored.
        // Each pair becomes one byte, the first digit in the high nibble, so "0A1F" gives {0x0A,
        // 0x1F}. A lowercase digit maps to -1, and ORing -1 into the pair turns that whole byte
        // into 0xFF.
        int len = (hexstr.length() / 2);
        byte[] result = new byte[len];

        char[] aChar = hexstr.toCharArray();

        for (int i = 0; i < len; i++) {
            int pos = i * 2;
            result[i] = (byte) (BlueToothCodeUtil.toByte(aChar[pos]) << 4 | BlueToothCodeUtil.toByte(aChar[pos + 1]));
        }
        return result;
    }

    public static final String bytesToHexString(byte[] bArray) {

        // The capacity argument only sizes the buffer to start with; it grows as the two-character
        // entries are appended.
        StringBuffer sb = new StringBuffer(bArray.length);

        String sTemp;

        for (int i = 0; i < bArray.length; ++i) {

            sTemp = Integer.toHexString(0xFF & bArray[i]);

            if (sTemp.length() < 2) {

                // Appending the int 0 adds the character '0', padding one-digit values such as
                // 0x05 to "05". Unlike toHexString1, the output is uppercase.
                sb.append(0);

            }
            sb.append(sTemp.toUpperCase());

        }

        return sb.toString();

    }

    /**
     * GBK Decode
     */
    public static String str2GBK(String data) throws UnsupportedEncodingException {
        // Encodes to GBK and decodes straight back, so characters GBK cannot represent come back
        // as the charset's replacement character.
        String result = "";
        byte[] bytes = data.getBytes("gbk");
        result = new String(bytes, "gbk");
        return result;
    }

    /**
     * 字符串转化成为16进制字符串
     */
    public static String str2HexStr(String s) {

        // Uses the platform default charset for the bytes. `& 0x0f0` masks the sign-extended high
        // nibble before shifting, so every byte gives exactly two uppercase digits: "A1" gives
        // "4131". Null input returns null.
        if (s != null) {
            char[] chars = "0123456789ABCDEF".toCharArray();
            StringBuilder sb = new StringBuilder("");
            byte[] bs = s.getBytes();
            int bit;
            for (int i = 0; i < bs.length; i++) {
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
     * The result is left-padded with '0' to `length` bytes (length * 2 digits) when shorter; a
     * longer result is returned whole, not truncated. For example, ("A", 2) gives "0041". Null
     * input returns null.
     */
    public static String str2HexStr(String data, int length) {
        String result = null;
        if (data != null) {
            String temp = "";
            char[] chars = "0123456789ABCDEF".toCharArray();
            StringBuilder sb = new StringBuilder("");
            byte[] bs = data.getBytes();
            int bit;
            for (int i = 0; i < bs.length; i++) {
                bit = (bs[i] & 0x0f0) >> 4;
                sb.append(chars[bit]);
                bit = bs[i] & 0x0f;
                sb.append(chars[bit]);
            }
            if (length * 2 > sb.toString().length()) {
                temp = fullZero(sb.toString(), length * 2, true);
                result = temp;
            } else {
                result = sb.toString();
            }
        }
        return result;
    }

    /**
     * 把字符串转成UTF-8
     */
    public static String str2UTF8(String data) throws UnsupportedEncodingException {
        // Encodes to UTF-8 and decodes back; for ordinary text the result equals the input.
        String result = "";
        byte[] bytes = data.getBytes("UTF-8");
        result = new String(bytes, "utf-8");
        return result;
    }

    /**
     * Returns the uppercase hex of the UTF-8 bytes, so "A" gives "41".
     */
    public static String str2UTF8Hex(String data) throws UnsupportedEncodingException {
        return bytesToHexString(data.getBytes("UTF-8"));
    }

    /**
     * Returns the uppercase hex of the GBK bytes, in the same form as str2UTF8Hex.
     */
    public static String str2GbkHex(String data) throws UnsupportedEncodingException {
        return bytesToHexString(data.getBytes("gbk"));
    }

    public static String intToHex(String input, int length) {
        // Parses the input as a decimal int; non-numeric input throws NumberFormatException.
        String result = Integer.toHexString(Integer.parseInt(input)).toUpperCase();
        if (length * 2 > result.length()) {
            result = fullZero(result, length * 2, true);
        } else if (length * 2 != result.length()) {
            // Keeps only the last `length` bytes of the hex. For example, ("300", 1) gives 0x12C,
            // "12C", then "2C". A shorter value is zero-padded instead: ("10", 2) gives "000A". A
            // negative number starts from its 8-digit two's-complement form, so -1 with length 2
            // gives "FFFF".
            result = result.substring((result.length() - length * 2), (result.length()));
        }
        return result;
    }

    /**
     * Works the same way as intToHex but takes an int directly, so 300 with length 1 gives "2C".
     */
    public static String intToHexs(int input, int length) {
        String result = Integer.toHexString(input).toUpperCase();
        if (length * 2 > result.length()) {
            result = fullZero(result, length * 2, true);
        } else if (length * 2 != result.length()) {
            result = result.substring((result.length() - length * 2), (result.length()));
        }
        return result;
    }

    /**
     * Keeps the low 8 bits, so 300 (0x12C) becomes 0x2C, or 44.
     */
    public static byte intToByte(int i) {
        return (byte) (i & 0xff);
    }

    /**
     * Big-endian: the most significant byte goes first, so 0x01020304 gives {1, 2, 3, 4}.
     */
    public static byte[] intToByteArray(int i) {
        byte[] b = new byte[4];
        int offset = 0;

        b[offset] = (byte) ((i >> 24) & 0xff);
        b[offset + 1] = (byte) ((i >> 16) & 0xff);
        b[offset + 2] = (byte) ((i >> 8) & 0xff);
        b[offset + 3] = (byte) (i & 0xff);
        return b;
    }

    public static String inversionString(String Data) {
        String nowdata = Data;
        Boolean back = true;
        String result = "";
        // Reverses the order of two-character pairs while keeping each pair intact. An odd-length
        // input returns "" and its pairs are never reversed.
        if (Data.length() % 2 == 0) {
            do {
                // Tracing "A1B2C3": the first pass takes "C3", leaving "A1B2"; the second takes
                // "B2", leaving "A1"; the last two characters are then appended whole, giving
                // "C3B2A1". An empty input appends "" once and ends.
                if (nowdata.length() > 2) {
                    result = result + nowdata.substring(nowdata.length() - 2, nowdata.length());
                    nowdata = nowdata.substring(0, nowdata.length() - 2);
                    back = true;
                } else {
                    result = result + nowdata;
                    back = false;
                }
            } while (back);
        }
        return result;
    }




    /**
     * 固件版本是否高于 V1.24
     */
    public static boolean isCtrlUpdateVersion() {
        boolean isUpdate = false;
        // Compares the cached version number as a plain int, so only values strictly greater than
        // 12400 return true.
        if (BluetoothCache.getLastBluetoothVersion() > 12400) {//V1.24
            isUpdate = true;
        }
        return isUpdate;
    }

    /**
     * Formats the cached version as three dash-separated pairs of digits; a cached value of 0
     * returns "".
     */
    public static String parseVersion() {
        String version = "";
        if (BluetoothCache.getLastBluetoothVersion() == 0) {
            return version;
        }
        String strVer = "" + BluetoothCache.getLastBluetoothVersion();
        // Pads to six digits, so 12400 becomes "012400" and then "01-24-00". A value with more
        // than six digits keeps only its first six.
        strVer = fullZero(strVer, 6, true);
        //每两位数字之间用 - 分隔
        for (int i = 0; i < strVer.length(); i++) {
            version += strVer.substring(i, i + 1);
            if (i % 2 != 0) {
                version += "-";
            }
        }
        // The loop adds a dash after every second digit, including the last pair, so the trailing
        // dash is cut here.
        if (version.endsWith("-")) {
            version = version.substring(0, version.length() - 1);
        }
        return version;
    }

    /**
     * Builds all 32 bits, most significant first: 48 is '0', and adding the bit value gives '0' or
     * '1'. So 5 gives 29 zeros followed by "101", and -1 gives 32 ones.
     */
    public static String toFullBinaryString(int i) {
        char[] buf = new char[32];
        for (int x = 0; x < 32; x++) {
            int index = 31 - x;
            buf[index] = (char) (((i >> x) & 1) + 48);
        }
        return new String(buf);
    }




    /**
     * Searches the uppercase hex of the record for a marker, takes a fixed-size field after it and
     * returns it uppercase. When the "FF0000" marker is present, the "FF0001" branch is never
     * tried. The marker must not be at the very start of the string, and the "FF0000" branch also
     * needs the string to begin with "020106".
     */
    public static String parseWBMac(byte[] data) {
        String result = "";
        try {
            // A null array throws here. That exception, and a substring past the end when the
            // record is too short, are both caught by the empty catch below. Either failure
            // happens before result is filled, so the method then returns "".
            String content = BlueToothCodeUtil.toHexString1(data);
            content = content.toUpperCase();
            if (content.contains("FF0000")) {
                int mNum = content.indexOf("FF0000");
                if (mNum >= 2 && content.startsWith("020106")) {
                    // Takes the 12 hex characters (six bytes) after the marker and reverses their
                    // byte order before adding colons. "112233445566" becomes "665544332211" and
                    // then "66:55:44:33:22:11".
                    String sub = inversionString(content.substring(mNum + 6, mNum + 18));
                    for (int i = 0; i < sub.length(); i++) {
                        result += sub.substring(i, i + 1);
                        if (i % 2 != 0) {
                            result += ":";
                        }
                    }
                    if (result.endsWith(":")) {
                        result = result.substring(0, result.length() - 1);
                    }
                }
            } else if (content.contains("FF0001")) {
                int mNum = content.indexOf("FF0001");
                if (mNum >= 2) {
                    // Takes the 28 hex characters (14 bytes) after the marker and passes them to
                    // ByteUtil.hexStr2Str.
                    String sub = ByteUtil.hexStr2Str(content.substring(mNum + 6, mNum + 34));
                    if (sub.startsWith("00A050")) {
                        // When the converted text starts with "00A050", its last two characters
                        // are dropped and the rest is grouped into colon-separated pairs. Any
                        // other text is returned as it is.
                        sub = sub.substring(0, sub.length() - 2);
                        for (int i = 0; i < sub.length(); i++) {
                            result += sub.substring(i, i + 1);
                            if (i % 2 != 0) {
                                result += ":";
                            }
                        }
                        if (result.endsWith(":")) {
                            result = result.substring(0, result.length() - 1);
                        }
                    } else {
                        result = sub;
                    }
                }
            }
        } catch (Exception e) {
        }
        // Upper-casing here applies to every branch, including the text returned by the "FF0001"
        // branch.
        return result.toUpperCase();
    }
}
