/*
 * Supplies the card info activity with its presenter. The Builder gathers the view and
 * AppComponent2 and refuses to build without either, and the private constructor wires all
 * providers through initialize. The nested provider classes forward each service request to
 * AppComponent2 without caching. The info model and the info presenter are memoized per component
 * by DoubleCheck, so inject() on the same component always hands out one presenter backed by one
 * model.
 */
package com.fenvedor.hzd.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.mvp.model.TrafficCardInfoModel;
import com.fenvedor.hzd.mvp.presenter.TrafficCardInfoPresenter;
import com.fenvedor.hzd.mvp.ui.activity.TrafficCardInfoActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import javax.inject.Provider;
import com.fenvedor.hzd.frame.integration.IRepositoryManager;
import unnamed.TrafficCardInfoPresenterFactory;
import dagger.internal.DoubleCheck;
import unnamed.ActivityPresenterInjector;
import unnamed.ImageLoader;
import com.fenvedor.hzd.mvp.model.TrafficCardInfoModel_Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import unnamed.TrafficCardInfoView;
import unnamed.AppComponent2;
import com.fenvedor.hzd.frame.integration.AppManager;
/**
 * Wires the card info screen. The view type is TrafficCardInfoView, while the services come from
 * AppComponent2.
 */
public final class DaggerTrafficCardInfoComponent implements TrafficCardInfoComponent {
    /**
     * Assigned only during construction by initialize; null until then.
     */
    public Provider<AppManager> appManagerProvider;
    public Provider<Application> applicationProvider;
    public Provider<Gson> gsonProvider;
    public Provider<ImageLoader> imageLoaderProvider;
    public Provider<IRepositoryManager> repositoryManagerProvider;
    public Provider<RxErrorHandler> rxErrorHandlerProvider;
    /**
     * The first get() creates the info model from repository manager, Gson and application. Each
     * later call on this component returns that instance.
     */
    public Provider<TrafficCardInfoModel> trafficCardInfoModelProvider;
    public Provider<TrafficCardInfoView> viewProvider;
    /**
     * Cached like the model. The first get() builds the presenter around the cached model and the
     * supplied view.
     */
    public Provider<TrafficCardInfoPresenter> trafficCardInfoPresenterProvider;

    /**
     * Private, so construction always goes through Builder.build() with both inputs checked.
     */
    private DaggerTrafficCardInfoComponent(AppComponent2 appComponentParam, TrafficCardInfoView viewParam) {
        this.initialize(appComponentParam, viewParam);
    }

    /**
     * A new empty Builder on every call.
     */
    public static TrafficCardInfoComponent.Builder builder() {
        return new DaggerTrafficCardInfoComponent.Builder();
    }

    /**
     * Upstream providers must be assigned before the factory that consumes them is created; moving
     * a line downward would hand that factory a null provider. No AppComponent2 method is called
     * while wiring, only later through get().
     */
    private void initialize(final AppComponent2 appComponentParam, final TrafficCardInfoView viewParam) {
        this.repositoryManagerProvider = new DaggerTrafficCardInfoComponent.RepositoryManagerProvider(appComponentParam);
        this.gsonProvider = new DaggerTrafficCardInfoComponent.GsonProvider(appComponentParam);
        this.applicationProvider = new DaggerTrafficCardInfoComponent.ApplicationProvider(appComponentParam);
        this.trafficCardInfoModelProvider = DoubleCheck.provider(TrafficCardInfoModel_Factory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
        // Returns the same view object given to the builder on every get().
        this.viewProvider = InstanceFactory.create(viewParam);
        this.rxErrorHandlerProvider = new DaggerTrafficCardInfoComponent.RxErrorHandlerProvider(appComponentParam);
        this.imageLoaderProvider = new DaggerTrafficCardInfoComponent.ImageLoaderProvider(appComponentParam);
        this.appManagerProvider = new DaggerTrafficCardInfoComponent.AppManagerProvider(appComponentParam);
        // Positional arguments must match the presenter factory's create: model, view, error
        // handler, application, image loader, app manager.
        this.trafficCardInfoPresenterProvider = DoubleCheck.provider(TrafficCardInfoPresenterFactory.create((Provider) this.trafficCardInfoModelProvider, this.viewProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
    }

    /**
     * Requesting the presenter may construct both presenter and model on first use.
     * ActivityPresenterInjector.injectMPresenter then receives the activity and that presenter.
     */
    private TrafficCardInfoActivity injectTrafficCardInfoActivity(TrafficCardInfoActivity instance) {
        ActivityPresenterInjector.injectMPresenter(instance, this.trafficCardInfoPresenterProvider.get());
        return instance;
    }

    @Override
    public void inject(TrafficCardInfoActivity activity) {
        this.injectTrafficCardInfoActivity(activity);
    }

    /**
     * Holds the two required inputs until build(). Setting either twice keeps the later value.
     */
    public static final class Builder implements TrafficCardInfoComponent.Builder {
        public TrafficCardInfoView view;
        public AppComponent2 appComponent;

        private Builder() {
        }

        @Override
        public DaggerTrafficCardInfoComponent.Builder view(TrafficCardInfoView view) {
            // Throws NullPointerException at once for a null view.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public DaggerTrafficCardInfoComponent.Builder appComponent(AppComponent2 appComponent) {
            // Throws NullPointerException at once for a null app component.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public TrafficCardInfoComponent build() {
            // Throws IllegalStateException naming the missing type when a setter was skipped.
            Preconditions.checkBuilderRequirement(this.view, TrafficCardInfoView.class);
            Preconditions.checkBuilderRequirement(this.appComponent, AppComponent2.class);
            return new DaggerTrafficCardInfoComponent(this.appComponent, this.view);
        }
    }

    /**
     * Each get() queries AppComponent2 again; a null answer raises NullPointerException with the
     * message below. Shared by the model and presenter factories.
     */
    public static class ApplicationProvider implements Provider<Application> {
        public final AppComponent2 appComponent;

        public ApplicationProvider(AppComponent2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(this.appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Consumed only by the presenter factory.
     */
    public static class AppManagerProvider implements Provider<AppManager> {
        public final AppComponent2 appComponent;

        public AppManagerProvider(AppComponent2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            return Preconditions.checkNotNull(this.appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Consumed only by the presenter factory.
     */
    public static class ImageLoaderProvider implements Provider<ImageLoader> {
        public final AppComponent2 appComponent;

        public ImageLoaderProvider(AppComponent2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            return Preconditions.checkNotNull(this.appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Consumed only by the presenter factory.
     */
    public static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        public final AppComponent2 appComponent;

        public RxErrorHandlerProvider(AppComponent2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Consumed only by the model factory.
     */
    public static class GsonProvider implements Provider<Gson> {
        public final AppComponent2 appComponent;

        public GsonProvider(AppComponent2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(this.appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Consumed only by the model factory.
     */
    public static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        public final AppComponent2 appComponent;

        public RepositoryManagerProvider(AppComponent2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
