/*
 * View contract that receives traffic card info to display.
 */
package unnamed;

import com.fenvedor.hzd.mvp.model.bean.response.ResponseTrafficCardInfo;

public interface TrafficCardInfoView extends BaseView {
    void setTrafficCardInfoView(ResponseTrafficCardInfo data);
}
