package unnamed;

import androidx.annotation.NonNull;

import okhttp3.HttpUrl;

/**
 * 说明:  http 请求的 baseurl provider
 */
public interface HttpUrlProvider {

  /**
   * Must not return null; gives the base URL for HTTP requests.
   */
  @NonNull HttpUrl url();

}
