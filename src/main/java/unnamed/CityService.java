package unnamed;

import com.fenvedor.hzd.frame.mvp.IModel;
import com.fenvedor.hzd.mvp.model.bean.base.HttpResult;
import com.fenvedor.hzd.mvp.model.bean.response.RespCityInfo;

import java.util.List;
import io.reactivex.Observable;

/**
 * <pre>
 *     desc  : 城市列表
 * </pre>
 */
public interface CityService extends IModel {

    /**
     * 城市列表信息接口
     *
     * @return 列表
     */
    Observable<HttpResult<List<RespCityInfo>>> getAllCityList();

}
