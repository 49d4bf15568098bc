package unnamed;

import com.fenvedor.hzd.frame.integration.IRepositoryManager;
import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.mvp.model.MessageModel;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class MessageModelFactory implements Factory<MessageModel> {
    public final Provider<IRepositoryManager> repositoryManagerProvider;
    public final Provider<Gson> gsonProvider;
    public final Provider<Application> applicationProvider;

    public MessageModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MessageModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new MessageModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    @Override
    public MessageModel get() {
        MessageModel instance = new MessageModel(repositoryManagerProvider.get());
        MessageModelMembersInjector.injectMGson(instance, gsonProvider.get());
        MessageModelMembersInjector.injectMApplication(instance, applicationProvider.get());
        return instance;
    }
}
