/*
 * Exchanges command frames with a BLE device, keeping the link state, sequence number and last
 * reply in static fields shared by every instance. writeData is the one entry point. It picks a
 * frame from the current device_status and a command code, inserts the four-hex-digit counter
 * strSSC and an XOR byte, and SLIP-escapes the frame. It then sends it through transiveAPDU and
 * BleHelpUtil, decodes the reply, and stores the reply status in strRespStatue and the
 * pass-through data in resp. DeactiveApplet and RollbaDefaultApplet call it in the order the state
 * machine needs: power off when the link is up, power on, read the ATR, select, then pass-through
 * commands.
 */
package com.clj.fastble.unionpay.se;

import android.text.TextUtils;

import com.clj.fastble.BleHelpUtil;
import com.clj.fastble.config.Config;
import com.clj.fastble.logUtil.SDKKLog;

import java.util.ArrayList;
import java.util.List;

public class UnpaySeBle {
    /**
     * The fixed power-on frame follows the same layout as the built frames: C0, 01, 00, SSC 0000,
     * type 01 02, payload 0000, XOR 02, C0. Its interior holds no C0 or DB, so it needs no
     * escaping, and 01^00^00^00^01^02 gives the 02 it carries.
     */
    public static final String PowerOn_APDU = "C0010000000102000002C0";

    public static final byte SLIP_END = (byte) 0xc0;      // SLIP 帧界定符

    public static final byte SLIP_ESC = (byte) 0xdb;      // SLIP 转义字节

    public static final byte SLIP_ESC_END = (byte) 0xdc;  // SLIP_ESC + SLIP_ESC_END 表示数据中的 C0
    public static final byte SLIP_ESC_ESC = (byte) 0xdd;  // SLIP_ESC + SLIP_ESC_ESC 表示数据中的 DB
    /**
     * Shared helper set by each constructor. A static call made before any instance exists throws
     * inside transiveAPDU's try, and the exchange yields null.
     */
    public static BleHelpUtil mBluetoothLe;
    public boolean indicate_flag = false;
    public String[] ALLcsh;
    public static String TAG = "UnpaySeBle";
    /**
     * Reply chunks from the last writeRequset call, which transiveAPDU joins in order into one hex
     * string.
     */
    public static ArrayList<String> resp_list;
    /**
     * Payload of the last pass-through reply, without the frame header, XOR and end byte.
     * transiveAPDU sets it to "512" on every exchange and only command 0x05 replaces it (with ""
     * when no reply arrives), so callers must read it right after a 0x05 call.
     */
    public static String resp;
    /**
     * Link state that drives writeData: 0 after construction or power-off, 1 after power-on, 2
     * after the ATR request, a pass-through or command 0x01.
     */
    public static byte device_status;
    /**
     * Four hex digits copied into frame bytes 3 and 4 of each built command and returned to
     * callers in every response.
     */
    public static String strSSC = "";
    /**
     * Hex characters 10 to 13 (frame bytes 5 and 6) of the last decoded reply; the applet routines
     * treat "0000" as success.
     */
    public static String strRespStatue = "0000";
    public static String outTimers;
    /**
     * Numeric counter behind strSSC. It stays in 1..0xFFF while counting and is set to 0 by
     * power-off.
     */
    public static int ssc;

    /**
     * These three AIDs are skipped by DeactiveApplet when it walks the listing. They are compared
     * as lowercase hex, which is the form bytes2Hex produces.
     */
    public static String TAG_SSD = "a0000003330053440121561126241000";
    public static String TAG_ISD = "a00000015143525300";
    public static String TAG_PPSE = "325041592e5359532e4444463031";

    /**
     * Returns the byte count of a hex string as two lowercase hex digits, keeping only the low 8
     * bits: 18 characters give "09", and 600 characters give 300 & 0xFF = 44, so "2c".
     */
    public static String Get_Str_HexLen(String str) {
        String LenHex = "";
        int len = str.length();
        len = len / 2;
        LenHex = Integer.toHexString(len & 0xFF);
        if (LenHex.length() == 1) {
            LenHex = "0" + LenHex;
        }
        LenHex = "" + LenHex;
        return LenHex.trim();
    }

