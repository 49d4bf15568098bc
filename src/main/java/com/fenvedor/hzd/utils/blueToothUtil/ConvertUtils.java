package com.fenvedor.hzd.utils.blueToothUtil;

public class ConvertUtils {

    public static int byteToIntUnsigned(byte b) {
        return b & 0xFF;
    }
}
