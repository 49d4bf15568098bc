package unnamed;

import com.fenvedor.hzd.mvp.model.bean.response.AMapRouteBusResult;

public interface CouponBusLineListView extends BaseView {
    void onBusRouteResult(AMapRouteBusResult result, String endName);
}
