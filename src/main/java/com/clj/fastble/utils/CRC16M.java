package com.clj.fastble.utils;

/**
 * CRC-16/MODBUS over a bracelet frame: the frame bytes followed by the CRC, high byte first.
 */
public class CRC16M {

    public static int calcCrc16(byte[] data) {
        return calcCrc16(data, data.length);
    }

    public static int calcCrc16(byte[] data, int length) {
        int crc = 0xFFFF;
        for (int i = 0; i < length; i++) {
            crc ^= data[i] & 0xFF;
            for (int j = 0; j < 8; j++) {
                crc = (crc & 1) != 0 ? (crc >> 1) ^ 0xA001 : crc >> 1;
            }
        }
        return crc & 0xFFFF;
    }

    public static byte[] getSendBuf(String toSend) {
        return getSendBuf(HexUtil.hexStringToBytes(toSend));
    }

    public static byte[] getSendBuf(byte[] data) {
        byte[] buf = new byte[data.length + 2];
        System.arraycopy(data, 0, buf, 0, data.length);
        int crc = calcCrc16(data);
        buf[data.length] = (byte) (crc >> 8);
        buf[data.length + 1] = (byte) crc;
        return buf;
    }

    public static boolean checkBuf(byte[] buf) {
        if (buf == null || buf.length < 3) {
            return false;
        }
        int crc = calcCrc16(buf, buf.length - 2);
        return buf[buf.length - 2] == (byte) (crc >> 8) && buf[buf.length - 1] == (byte) crc;
    }

    public static String getBufHexStr(byte[] buf) {
        return HexUtil.bytes2Hex(buf);
    }
}
