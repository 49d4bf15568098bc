package unnamed;

import java.io.File;

/**
 * 文件工具
 */
public final class FileUtil {
    private FileUtil() {
    }

    /**
     * 创建未存在的文件夹
     */
    public static File makeDirs(File file) {
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }
}
