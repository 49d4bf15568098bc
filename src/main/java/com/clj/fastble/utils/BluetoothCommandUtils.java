package com.clj.fastble.utils;

public class BluetoothCommandUtils {

    /**
     * Main type + sub type + 2-byte length (data bytes + 8) + data, then the CRC.
     */
    public static byte[] setCommand(String mainType, String secondType, String data) {
        String length = Integer.toHexString(data.length() / 2 + 8).toUpperCase();
        while (length.length() < 4) {
            length = "0" + length;
        }
        return CRC16M.getSendBuf(mainType + secondType + length + data);
    }
}
