/*
 * Builds a RechargePresenter on demand by taking one value from each of four providers and passing
 * them to its constructor in a fixed order: ResponseCache, Cache2, Integer, then String.
 */
package unnamed;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class RechargePresenterFactory implements Factory<RechargePresenter> {
    public final Provider<ResponseCache> viewProvider;
    public final Provider<Cache2> modelProvider;
    public final Provider<Integer> integerProvider;
    public final Provider<String> stringProvider;

    public RechargePresenterFactory(Provider<ResponseCache> viewProvider, Provider<Cache2> modelProvider, Provider<Integer> integerProvider, Provider<String> stringProvider) {
        this.viewProvider = viewProvider;
        this.modelProvider = modelProvider;
        this.integerProvider = integerProvider;
        this.stringProvider = stringProvider;
    }

    @Override
    public RechargePresenter get() {
        // Every call asks each provider again, so whether two presenters share the same cache or
        // values depends on how those providers are scoped.
        return new RechargePresenter(this.viewProvider.get(), this.modelProvider.get(), this.integerProvider.get(), this.stringProvider.get());
    }

    /**
     * Only stores the providers; none is called until get runs.
     */
    public static RechargePresenterFactory create(Provider<ResponseCache> viewProvider, Provider<Cache2> modelProvider, Provider<Integer> integerProvider, Provider<String> stringProvider) {
        return new RechargePresenterFactory(viewProvider, modelProvider, integerProvider, stringProvider);
    }
}
