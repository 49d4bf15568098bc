package com.fenvedor.hzd.travel;

import android.os.Handler;
import android.os.Looper;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.concurrent.Executor;

/**
 * Retrofit hands enqueue() callbacks to the main thread only when it sees a Dalvik VM; under Robolectric it sees a plain
 * JVM and calls back on OkHttp's thread. This gives its platform Android's main-thread executor (the live refreshes of
 * the travel screens touch views from those callbacks).
 */
@Implements(className = "retrofit2.Platform", isInAndroidSdk = false)
public class ShadowRetrofitPlatform {
    @Implementation
    protected Executor defaultCallbackExecutor() {
        return new Handler(Looper.getMainLooper())::post;
    }
}