    /**
     * byte数组转为16进制字符串
     *
     * @param src byte数组
     * @return 16进制字符串
     */
    public static String bytes2Hex(byte[] src) {
        StringBuffer stringBuilder = new StringBuffer();
        for (int i = 0; i < src.length; i++) {
            // Each byte is masked to 0..255 and left-padded to two lowercase digits, so {0x0A,
            // 0xC0} becomes "0ac0".
            int v = src[i] & 0xFF;
            String hv = Integer.toHexString(v);
            if (hv.length() < 2) {
                stringBuilder.append(0);
            }
            stringBuilder.append(hv);
        }
        return stringBuilder.toString();
    }

    /**
     * Same encoding as bytes2Hex but stops after the first len bytes, so the SLIP helpers convert
     * only the filled part of their oversized buffers.
     */
    public static String bytes2Hex_len(byte[] src, int len) {
        StringBuffer stringBuilder = new StringBuffer();
        for (int i = 0; i < len; i++) {
            int v = src[i] & 0xFF;
            String hv = Integer.toHexString(v);
            if (hv.length() < 2) {
                stringBuilder.append(0);
            }
            stringBuilder.append(hv);
        }
        return stringBuilder.toString();
    }

    /**
     * Encodes len bytes starting at off; a len of zero or less yields "".
     */
    public static String bytes2Hex_off_len(byte[] src, int off, int len) {
        StringBuffer stringBuilder = new StringBuffer();
        for (int i = off; i < off + len; i++) {
            int v = src[i] & 0xFF;
            String hv = Integer.toHexString(v);
            if (hv.length() < 2) {
                stringBuilder.append(0);
            }
            stringBuilder.append(hv);
        }
        return stringBuilder.toString();
    }

    /**
     * Gives the same result as bytes2Hex_off_len. DeactiveApplet relies on a negative len giving
     * "" here instead of throwing.
     */
    public static String bytes2Hex_off_len_2(byte[] src, int off, int len) {
        StringBuffer stringBuilder = new StringBuffer();
        for (int i = 0; i < len; i++) {
            int v = src[i + off] & 0xFF;
            String hv = Integer.toHexString(v);
            if (hv.length() < 2) {
                stringBuilder.append(0);
            }
            stringBuilder.append(hv);
        }
        return stringBuilder.toString();
    }

    /**
     * Reads a 12-bit counter from the two bytes, ignoring the top nibble of the first, adds one
     * and wraps 0x1000 to 1. It then writes the result back into ret and into ssc: {0x00,0x05}
     * gives "0006", and {0x0F,0xFF} gives "0001".
     */
    public static String getSSC(byte[] ret) {
        ssc = ((ret[0] & 0xF) << 8 | ret[1] & 0xFF) + 1;
        if (ssc == 0x1000) {
            ssc = 1;
        }
        ret[0] = (byte) (ssc >> 8 & 0xFF);
        ret[1] = (byte) (ssc & 0xFF);
        return bytes2Hex(ret);
    }

    /**
     * Advances the static counter by one with the same wrap, so 0x0FFF becomes "0001".
     */
    public static String getSSC_int() {
        byte[] ret = new byte[2];
        ssc++;
        if (ssc == 0x1000) {
            ssc = 1;
        }
        ret[0] = (byte) (ssc >> 8 & 0xFF);
        ret[1] = (byte) (ssc & 0xFF);
        return bytes2Hex(ret);
    }

    // 以 0x01 为初值，对第 2~6 字节做异或校验
    public static String getXOR(String strData) {
        // Needs at least 14 hex characters. In the frame layout, indices 2 to 6 are the 00 byte,
        // both SSC bytes and both type bytes, so any payload after them does not affect the
        // result. Example: C0 01 00 00 01 01 03 gives 01^00^00^01^01^03 = 02.
        byte[] byteData = hexStr2Bytes(strData);
        byte res = 0x01;
        for (int i = 2; i < 7; i++) {
            res ^= byteData[i];
        }
        String LenHex = Integer.toHexString(res & 0xFF);
        if (LenHex.length() == 1) {
            LenHex = "0" + LenHex;
        }
        LenHex = "" + LenHex;
        return LenHex.trim();
    }

    /**
     * Every new instance rebinds the shared helper and sets device_status to 0 for all callers.
     * After that, only a power-on or power-off call to writeData sends anything.
     */
    public UnpaySeBle() {
        SDKKLog.i(TAG, "UnpaySeBle_ini");
        mBluetoothLe = BleHelpUtil.getInstance();
        this.indicate_flag = false;
        device_status = 0;
    }

    /**
     * Reports false when no helper has been obtained; otherwise asks BleHelpUtil.
     */
    public Boolean getBleStatus() {
        if (mBluetoothLe != null)
            return mBluetoothLe.getBleStatus();
        else
            return false;
    }

