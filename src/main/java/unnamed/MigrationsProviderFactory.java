package unnamed;

import java.util.List;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MigrationsProviderFactory implements Factory<List<lr1>> {
  public final bs1 module;

  public MigrationsProviderFactory(bs1 module) {
    this.module = module;
  }

  @Override
  public List<lr1> get() {
    return Preconditions.checkNotNull(
        module.g(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MigrationsProviderFactory create(bs1 module) {
    return new MigrationsProviderFactory(module);
  }

  /**
   * Proxies {@link bs1#g()}.
   */
  public static List<lr1> proxyProvideMigrations(bs1 instance) {
    // Same check as get(), for callers that already hold a bs1.
    return Preconditions.checkNotNull(
        instance.g(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
