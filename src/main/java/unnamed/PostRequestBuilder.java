package unnamed;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * A POST request: a JSON body when one is given, else the params as a form.
 */
public class PostRequestBuilder extends HttpRequestBuilder<PostRequestBuilder> {
    public static final MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json;charset=utf-8");
    public String json;

    public PostRequestBuilder(String url) {
        super(url);
    }

    public PostRequestBuilder upJson(String json) {
        this.json = json;
        return this;
    }

    public PostRequestBuilder upJson_2(String json) {
        return upJson(json);
    }

    @Override
    public RequestBody requestBody() {
        return json != null ? RequestBody.create(MEDIA_TYPE_JSON, json) : super.requestBody();
    }

    @Override
    public Request buildRequest(RequestBody body) {
        return OkHttpUtils.appendHeaders(headers).post(body).url(url).tag(tag).build();
    }
}
