package unnamed;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * PUT 请求构建类
 */
public class UploadRequestBuilder extends av<UploadRequestBuilder> {
	public UploadRequestBuilder(String url) {
		super(url);
	}

	@Override
	public Request f(RequestBody body) {
		// If reading the length throws, the request is still built without this header.
		try {
			m.put("Content-Length", String.valueOf(body.contentLength()));
		} catch (IOException e) {
			lv.e(e);
		}
		return kv.appendHeaders(m)
			.put(body)
			.url(a)
			.tag(c).build();
	}
}
