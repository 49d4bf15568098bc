package unnamed;

import com.fenvedor.hzd.mvp.model.bean.OftenAddressBean;
import com.fenvedor.hzd.mvp.model.bean.base.HttpResult;
import com.fenvedor.hzd.mvp.model.bean.response.CollectionBean;

import java.util.List;

import io.reactivex.Observable;

/**
 * The route-planning home's data: the user's often addresses (collections of type 4).
 */
public interface TravelRoutePlanningService extends BaseRepository {
    Observable<HttpResult<List<CollectionBean>>> getOftenAddressDataLis(String type, String cityCode, String lat, String lng);

    Observable<HttpResult<String>> addOftenAddressData(OftenAddressBean info);
}
