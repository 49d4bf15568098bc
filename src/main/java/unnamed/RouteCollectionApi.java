package unnamed;

import com.fenvedor.hzd.mvp.model.bean.base.HttpResult;
import com.fenvedor.hzd.mvp.model.bean.request.ReqStartShareTravelBean;
import com.fenvedor.hzd.mvp.model.bean.request.RequestAddRouteCollection;
import com.fenvedor.hzd.mvp.model.bean.request.RequestWhetherCollectionInfo;

import retrofit2.http.Body;

/**
 * Every call returns an ApiObservable wrapping an HttpResult, and only the payload type differs.
 */
public interface RouteCollectionApi extends ApiService2 {

    /**
     * 取消收藏
     */
    ApiObservable<HttpResult<Object>> deleteRouteCollection(String applyIds);

    ApiObservable<HttpResult<String>> addRouteCollection(RequestAddRouteCollection bean);

    ApiObservable<HttpResult<String>> actionShareJourney(ReqStartShareTravelBean bean);

    /**
     * Only this method marks its parameter as a Retrofit body.
     */
    ApiObservable<HttpResult<String>> isCollection(@Body RequestWhetherCollectionInfo info);

}