    /**
     * 将{@link String} 转化为字节数组,每2个字符合并转化为一个字节
     *
     * @param hex 待转化的{@link String}字符串
     * @return 字节数组（每个元素的数值等于每次截取的字符串转化为16进制的数值）
     */
    public static byte[] hexStr2Bytes(String hex) {
        // Expects an even number of hex digits in either case; an odd length or a non-hex
        // character throws.
        char[] bc = hex.toCharArray();
        byte[] buf = new byte[hex.length() / 2];
        for (int i = 0, b = 0; i < hex.length(); b++) {
            buf[b] = (byte) (Integer.parseInt("" + bc[i++] + bc[i++], 16) & 0xFF);
        }
        return buf;
    }

    //转义解码
    public static String slip_decode(String apdu) {
        // Writes C0 at both ends without checking the input's own delimiters and unescapes only
        // the bytes between them. The buffer is never smaller than the input, since decoding can
        // only shrink it.
        int apdu_len = apdu.length() / 2;
        byte[] zy_xzpz = new byte[Math.max(1360, apdu_len)];
        byte[] bytes_apdu = hexStr2Bytes(apdu);
        int new_len = apdu_len, j = 1;
        zy_xzpz[0] = SLIP_END;
        for (int i = 1; i < apdu_len - 1; i++) {
            if (bytes_apdu[i] == SLIP_ESC) {

                // An escape byte must be followed by DC or DD. Anything else, including the
                // closing byte when DB is the last interior byte, makes the whole decode return
                // null.
                if (bytes_apdu[i + 1] == SLIP_ESC_END) {

                    zy_xzpz[j] = SLIP_END;
                } else if (bytes_apdu[i + 1] == SLIP_ESC_ESC) {

                    zy_xzpz[j] = SLIP_ESC;
                } else {
                    return null;
                }
                i++;
                j++;
                // Each escape pair collapses to one byte, so C0 01 DB DC 02 C0 (6 bytes) becomes
                // c001c002c0 (5 bytes).
                new_len--;
            } else {
                zy_xzpz[j] = bytes_apdu[i];
                j++;
            }
        }
        // Here new_len - 1 equals j, so the end delimiter lands right after the last copied byte.
        zy_xzpz[new_len - 1] = SLIP_END;
        apdu = bytes2Hex_len(zy_xzpz, new_len);
        return apdu;
    }

    public static String slip_encode(String apdu) {
        // Uses a fixed 1360-byte buffer, so a frame whose encoded form is longer throws. Like
        // slip_decode, it writes C0 at both ends and transforms only the interior.
        byte[] zy_xzpz = new byte[1360];
        int apdu_len = apdu.length() / 2;
        byte[] bytes_apdu = hexStr2Bytes(apdu);
        int new_len = apdu_len, j = 1;
        zy_xzpz[0] = SLIP_END;
        for (int i = 1; i < apdu_len - 1; i++) {
            // An interior C0 becomes DB DC and an interior DB becomes DB DD, each adding one byte:
            // C0 01 C0 02 C0 becomes c001dbdc02c0.
            if (bytes_apdu[i] == SLIP_END) {

                zy_xzpz[j] = SLIP_ESC;
                j++;
                new_len++;
                zy_xzpz[j] = SLIP_ESC_END;
                j++;
            } else if (bytes_apdu[i] == SLIP_ESC) {

                zy_xzpz[j] = SLIP_ESC;
                j++;
                new_len++;
                zy_xzpz[j] = SLIP_ESC_ESC;
                j++;
            } else {
                zy_xzpz[j] = bytes_apdu[i];
                j++;
            }
        }
        // As in slip_decode, new_len - 1 equals the next free index j.
        zy_xzpz[new_len - 1] = SLIP_END;
        apdu = bytes2Hex_len(zy_xzpz, new_len);
        return apdu;
    }

