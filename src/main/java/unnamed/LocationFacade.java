/*
 * Thin wrapper that forwards every call to one LocationClient created from the given context. It
 * adds no state, checks or call ordering of its own, so each call behaves exactly as the client's
 * matching method does.
 */
package unnamed;

import android.content.Context;

import com.autonavi.amap.mapcore.Inner_3dMap_location;

public final class LocationFacade
{

    public LocationClient locationClient;

    /**
     * The client is created eagerly here. No method replaces it, so after destroy the same client
     * instance keeps receiving calls.
     */
    public LocationFacade(Context context)
    {
        locationClient = new LocationClient(context);
    }

    public final float calculateDistance(double d, double d1)
    {
        return locationClient.calculateDistance(d, d1);
    }

    public final void destroy()
    {
        locationClient.destroy();
    }

    public final Inner_3dMap_location getLastLocation()
    {
        return locationClient.getLastLocation();
    }

    public final void initClient()
    {
        locationClient.initClient();
    }

    public final void pauseLocation()
    {
        locationClient.pauseLocation();
    }

    public final void setInterval(long interval)
    {
        locationClient.setInterval(interval);
    }

    public final void setNeedAddress(boolean needAddress)
    {
        locationClient.setNeedAddress(needAddress);
    }

    public final void setOption(LocationOption option)
    {
        locationClient.setOption(option);
    }

    public final void startLocation()
    {
        locationClient.startLocation();
    }

    public final void stopLocation()
    {
        locationClient.stopLocation();
    }
}
