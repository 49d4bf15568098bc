package unnamed;

import com.fenvedor.hzd.mvp.model.bean.base.HttpResult;
import com.fenvedor.hzd.mvp.model.bean.response.CollectionBean;
import java.util.List;
import io.reactivex.Observable;

public interface TravelSearchHistoryService extends BaseRepository {
    Observable<HttpResult<List<CollectionBean>>> getCollectionDataList(String type, String userId, String listPageSize, String listPageIndex);
}
