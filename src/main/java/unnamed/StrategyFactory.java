package unnamed;

public final class StrategyFactory implements InjectFactory<ImageLoader2> {
    public final InstanceProvider<ImageLoader> strategyProvider;

    public StrategyFactory(InstanceProvider<ImageLoader> strategyProvider) {
        this.strategyProvider = strategyProvider;
    }

    @Override
    public ImageLoader2 get() {
        // The instance is constructed first and mStrategy is injected afterwards, so the
        // constructor never sees the strategy.
        ImageLoader2 instance = newInstance();
        ImageLoader2Injector.injectMStrategy(instance, strategyProvider.get());
        return instance;
    }

    public static StrategyFactory create(InstanceProvider<ImageLoader> strategyProvider) {
        return new StrategyFactory(strategyProvider);
    }

    public static ImageLoader2 newInstance() {
        return new ImageLoader2();
    }
}
