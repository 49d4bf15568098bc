/*
 * Checksum helpers for byte buffers: a 16-bit CRC or a negated byte sum chosen by type, a
 * table-driven 32-bit CRC, and a plain unsigned byte sum. Each routine reads the first length
 * bytes from index 0 and keeps no state between calls.
 */
package com.fenvedor.hzd.utils.blueToothUtil;

public class CheckSumUtils {
    public static final int SUM_CHECKSUM = 0;
    public static final int CRC_CHECKSUM = 1;


    /**
     * Reads bytes 0 to length-1, so a length larger than the array throws
     * ArrayIndexOutOfBoundsException. Example for the sum: bytes 0x01 and 0xFF sum to 256, and the
     * method returns -256.
     */
    public static int calculateCheckSum2(int type, byte[] bytes, int length) {
        int checkSum = 0;
        if (type == CRC_CHECKSUM) {
            return CRC16.crc16(bytes, length);
        } else {
            // any type other than CRC falls back to the two's complement of the byte sum
            while (length > 0) {
                checkSum += ConvertUtils.byteToIntUnsigned(bytes[length - 1]);
                length--;
            }
            return -checkSum;
        }
    }

    private static class CRC16 {
        private static int crc16(byte[] bytes, int length) {
            // Empty input returns 0xffff0000, which lies outside the 0 to 0xFFFF range of every
            // other result.
            if (length == 0) {
                return 0xffff0000;
            }
            int crc = 0xffff;
            for (int i = 0; i < length; i++) {
                int data = bytes[i] & 0xff;
                for (int j = 0; j < 8; j++) {
                    // Reflected CRC-16 step using polynomial 0x8408 and start value 0xFFFF, taking
                    // one bit per pass from the low end of each byte.
                    if (((crc & 0x0001) ^ (data & 0x0001)) > 0)
                        crc = (crc >> 1) ^ 0x8408;
                    else
                        crc = crc >> 1;
                    data >>= 1;
                }
            }
            // After the inversion the two result bytes are swapped, for example 0x1234 becomes
            // 0x3412; the masks drop the high bits that ~ set on the int.
            crc = ~crc;
            int tmp = (crc << 8) & 0xffff;
            tmp |= (crc >> 8) & 0xff;
            return tmp & 0xffff;
        }
    }

    private static class CRC32 {
        private static final long g0 = 0x82f63b78L;
        private static final long g1 = 0x417b1dbcL;
        private static final long g2 = 0x20bd8edeL;
        private static final long g3 = 0x105ec76fL;

        // nibble lookup table, two lookups per input byte
        private static final long[] table = new long[]
                {
                        0L, 274646895L, 549293790L, 820201905L,
                        1098587580L, 1361435347L, 1640403810L, 1905808397L,
                        2197175160L, 2460548119L, 2722870694L, 2987750089L,
                        3280807620L, 3553878443L, 3811616794L, 4084100981L
                };

        private static long crc32(byte[] data, long length) {
            long crc = 0xffffffffL;
            int idx = 0;
            while (length != 0) {
                length--;
                // Each byte is XORed into the low bits, then shifted out in two 4-bit table steps,
                // low nibble first; the final complement is masked to 32 bits.
                crc = (crc ^ ((int)data[idx++] & 0xff));
                for (int i = 1; i >= 0; i--) {
                    int n = (int)crc & 0xf;
                    crc = table[n] ^ ((crc >> 4));
                }
            }
            return (~crc) & 0xffffffffL;
        }
    }


    /**
     * length counts bytes from index 0 and must not exceed data.length.
     */
    public static long crc32(byte[] data, long length) {
        return CRC32.crc32(data, length);
    }

    /**
     * Unlike calculateCheckSum2, this sum is neither negated nor masked, for example bytes 0x80
     * and 0x80 return 256.
     */
    public static int calculateChecksumVerifyRow(int length, byte[] data) {
        int result = 0;
        while (length > 0) {
            result += (data[length - 1] & 0xff);
            length --;
        }
        return result;
    }

}
