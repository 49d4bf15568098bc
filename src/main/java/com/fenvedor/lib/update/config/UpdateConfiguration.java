package com.fenvedor.lib.update.config;

/**
 * How {@link com.fenvedor.lib.update.manager.DownloadManager} behaves: logs, notification, toast,
 * install page and whether the upgrade may be refused.
 */
public class UpdateConfiguration {
    public boolean enableLog = true;
    public boolean jumpInstallPage = true;
    public boolean showNotification = true;
    public boolean showBgdToast = true;
    public boolean usePlatform = true;
    public boolean forcedUpgrade = false;

    public UpdateConfiguration setEnableLog(boolean enableLog) {
        this.enableLog = enableLog;
        return this;
    }

    public UpdateConfiguration setJumpInstallPage(boolean jumpInstallPage) {
        this.jumpInstallPage = jumpInstallPage;
        return this;
    }

    public UpdateConfiguration setShowNotification(boolean showNotification) {
        this.showNotification = showNotification;
        return this;
    }

    public UpdateConfiguration setShowBgdToast(boolean showBgdToast) {
        this.showBgdToast = showBgdToast;
        return this;
    }

    public UpdateConfiguration setUsePlatform(boolean usePlatform) {
        this.usePlatform = usePlatform;
        return this;
    }

    public UpdateConfiguration setForcedUpgrade(boolean forcedUpgrade) {
        this.forcedUpgrade = forcedUpgrade;
        return this;
    }
}
