/*
 * Hooks around an OkHttp interceptor chain. One hook may replace the outgoing request, and the
 * other may replace the response, given its body text, which can be null.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public interface HttpInterceptor {
    @NonNull
    Request onHttpRequestBefore(@NonNull Interceptor.Chain chain, @NonNull Request request);

    @NonNull
    Response onHttpResultResponse(@Nullable String httpResult, @NonNull Interceptor.Chain chain
            , @NonNull Response response);
}
