/*
 * Repository contract for the home screen: advert banners by type, a paged collection list and
 * real-time bus arrivals, each delivered as an RxJava Observable.
 */
package unnamed;

import com.fenvedor.hzd.mvp.model.bean.base.HttpResult;
import com.fenvedor.hzd.mvp.model.bean.request.BusRealTimeRequest;
import com.fenvedor.hzd.mvp.model.bean.response.CollectionBean;
import com.fenvedor.hzd.mvp.model.bean.response.GetHaveBusRunResponse;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseHomeAdvertInfo;

import java.util.List;
import io.reactivex.Observable;

/**
 * @description:获取主页信息相关服务
 */
public interface ITravelRealTimeModel  extends BaseRepository {
    //获取主页广告条数据
    Observable<HttpResult<List<ResponseHomeAdvertInfo>>> getAdvertDataList(int type);

    /**
     * Paging values are passed as strings, not integers, so callers must format the page index and
     * size themselves.
     */
    Observable<HttpResult<List<CollectionBean>>> getCollectionDataList(String collectionId, String collectionType, String pageIndex, String pageSize);

    //获取实时公交数据
    Observable<GetHaveBusRunResponse> getBusRealTime(BusRealTimeRequest request);
}
