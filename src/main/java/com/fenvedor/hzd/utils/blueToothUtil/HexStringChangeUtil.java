package com.fenvedor.hzd.utils.blueToothUtil;

import java.nio.charset.Charset;

/**
 * Text the bracelet keeps in GBK, as hex.
 */
public class HexStringChangeUtil {

    public static String hexGBK2String(String hex) {
        return new String(HexsUtils.hexStringToByte(hex), Charset.forName("GBK"));
    }
}
