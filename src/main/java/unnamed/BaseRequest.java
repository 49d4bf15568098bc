package unnamed;

import com.lzy.okhttputils.callback.AbsCallback;

/**
 * The callback of a {@link HttpClient} request under the app's name: the body is parsed off the main
 * thread, onSuccess / onError / parseNetworkFail run on it.
 */
public abstract class BaseRequest<T> extends AbsCallback<T> {
}
