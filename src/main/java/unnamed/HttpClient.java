package unnamed;

import android.os.Handler;

import com.fenvedor.hzd.frame.base.BaseApplication;

import okhttp3.OkHttpClient;

/**
 * The app's entry to plain HTTP requests (downloads, uploads, the older endpoints); requests run on
 * the library's client, which keeps its cookies in a {@link PersistentCookieJar}.
 */
public class HttpClient {
    private static HttpClient instance;

    public static synchronized HttpClient getInstance() {
        if (instance == null) {
            com.lzy.okhttputils.OkHttpUtils.setCookieJar(new PersistentCookieJar(BaseApplication.getApplication()));
            instance = new HttpClient();
        }
        return instance;
    }

    public static GetRequestBuilder get(String url) {
        getInstance();
        return new GetRequestBuilder(url);
    }

    public static PostRequestBuilder post(String url) {
        getInstance();
        return new PostRequestBuilder(url);
    }

    public static ContentLengthRequestBuilder delete(String url) {
        getInstance();
        return new ContentLengthRequestBuilder(url);
    }

    public static UploadRequestBuilder put(String url) {
        getInstance();
        return new UploadRequestBuilder(url);
    }

    public OkHttpClient getOkHttpClient() {
        return com.lzy.okhttputils.OkHttpUtils.getOkHttpClient();
    }

    public Handler getDelivery() {
        return com.lzy.okhttputils.OkHttpUtils.getDelivery();
    }
}
