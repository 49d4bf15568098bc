/*
 * Declares a reactive call that saves a store search history entry.
 */
package unnamed;

import com.fenvedor.hzd.frame.mvp.IModel;
import com.fenvedor.hzd.mvp.model.bean.base.HttpResult;
import com.fenvedor.hzd.mvp.model.bean.request.RequestSearchPutBean;

import retrofit2.http.Body;
import io.reactivex.Observable;

public interface SearchHistoryApi extends IModel {

    /**
     * 保存搜索历史
     */
    Observable<HttpResult<Object>> saveStoreSearchHistory(@Body RequestSearchPutBean requestSearchPutBean);
}
