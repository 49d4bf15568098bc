/*
 * Supplies Retrofit service implementations by interface type. The nested factory may return null,
 * but obtainRetrofitService must not.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import retrofit2.Retrofit;

public interface RetrofitServiceProvider {

    @NonNull
    <T> T obtainRetrofitService(@NonNull Class<T> service);

    interface RetrofitServiceFactory {
        @Nullable
        <T> T createRetrofitService(Retrofit retrofit, Class<T> service);
    }
}
