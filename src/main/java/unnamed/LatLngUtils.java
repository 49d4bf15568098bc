package unnamed;

import com.fenvedor.hzd.activity.amap.AMapUtil;

public class LatLngUtils extends AMapUtil {
}