    /**
     * Sends one already-framed command and returns the raw reply bytes, or null if anything
     * throws.
     */
    public static byte[] transiveAPDU(byte[] apdu) {
        byte[] respBytes = null;
        try {
            // Reset before every exchange. writeData replaces it only when a decoded reply has at
            // least 14 hex characters, so a null reply leaves "0000" in place.
            strRespStatue = "0000";
            byte[] respByte = new byte[520];
            resp_list = null;
            resp = "512";
            outTimers = "1000";
            StringBuilder respStr = new StringBuilder();
            // The "C0" argument has the same value as the frame delimiter. The reply comes back as
            // a list of hex chunks that are joined here in order.
            resp_list = mBluetoothLe.writeRequset(apdu, "C0", Config.UONIPN_PAY_SERVICE_UUID, Config.UONIPN_PAY_CHARACTERISTIC_UUID);
            for (int i = 0; i < resp_list.size(); i++) {
                SDKKLog.i(TAG, "transiveAPDU, " + "单条回复respStr=" + resp_list.get(i));
                respStr.append(resp_list.get(i));
            }
            SDKKLog.i(TAG, "transiveAPDU, " + "  手环返回结果：respStr=" + respStr);
            if (!TextUtils.isEmpty(respStr.toString())) {
                respBytes = hexStr2Bytes(respStr.toString());
            } else {
                // An empty reply becomes 520 zero bytes, which slip_decode turns into C0, 518 zero
                // bytes, C0; the status read from that is "0000".
                respBytes = respByte;
            }
        } catch (Exception e) {
            return null;
        }
        return respBytes;
    }

