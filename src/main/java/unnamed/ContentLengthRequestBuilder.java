/*
 * Builds an OkHttp DELETE request with a body, setting Content-Length from the body's
 * contentLength before the inherited headers, url and tag are applied.
 */
package unnamed;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.RequestBody;

public class ContentLengthRequestBuilder extends HttpRequestBuilder<ContentLengthRequestBuilder> {

  public ContentLengthRequestBuilder(String url) {
    super(url);
  }

  @Override
  public Request buildRequest(RequestBody body) {
    // If contentLength throws IOException, the error is logged and the request is built without
    // updating that header.
    try {
      headers.put("Content-Length", String.valueOf(body.contentLength()));
    } catch (IOException e) {
      LogUtils.e(e);
    }
    return OkHttpUtils.appendHeaders(headers).delete(body)
        .url(url)
        .tag(tag)
        .build();
  }
}
