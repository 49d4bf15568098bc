/*
 * Assembles the dependencies of the card detail activity from an AppComponent2 and a
 * TrafficCardDetailView passed through the Builder. build() checks that both are present, then the
 * private constructor runs initialize, which builds the providers in dependency order. The service
 * providers read from AppComponent2 on every request; the detail model and the detail presenter
 * sit behind DoubleCheck, so each is built once per component instance. inject() asks for the
 * presenter, which in turn pulls in the model, and hands it to the activity.
 */
package com.fenvedor.hzd.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.mvp.model.TrafficCardDetailModel;
import com.fenvedor.hzd.mvp.presenter.TrafficCardDetailPresenter;
import com.fenvedor.hzd.mvp.ui.activity.TrafficCardDetailActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.TrafficCardDetailPresenterFactory;
import javax.inject.Provider;
import com.fenvedor.hzd.frame.integration.IRepositoryManager;
import unnamed.ActivityPresenterInjector;
import unnamed.ImageLoader;
import dagger.internal.DoubleCheck;
import com.fenvedor.hzd.mvp.model.TrafficCardDetailModel_Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import unnamed.TrafficCardDetailView;
import unnamed.AppComponent2;
import com.fenvedor.hzd.frame.integration.AppManager;
/**
 * Model and presenter live exactly as long as this object. Two activities injected through one
 * instance would receive the same presenter.
 */
public final class DaggerTrafficCardDetailComponent implements TrafficCardDetailComponent {
    /**
     * These fields are set only by initialize, in the constructor, and are null before it runs.
     */
    public Provider<AppManager> appManagerProvider;
    public Provider<Application> applicationProvider;
    public Provider<Gson> gsonProvider;
    public Provider<ImageLoader> imageLoaderProvider;
    public Provider<IRepositoryManager> repositoryManagerProvider;
    public Provider<RxErrorHandler> rxErrorHandlerProvider;
    /**
     * The first get() builds the detail model from the repository manager, Gson and application
     * providers. Later calls return that cached model.
     */
    public Provider<TrafficCardDetailModel> trafficCardDetailModelProvider;
    public Provider<TrafficCardDetailView> viewProvider;
    /**
     * The cached presenter. Its first get() also triggers the model build if nothing has requested
     * the model yet.
     */
    public Provider<TrafficCardDetailPresenter> trafficCardDetailPresenterProvider;

    /**
     * Reached only from Builder.build(), after both arguments have been checked for presence.
     */
    private DaggerTrafficCardDetailComponent(AppComponent2 appComponentParam, TrafficCardDetailView viewParam) {
        this.initialize(appComponentParam, viewParam);
    }

    public static TrafficCardDetailComponent.Builder builder() {
        return new DaggerTrafficCardDetailComponent.Builder();
    }

    /**
     * Each provider field is assigned before any line that passes it on, because a factory given a
     * still-null field would hold null. Creating these providers does not touch AppComponent2; its
     * methods run only when get() is called.
     */
    private void initialize(final AppComponent2 appComponentParam, final TrafficCardDetailView viewParam) {
        this.repositoryManagerProvider = new DaggerTrafficCardDetailComponent.RepositoryManagerProvider(appComponentParam);
        this.gsonProvider = new DaggerTrafficCardDetailComponent.GsonProvider(appComponentParam);
        this.applicationProvider = new DaggerTrafficCardDetailComponent.ApplicationProvider(appComponentParam);
        this.trafficCardDetailModelProvider = DoubleCheck.provider(TrafficCardDetailModel_Factory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
        // Always yields the one view supplied to the builder.
        this.viewProvider = InstanceFactory.create(viewParam);
        this.rxErrorHandlerProvider = new DaggerTrafficCardDetailComponent.RxErrorHandlerProvider(appComponentParam);
        this.imageLoaderProvider = new DaggerTrafficCardDetailComponent.ImageLoaderProvider(appComponentParam);
        this.appManagerProvider = new DaggerTrafficCardDetailComponent.AppManagerProvider(appComponentParam);
        // Six providers are passed positionally, matching the presenter factory's create: model,
        // view, error handler, application, image loader, app manager.
        this.trafficCardDetailPresenterProvider = DoubleCheck.provider(TrafficCardDetailPresenterFactory.create((Provider) this.trafficCardDetailModelProvider, this.viewProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
    }

    /**
     * The presenter's get() resolves the chain from presenter to model to the AppComponent2
     * services. It then passes the result to ActivityPresenterInjector.injectMPresenter and
     * returns the same activity.
     */
    private TrafficCardDetailActivity injectTrafficCardDetailActivity(TrafficCardDetailActivity instance) {
        ActivityPresenterInjector.injectMPresenter(instance, this.trafficCardDetailPresenterProvider.get());
        return instance;
    }

    @Override
    public void inject(TrafficCardDetailActivity activity) {
        this.injectTrafficCardDetailActivity(activity);
    }

    /**
     * build() requires both setters to have been called. A repeated call to a setter overwrites
     * the earlier value.
     */
    public static final class Builder implements TrafficCardDetailComponent.Builder {
        public TrafficCardDetailView view;
        public AppComponent2 appComponent;

        private Builder() {
        }

        @Override
        public DaggerTrafficCardDetailComponent.Builder view(TrafficCardDetailView view) {
            // Rejects null immediately with NullPointerException instead of deferring the failure
            // to build().
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public DaggerTrafficCardDetailComponent.Builder appComponent(AppComponent2 appComponent) {
            // Same immediate null rejection as view().
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public TrafficCardDetailComponent build() {
            // Throws IllegalStateException naming the type if the corresponding setter was never
            // called.
            Preconditions.checkBuilderRequirement(this.view, TrafficCardDetailView.class);
            Preconditions.checkBuilderRequirement(this.appComponent, AppComponent2.class);
            return new DaggerTrafficCardDetailComponent(this.appComponent, this.view);
        }
    }

    /**
     * Each get() calls AppComponent2 afresh with no caching, and turns a null return into
     * NullPointerException. Both model and presenter factories depend on it.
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
     * Used only by the presenter factory.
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
     * Used only by the presenter factory.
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
     * Used only by the presenter factory.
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
     * Used only by the model factory.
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
     * Used only by the model factory.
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