    /**
     * Class-level locking serializes all callers, since all framing state is static. Command codes
     * are 0x03 power-on, 0x04 ATR, 0x05 pass-through of apdu, 0x01 a type 00 01 frame and 0x02
     * power-off. A code not valid in the current state sends nothing and returns null content with
     * the previous status.
     */
    public synchronized static BleResponseAPDU writeData(String apdu, byte device_status_cmd) {
        BleResponseAPDU responseBLEAPDU = new BleResponseAPDU();
        String resp_apdu = null;
        byte[] apdu_table = null;
        byte[] resp_apdu_byte = null;

        if (device_status == 0)          //下电/process
        {
            if (device_status_cmd == 0x03)  //上电指令
            {
                // The apdu argument is replaced by the fixed power-on frame, which needs no
                // escaping and carries SSC 0000.
                apdu = "C0010000000102000002C0";
                apdu_table = hexStr2Bytes(apdu);
                // Tries up to three times while transiveAPDU returns null, holding the class lock
                // meanwhile.
                for (int attempt = 0; attempt < 3; attempt++) {
                    resp_apdu_byte = transiveAPDU(apdu_table);
                    if (resp_apdu_byte != null) {
                        break;
                    }
                }

                resp_apdu = resp_apdu_byte == null ? null : slip_decode(bytes2Hex(resp_apdu_byte));
                responseBLEAPDU.setResult(resp_apdu);

                if (resp_apdu != null) {
                    // Hex characters 18 to 21 (frame bytes 9 and 10) of the reply hold the
                    // device's counter, and getSSC adds one, e.g. 0005 becomes 0006 for the next
                    // frame. This needs a decoded reply of at least 22 characters.
                    strSSC = resp_apdu.substring(18, 22);   //获取SSC？
                    strSSC = getSSC(hexStr2Bytes(strSSC));
                }

                // The state moves to 1 even when no reply arrived, so the ATR request can follow a
                // failed power-on.
                device_status = 1;

                if (resp_apdu != null && resp_apdu.length() >= 14) {
                    strRespStatue = resp_apdu.substring(10, 14);
                }
            }
        } else if (device_status == 1) {
            if (device_status_cmd == 0x04)   //获取ATR指令
            {
                apdu = "C00100" + strSSC + "0103" + "0000";
                apdu += getXOR(apdu) + "C0";
                apdu = slip_encode(apdu);
                apdu_table = hexStr2Bytes(apdu);

                resp_apdu_byte = transiveAPDU(apdu_table);

                // The counter advances after each sent frame, whether or not a reply came back.
                // For example, a power-on that set 0006 makes this step send 0006 and store 0007.
                strSSC = getSSC_int();

                device_status = 2;

                resp_apdu = resp_apdu_byte == null ? null : slip_decode(bytes2Hex(resp_apdu_byte));
                responseBLEAPDU.setResult(resp_apdu);
                if (resp_apdu != null && resp_apdu.length() >= 14) {
                    strRespStatue = resp_apdu.substring(10, 14);
                }

                if (resp_apdu != null) {
                    // Strips the nine header bytes and the trailing XOR and C0, leaving the reply
                    // data; needs at least 22 characters.
                    resp_apdu = resp_apdu.substring(18, resp_apdu.length() - 4);
                }
            }
        } else if (device_status == 2) {
            if (device_status_cmd == 0x05)  //透传？
            {
                SDKKLog.i(TAG, "transiveAPDU, " + "apdu长度: " + apdu.length() + "  byte: " + (byte) apdu.length());
                // The caller's APDU becomes the payload after type 01 04. Since getXOR reads only
                // bytes 2 to 6, the XOR depends on SSC and type but not on the APDU.
                apdu = "C00100" + strSSC + "0104" + apdu;
                String xor = getXOR(apdu);
                apdu += xor + "C0";
                apdu = slip_encode(apdu);
                apdu_table = hexStr2Bytes(apdu);

                resp_apdu_byte = transiveAPDU(apdu_table);
                strSSC = getSSC_int();

                device_status = 2;

                String resp_hex = resp_apdu_byte == null ? null : bytes2Hex(resp_apdu_byte);
                SDKKLog.i(TAG, "transiveAPDU, " + "bytes2Hex: " + resp_hex);
                resp_apdu = resp_hex == null ? null : slip_decode(resp_hex);
                responseBLEAPDU.setResult(resp_apdu);
                SDKKLog.i(TAG, "transiveAPDU, " + "接收转译: " + resp_apdu);
                if (resp_apdu != null && resp_apdu.length() >= 14) {
                    strRespStatue = resp_apdu.substring(10, 14);
                }
                SDKKLog.i(TAG, "transiveAPDU, " + "未去头尾: " + resp_apdu);
                if (resp_apdu != null) {
                    resp_apdu = resp_apdu.substring(18, resp_apdu.length() - 4);
                }
                SDKKLog.i(TAG, "transiveAPDU, " + "去头尾: " + resp_apdu);
                // Callers read the stripped reply from resp. A missing reply gives "" here, which
                // getRespSworData reports as an empty status word.
                resp = resp_apdu == null ? "" : resp_apdu;
            } else if (device_status_cmd == 0x03) {
                // Re-powering from state 2 sends the fixed frame once, without retries, and
                // advances the counter locally instead of reading it from the reply. The state
                // returns to 1, so an ATR request must come before more pass-through.
                apdu = "C0010000000102000002C0";
                apdu_table = hexStr2Bytes(apdu);

                resp_apdu_byte = transiveAPDU(apdu_table);

                strSSC = getSSC_int();

                device_status = 1;

                resp_apdu = resp_apdu_byte == null ? null : slip_decode(bytes2Hex(resp_apdu_byte));
                responseBLEAPDU.setResult(resp_apdu);

                if (resp_apdu != null && resp_apdu.length() >= 14) {
                    strRespStatue = resp_apdu.substring(10, 14);
                }
            } else if (device_status_cmd == 0x01) {
                // Type 00 01 frame with payload 0000; the state stays at 2.
                apdu = "C00100" + strSSC + "0001" + "0000";
                apdu += getXOR(apdu) + "C0";
                apdu = slip_encode(apdu);
                apdu_table = hexStr2Bytes(apdu);

                resp_apdu_byte = transiveAPDU(apdu_table);

                strSSC = getSSC_int();

                device_status = 2;

                resp_apdu = resp_apdu_byte == null ? null : slip_decode(bytes2Hex(resp_apdu_byte));
                responseBLEAPDU.setResult(resp_apdu);
                if (resp_apdu != null && resp_apdu.length() >= 14) {
                    strRespStatue = resp_apdu.substring(10, 14);
                }

                if (resp_apdu != null) {
                    resp_apdu = resp_apdu.substring(18, resp_apdu.length() - 4);
                }
            }
        }

        if (device_status_cmd == 0x02)  //下电指令
        {
            // Power-off is handled in every state; from state 0 it sends SSC 0000 because no
            // counter has been read.
            if (device_status == 0) {
                strSSC = "0000";
            }
            apdu = "C00100" + strSSC + "0101" + "0000";
            apdu += getXOR(apdu) + "C0";
            apdu = slip_encode(apdu);
            apdu_table = hexStr2Bytes(apdu);
            for (int attempt = 0; attempt < 3; attempt++) {
                resp_apdu_byte = transiveAPDU(apdu_table);
                if (resp_apdu_byte != null) {
                    break;
                }
            }
            // Counter and state are cleared whether or not a reply arrived, while strSSC keeps its
            // text until the next power-on replaces it.
            ssc = 0x0000;
            device_status = 0;

            resp_apdu = resp_apdu_byte == null ? null : slip_decode(bytes2Hex(resp_apdu_byte));
            responseBLEAPDU.setResult(resp_apdu);
            if (resp_apdu != null && resp_apdu.length() >= 14) {
                strRespStatue = resp_apdu.substring(10, 14);
            }
        }
        // Content is the stripped payload for 0x04, 0x05 and 0x01, and the whole decoded frame for
        // 0x03 and 0x02.
        responseBLEAPDU.setContent(resp_apdu);
        responseBLEAPDU.setStatus(strRespStatue);
        responseBLEAPDU.setSsc(strSSC);

        return responseBLEAPDU;

    }

