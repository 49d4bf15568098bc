/*
 * Dagger factory with no inputs: create returns one shared instance from Holder, and each get asks
 * NetworkFactory for a Retrofit.Builder, rejecting null with the standard message.
 */
package unnamed;

import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RetrofitBuilderFactory implements Factory<Retrofit.Builder> {
  @Override
  public Retrofit.Builder get() {
    return provideRetrofitBuilder();
  }

  public static RetrofitBuilderFactory create() {
    return Holder.getInstance();
  }

  public static Retrofit.Builder provideRetrofitBuilder() {
    return Preconditions.checkNotNull(NetworkFactory.createRetrofitBuilder(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static final class Holder {
    /**
     * Built when Holder is first used, by ordinary class initialization, which the JVM makes
     * thread-safe.
     */
    public static final RetrofitBuilderFactory INSTANCE = new RetrofitBuilderFactory();

    public static RetrofitBuilderFactory getInstance() {
      return INSTANCE;
    }
  }
}
