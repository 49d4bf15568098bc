package com.fenvedor.hzd.utils.blueToothUtil;

import com.clj.fastble.utils.HexUtil;

import java.nio.charset.StandardCharsets;

/**
 * Hex text, bytes and strings as the bracelet frames carry them (UTF-8 text, upper-case hex).
 */
public class HexsUtils {

    public static byte[] MergerArray(byte[] first, byte[] second) {
        byte[] out = new byte[first.length + second.length];
        System.arraycopy(first, 0, out, 0, first.length);
        System.arraycopy(second, 0, out, first.length, second.length);
        return out;
    }

    public static byte[] hexStringToByte(String hex) {
        return HexUtil.hexStringToBytes(hex);
    }

    public static byte[] hex2Bytes(String hex) {
        return HexUtil.hexStringToBytes(hex);
    }

    public static String bytes2Hex(byte[] data) {
        return HexUtil.bytes2Hex(data);
    }

    public static String str2HexStr(String str) {
        return str == null ? "" : HexUtil.bytes2Hex(str.getBytes(StandardCharsets.UTF_8));
    }

    public static String hexStr2Str(String hex) {
        return new String(HexUtil.hexStringToBytes(hex), StandardCharsets.UTF_8);
    }

    /** Big-endian, the low 16 bits. */
    public static byte[] unsignedShortToByte2(int value) {
        return new byte[]{(byte) (value >> 8), (byte) value};
    }

    /** Drops each trailing beTrimed from str. */
    public static String trimEnd(String str, String beTrimed) {
        while (!beTrimed.isEmpty() && str.endsWith(beTrimed)) {
            str = str.substring(0, str.length() - beTrimed.length());
        }
        return str;
    }
}
