/*
 * Wraps an OkHttp RequestBody to report upload progress: writeTo routes the delegate's bytes
 * through a CountingSink, which counts them and calls the listener at most about every 200 ms and
 * whenever the count equals the total. Content type and length come from the delegate; the
 * listener can be given to the constructor or set later.
 */
package unnamed;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

/**
 * 专为请求（上传）进度监听封装的 RequestBody
 */
public class ProgressRequestBody extends RequestBody {

    public RequestBody delegate;
    public ProgressListener listener;
    /**
     * Replaced on each writeTo, so a retried write counts again from zero.
     */
    public CountingSink countingSink;

    public ProgressRequestBody(RequestBody delegate) {
        this.delegate = delegate;
    }


    public ProgressRequestBody(RequestBody delegate, ProgressListener listener) {
        this.delegate = delegate;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return delegate.contentType();
    }

    @Override
    public long contentLength() {
        // An IOException is logged and reported as -1, which OkHttp reads as an unknown length.
        try {
            return delegate.contentLength();
        } catch (IOException e) {
            LogUtils.e(e);
        }
        return -1;
    }

    /**
     * 进行写入操作
     */
    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        countingSink = new CountingSink(sink);
        // The buffer hands data to countingSink in segments, so progress comes in chunks; flush
        // pushes the last buffered bytes through before writeTo returns.
        BufferedSink bufferedSink = Okio.buffer(countingSink);
        delegate.writeTo(bufferedSink);
        bufferedSink.flush();
    }

    public void setListener(ProgressListener listener) {
        this.listener = listener;
    }

    public final class CountingSink extends ForwardingSink {
        /**
         * 当前写入字节长度
         */
        public long bytesWritten = 0;
        /**
         * 总字节长度，避免多次调用{@link RequestBody#contentLength()}方法
         */
        public long totalBytes = 0;
        /**
         * 每200毫秒刷新一次数据
         */
        public long lastUpdateTime;
        public long lastBytesWritten;
        private final long startTime = System.currentTimeMillis();

        public CountingSink(Sink delegate) {
            super(delegate);
        }

        /**
         * 重写进行写入
         */
        @Override
        public void write(Buffer source, long byteCount) throws IOException {
            super.write(source, byteCount);
            // The total is read on the first write and re-read while it is 0 or less; with a -1
            // length it never equals bytesWritten, so only the timer triggers reports.
            if (totalBytes <= 0) {
                totalBytes = contentLength();
            }
            //增加当前写入的字节数
            bytesWritten += byteCount;
            //回调
            long curTime = System.currentTimeMillis();
            // lastUpdateTime starts at 0, so the first write always reports.
            if ((curTime - lastUpdateTime) >= 200 || bytesWritten == totalBytes) {
                // Elapsed time in milliseconds since the last report, or since this sink was made
                // for the first report, at least 1. mSpeed is scaled to bytes per second.
                long mDirection = curTime - (lastUpdateTime == 0 ? startTime : lastUpdateTime);
                mDirection = mDirection == 0 ? 1 : mDirection;
                // Example: 50,000 new bytes over 250 ms gives 50,000 * 1000 / 250 = 200,000 bytes
                // per second.
                long mSpeed = (bytesWritten - lastBytesWritten) * 1000 / mDirection;
                if (null != listener) {
                    listener.onRequestProgress(bytesWritten, totalBytes, mSpeed);
                }
                // A fresh timestamp, not curTime, so the listener's own run time counts toward the
                // next interval.
                lastUpdateTime = System.currentTimeMillis();
                lastBytesWritten = bytesWritten;
            }
        }
    }

    public interface ProgressListener {
        /**
         * 上传进度回调
         *
         * @param currentBytesCount 当前上传的长度
         * @param totalBytesCount   总长度
         * @param mSpeed            上传速度（字节/秒）
         */
        void onRequestProgress(long currentBytesCount, long totalBytesCount, long mSpeed);
    }
}
