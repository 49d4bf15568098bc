package unnamed;

import com.fenvedor.hzd.greendao.entity.HomeSearchKeyEntity;
import com.fenvedor.hzd.mvp.model.bean.base.HttpResult;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseSearchRecommendBean;

import java.util.List;

public interface HomeSearchContract {

    /**
     * Search data calls for hot keywords, recommendations and deleting stored search history, each
     * wrapped in HttpResult.
     */
    public interface Model extends BaseModel {
        nc1<HttpResult<List<HomeSearchKeyEntity>>> requestHotSearchKeyInfo();

        nc1<HttpResult<List<ResponseSearchRecommendBean>>> requestRecommend();

        nc1<HttpResult<Object>> deleteStoreSearchHistory();

    }

}
