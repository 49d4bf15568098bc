/*
 * Builds TSM command frames for the connected BLE device, sends them and parses the replies,
 * keeping session state in static fields. Each command frame is C0, a header holding the
 * four-hex-digit counter sscStr and a command byte, optional data, an XOR byte computed over the
 * header, and C0. The frame is escaped and sent through writeWithRetry, which calls transiveAPDU
 * up to three times. Replies are unescaped and read at fixed hex offsets: status at chars 10–13,
 * the device counter at 18–21 on connect, and the payload between char 18 and the last four chars.
 * The expected order is connectTSM, which seeds the counter from its reply, then writeATR and
 * writeData, which each advance the counter after sending; disconnectTSM resets the counter and
 * connectState.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import com.clj.fastble.BleHelpUtil;
import com.clj.fastble.unionpay.se.BleResponseAPDU;
import com.fenvedor.hzd.blueToothUtil.blemanger.BleCustException;

import java.util.ArrayList;

public class TsmApduClient {

    /**
     * Log tag used by every LogUtil call in this class.
     */
    public static String tag = "TSMBluetoothThread";
    /**
     * Set by getInstance; the public constructor also resets connectState, so building another
     * instance clears it.
     */
    public static TsmApduClient instance;
    /**
     * Shared BLE helper assigned only by the constructor; transiveAPDU dereferences it, so an
     * instance must exist before any send.
     */
    public static BleHelpUtil bleHelpUtil;
    /**
     * 0 after construction or disconnectTSM, 1 once connectTSM reads status 0000, 2 once writeATR
     * or writeData does; while it is 0, disconnectTSM sends counter 0000.
     */
    @Deprecated
    public static byte connectState = 0;
    //蓝牙是多包传输模式，所以通讯压缩包大小会有一个最大的字节，最根本的依据是 应用层一个数据包数量 *  蓝牙底层GATT层数据包大小 = 整个压缩包最大的字节数。
    public static final int splitSize = BluetoothState.getLastBluetoothVersion() < 12436L ? 20 : 128;

    public TsmApduClient() {
        if (bleHelpUtil == null) {
            bleHelpUtil = BleHelpUtil.getInstance();
        }
        connectState = 0;
    }

    /**
     * Sequence counter kept in 12 bits: it runs up to 4095, then wraps to 1 instead of 0.
     */
    public static int ssc = 0;
    /**
     * Four hex digits placed into the header of the next outgoing frame.
     */
    public static String sscStr =  "";


    //对命令的长度计算
    public static String Get_Str_HexLen(String Str) {
        // Length is characters divided by two, masked to one byte: a six-char string gives "03",
        // while 300 bytes masks to 0x2c, so lengths of 256 bytes or more wrap.
        String StrTmp2 = "";
        StringBuilder append = new StringBuilder().append("");
        String StrTmp1 = Integer.toHexString((Str.length() / 2) & 0xff);
        if (StrTmp1.length() == 1) {
            StrTmp2 = "0" + StrTmp1;
        } else {
            StrTmp2 = StrTmp1;
        }
        return append.append(StrTmp2).toString().trim();
    }

    /*简单逃逸
    仅针对0xC0和0xDB两种字
    符的逃逸处理方式：
    0xC0->0xDB，0xDC;0xDB->0xDB，0xDD。
    APDU中的数据单元均要经过
    此逃逸处理。*/
    public static String unescapeHex(String hexString) {
        // Only bytes 1 through n-2 are read, and C0 is always written as the first and last output
        // byte. The output length k2 starts at the input byte count and drops by one per escape
        // pair. Example: C0 DB DC 11 C0 gives c0c011c0. A DB followed by anything other than DC or
        // DD returns null, which callers must check.
        int k;
        // The output buffer is 1360 bytes, so a longer frame throws
        // ArrayIndexOutOfBoundsException.
        byte[] b = new byte[1360];
        int hexStrLen = hexString.length() / 2;
        int k2 = hexStrLen;
        byte[] bytes = hexStr2Bytes(hexString);
        b[0] = -64;
        int k1 = 1;
        int i = 1;
        while (i < hexStrLen - 1) {
            if (bytes[i] == -37) {
                int i2 = i + 1;
                if (bytes[i2] == -36) {
                    b[k1] = -64;
                    k = k1;
                } else if (bytes[i2] == -35) {
                    b[k1] = -37;
                    k = k1;
                } else {
                    return null;
                }
                k2--;
                i = i2;
            } else {
                b[k1] = bytes[i];
                k = k1;
            }
            i++;
            k1 = k + 1;
        }
        // After all pairs have collapsed, k2 - 1 is the last output slot.
        b[k2 - 1] = -64;
        return bytes2Hex_len(b, k2);
    }

    /*简单逃逸
    仅针对0xC0和0xDB两种字
    符的逃逸处理方式：
    0xC0->0xDB，0xDC;0xDB->0xDB，0xDD。
    APDU中的数据单元均要经过
    此逃逸处理。*/
    public static String escapeHex(String hexString) {
        // Mirrors unescapeHex: bytes 1 through n-2 are escaped, both outer bytes are forced to C0,
        // and k1 grows by one per expanded byte. Example: C0 11 C0 C0 becomes c011dbdcc0.
        int l;
        // Escaped output beyond 1360 bytes throws, so this bounds a frame together with its escape
        // growth.
        byte[] b = new byte[1360];
        int k2 = hexString.length() / 2;
        int k1 = k2;
        byte[] bytes = hexStr2Bytes(hexString);
        b[0] = -64;
        int k = 1;
        int i = 1;
        while (i < k2 - 1) {
            if (bytes[i] == -64) {
                int k3 = k + 1;
                b[k] = -37;
                b[k3] = -36;
                k1++;
                l = k3 + 1;
            } else if (bytes[i] == -37) {
                int k4 = k + 1;
                b[k] = -37;
                b[k4] = -35;
                l = k4 + 1;
                k1++;
                k = l;
            } else {
                int k5 = k + 1;
                b[k] = bytes[i];
                l = k5;
            }
            i++;
            k = l;
        }
        b[k1 - 1] = -64;
        return bytes2Hex_len(b, k1);
    }

    /**
     * Null yields an empty string; each byte becomes two lowercase hex digits, so output is
     * lowercase even though frames are built from uppercase literals.
     */
    public static String bytes2Hex(byte[] bytes) {
        StringBuffer md5str = new StringBuffer();
        if (bytes == null) {
            return md5str.toString();
        }
        for (byte aByte : bytes) {
            String hex = Integer.toHexString(aByte & 0xFF);
            if (hex.length() < 2) {
                md5str.append(0);
            }
            md5str.append(hex);
        }
        return md5str.toString();
    }

    /**
     * Same encoding for the first len bytes only, with no null check.
     */
    public static String bytes2Hex_len(byte[] bytes, int len) {
        StringBuffer md5str = new StringBuffer();
        for (int i = 0; i < len; i++) {
            String hex = Integer.toHexString(bytes[i] & 0xFF);
            if (hex.length() < 2) {
                md5str.append(0);
            }
            md5str.append(hex);
        }
        return md5str.toString();
    }

    /**
     * Encodes len bytes starting at off; off + len must not exceed the array length.
     */
    public static String bytes2Hex_off_len_2(byte[] bytes, int off, int len) {
        StringBuffer md5str = new StringBuffer();
        for (int i = 0; i < len; i++) {
            String hex = Integer.toHexString(bytes[i+off] & 0xFF);
            if (hex.length() < 2) {
                md5str.append(0);
            }
            md5str.append(hex);
        }
        return md5str.toString();
    }

    /**
     * The method lock already serializes callers, so the constructor runs at most once through
     * this path.
     */
    public static synchronized TsmApduClient getInstance() {
        if (instance == null) {
            synchronized (TsmApduClient.class) {
                if (instance == null) {
                    instance = new TsmApduClient();
                }
            }
        }
        return instance;
    }

    //服务器返回的SSC 字节转字符串
    public static String getSSC(byte[] serverSSCbyte) {
        // Reads only the low nibble of the first byte plus the whole second byte, increments,
        // wraps 4096 to 1, and writes the new value back into the caller's array as well as into
        // ssc. Example: 0x12 0x34 reads 0x234 (564), becomes 565 and returns "0235"; 0x0F 0xFF
        // reads 4095 and returns "0001".
        ssc = (serverSSCbyte[0] & 0x0000000F) << 8 | (serverSSCbyte[1] & 0x000000FF);
        ssc++;
        if (ssc == 4096) {
            ssc = 1;
        }
        serverSSCbyte[0] = (byte) (ssc >> 8 & 0xFF);
        serverSSCbyte[1] = (byte) (ssc & 0xFF);
        return bytes2Hex(serverSSCbyte);
    }

    //SSC自增1后转为十六进制字符串
    public static String getSSC_int() {
        // Advances the shared ssc without reading any input; from 4095 the result is "0001".
        byte[] serverSSCbyte = new byte[2];
        ssc++;
        if (ssc == 4096) {
            ssc = 1;
        }
        serverSSCbyte[0] = (byte) (ssc >> 8 & 0xFF);
        serverSSCbyte[1] = (byte) (ssc & 0xFF);
        return bytes2Hex(serverSSCbyte);
    }


    //异或值计算
    public static String getXOR(String strHex) {
        // Starts from 0x01 and folds in the bytes at indices 2 through 6, so the input needs at
        // least seven bytes. For the connect header C0 01 00 00 00 01 02 this gives 0x02, the byte
        // connectTSM sends after its data.
        byte[] bytes = hexStr2Bytes(strHex);
        //   异或值截取，从第二字节至第 6字节，每字节之间互相进行异或操作，得到异或值
        byte b1 = 0x01;
        b1 = (byte) (b1 ^ bytes[2]);
        b1 = (byte) (b1 ^ bytes[3]);
        b1 = (byte) (b1 ^ bytes[4]);
        b1 = (byte) (b1 ^ bytes[5]);
        b1 = (byte) (b1 ^ bytes[6]);
        String strTmp1 = Integer.toHexString(b1 & 0xff);
        String strTmp2 = "";
        if (strTmp1.length() == 1) {
            strTmp2 = "0" + strTmp1;
        } else {
            strTmp2 = strTmp1;
        }
        return new StringBuilder("").append(strTmp2).toString().trim();
    }

    /**
     * Each pair of chars becomes one byte, in either case; an odd length throws
     * ArrayIndexOutOfBoundsException and a non-hex pair throws NumberFormatException.
     */
    public static byte[] hexStr2Bytes(String s) {
        int nLen = s.length();
        char[] hexCs = s.toCharArray();
        byte[] bs = new byte[nLen / 2];
        for (int i = 0, j = 0; i < nLen; i += 2, j++) {
            String hexC = "" + hexCs[i] + hexCs[i + 1];
            bs[j] = (byte) (Integer.parseInt(hexC, 16) & 0xFF);
        }
        return bs;
    }


    public static byte[] transiveAPDU(byte[] apduCmd) throws BleCustException {
        try {
            // Returned as 520 zero bytes when the list is non-empty but every collected string is
            // empty.
            byte[] result = new byte[520];
            StringBuilder respStr = new StringBuilder();


            LogUtil.KLog(tag,"数据包splitSize: "+splitSize);
            ArrayList<String> respListTmp = new ArrayList<>();//临时容器，主要就是由于异常捕获返回数组
            respListTmp.addAll(bleHelpUtil.writeRequset(apduCmd, "C0",splitSize));
            // Only the first entry is dropped, and only when another entry follows; a lone
            // exception string is kept so the checks below can classify it.
            if (respListTmp.size() > 1) {
                String str = respListTmp.get(0);
                if (str.contains("BleException")) {
                    LogUtil.KLog(tag, "cmd指令real: 错误给抛上来了，只能过滤，下一条就是正确的" + str);
                    respListTmp.remove(str);
                }
            }

            for (int i = 0; i < respListTmp.size(); i++) {
                LogUtil.KLog(tag, "单条回复respStr=  len=" + respListTmp.size() + "  str=" + respListTmp.get(i));
                try {
                    respStr.append(respListTmp.get(i));
                } catch (Exception e) {
                    LogUtil.KLog(tag, "拼接错误" + Log.getStackTraceString(e));
                }
            }


            LogUtil.KLog(tag, "  手环返回结果：respStr=" + respStr + "");


            // These text checks must run before hex parsing, because parsing exception text would
            // throw NumberFormatException and lose the specific code. A not-connected reply maps
            // to -2001; a write failure or timeout maps to -2100.
            if (respStr.toString().contains("BleException { code=102, description='This device not connect!'}")) {
                throw new BleCustException(respStr.toString(), -2001);
            } else if (respStr.toString().contains("BleException { code=102, description='gatt writeCharacteristic fail'}")) {
                throw new BleCustException(respStr.toString(), -2100);
            } else if (respStr.toString().contains("onWriteFailure：BleException { code=100, description='Timeout Exception Occurred!'}")) {
                //100 超时异常
                throw new BleCustException(respStr.toString(), -2100);
            }
            if (!TextUtils.isEmpty(respStr.toString())) {
                result = hexStr2Bytes(respStr.toString());
            }

            // An empty list leaves respStr empty, so parsing is skipped and -2102 is raised;
            // writeWithRetry handles that code differently.
            if (respListTmp.isEmpty()) {
                throw new BleCustException("respList empty -1", -2102);
            }

            return result;
        } catch (Exception e) {
            // BleCustException keeps its own code; anything else, including a null bleHelpUtil,
            // becomes -2100.
            if (e instanceof BleCustException) {
                throw e;
            } else {
                throw new BleCustException(e, -2100);
            }
        }
    }


    /**
     * 带重写操作
     */
    private byte[] writeWithRetry(byte[] req, String cmd) throws BleCustException {
        // Fails with -2001 before any write when the manager reports no link.
        if (!BleManager2.getInstance().getBleStatus()) {
            throw new BleCustException("ble disconnect", -2001);
        }

        byte[] result = null;


        LogUtil.KLog(tag, "cmd指令real " + cmd + "  ssc=" + ssc + " strSSC=" + sscStr);
        LogUtil.KLog(tag, "cmd指令real " + cmd + "  req= " + bytes2Hex(req));
        /* 超时说明
        * 1）100 onWriteFailure：BleException { code=100, description='Timeout Exception Occurred!'}
        *
        * */
        try {
            // Up to three attempts. If the third fails with -2102 (empty reply), the method
            // returns null instead of throwing; any other code is rethrown. Callers must therefore
            // handle a null result.
            result = transiveAPDU(req);
        } catch (Exception e) {
            LogUtil.KLog(tag, "cmd指令real " + cmd + "失败第一次，再写" + " e=" + e.getMessage());
            try {
                result = transiveAPDU(req);
            } catch (BleCustException e1) {
                LogUtil.KLog(tag, "cmd指令real " + cmd + "失败第二次，再写" + " e=" + e.getMessage());
                try {
                    result = transiveAPDU(req);
                } catch (BleCustException e2) {
                    LogUtil.KLog(tag, "cmd指令real " + cmd + "失败第三次，再写" + " e=" + e2.getMessage());
                    if (e2.bleErrorCode == -2102) {
                        result = null;
                    } else {
                        throw e2;
                    }
                }
            }
        }


        // bytes2Hex logs an empty string when result is null.
        LogUtil.KLog(tag, "cmd指令real " + cmd + " resp= " + bytes2Hex(result));
        return result;
    }

    /**
     * 连接TSM
     */
    public synchronized BleResponseAPDU connectTSM() throws BleCustException {
        try {
            // Stays -9999 when the reply is empty, so callers can tell that no status was read.
            String strTmp = "-9999";
            // Sent without escaping, since it has no inner C0 or DB; its trailing 02 matches what
            // getXOR gives over its first seven bytes.
            String s = "C0" + "01" + "0000" + "00" + "01" + "02" + "0000" + "02" + "C0";
            byte[] bytes = writeWithRetry(hexStr2Bytes(s), "conTSM");

            String result = bytes2Hex(bytes);
            if (!TextUtils.isEmpty(result)) {
                result = unescapeHex(result);     // 转义处理
                if (!TextUtils.isEmpty(result) && result != null) {
                    // Chars 18–21 hold the device counter, which getSSC advances by one before it
                    // becomes sscStr; a reply shorter than 22 chars throws here.
                    sscStr = result.substring(18, 18 + 4);
                    sscStr = getSSC(hexStr2Bytes(sscStr));    //ssc
                    strTmp = result.substring(10, 10 + 4);    //签收码
                    // Only status 0000 moves connectState to 1; any other status is still returned
                    // in the response.
                    if (strTmp.equals("0000")) {
                        connectState = 1;
                    }
                }
            }

            BleResponseAPDU apdu = new BleResponseAPDU();
            apdu.setResult(result);
            apdu.setContent(result);
            apdu.setStatus(strTmp);
            apdu.setSsc(sscStr);
            return apdu;
        } catch (Exception e) {
            LogUtil.KLog(tag, "ATR失败---");
            throw new BleCustException("上电失败", -2106);
        }
    }


    /**
     * 断开TSM
     * 刷新SSc
     * <p>
     * a、TSM_DisConnect
     * b、TSM指令错误，包括连接TSM时重复执行连接命令、第一条命令不是连接命令等
     */
    public synchronized BleResponseAPDU disconnectTSM() throws BleCustException {
        String strTmp = "-9999";
        LogUtil.KLog(tag, "发起下电指令######");
        // Without a completed connect there is no device counter, so the frame uses 0000.
        if (connectState == 0) {
            sscStr = "0000";
        }
        String s1 = "C0" + "01" + "00" + sscStr + "01" + "01";//拼接一步步写，给逃逸
        String dataTmp = "0000";
        // The XOR covers only the seven header bytes; the 0000 data is appended after it is
        // computed.
        String strXor = getXOR(s1);
        String s = s1 + dataTmp + strXor + "C0";
        s = escapeHex(s);
        // Unlike connectTSM and writeATR, failures here propagate with their original codes, and
        // the resets below are then skipped.
        byte[] bytes = writeWithRetry(hexStr2Bytes(s), "disTSM");

        //A、TSM指令错误，包括连接TSM时重复执行连接命令、第一条命令不是连接命令等  或者 B、BLE_DisConnect
        ssc = 0;
        // Reached after any reply, even a null one, so ssc (zeroed just above) and connectState
        // are reset whether or not the device accepted the command; sscStr is not cleared.
        LogUtil.KLog(tag, "设备状态重置...");
        connectState = 0;
        String result = bytes2Hex(bytes);
        if (!TextUtils.isEmpty(result)) {
            result = unescapeHex(result);
            // The length guard stops a short or null reply from throwing; status then stays -9999.
            if (result != null && result.length() >= 14) {
                strTmp = result.substring(10, 10 + 4);//签收码
            }
        }

        BleResponseAPDU apdu = new BleResponseAPDU();
        apdu.setResult(result);
        apdu.setContent(result);
        apdu.setStatus(strTmp);
        // Reports the counter used in the sent frame, not a new one.
        apdu.setSsc(sscStr);
        return apdu;
    }

    /**
     * Splits off the last four hex chars as the status word. Example: "AABB9000" gives sw "9000"
     * and data "AABB"; "9000" gives only sw; strings shorter than four give "" for both.
     */
    public String getRespSworData(String hexString, boolean isSw) {
        String data = "", sw = "";
        if (hexString.length() != 4) {
            if (hexString.length() > 4) {
                sw = hexString.substring(hexString.length() - 4, hexString.length());
                data = hexString.substring(0, hexString.length() - 4);
            }
        } else {
            sw = hexString;
        }
        if (isSw) {
            return sw;
        } else {
            return data;
        }
    }

    /**
     * TSM_ATR写卡命令
     * <p>
     * a、TSM_ATR
     * b、TSM指令错误，包括连接TSM时重复执行连接命令、第一条命令不是连接命令 等
     */
    public synchronized BleResponseAPDU writeATR() throws BleCustException {
        try {
            String strTmp2 = "-9999";
            BleResponseAPDU bleResponse = new BleResponseAPDU();
            // Command byte 03 follows the current counter; as in disconnectTSM, the XOR covers
            // this header before the 0000 data is added.
            String packetid = "C0" + "01" + "00" + sscStr + "01" + "03";
            String data = "0000";
            String s = packetid + data + getXOR(packetid) + "C0";
            s = escapeHex(s);
            byte[] bytes = writeWithRetry(hexStr2Bytes(s), "atrTSM");
            // The counter advances once the send returns, before the reply is checked, so even a
            // bad reply uses up a counter value.
            sscStr = getSSC_int(); //自增1
            String result = bytes2Hex(bytes);
            if (!TextUtils.isEmpty(result)) {
                result = unescapeHex(result);
            }
            // A null or empty reply fails here or at the substring below, and the catch reports it
            // as -2110.
            if (result.length() >= 14) {
                strTmp2 = result.substring(10, 10 + 4);//签收码
            }
            if (strTmp2.equals("0000")) {
                connectState = 2;
            }
            // Drops the first 18 and last 4 hex chars of the unescaped reply, leaving the payload.
            result = result.substring(18, result.length() - 4);

            bleResponse.setResult(result);
            bleResponse.setContent(result);
            bleResponse.setStatus(strTmp2);
            bleResponse.setSsc(sscStr);
            return bleResponse;
        } catch (Exception e) {
            LogUtil.KLog(tag, "ATR失败---");
            throw new BleCustException("ATR失败", -2110);
        }
    }

    /**
     * 通用发送APDU命令函数
     * tsm apdu 写指令
     */
    public synchronized BleResponseAPDU writeData(String apduCmd, byte cmdType) throws BleCustException {
        String content = null, strTmp2 = "-9999";
        BleResponseAPDU bleResponse = new BleResponseAPDU();
        // Only cmdType 5 sends anything; any other value returns null content, status -9999 and
        // the current sscStr with no BLE traffic.
        if (cmdType == 5) {
            String packetid = "C0" + "01" + "00" + sscStr + "01" + "04";
            // apduCmd goes in raw and is escaped along with the rest of the frame, but it lies
            // outside the XOR, which covers only the header.
            String s = packetid + apduCmd + getXOR(packetid) + "C0";//apdu经过逃逸
            s = escapeHex(s);
            byte[] bytes = writeWithRetry(hexStr2Bytes(s), "writeD");
            if (bytes == null) {
                LogUtil.KLog(tag, "bytes2Hex-len: null");
            } else {
                LogUtil.KLog(tag, "bytes2Hex-len: " + bytes.length);
            }
            // As in writeATR, the counter advances before the reply is validated.
            sscStr = getSSC_int(); //自增1
            String result = bytes2Hex(bytes);
            if (!TextUtils.isEmpty(result)) {
                result = unescapeHex(result);
            }
            bleResponse.setResult(result);
            LogUtil.KLog(tag, "接收转译: " + result);
            // 22 chars is the shortest reply that leaves a valid span from char 18 to length minus
            // 4; anything shorter, or a null from unescaping or from the retries, raises -2100.
            if (result == null || result.length() < 22) {
                throw new BleCustException("writeData resp invalid", -2100);
            }
            if (result.length() >= 14) {
                strTmp2 = result.substring(10, 10 + 4);//签收码
            }
            if (strTmp2.equals("0000")) {
                connectState = 2;
            }

            // Example: a 26-char reply leaves chars 18–21, two bytes of payload.
            content = result.substring(18, result.length() - 4);//去头尾
            LogUtil.KLog(tag, "去头尾: " + content);

        }
        bleResponse.setContent(content);
        bleResponse.setStatus(strTmp2);
        bleResponse.setSsc(sscStr);
        return bleResponse;
    }
}
