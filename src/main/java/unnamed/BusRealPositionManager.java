package unnamed;

import android.content.Context;

import com.fenvedor.hzd.utils.BusGetRealPostionUtil;

/**
 * {@link BusGetRealPostionUtil} under the name its screens use.
 */
public class BusRealPositionManager extends BusGetRealPostionUtil {

    public BusRealPositionManager(Context context) {
        super(context);
    }
}
