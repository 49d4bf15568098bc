/*
 * Model interface for home-screen data; each query returns an RxJava Observable emitting an
 * HttpResult that wraps a list, for adverts of a given type, filter selectors and hot search keys.
 */
package unnamed;

import com.fenvedor.hzd.frame.mvp.IModel;
import com.fenvedor.hzd.greendao.entity.HomeSearchKeyEntity;
import com.fenvedor.hzd.mvp.model.bean.base.HttpResult;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseFilterInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseHomeAdvertInfo;

import java.util.List;
import io.reactivex.Observable;

public interface HomeService  extends IModel {

    Observable<HttpResult<List<ResponseHomeAdvertInfo>>> getAdvertDataList(int adType);

    /**
     * 获取筛选数据
     *
     * @param type 获取类型
     */
    Observable<HttpResult<List<ResponseFilterInfo>>> filterSelectors(String type);

    /**
     * 查询热搜词
     */
    Observable<HttpResult<List<HomeSearchKeyEntity>>> requestHotSearchKeyInfo();
}
