/*
 * Builds a wrap-content Dialog in the BlueTheme_Dialog style from the dialog_progressbar layout,
 * optionally showing a message, and returns it unshown so the caller shows and dismisses it.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.galnotra.widget.ProgressBarLayout;
import com.galnotra.widget.R;

public class ProgressDialogHelper {
    /**
     * @return 等待框
     */
    public static Dialog createProgressDialog(Context context,
                                              String message, boolean cancelable) {
        Dialog progressDialog = new Dialog(context, R.style.BlueTheme_Dialog);
        ProgressBarLayout progressBar = (ProgressBarLayout) View.inflate(context, R.layout.dialog_progressbar, null);
        // With a null or empty message the tvProgress label keeps whatever visibility the layout
        // gives it.
        if (!TextUtils.isEmpty(message)) {
            AppCompatTextView tv = progressBar.findViewById(R.id.tvProgress);
            tv.setText(message);
            tv.setVisibility(View.VISIBLE);
        }
        progressDialog.setContentView(progressBar, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // One flag governs both back-key cancel and outside-touch cancel.
        progressDialog.setCanceledOnTouchOutside(cancelable);
        progressDialog.setCancelable(cancelable);
        return progressDialog;
    }
}
