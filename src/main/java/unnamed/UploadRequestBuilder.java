/*
 * Builds OkHttp PUT requests. upJson supplies a JSON body, and without it the superclass body is
 * used. buildRequest adds a Content-Length header before attaching the headers, URL and tag.
 */
package unnamed;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * PUT 请求构建类
 */
public class UploadRequestBuilder extends HttpRequestBuilder<UploadRequestBuilder> {
	public String json;

	public UploadRequestBuilder(String url) {
		super(url);
	}

	public UploadRequestBuilder upJson(String json) {
		this.json = json;
		return this;
	}

	@Override
	public RequestBody requestBody() {
		return json != null ? RequestBody.create(PostRequestBuilder.MEDIA_TYPE_JSON, json) : super.requestBody();
	}

	@Override
	public Request buildRequest(RequestBody body) {
		try {
			// If reading the length throws IOException, it is logged and no header is added.
			headers.put("Content-Length", String.valueOf(body.contentLength()));
		} catch (IOException e) {
			LogUtils.e(e);
		}
		return OkHttpUtils.appendHeaders(headers)
			.put(body)
			.url(url)
			.tag(tag).build();
	}
}
