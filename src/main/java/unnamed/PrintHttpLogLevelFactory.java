package unnamed;

import com.fenvedor.hzd.frame.http.log.RequestInterceptor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Reads the HTTP log level from AppComponent on each get; nothing is cached.
 */
public final class PrintHttpLogLevelFactory implements Factory<RequestInterceptor.Level> {
  public final AppComponent module;

  public PrintHttpLogLevelFactory(AppComponent module) {
    this.module = module;
  }

  public static PrintHttpLogLevelFactory create(AppComponent module) {return new PrintHttpLogLevelFactory(module);
  }

  /**
   * A null level from the component is rejected with this message.
   */
  public static RequestInterceptor.Level providePrintHttpLogLevel(AppComponent instance) {
    return Preconditions.checkNotNull(instance.printHttpLogLevel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RequestInterceptor.Level get() {
    return providePrintHttpLogLevel(module);
  }
}
