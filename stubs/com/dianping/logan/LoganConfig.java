// Stand-in for Logan (not served): where each of the three log levels keeps its files, and its limits; only the members this app calls.
package com.dianping.logan;

import android.text.TextUtils;

public class LoganConfig {
    public String mLowerCachePath;
    public String mLowerPath;
    public String mMiddleCachePath;
    public String mMiddlePath;
    public String mHighCachePath;
    public String mHighPath;
    public long mDay = 7;
    public long mMaxFile = 10L * 1024 * 1024;
    public long mMinSDCard = 50L * 1024 * 1024;
    public long mMaxQueue = 500;
    public byte[] mEncryptKey16;
    public byte[] mEncryptIv16;

    public boolean isValid() {
        return mEncryptKey16 != null && mEncryptIv16 != null
                && (hasLevel(mLowerCachePath, mLowerPath) || hasLevel(mMiddleCachePath, mMiddlePath)
                || hasLevel(mHighCachePath, mHighPath));
    }

    String path(int level) {
        return level == 0 ? mLowerPath : level == 1 ? mMiddlePath : level == 2 ? mHighPath : null;
    }

    String cachePath(int level) {
        return level == 0 ? mLowerCachePath : level == 1 ? mMiddleCachePath : level == 2 ? mHighCachePath : null;
    }

    private static boolean hasLevel(String cachePath, String path) {
        return !TextUtils.isEmpty(cachePath) && !TextUtils.isEmpty(path);
    }

    public static final class Builder {
        private final LoganConfig config = new LoganConfig();

        public Builder setLowerPath(String cachePath, String path) {
            config.mLowerCachePath = cachePath;
            config.mLowerPath = path;
            return this;
        }

        public Builder setMiddlePath(String cachePath, String path) {
            config.mMiddleCachePath = cachePath;
            config.mMiddlePath = path;
            return this;
        }

        public Builder setHighPath(String cachePath, String path) {
            config.mHighCachePath = cachePath;
            config.mHighPath = path;
            return this;
        }

        public Builder setDay(long day) {
            config.mDay = day;
            return this;
        }

        public Builder setMaxFile(long maxFile) {
            config.mMaxFile = maxFile;
            return this;
        }

        public Builder setMinSDCard(long minSDCard) {
            config.mMinSDCard = minSDCard;
            return this;
        }

        public Builder setMaxQueue(long maxQueue) {
            config.mMaxQueue = maxQueue;
            return this;
        }

        public Builder setEncryptKey16(byte[] key) {
            config.mEncryptKey16 = key;
            return this;
        }

        public Builder setEncryptIV16(byte[] iv) {
            config.mEncryptIv16 = iv;
            return this;
        }

        public LoganConfig build() {
            return config;
        }
    }
}
