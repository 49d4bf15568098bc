package unnamed;

import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * A GET request: the params go into the query.
 */
public class GetRequestBuilder extends HttpRequestBuilder<GetRequestBuilder> {

    public GetRequestBuilder(String url) {
        super(url);
    }

    @Override
    public RequestBody requestBody() {
        return null;
    }

    @Override
    public Request buildRequest(RequestBody body) {
        HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            builder.addQueryParameter(param.getKey(), param.getValue());
        }
        return OkHttpUtils.appendHeaders(headers).get().url(builder.build()).tag(tag).build();
    }
}
