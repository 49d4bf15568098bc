/*
 * Dagger factory that hands out the HTTP log level held by GlobalSettingsModule, through both an
 * instance get and a static provide method.
 */
package unnamed;

import com.fenvedor.hzd.frame.http.log.RequestInterceptor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Reads the HTTP log level from GlobalSettingsModule on each get; nothing is cached.
 */
public final class PrintHttpLogLevelFactory implements Factory<RequestInterceptor.Level> {
  public final GlobalSettingsModule module;

  /**
   * The module is stored as given; a null module fails only when get reads its field.
   */
  public PrintHttpLogLevelFactory(GlobalSettingsModule module) {
    this.module = module;
  }

  public static PrintHttpLogLevelFactory create(GlobalSettingsModule module) {return new PrintHttpLogLevelFactory(module);
  }

  public static RequestInterceptor.Level providePrintHttpLogLevel(GlobalSettingsModule instance) {
    // A null printHttpLogLevel makes checkNotNull throw a NullPointerException with this message
    // instead of returning null.
    return Preconditions.checkNotNull(instance.printHttpLogLevel, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RequestInterceptor.Level get() {
    return providePrintHttpLogLevel(module);
  }
}
