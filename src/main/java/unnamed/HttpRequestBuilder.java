package unnamed;

import com.lzy.okhttputils.request.BaseRequest;

import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * A request of {@link HttpClient}: each kind builds its okhttp request from the body; tag, headers,
 * params and execute come from the library's request chain.
 */
public abstract class HttpRequestBuilder<R extends HttpRequestBuilder<R>> extends BaseRequest<R> {

    public HttpRequestBuilder(String url) {
        super(url);
    }

    public R params(String key, int value, boolean... isReplace) {
        return params(key, String.valueOf(value), isReplace);
    }

    public abstract Request buildRequest(RequestBody body);

    public RequestBody requestBody() {
        FormBody.Builder builder = new FormBody.Builder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            builder.add(param.getKey(), param.getValue());
        }
        return builder.build();
    }

    @Override
    protected Request.Builder newRequest() {
        return buildRequest(requestBody()).newBuilder();
    }
}
