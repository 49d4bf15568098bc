/*
 * Dagger factory that creates an ImageLoader2 with newInstance and then sets its mStrategy field
 * from the ImageLoader provider on every get call.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class StrategyFactory implements Factory<ImageLoader2> {
    public final Provider<ImageLoader> strategyProvider;

    public StrategyFactory(Provider<ImageLoader> strategyProvider) {
        this.strategyProvider = strategyProvider;
    }

    @Override
    public ImageLoader2 get() {
        ImageLoader2 instance = newInstance();
        instance.mStrategy = strategyProvider.get();
        return instance;
    }

    public static StrategyFactory create(Provider<ImageLoader> strategyProvider) {
        return new StrategyFactory(strategyProvider);
    }

    /**
     * Returns an instance whose mStrategy is still unset; only get fills it in.
     */
    public static ImageLoader2 newInstance() {
        return new ImageLoader2();
    }
}
