/*
 * Dagger factory that builds a BaseFragment2 and injects its fragment lifecycle as a Lazy over the
 * given provider; DoubleCheck.lazy calls the provider on first use only and reuses that result.
 */
package unnamed;

import com.fenvedor.hzd.frame.integration.lifecycle.FragmentLifecycleForRxLifecycle;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

public final class FragmentLifecycleFactory implements Factory<BaseFragment2> {
  public final Provider<FragmentLifecycleForRxLifecycle> lifecycleProvider;

  public FragmentLifecycleFactory(
      Provider<FragmentLifecycleForRxLifecycle> lifecycleProvider) {
    this.lifecycleProvider = lifecycleProvider;
  }

  @Override
  public BaseFragment2 get() {
    BaseFragment2 instance = newInstance();
    FragmentLifecycleInjector.injectMFragmentLifecycle(instance, DoubleCheck.lazy(lifecycleProvider));
    return instance;
  }

  public static FragmentLifecycleFactory create(
      Provider<FragmentLifecycleForRxLifecycle> lifecycleProvider) {
    return new FragmentLifecycleFactory(lifecycleProvider);
  }

  /**
   * Creates the fragment without injection; get adds the lifecycle afterwards.
   */
  public static BaseFragment2 newInstance() {
    return new BaseFragment2();
  }
}
