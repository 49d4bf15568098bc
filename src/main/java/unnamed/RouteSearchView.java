/*
 * View contract through which a route search pulls request parameters and receives the search
 * result.
 */
package unnamed;

import com.fenvedor.hzd.mvp.model.bean.request.RequestSearchInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseSearchResultInfo;

public interface RouteSearchView extends BaseView {

    void onSearchDataResult(ResponseSearchResultInfo data);

    RequestSearchInfo getRequestSearchParams();
}
