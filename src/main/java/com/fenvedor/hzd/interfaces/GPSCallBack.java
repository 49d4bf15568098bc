/*
 * Callback that hands over the current location as a String-to-String map.
 */
package com.fenvedor.hzd.interfaces;

import java.util.Map;

public interface GPSCallBack {
    void getCurrentGPS(Map<String, String> location);
}
