/*
 * Dagger factory for the list of fragment lifecycle callbacks. Both get and the static provider
 * delegate to AppModuleConfig.createFragmentCallbacks, and create returns one shared instance from
 * InstanceHolder.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;

import java.util.List;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentLifecyclesFactory implements Factory<List<FragmentManager.FragmentLifecycleCallbacks>> {
  @Override
  public List<FragmentManager.FragmentLifecycleCallbacks> get() {
    return provideFragmentLifecycles();
  }

  public static FragmentLifecyclesFactory create() {
    return InstanceHolder.getInstance();
  }

  public static List<FragmentManager.FragmentLifecycleCallbacks> provideFragmentLifecycles() {
    // A null list throws NullPointerException with this message instead of being injected.
    return Preconditions.checkNotNull(AppModuleConfig.createFragmentCallbacks(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static final class InstanceHolder {
    public static final FragmentLifecyclesFactory INSTANCE = new FragmentLifecyclesFactory();

    public static FragmentLifecyclesFactory getInstance() {
      return INSTANCE;
    }
  }
}
