/*
 * Contract for a location source that can be started and stopped, reports to a listener and
 * returns its latest position.
 */
package unnamed;

import com.amap.api.maps.model.LatLng;

/**
 * 定位控制器
 */

public interface LocationController {
    void start();
    void setListener(LocationUpdateListener locationListener);
    void setEnabled(boolean enable);
    void stop();
    LatLng getLatLng();
}
