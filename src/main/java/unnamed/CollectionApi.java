/*
 * Declares the reactive calls for a user's saved collections: a paged list fetch and a delete by
 * collection id. Each call returns an Observable whose result is wrapped in HttpResult.
 */
package unnamed;

import com.fenvedor.hzd.frame.mvp.IModel;
import com.fenvedor.hzd.mvp.model.bean.base.HttpResult;
import com.fenvedor.hzd.mvp.model.bean.response.CollectionBean;

import java.util.List;
import io.reactivex.Observable;

public interface CollectionApi extends IModel {

    /**
     * Paging values and the type filter are passed as strings, not numbers, so callers must format
     * them before the call.
     */
    Observable<HttpResult<List<CollectionBean>>> getCollectionDataList(String userId,
                                                               String collectionType,
                                                               String pageIndex,
                                                               String pageSize);

    Observable<HttpResult<Object>> deleteLineCollection(String collectionId);
}
