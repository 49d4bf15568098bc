package unnamed;

public final class XxteaCipher
{

    public static int blockSize = 4;

    public XxteaCipher()
    {
    }

    /**
     * The input length is padded up to a multiple of blockSize, and to at least two blocks, since
     * a single word would run no rounds. An empty input returns the same array.
     */
    public static byte[] encrypt(byte input[], byte keyBytes[])
    {
        // Example: 5 bytes gives l = 3, i = 8, so bytes 5..7 are 3. For 8 bytes, a whole extra
        // block of value 4 is added. 3 bytes give l = 5, i = 8.
        if(input.length == 0)
            return input;
        int length = input.length;
        int size = blockSize;
        // Pad up to the next block boundary, and to two blocks at least; each pad byte holds the
        // pad length
        int l = (length < size ? 2 * size : size) - length % size;
        int i = length + l;
        byte padded[] = new byte[i];
        System.arraycopy(input, 0, padded, 0, input.length);
        for(int j = length; j < i; j++)
            padded[j] = (byte)l;

        int data[] = toIntArray(padded);
        // The key byte length must be a multiple of 4 for toIntArray. Only the first four ints are
        // used, because the index is masked with & 3.
        int key[] = toIntArray(keyBytes);
        int k = data.length - 1;
        if(k > 0)
        {
            // A key shorter than four ints is zero-filled up to four.
            if(key.length < 4)
            {
                int ai[] = new int[4];
                System.arraycopy(key, 0, ai, 0, key.length);
                key = ai;
            }
            int z = data[k];
            // Example: two data ints (k = 1) give 52 / 2 + 6 = 32 rounds.
            int rounds = 52 / (k + 1) + 6;
            int sum = 0;
            while(rounds-- > 0)
            {
                // delta 0x9e3779b9
                sum -= 1640531527;
                int e = sum >>> 2 & 3;
                int p;
                for(p = 0; p < k; p++)
                {
                    int y = data[p + 1];
                    z = (((z >>> 5 ^ y << 2) + (y >>> 3 ^ z << 4)) ^ ((y ^ sum) + (z ^ key[p & 3 ^ e]))) + data[p];
                    data[p] = z;
                }

                int first = data[0];
                z = (((z >>> 5 ^ first << 2) + (first >>> 3 ^ z << 4)) ^ ((first ^ sum) + (z ^ key[e ^ p & 3]))) + data[k];
                data[k] = z;
            }
        }
        // Words are written back little-endian, 4 bytes per int.
        byte out[] = new byte[data.length << 2];
        for(int i2 = 0; i2 < out.length; i2++)
            out[i2] = (byte)(data[i2 >>> 2] >>> (i2 & 3) * 8 & 0xff);

        return out;
    }

    public static int[] toIntArray(byte bytes[])
    {
        int ints[] = new int[bytes.length >>> 2];
        // Packs bytes little-endian; byte i goes to bits (i & 3) * 8 of int i / 4.
        for(int i = 0; i < bytes.length; i++)
            ints[i >>> 2] |= (bytes[i] & 0xff) << (i & 3) * 8;

        return ints;
    }

}
