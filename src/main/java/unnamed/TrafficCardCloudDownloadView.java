package unnamed;

import android.widget.ProgressBar;

/**
 * The screen side of TrafficCardCloudDownloadActivity.
 */
public interface TrafficCardCloudDownloadView extends BaseView {
    void cloudDownloadResult(boolean isSuccess);

    ProgressBar getDownloadProgress();
}
