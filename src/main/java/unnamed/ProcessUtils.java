/*
 * Static helpers reporting the calling process's pid and, by matching that pid in
 * ActivityManager's running-process list, its process name.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

public class ProcessUtils {

    public static int getCurProcessId() {
        return android.os.Process.myPid();
    }

    public static String getCurProcessName(final Context ctx) {
        final int myPid = android.os.Process.myPid();
        final ActivityManager manager = (ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE);

        List<ActivityManager.RunningAppProcessInfo> processList = manager.getRunningAppProcesses();
        // Linear scan; the first entry whose pid equals ours supplies the name.
        for (final ActivityManager.RunningAppProcessInfo process : processList) {
            if (process.pid == myPid) {
                return process.processName;
            }
        }

        // Reached when no listed process carries this pid.
        return null;
    }
}
