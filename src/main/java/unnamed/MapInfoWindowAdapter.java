package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;
import com.fenvedor.hzd.databinding.AmapInfoWindowBinding;

/**
 * Shows a route marker's snippet (start, end, station name) in a bubble above it.
 */
public class MapInfoWindowAdapter implements AMap.InfoWindowAdapter {
    private final Context context;

    public MapInfoWindowAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        AmapInfoWindowBinding binding = AmapInfoWindowBinding.inflate(LayoutInflater.from(context));
        binding.bubbleView.setText(marker.getSnippet());
        return binding.getRoot();
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }
}
