// Stand-in for RxCache (not served): keeps the cache settings the app's network module gives it; only the members this app calls.
package io.rx_cache2.internal;

import java.io.File;

public final class RxCache {
    private final File cacheDirectory;
    private final boolean useExpiredDataIfLoaderNotAvailable;
    private final Object diskConverter;

    private RxCache(Builder builder, File cacheDirectory, Object diskConverter) {
        this.cacheDirectory = cacheDirectory;
        this.useExpiredDataIfLoaderNotAvailable = builder.useExpiredDataIfLoaderNotAvailable;
        this.diskConverter = diskConverter;
    }

    public File getCacheDirectory() {
        return cacheDirectory;
    }

    public static final class Builder {
        private boolean useExpiredDataIfLoaderNotAvailable;

        public Builder useExpiredDataIfLoaderNotAvailable(boolean use) {
            this.useExpiredDataIfLoaderNotAvailable = use;
            return this;
        }

        /**
         * Builds the cache over the given directory, creating it when missing.
         */
        public RxCache persistence(File cacheDirectory, Object diskConverter) {
            if (!cacheDirectory.exists()) {
                cacheDirectory.mkdirs();
            }
            return new RxCache(this, cacheDirectory, diskConverter);
        }
    }
}
