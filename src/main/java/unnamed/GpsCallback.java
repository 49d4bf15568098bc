package unnamed;

import java.util.Map;

public interface GpsCallback {
    void onCurrentGPS(Map<String, String> gps);
}
