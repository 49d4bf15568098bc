package unnamed;

import com.fenvedor.hzd.mvp.model.bean.base.HttpResult;
import com.fenvedor.hzd.mvp.model.bean.request.RequestSearchData;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseSearchResultInfo;

/**
 * Search requests; the result arrives wrapped in an HttpResult.
 */
public interface SearchDataService extends BaseRepository {

    ApiObservable<HttpResult<ResponseSearchResultInfo>> searchDataList(
            RequestSearchData requestSearchData);

}
