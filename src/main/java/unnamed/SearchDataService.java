/*
 * Declares a single search call that takes a RequestSearchData and emits an Observable of
 * HttpResult wrapping ResponseSearchResultInfo.
 */
package unnamed;

import com.fenvedor.hzd.mvp.model.bean.base.HttpResult;
import com.fenvedor.hzd.mvp.model.bean.request.RequestSearchData;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseSearchResultInfo;
import io.reactivex.Observable;

public interface SearchDataService extends BaseRepository {

    Observable<HttpResult<ResponseSearchResultInfo>> searchDataList(
            RequestSearchData requestSearchData);

}
