package com.fenvedor.lib.update.manager;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.FileProvider;

import com.fenvedor.hzd.databinding.DialogUpdateLayoutBinding;
import com.fenvedor.lib.update.R;
import com.fenvedor.lib.update.config.UpdateConfiguration;
import com.fenvedor.lib.update.listener.OnDownloadListener;

import java.io.File;
import java.lang.ref.WeakReference;

/**
 * Offers a newer apk: when the given version code is above the installed one it shows the update
 * dialog, downloads the apk on "update" and opens the install page.
 */
public class DownloadManager {
    private static final String TAG = "AppUpdate";
    private static final int NOTIFICATION_ID = 1011;
    private static DownloadManager manager;
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String apkName = "update.apk";
    private String apkUrl;
    private int smallIcon;
    private boolean showNewerToast;
    private UpdateConfiguration configuration = new UpdateConfiguration();
    private int apkVersionCode = Integer.MIN_VALUE;
    private String apkVersionName = "";
    private String apkDescription = "";
    private final HttpDownloadManager httpManager = new HttpDownloadManager();
    private WeakReference<Context> dialogContextRef;
    private volatile boolean downloading;

    private DownloadManager(Context context) {
        this.context = context;
    }

    public static synchronized DownloadManager getInstance(Context context) {
        if (manager == null) {
            manager = new DownloadManager(context.getApplicationContext());
        }
        manager.dialogContextRef = new WeakReference<>(context);
        return manager;
    }

    public DownloadManager setApkName(String apkName) {
        this.apkName = apkName;
        return this;
    }

    public DownloadManager setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    public DownloadManager setSmallIcon(int smallIcon) {
        this.smallIcon = smallIcon;
        return this;
    }

    public DownloadManager setShowNewerToast(boolean showNewerToast) {
        this.showNewerToast = showNewerToast;
        return this;
    }

    public DownloadManager setConfiguration(UpdateConfiguration configuration) {
        this.configuration = configuration;
        return this;
    }

    public DownloadManager setApkVersionCode(int apkVersionCode) {
        this.apkVersionCode = apkVersionCode;
        return this;
    }

    public DownloadManager setApkVersionName(String apkVersionName) {
        this.apkVersionName = apkVersionName;
        return this;
    }

    public DownloadManager setApkDescription(String apkDescription) {
        this.apkDescription = apkDescription;
        return this;
    }

    public void download() {
        if (apkVersionCode <= installedVersionCode()) {
            if (showNewerToast) {
                Toast.makeText(context, R.string.latest_version, Toast.LENGTH_SHORT).show();
            }
            return;
        }
        Context dialogContext = dialogContextRef.get();
        if (dialogContext == null) {
            return;
        }
        final Dialog dialog = new Dialog(dialogContext, R.style.UpdateDialog);
        DialogUpdateLayoutBinding binding = DialogUpdateLayoutBinding.inflate(LayoutInflater.from(dialogContext));
        dialog.setContentView(binding.getRoot());
        binding.titleText.setText(context.getString(R.string.dialog_new, apkVersionName));
        binding.contentText.setText(apkDescription);
        dialog.setCancelable(!configuration.forcedUpgrade);
        binding.cancel.setVisibility(configuration.forcedUpgrade ? View.GONE : View.VISIBLE);
        binding.cancel.setOnClickListener(v -> dialog.dismiss());
        binding.confirm.setOnClickListener(v -> {
            if (!configuration.forcedUpgrade) {
                dialog.dismiss();
            }
            startDownload();
        });
        dialog.show();
    }

    private void startDownload() {
        if (downloading) {
            return;
        }
        downloading = true;
        File apk = new File(context.getExternalCacheDir(), apkName);
        httpManager.download(apkUrl, apk.getAbsolutePath(), new OnDownloadListener() {
            @Override
            public void start() {
                log("download start: " + apkUrl);
            }

            @Override
            public void downloading(int max, int progress) {
                if (configuration.showNotification && max > 0) {
                    notifyProgress(max, progress);
                }
            }

            @Override
            public void done(File apk) {
                log("download done: " + apk);
                downloading = false;
                NotificationManagerCompat.from(context).cancel(NOTIFICATION_ID);
                if (configuration.jumpInstallPage) {
                    handler.post(() -> install(apk));
                }
            }

            @Override
            public void error(Exception e) {
                log("download error: " + e);
                downloading = false;
                NotificationManagerCompat.from(context).cancel(NOTIFICATION_ID);
                handler.post(() -> Toast.makeText(context, R.string.download_error, Toast.LENGTH_SHORT).show());
            }
        });
    }

    private void notifyProgress(int max, int progress) {
        try {
            NotificationManagerCompat.from(context).createNotificationChannel(new NotificationChannelCompat.Builder(TAG,
                    NotificationManagerCompat.IMPORTANCE_LOW).setName(TAG).build());
            NotificationManagerCompat.from(context).notify(NOTIFICATION_ID,
                    new NotificationCompat.Builder(context, TAG)
                            .setSmallIcon(smallIcon)
                            .setContentTitle(apkName)
                            .setProgress(max, progress, false)
                            .setOnlyAlertOnce(true)
                            .build());
        } catch (SecurityException e) {
            log("no notification permission");
        }
    }

    private void install(File apk) {
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apk);
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }

    private int installedVersionCode() {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionCode;
        } catch (Exception e) {
            return 0;
        }
    }

    private void log(String message) {
        if (configuration.enableLog) {
            Log.d(TAG, message);
        }
    }
}
