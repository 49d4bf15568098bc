package unnamed;

import android.content.Intent;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

/**
 * The "mine" tab's view: the user's head, name, phone, balance and coupon texts, and the order counts.
 */
public interface MineView extends BaseView {

    Fragment getCurrentFragment();

    /**
     * The request code comes first, unlike Activity.startActivityForResult(intent, requestCode).
     */
    void launchActivityForResult(int requestCode, Intent intent);

    void onResultOrderNoPayStatusDataList(int waitPayCount);

    void onResultOrderNoFinshStatusDataList(int waitFinshCount);

    ImageView getUserIconImageView();

    AppCompatTextView getUserNameTextView();

    AppCompatTextView getUserPhoneTextView();

    AppCompatTextView getAccountBalanceTextView();

    AppCompatTextView getCouponCountTextView();
}
