package unnamed;

import com.fenvedor.hzd.mvp.model.bean.BusLineSearchBean;

import java.util.List;

/**
 * The line search screen: the lines found for the typed name.
 */
public interface SearchRouteView extends BaseView {
    void onBusRouteListResult(List<BusLineSearchBean> result);
}
