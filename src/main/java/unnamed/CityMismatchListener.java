package unnamed;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.fenvedor.hzd.mvp.ui.activity.ChooseCityActivity;

/**
 * The "switch city" button of the city-mismatch dialog: opens the city list from the fragment.
 */
public class CityMismatchListener implements View.OnClickListener {
    private final Fragment fragment;

    public CityMismatchListener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.startActivity(new Intent(fragment.getContext(), ChooseCityActivity.class));
    }
}
