// Stand-in for okhttputils (not served): the shared request chain, sent through okhttp3; only the members this app calls.
package com.lzy.okhttputils.request;

import android.os.Handler;

import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.AbsCallback;
import com.lzy.okhttputils.model.HttpHeaders;

import java.io.IOException;
import java.util.LinkedHashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

public abstract class BaseRequest<R extends BaseRequest<R>> {
    protected final String url;
    protected final HttpHeaders headers = new HttpHeaders();
    protected final LinkedHashMap<String, String> params = new LinkedHashMap<>();
    protected Object tag;

    protected BaseRequest(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    private R self() {
        return (R) this;
    }

    public R tag(Object tag) {
        this.tag = tag;
        return self();
    }

    public R headers(HttpHeaders headers) {
        this.headers.put(headers);
        return self();
    }

    public R params(String key, String value, boolean... isReplace) {
        if (key != null && value != null) {
            params.put(key, value);
        }
        return self();
    }

    protected abstract Request.Builder newRequest();

    public <T> void execute(final AbsCallback<T> callback) {
        Request request = newRequest().headers(headers.toHeaders()).tag(tag).build();
        final Handler delivery = OkHttpUtils.getDelivery();
        OkHttpUtils.getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(final Call call, final IOException e) {
                delivery.post(() -> {
                    callback.parseNetworkFail(call, e);
                    callback.onError(call, null, e);
                });
            }

            @Override
            public void onResponse(final Call call, final Response response) {
                if (!response.isSuccessful()) {
                    response.close();
                    final Exception error = new IOException("HTTP " + response.code() + " " + response.message());
                    delivery.post(() -> callback.onError(call, response, error));
                    return;
                }
                try {
                    final T result = callback.parseNetworkResponse(response);
                    delivery.post(() -> callback.onSuccess(result, call, response));
                } catch (final Exception e) {
                    delivery.post(() -> callback.onError(call, response, e));
                } finally {
                    response.close();
                }
            }
        });
    }
}
