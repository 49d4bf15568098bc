/*
 * Base for requests whose result is the whole response body read as a String through OkHttp.
 */
package unnamed;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * ================================================
 * 请求字符串
 * ================================================
 */
public abstract class StringRequest extends BaseRequest<String> {
    @Override
    public String parseNetworkResponse(Response response) throws Exception {
        ResponseBody responseBody = response.body();
        // string() reads the entire body into memory and closes it, so the body can be consumed
        // only once.
        return responseBody.string();
    }
}
