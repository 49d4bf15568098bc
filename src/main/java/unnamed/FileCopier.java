/*
 * Copies a single file or a whole directory tree, counting bytes written and reporting the running
 * total as a percentage of a caller-supplied byte total. copyFileTree recurses into directories
 * and passes the byte counter through each call. It returns the counter so each sibling continues
 * from where the previous child stopped. Exceptions are caught and reported through the listener's
 * onError rather than thrown.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 复制文件或目录，并回报进度
 */
public final class FileCopier {

    public interface ProgressListener {
        void onProgress(float percent);
        void onError();
        void onComplete();
    }

    /**
     * Percentage of totalBit done, computed in float; for example 512 of 2048 gives 25.0.
     */
    public static float toPercent(long completedBit, long totalBit) {
        return (completedBit / (float) totalBit) * 100;
    }

    public final long copyFileTree(File source, File target, long completedBit, final long totalBit, ProgressListener listener) {
        // A starting count of 0 is treated as an error: onError fires and nothing is copied, so
        // callers must pass a non-zero completedBit.
        if (completedBit == 0) { // 第一次调用, 出错
            if (listener != null) listener.onError();
            return 0;
        }
        String path01 = source.getAbsolutePath();
        String path02 = target.getAbsolutePath();
        try {
            if (!source.isDirectory()) {
                File parentFile = target.getParentFile();
                if (parentFile != null && !parentFile.exists()) {
                    boolean mkdirs = parentFile.mkdirs();
                    if (!mkdirs) {
                        throw new IOException("Cannot create dir " + parentFile.getAbsolutePath());
                    }
                }
                InputStream in = new FileInputStream(source);
                try {
                    OutputStream out = new FileOutputStream(target);
                    try {
                        // Copies in 1024-byte chunks, adding each chunk's size to completedBit and
                        // reporting progress after every write.
                        byte[] buffer = new byte[1024];
                        int read;
                        while ((read = in.read(buffer)) > 0) {
                            out.write(buffer, 0, read);
                            completedBit += read;
                            if (listener != null)
                                listener.onProgress(toPercent(completedBit, totalBit));
                        }
                        out.flush();
                    } finally {
                        out.close();
                    }
                } finally {
                    in.close();
                }
                // Completion fires once the counter reaches totalBit - 1 or more; for example,
                // with totalBit 2048 it fires at 2047. The check runs only after a regular file is
                // copied, never after a directory.
                if (listener != null && completedBit >= totalBit - 1)
                    listener.onComplete(); // 走到这儿了，也就是完成
            } else {
                if (!target.exists() && !target.mkdirs()) {
                    throw new IOException("Cannot create dir " + target.getAbsolutePath());
                }
                // list() returns null when the directory cannot be read, and then no children are
                // copied.
                String[] file = source.list();
                if (file != null) {
                    for (int j = 0; j < file.length; j++) {
                        // Children are written directly in target.
                        completedBit = copyFileTree(new File(source, file[j]), new File(target, file[j]), completedBit, totalBit, listener);
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            if (listener != null) listener.onError();
        }
        // After a caught exception this is the count reached before the failure, so a parent loop
        // carries on from there.
        return completedBit;
    }
}
