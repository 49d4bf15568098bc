/*
 * A Dagger factory that gets the ExecutorService from the AppComponent module on every get() call.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExecutorServiceFactory implements Factory<ExecutorService> {
  public final AppComponent module;

  public ExecutorServiceFactory(AppComponent module) {
    this.module = module;
  }

  @Override
  public ExecutorService get() {
    return provideExecutorService(module);
  }

  public static ExecutorServiceFactory create(AppComponent module) {
    return new ExecutorServiceFactory(module);
  }

  /**
   * If the module returns null, this throws a NullPointerException with this message.
   */
  public static ExecutorService provideExecutorService(AppComponent instance) {
    return Preconditions.checkNotNull(instance.provideExecutorService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
