/*
 * Builds the object graph for the cloud download activity. A Builder collects an AppComponent2 and
 * a TrafficCardCloudDownloadView, and build() checks both before calling the private constructor,
 * which runs initialize once to wire every provider. The nested provider classes fetch app-wide
 * services from AppComponent2 on each get(). Those services feed a cached
 * TrafficCardCloudDownloadModel and then a cached TrafficCardCloudDownloadPresenter, which
 * inject() hands to the activity. Model and presenter are created on first request and then reused
 * for as long as this component instance lives.
 */
package com.fenvedor.hzd.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.mvp.model.TrafficCardCloudDownloadModel;
import com.fenvedor.hzd.mvp.presenter.TrafficCardCloudDownloadPresenter;
import com.fenvedor.hzd.mvp.ui.activity.TrafficCardCloudDownloadActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import javax.inject.Provider;
import com.fenvedor.hzd.frame.integration.IRepositoryManager;
import com.fenvedor.hzd.mvp.model.TrafficCardCloudDownloadModel_Factory;
import unnamed.ActivityPresenterInjector;
import unnamed.ImageLoader;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import unnamed.TrafficCardCloudDownloadView;
import unnamed.AppComponent2;
import unnamed.TrafficCardCloudDownloadPresenterFactory;
import com.fenvedor.hzd.frame.integration.AppManager;
/**
 * Each instance is its own scope: the two DoubleCheck providers hold one model and one presenter
 * per component. A component built per activity therefore gets fresh ones, while injecting twice
 * through the same component shares them.
 */
public final class DaggerTrafficCardCloudDownloadComponent implements TrafficCardCloudDownloadComponent {
    /**
     * All provider fields are assigned once, inside initialize during construction, and stay null
     * until then.
     */
    public Provider<AppManager> appManagerProvider;
    public Provider<Application> applicationProvider;
    public Provider<Gson> gsonProvider;
    public Provider<ImageLoader> imageLoaderProvider;
    public Provider<IRepositoryManager> repositoryManagerProvider;
    public Provider<RxErrorHandler> rxErrorHandlerProvider;
    /**
     * Wrapped by DoubleCheck: the first get() builds the model from the repository manager, Gson
     * and application providers, and every later get() returns that same model.
     */
    public Provider<TrafficCardCloudDownloadModel> trafficCardCloudDownloadModelProvider;
    public Provider<TrafficCardCloudDownloadView> viewProvider;
    /**
     * Also DoubleCheck-wrapped, so the presenter and the model it was given are built together on
     * the first get() and reused after that.
     */
    public Provider<TrafficCardCloudDownloadPresenter> trafficCardCloudDownloadPresenterProvider;

    /**
     * Private, so the only way in is Builder.build(), which has already rejected a missing view or
     * app component.
     */
    private DaggerTrafficCardCloudDownloadComponent(AppComponent2 appComponentParam, TrafficCardCloudDownloadView viewParam) {
        this.initialize(appComponentParam, viewParam);
    }

    /**
     * Each call returns a new, empty Builder; builders share no state.
     */
    public static TrafficCardCloudDownloadComponent.Builder builder() {
        return new DaggerTrafficCardCloudDownloadComponent.Builder();
    }

    /**
     * Order matters here: each provider must be assigned before a later line passes it to a
     * factory, or that factory receives null. Building these providers calls nothing on
     * AppComponent2 yet; the services are only fetched when get() runs.
     */
    private void initialize(final AppComponent2 appComponentParam, final TrafficCardCloudDownloadView viewParam) {
        this.repositoryManagerProvider = new DaggerTrafficCardCloudDownloadComponent.RepositoryManagerProvider(appComponentParam);
        this.gsonProvider = new DaggerTrafficCardCloudDownloadComponent.GsonProvider(appComponentParam);
        this.applicationProvider = new DaggerTrafficCardCloudDownloadComponent.ApplicationProvider(appComponentParam);
        this.trafficCardCloudDownloadModelProvider = DoubleCheck.provider(TrafficCardCloudDownloadModel_Factory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
        // Wraps the exact view given to the builder, so every get() yields that same object
        // instead of creating a view.
        this.viewProvider = InstanceFactory.create(viewParam);
        this.rxErrorHandlerProvider = new DaggerTrafficCardCloudDownloadComponent.RxErrorHandlerProvider(appComponentParam);
        this.imageLoaderProvider = new DaggerTrafficCardCloudDownloadComponent.ImageLoaderProvider(appComponentParam);
        this.appManagerProvider = new DaggerTrafficCardCloudDownloadComponent.AppManagerProvider(appComponentParam);
        // The arguments go in the order the presenter factory's create expects: model, view, error
        // handler, application, image loader, app manager. Reordering same-typed arguments would
        // not be caught here.
        this.trafficCardCloudDownloadPresenterProvider = DoubleCheck.provider(TrafficCardCloudDownloadPresenterFactory.create((Provider) this.trafficCardCloudDownloadModelProvider, this.viewProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
    }

    /**
     * The first get() on the presenter provider sets off the whole chain: presenter factory, then
     * model provider, then the AppComponent2 lookups. The result goes to
     * ActivityPresenterInjector.injectMPresenter with the activity, and the same activity object
     * is returned.
     */
    private TrafficCardCloudDownloadActivity injectTrafficCardCloudDownloadActivity(TrafficCardCloudDownloadActivity instance) {
        ActivityPresenterInjector.injectMPresenter(instance, this.trafficCardCloudDownloadPresenterProvider.get());
        return instance;
    }

    @Override
    public void inject(TrafficCardCloudDownloadActivity activity) {
        this.injectTrafficCardCloudDownloadActivity(activity);
    }

    /**
     * Both view() and appComponent() must be called before build(). Calling a setter again simply
     * replaces the earlier value.
     */
    public static final class Builder implements TrafficCardCloudDownloadComponent.Builder {
        public TrafficCardCloudDownloadView view;
        public AppComponent2 appComponent;

        private Builder() {
        }

        @Override
        public DaggerTrafficCardCloudDownloadComponent.Builder view(TrafficCardCloudDownloadView view) {
            // A null argument throws NullPointerException right at this call, so the error
            // surfaces where the bad value was passed rather than inside build().
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public DaggerTrafficCardCloudDownloadComponent.Builder appComponent(AppComponent2 appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public TrafficCardCloudDownloadComponent build() {
            // Throws IllegalStateException naming the missing type when view() or appComponent()
            // was never called.
            Preconditions.checkBuilderRequirement(this.view, TrafficCardCloudDownloadView.class);
            Preconditions.checkBuilderRequirement(this.appComponent, AppComponent2.class);
            return new DaggerTrafficCardCloudDownloadComponent(this.appComponent, this.view);
        }
    }

    /**
     * Nothing is cached: each get() asks AppComponent2 again, and a null result becomes a
     * NullPointerException carrying the message below. Both the model and the presenter factories
     * receive this provider.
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
     * Among the factories here, only the presenter factory receives this provider.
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
     * Only the presenter factory is given this provider in initialize.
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
     * Only the presenter factory is given this provider in initialize.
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
     * Only the model factory is given this provider in initialize.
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
     * Only the model factory is given this provider in initialize.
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
