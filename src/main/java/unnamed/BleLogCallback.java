package unnamed;

/**
 * Where the log module hands each line to be written into the Logan files.
 */
public interface BleLogCallback {
    void writeLogan(int level, String content, int type);
}
