package unnamed;

import android.text.TextUtils;

import com.lzy.okhttputils.model.HttpHeaders;

import java.net.URLDecoder;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Helpers of the request builders: the request's headers, and the name a downloaded file gets.
 */
public class OkHttpUtils {

    public static Request.Builder appendHeaders(HttpHeaders headers) {
        return new Request.Builder().headers(headers.toHeaders());
    }

    /**
     * The file name from the Content-Disposition header, else the last segment of the url.
     */
    public static String getNetFileName(Response response, String url) {
        String disposition = response.header("Content-Disposition");
        if (!TextUtils.isEmpty(disposition)) {
            int index = disposition.indexOf("filename=");
            if (index != -1) {
                String fileName = disposition.substring(index + "filename=".length());
                int end = fileName.indexOf(';');
                if (end != -1) {
                    fileName = fileName.substring(0, end);
                }
                return fileName.replace("\"", "").trim();
            }
        }
        String path = url;
        int query = path.indexOf('?');
        if (query != -1) {
            path = path.substring(0, query);
        }
        String name = path.substring(path.lastIndexOf('/') + 1);
        try {
            name = URLDecoder.decode(name, "UTF-8");
        } catch (Exception e) {
            LogUtils.e(e);
        }
        return TextUtils.isEmpty(name) ? "nofilename" : name;
    }
}
