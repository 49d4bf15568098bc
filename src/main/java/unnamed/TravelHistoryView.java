/*
 * View contract for a travel history screen: receives frequent-address data and reload requests,
 * exposes its map view and location icon, and handles loading, messages, activity launches and
 * clearing of the history.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.amap.api.maps.TextureMapView;
import com.fenvedor.hzd.mvp.model.bean.response.CollectionBean;

import java.util.List;

public interface TravelHistoryView extends BaseView {

    void onResultOftenAddressDataList(List<CollectionBean> data);
    void onReLoadOftenAddressData();

    @Override
    Context getContext();

    void launchActivity(@NonNull Intent intent);

    void launchActivityForResult(int targetCode, Intent intent);

    void showLoading();

    void hideLoading();

    @Override
    void showMessage(@NonNull String message);

    TextureMapView getMapView();

    ImageView getLocationImageView();

    void deleteTravelHistoryList();
}
