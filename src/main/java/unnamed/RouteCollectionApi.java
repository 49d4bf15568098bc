/*
 * Model interface for route-collection requests: deleting, adding and checking collections, plus
 * starting a shared journey. Each method returns an RxJava Observable of an HttpResult.
 */
package unnamed;

import com.fenvedor.hzd.frame.mvp.IModel;
import com.fenvedor.hzd.mvp.model.bean.base.HttpResult;
import com.fenvedor.hzd.mvp.model.bean.request.ReqStartShareTravelBean;
import com.fenvedor.hzd.mvp.model.bean.request.RequestAddRouteCollection;
import com.fenvedor.hzd.mvp.model.bean.request.RequestWhetherCollectionInfo;

import retrofit2.http.Body;
import io.reactivex.Observable;

public interface RouteCollectionApi extends IModel {

    /**
     * 取消收藏
     */
    Observable<HttpResult<Object>> deleteRouteCollection(String applyIds);

    Observable<HttpResult<String>> addRouteCollection(RequestAddRouteCollection bean);

    Observable<HttpResult<String>> actionShareJourney(ReqStartShareTravelBean bean);

    Observable<HttpResult<String>> isCollection(@Body RequestWhetherCollectionInfo info);

}
