/*
 * Shows a dialog that lets the user pause, resume, cancel or close the offline map download of one
 * city. The owner calls updateState with a numeric download state and a city name after onCreate
 * has inflated the footer. updateState sets the title and button labels and stores the state and
 * city. onClick later reads them to decide whether the pause button pauses the OfflineMapManager
 * or restarts the download by city name.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.offlinemap.OfflineMapManager;
import com.amap.api.navi.R;

public final class OfflineDownloadDialog extends BaseDialog implements View.OnClickListener {
    public View footerView;//状态的footer
    /**
     * Last state passed to updateState; onClick never changes it, so it stays the same until the
     * next updateState call.
     */
    public int downloadState;
    public OfflineMapManager mOfflineMapManager;
    public String cityName;
    public TextView titleView;
    public TextView closeButton;
    public TextView pauseButton;
    public TextView cancelButton;

    public OfflineDownloadDialog(Context context, OfflineMapManager mapManager) {
        super(context);
        this.mOfflineMapManager = mapManager;
    }

    @Override
    public final void onCreate() {
        // The inflated view is the root, so a tap that is not on a button dismisses the dialog.
        footerView = ViewInflater.inflate(getContext(), R.layout.ae_simnavi_port_footer);
        setContentView(footerView);
        footerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                dismiss();
            }
        });
        // Child views are found by these identifiers, and onClick compares against the same ones
        // to tell the buttons apart.
        titleView = (TextView) footerView.findViewById(com.jxccp.ui.R.dimen.abc_action_bar_default_padding_end_material);
        pauseButton = (TextView) footerView.findViewById(com.jxccp.ui.R.dimen.abc_action_bar_default_padding_start_material);
        pauseButton.setText("暂停下载");
        cancelButton = (TextView) footerView.findViewById(com.jxccp.ui.R.dimen.abc_action_bar_elevation_material);
        closeButton = (TextView) footerView.findViewById(com.jxccp.ui.R.dimen.abc_action_bar_icon_vertical_padding_material);
        pauseButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        try {
            int viewId = view.getId();
            if (viewId == com.jxccp.ui.R.dimen.abc_action_bar_default_padding_start_material) {
                // State 0 pauses and relabels the button "continue download". States 3, -1 and 101
                // to 103 restart the download; for example, after updateState(3, city) a tap calls
                // downloadByCityName(city). Any other state only dismisses.
                if (downloadState == 0) {
                    pauseButton.setText("继续下载");
                    mOfflineMapManager.pause();
                } else if (downloadState == 3
                        || downloadState == -1
                        || downloadState == 101
                        || downloadState == 102
                        || downloadState == 103) {
                    pauseButton.setText("暂停下载");
                    mOfflineMapManager.downloadByCityName(cityName);
                }

                dismiss();

            } else if (viewId == com.jxccp.ui.R.dimen.abc_action_bar_elevation_material) {
                // With an empty or null city name the tap does nothing and the dialog stays open.
                if (!TextUtils.isEmpty(cityName)) {
                    mOfflineMapManager.remove(cityName);
                    dismiss();
                }
            } else if (viewId == com.jxccp.ui.R.dimen.abc_action_bar_icon_vertical_padding_material) {
                dismiss();
            }
        } catch (Exception e) {
            // Errors from the map manager are printed and swallowed, so the dialog may stay open.
            e.printStackTrace();
        }
    }

    /**
     * Must run after onCreate, because it writes to views created there.
     */
    public final void updateState(int state, String city) {
        titleView.setText(city);
        // State 0 runs this block and then falls through the chain below without matching any
        // case.
        if (state == 0) {
            pauseButton.setText("暂停下载");
            pauseButton.setVisibility(View.VISIBLE);
            cancelButton.setText("取消下载");
        }
        if (state == 2) {
            pauseButton.setVisibility(View.GONE);
            cancelButton.setText("取消下载");
        } else if (state == -1
                || state == 101
                || state == 102
                || state == 103
        ) {
            pauseButton.setText("继续下载");
            pauseButton.setVisibility(View.VISIBLE);
        } else if (state == 3) {
            pauseButton.setVisibility(View.VISIBLE);
            pauseButton.setText("继续下载");
            cancelButton.setText("取消下载");
        } else if (state == 4) {
            // State 4 relabels the cancel button "delete" and hides pause; its click still calls
            // remove for the city.
            cancelButton.setText("删除");
            pauseButton.setVisibility(View.GONE);
        }
        this.downloadState = state;
        this.cityName = city;
    }

}
