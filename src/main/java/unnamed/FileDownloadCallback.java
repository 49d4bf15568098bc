/*
 * Streams an HTTP response body into a file and posts progress through the client's delivery.
 * Directory and name come from the constructors. If either is empty at save time, the code uses
 * the external storage download folder or a name taken from the response, cut to its last path
 * segment. Any file already at that path is deleted first, and subclasses get downloadProgress
 * with bytes so far, total, fraction and speed.
 */
package unnamed;

import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Response;

public abstract class FileDownloadCallback extends ProgressCallback<File> {


    /**
     * 下载到的目录
     */
    public String saveDir;

    /**
     * 下载到的文件名
     */
    public String fileName;
    /**
     * 默认的下载路径：sd 卡的download 文件夹
     */
    public static final String DOWNLOAD_DIR = File.separator + "download" + File.separator;

    /**
     * 1:使用默认的下载路径，文件名从网络中获取
     */
    public FileDownloadCallback() {
        // A null name is resolved from the response when saving.
        this(null);
    }

    /**
     * 2: 使用默认的下载路径，设置文件名称
     */
    public FileDownloadCallback(String fileName) {
        this(Environment.getExternalStorageDirectory() + DOWNLOAD_DIR, fileName);
    }

    /**
     * 3:设置文件的下载地址 和 文件名称
     */
    public FileDownloadCallback(String saveDir, String fileName) {
        this.saveDir = saveDir;
        this.fileName = fileName;
    }

    @Override
    public File parseNetworkResponse(Response response) throws Exception {
        return saveFile(response);
    }

    private File saveFile(Response response) throws IOException {
        InputStream is = null;
        byte[] buf = new byte[2048];
        int len = 0;
        FileOutputStream fos = null;
        //保存路径为空时使用默认的下载路径
        if (TextUtils.isEmpty(saveDir)) {
            saveDir = Environment.getExternalStorageDirectory() + DOWNLOAD_DIR;
        }
        // 文件名不存在的话：从网络中获取文件名
        if (TextUtils.isEmpty(fileName)) {
            // Only the text after the last slash or backslash is kept, so the file lands directly
            // in saveDir.
            fileName = lastPathSegment(OkHttpUtils.getNetFileName(response, response.request().url().toString()));
        }
        File dir = new File(saveDir);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, fileName);
        //如果文件已经存在：删除重新下载
        if (file.exists()) {
            file.delete();
        }

        long total = 0;
        try {
            is = response.body().byteStream();
            // contentLength is -1 when the length is unknown; then sum never equals total, and
            // only the 200 ms rule triggers reports.
            total = response.body().contentLength();
            fos = new FileOutputStream(file);
            long sum = 0;
            long lastTime = 0;
            long lastSum = 0;
            while ((len = is.read(buf)) != -1) {
                sum += len;
                fos.write(buf, 0, len);
                //进度回调
                long timeMillis = System.currentTimeMillis();
                // lastTime starts at 0, so the first read always reports; the sum == total test
                // makes sure the final chunk is reported too.
                if (timeMillis - lastTime >= 200 || sum == total) {
                    // 间隔按整秒计，不足一秒按一秒计
                    long diffTime = (timeMillis - lastTime) / 1000;
                    // For example, 1700 ms gives 1, and 450 ms gives 0, which is raised to 1. On
                    // the first report lastTime is 0, so the divisor is huge and speed is near 0.
                    if (diffTime == 0) diffTime += 1;
                    final long speed = (sum - lastSum) / diffTime;
                    lastTime = System.currentTimeMillis();
                    lastSum = sum;
                    // These copies are final because the Runnable runs later on the delivery
                    // thread while sum keeps growing.
                    final long finalSum = sum;
                    final long finalTotal = total;
                    HttpClient.getInstance().getDelivery().post(new Runnable() {
                        @Override
                        public void run() {
                            downloadProgress(finalSum, finalTotal, finalSum * 1.0f / finalTotal, speed);
                        }
                    });
                }
            }
            fos.flush();
        } finally {
            // Separate tries let the output close even if closing the input fails; close errors
            // are only logged.
            try {
                if (is != null) is.close();
            } catch (IOException e) {
                LogUtils.e(e);
            }
            try {
                if (fos != null) fos.close();
            } catch (IOException e) {
                LogUtils.e(e);
            }
        }
        return file;
    }

    private static String lastPathSegment(String name) throws IOException {
        if (name == null) {
            return null;
        }
        String base = name.substring(Math.max(name.lastIndexOf('/'), name.lastIndexOf('\\')) + 1);
        // These would name the directory itself or its parent, so they are rejected.
        if (base.isEmpty() || ".".equals(base) || "..".equals(base)) {
            throw new IOException("Invalid file name: " + name);
        }
        return base;
    }
}