    public ArrayList<unPayBean> DeactiveApplet() {
        // Runs power-off (only when the state is not 0), power-on, ATR and a select, then lists
        // applications with a pass-through query. It deactivates each listed application whose
        // status byte is 01, skipping the three TAG_ AIDs. Setup failures add a bean with aId
        // "0000" and the sequence still goes on, so the list mixes setup failures with
        // per-application outcomes.
        ArrayList<unPayBean> out = new ArrayList<unPayBean>();
        {
            //手环下电
            if (device_status != 0)
            {
                SDKKLog.i("DeactiveApplet", "init 下电指令");
                writeData("", (byte) 2);
                if (strRespStatue.equals("0000")) {
                    SDKKLog.i("DeactiveApplet", "init 下电指令执行成功");
                } else {
                    SDKKLog.i("DeactiveApplet", "init 下电指令执行失败");
                    unPayBean payBean = new unPayBean();
                    payBean.setaId("0000");
                    payBean.setResult("下电指令执行失败");
                    out.add(payBean);
                }
            }
            //手环上电
            SDKKLog.i("DeactiveApplet", "init 上电指令");
            writeData("C0010000000102000002C0", (byte) 3);
            if (strRespStatue.equals("0000")) {
                SDKKLog.i("DeactiveApplet", "init 上电指令执行成功");
            } else {
                SDKKLog.i("DeactiveApplet", "init 上电指令执行失败");
                unPayBean payBean = new unPayBean();
                payBean.setaId("0000");
                payBean.setResult("上电指令执行失败");
                out.add(payBean);
            }

            //手环上电后获取ATR
            SDKKLog.i("DeactiveApplet", "init 获取ATR指令");
            writeData("", (byte) 4);
            if (strRespStatue.equals("0000")) {
                SDKKLog.i("DeactiveApplet", "init 获取ATR指令成功");
            } else {
                SDKKLog.i("DeactiveApplet", "init 获取ATR指令失败");
                unPayBean payBean = new unPayBean();
                payBean.setaId("0000");
                payBean.setResult("获取ATR指令失败");
                out.add(payBean);
            }

            //手环选择CRS
            SDKKLog.i("DeactiveApplet", "init 选择CRS");
            // The AID in this select is the same byte string as TAG_ISD.
            writeData("00A4040009A00000015143525300", (byte) 5);
            // resp's last four characters are the status word; only 9000 continues to the listing.
            if (getRespSworData(resp, true).equals("9000")) {
                if (strRespStatue.equals("0000")) {
                    SDKKLog.i("DeactiveApplet", "init 选择CRS成功");
                } else {
                    SDKKLog.i("DeactiveApplet", "init 选择CRS失败");
                    unPayBean payBean = new unPayBean();
                    payBean.setaId("0000");
                    payBean.setResult("选择CRS失败");
                    out.add(payBean);
                }
                //手环获取银联应用状态
                SDKKLog.i("DeactiveApplet", "init 获取银联应用状态");
                writeData("80f24000074f005c034f9f70", (byte) 5);
                if (getRespSworData(resp, true).equals("9000")) {
                    SDKKLog.i("DeactiveApplet", "init 应用去激活");
                    // The data part, without the status word, is scanned as a run of 61 entries.
                    String resp_apdu = getRespSworData(resp, false);
                    byte[] rapdu_byte = hexStr2Bytes(resp_apdu);
                    int rapdu_len = resp_apdu.length() / 2;
                    int loop_len = 0;
                    while (loop_len < rapdu_len) {
                        // Bytes other than 61 are skipped one at a time. Example entry: 61 0F 4F
                        // 08 <8 AID bytes> 9F 70 02 07 01, where 0x0F = 15 = 2 + 8 + 5.
                        if (rapdu_byte[loop_len++] == (byte) 0x61) {
                            if (loop_len >= rapdu_len) {
                                break;
                            }
                            // This is a signed byte, so a length of 0x80 or more is negative;
                            // delete_app is then "" and the value_len > 0 test skips the entry
                            // body.
                            byte value_len = rapdu_byte[loop_len++];
                            if (value_len - 5 > rapdu_len - loop_len) {
                                break;
                            }
                            // Holds the first value_len - 5 bytes of the value, i.e. everything
                            // before the 5-byte 9F70 field; in the example that is 4F 08 and the
                            // AID, 10 bytes.
                            String delete_app = bytes2Hex_off_len_2(rapdu_byte, loop_len, value_len - 5);
                            if (value_len > 0) {
                                if (loop_len < rapdu_len && rapdu_byte[loop_len++] == 0x4f) {
                                    if (loop_len >= rapdu_len || rapdu_byte[loop_len] < 0
                                            || loop_len + 1 + rapdu_byte[loop_len] > rapdu_len) {
                                        break;
                                    }
                                    String AID = bytes2Hex_off_len_2(rapdu_byte, loop_len + 1, rapdu_byte[loop_len]);
                                    // Moves past the length byte and the AID to where the 9F70 tag
                                    // is expected.
                                    loop_len += rapdu_byte[loop_len] + 1;
                                    if (!AID.equals(TAG_ISD) && !AID.equals(TAG_SSD) && !AID.equals(TAG_PPSE)) {
                                        if (loop_len + 3 > rapdu_len) {
                                            break;
                                        }
                                        String deactiveTag_byte = bytes2Hex_off_len_2(rapdu_byte, loop_len, 3);
                                        if (deactiveTag_byte.equals("9f7002")) {
                                            // Skips the three tag bytes and the first value byte,
                                            // then tests the second one: 01 deactivates, as with
                                            // the 07 01 in the example.
                                            loop_len += 3 + 1;
                                            if (loop_len >= rapdu_len) {
                                                break;
                                            }
                                            if (rapdu_byte[loop_len++] == 0x01) {
                                                unPayBean payBean = new unPayBean();
                                                payBean.setaId(AID);
                                                payBean.setResult("success");
                                                out.add(payBean);
                                                SDKKLog.i("DeactiveApplet", "去激活应用：" + AID);
                                                // The command length is value_len - 5 as two hex
                                                // digits, 0a in the example, giving 80f001000a4f08
                                                // followed by the AID.
                                                String delete_len = Integer.toHexString((value_len - 5) & 0xFF);
                                                if (delete_len.length() == 1) {
                                                    delete_len = "0" + delete_len;
                                                }
                                                writeData("80f00100" + delete_len
                                                                + delete_app
                                                        , (byte) 5);
                                                // A non-9000 reply adds a second bean with result
                                                // "false" after the success bean already recorded
                                                // for this AID.
                                                if (!getRespSworData(resp, true).equals("9000")) {
                                                    unPayBean payBean1 = new unPayBean();
                                                    payBean1.setaId("");
                                                    payBean1.setResult("false");
                                                    out.add(payBean1);
                                                }
                                            }
                                            else {
                                                // A second value byte other than 01 is recorded as
                                                // success with an empty aId, and no command is sent.
                                                unPayBean payBean = new unPayBean();
                                                payBean.setaId("");
                                                payBean.setResult("success");
                                                out.add(payBean);
                                            }
                                        } else {
                                            // When 9F7002 does not follow the AID, the entry is
                                            // reported as "false" and the scan goes on from that
                                            // position.
                                            unPayBean payBean = new unPayBean();
                                            payBean.setaId("");
                                            payBean.setResult("false");
                                            out.add(payBean);
                                        }
                                    } else {
                                        // 跳过 ISD/SSD/PPSE 的状态字段
                                        loop_len += 5;
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // The listing query itself did not return 9000.
                    unPayBean payBean = new unPayBean();
                    payBean.setaId("");
                    payBean.setResult("false");
                    out.add(payBean);
                }
            } else {
                // The select did not return 9000, so the listing is not attempted.
                unPayBean payBean = new unPayBean();
                payBean.setaId("");
                payBean.setResult("false");
                out.add(payBean);
            }
        }
        return out;
    }

    //回滚过的应用重新激活
    public ArrayList<unPayBean> RollbaDefaultApplet(List<String> aids) {
        // Runs the same power-off, power-on, ATR and select sequence as DeactiveApplet, then one
        // pass-through per AID in aids. Failed setup steps record an empty aId, and the per-AID
        // loop runs even when the select fails.
        ArrayList<unPayBean> out = new ArrayList<unPayBean>();
        {
            //手环下电
            if (device_status != 0)
            {
                SDKKLog.i("RollbaDefaultApplet", "init 下电指令");
                writeData("", (byte) 2);
                if (strRespStatue.equals("0000")) {
                    SDKKLog.i("RollbaDefaultApplet", "init 下电指令执行成功");
                } else {
                    SDKKLog.i("RollbaDefaultApplet", "init 下电指令执行失败");
                    unPayBean payBean = new unPayBean();
                    payBean.setaId("");
                    payBean.setResult("下电指令执行失败");
                    out.add(payBean);
                }
            }
            //手环上电
            SDKKLog.i("RollbaDefaultApplet", "init 上电指令");
            writeData("C0010000000102000002C0", (byte) 3);
            if (strRespStatue.equals("0000")) {
                SDKKLog.i("RollbaDefaultApplet", "init 上电指令执行成功");
            } else {
                SDKKLog.i("RollbaDefaultApplet", "init 上电指令执行失败");
                unPayBean payBean = new unPayBean();
                payBean.setaId("");
                payBean.setResult("上电指令执行失败");
                out.add(payBean);
            }

            //手环上电后获取ATR
            SDKKLog.i("RollbaDefaultApplet", "init 获取ATR指令");
            writeData("", (byte) 4);
            if (strRespStatue.equals("0000")) {
                SDKKLog.i("RollbaDefaultApplet", "init 获取ATR指令成功");
            } else {
                SDKKLog.i("RollbaDefaultApplet", "init 获取ATR指令失败");
                unPayBean payBean = new unPayBean();
                payBean.setaId("");
                payBean.setResult("获取ATR指令失败");
                out.add(payBean);
            }
            //手环选择CRS
            SDKKLog.i("RollbaDefaultApplet", "init 选择CRS");
            writeData("00A4040009A00000015143525300", (byte) 5);
            if (getRespSworData(resp, true).equals("9000")) {
                if (strRespStatue.equals("0000")) {
                    SDKKLog.i("RollbaDefaultApplet", "init 选择CRS成功");
                } else {
                    SDKKLog.i("RollbaDefaultApplet", "init 选择CRS失败");
                    unPayBean payBean = new unPayBean();
                    payBean.setaId("");
                    payBean.setResult("选择CRS失败");
                }
            }
            for (int i = 0; i < aids.size(); i++) {
                String activeTag = aids.get(i);
                // The command length is the AID bytes plus the 4F tag and length bytes. For
                // "A000000333010101" (8 bytes) the payload is 80f001010a4f08 followed by the AID.
                int activeTag_len = (activeTag.length() / 2) + 2;
                //手环重新激活应用
                SDKKLog.i("RollbaDefaultApplet", "回滚去激活应用：" + activeTag);
                String activeTag_lenHex = Integer.toHexString(activeTag_len & 0xFF);
                if (activeTag_lenHex.length() == 1) {
                    activeTag_lenHex = "0" + activeTag_lenHex;
                }
                writeData("80f00101" + activeTag_lenHex
                                + "4f" + Get_Str_HexLen(activeTag) + activeTag
                        , (byte) 5);
                // Only a 9000 reply whose link status is not "0000" adds a failure bean; any other
                // status word adds nothing.
                if (getRespSworData(resp, true).equals("9000")) {
                    if (strRespStatue.equals("0000")) {
                        SDKKLog.i("RollbaDefaultApplet", "init 激活：" + activeTag + "成功！");
                    } else {
                        SDKKLog.i("RollbaDefaultApplet", "init激活：" + activeTag + "失败！");
                        unPayBean payBean = new unPayBean();
                        payBean.setaId("");
                        payBean.setResult("激活：" + activeTag + "失败！");
                        out.add(payBean);
                    }
                }
            }
        }
        return out;
    }

    /**
     * Splits a reply into data and the trailing four-character status word; data true returns the
     * status word, false returns the data. "6f109000" gives "9000" or "6f10", and anything shorter
     * than four characters gives "" for both.
     */
    public String getRespSworData(String resp, boolean data) {
        String rapdu_resp_data;
        String rapdu_Sw;
        if (resp.length() == 4) {
            rapdu_resp_data = "";
            rapdu_Sw = resp;
        } else if (resp.length() > 4)

        {
            rapdu_resp_data = resp.substring(0, resp.length() - 4);
            rapdu_Sw = resp.substring(resp.length() - 4, resp.length());
        } else {
            rapdu_resp_data = "";
            rapdu_Sw = "";
        }
        if (data) {
            return rapdu_Sw;
        } else {
            return rapdu_resp_data;
        }
    }


}
