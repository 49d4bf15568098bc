// Stand-in for okhttputils (not served): a request callback delivered on the main thread; only the members this app calls.
package com.lzy.okhttputils.callback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

public abstract class AbsCallback<T> {
    public abstract T parseNetworkResponse(Response response) throws Exception;

    public abstract void onSuccess(T t, Call call, Response response);

    public void onError(Call call, Response response, Exception e) {
    }

    public void parseNetworkFail(Call call, IOException e) {
    }
}
