package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.text.TextUtils;

/**
 * 异步获取各包名的packageinfo信息并交给处理方
 */
public final class PackageInfoScanner implements Runnable {

    public final String[] packageNames;
    public final Context context;

    public PackageInfoScanner(String[] packageNames, Context context) {
        this.packageNames = packageNames;
        this.context = context;
    }

    /**
     * The try wraps each name, so one failure, such as an unknown package, is logged and the
     * remaining names are still processed. Empty names are skipped.
     */
    @Override
    public void run() {
        for (String packageName : packageNames) {
            try {
                if (!TextUtils.isEmpty(packageName)) {
                    PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 4);
                    if (info != null) {
                        AppInfoCollector.handlePackageInfo(context, info);
                    }
                }
            } catch (Throwable e) {
                Logger2.logThrowable(e);
            }
        }
    }
}
