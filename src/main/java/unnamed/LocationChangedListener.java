/*
 * Passes location updates to the map delegate and draws each one as the my-location overlay when
 * that overlay is enabled. Failures are logged and swallowed, so callers never see them.
 */
package unnamed;

import android.location.Location;

import com.amap.api.maps.LocationSource;
import com.autonavi.base.amap.api.mapcore.IAMapDelegate;

public final class LocationChangedListener
    implements LocationSource.OnLocationChangedListener
{

    public IAMapDelegate mapDelegate;
    public Location lastLocation;

    public LocationChangedListener(IAMapDelegate iamapdelegate)
    {
        mapDelegate = iamapdelegate;
    }

    @Override
    public final void onLocationChanged(Location location)
    {
        // Stored before the try block, so lastLocation updates even when my-location is off or
        // drawing fails.
        lastLocation = location;
        try
        {
            if(mapDelegate.isMyLocationEnabled())
                mapDelegate.showMyLocationOverlay(location);
            return;
        }
        catch(Throwable throwable)
        {
            ErrorLogger.logException(throwable, "AMapOnLocationChangedListener", "onLocationChanged");
            throwable.printStackTrace();
            return;
        }
    }
}
