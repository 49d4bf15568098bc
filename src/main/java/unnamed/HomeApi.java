/*
 * Network interface for home-screen data: adverts by type, recommended stores and recommended
 * products, each wrapped in HttpResult, plus a bus-route calculation whose response comes back
 * without that wrapper. The store and product queries share the same request and response types,
 * and every call returns an Observable.
 */
package unnamed;

import com.fenvedor.hzd.mvp.model.bean.base.HttpResult;
import com.fenvedor.hzd.mvp.model.bean.request.AMapBusRouteRequest;
import com.fenvedor.hzd.mvp.model.bean.request.RequestRecommendData;
import com.fenvedor.hzd.mvp.model.bean.response.AMapRouteResponse;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseHomeAdvertInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseRecommendData;

import java.util.List;
import io.reactivex.Observable;

public interface HomeApi extends ApiService {
    /**
     * 获取广告数据
     *
     * @param advertType 广告类型
     */
    Observable<HttpResult<List<ResponseHomeAdvertInfo>>> getAdvertDataList(int advertType);

    /**
     * 查询推荐的发现门店信息(商家管理经营信息)
     */
    Observable<HttpResult<ResponseRecommendData>> getDiscoverStoreInfoList(RequestRecommendData data);

    /**
     * 查询推荐的产品信息(商家管理经营信息)
     */
    Observable<HttpResult<ResponseRecommendData>> getRecommendProductInfoList(RequestRecommendData data);

    /**
     * 计算公交路线
     */
    Observable<AMapRouteResponse>calculateBusRouteAsyn(AMapBusRouteRequest data);

}
