/*
 * Dagger factory that supplies the ResponseErrorListener held in GlobalSettingsModule. get
 * delegates to the static provider, so both return the same module field on each request.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

/**
 * 从配置模块中提供 {@link ResponseErrorListener}
 */
public final class ResponseErrorListenerFactory implements Factory<ResponseErrorListener> {

    public final GlobalSettingsModule module;

    public ResponseErrorListenerFactory(GlobalSettingsModule module){
        this.module = module;
    }

    public static ResponseErrorListenerFactory create(GlobalSettingsModule module){
        return new ResponseErrorListenerFactory(module);
    }

    /**
     * Returns the module's responseErrorListener, throwing NullPointerException with the given
     * message when it is null.
     */
    public static ResponseErrorListener provideResponseErrorListener(GlobalSettingsModule module){
        return Preconditions.checkNotNull(module.responseErrorListener,
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ResponseErrorListener get() {
        return provideResponseErrorListener(module);
    }
}
