/*
 * Model contract with three RxJava requests, each emitting an HttpResult wrapper: hot search keys,
 * search recommendations, and deletion of stored search history, which has no typed payload.
 */
package unnamed;

import com.fenvedor.hzd.greendao.entity.HomeSearchKeyEntity;
import com.fenvedor.hzd.mvp.model.bean.base.HttpResult;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseSearchRecommendBean;

import java.util.List;
import io.reactivex.Observable;

public interface HomeSearchContract extends BaseModel {
    Observable<HttpResult<List<HomeSearchKeyEntity>>> requestHotSearchKeyInfo();

    Observable<HttpResult<List<ResponseSearchRecommendBean>>> requestRecommend();

    Observable<HttpResult<Object>> deleteStoreSearchHistory();

}
