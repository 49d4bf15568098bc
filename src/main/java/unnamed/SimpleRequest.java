/*
 * Mutable ku request holding a URL, headers and parameters, which the getters hand to the request
 * layer.
 */
package unnamed;

import com.amap.api.col._3n.ku;

import java.util.HashMap;
import java.util.Map;

@Deprecated
public final class SimpleRequest extends ku {
    /**
     * 请求地址
     */
    public String url;
    /**
     * 请求消息头
     */
    public Map<String, String> requestHead = new HashMap();

    /**
     * 请求参数
     */
    public Map<String, String> params = new HashMap();

    /**
     * Replaces all headers: the map is cleared and then filled from the argument, so the caller's
     * map object is not kept; a null argument throws after the clear.
     */
    public final void setRequestHead(Map<String, String> requestHead) {
        this.requestHead.clear();
        this.requestHead.putAll(requestHead);
    }

    public final void setParams(Map<String, String> parameter) {
        this.params.clear();
        this.params.putAll(parameter);
    }

    @Override
    public final Map<String, String> getParams() {
        // Returns the internal map itself, so changes made by callers alter this request.
        return this.params;
    }

    @Override
    public final Map<String, String> getRequestHead() {
        return this.requestHead;
    }

    @Override
    public final String getURL() {
        // Null until setUrl is called.
        return this.url;
    }

    /**
     * 设置网络请求地址
     */
    public final void setUrl(String url) {
        this.url = url;
    }
}
