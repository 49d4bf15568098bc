package unnamed;

import android.content.Context;

import com.fenvedor.hzd.application.SmartwbApplication;
import com.fenvedor.hzd.utils.BusGetHaveRealTimeUtil;

/**
 * {@link BusGetHaveRealTimeUtil} under the name its screens use; the shared instance is made with the
 * application context.
 */
public class BusRealTimeManager extends BusGetHaveRealTimeUtil {

    public BusRealTimeManager(Context context) {
        super(context);
    }

    public static BusGetHaveRealTimeUtil getInstance() {
        return BusGetHaveRealTimeUtil.getInstance(SmartwbApplication.mApplication);
    }
}
