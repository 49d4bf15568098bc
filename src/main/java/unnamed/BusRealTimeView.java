/*
 * View callbacks for a real-time bus screen: map access, loading state, line data.
 */
package unnamed;

import com.amap.api.maps.AMap;
import com.fenvedor.hzd.mvp.model.bean.LineBean;

public interface BusRealTimeView extends BaseView {

    void hideLoading();

    AMap getAMap();

    void setBusRealTimeMessage(LineBean lineBean);
}
