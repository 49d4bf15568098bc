package unnamed;

import android.content.Context;

/**
 * The station detail map's info window: the station's name in a bubble, as on the route maps.
 */
public class StationInfoWindowAdapter extends MapInfoWindowAdapter {

    public StationInfoWindowAdapter(Context context) {
        super(context);
    }
}
