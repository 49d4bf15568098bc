/*
 * Declares one backend query returning, as an RxJava Observable, a list of collection entries for
 * a tax category code, taxZrrCode and latitude/longitude strings.
 */
package unnamed;

import com.fenvedor.hzd.mvp.model.bean.base.HttpResult;
import com.fenvedor.hzd.mvp.model.bean.response.CollectionBean;

import java.util.List;
import io.reactivex.Observable;

public interface CollectionDataService extends BaseRepository {
    Observable<HttpResult<List<CollectionBean>>> getCollectionDataList(String taxCategoryCode, String taxZrrCode, String latitude, String longitude);
}
