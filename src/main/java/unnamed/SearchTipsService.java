package unnamed;

import com.fenvedor.hzd.frame.mvp.IModel;
import com.fenvedor.hzd.mvp.model.bean.base.HttpResult;
import com.fenvedor.hzd.mvp.model.bean.base.ResponseListPageBean;
import com.fenvedor.hzd.mvp.model.bean.request.RequestSearchHomeTipsInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseSearchHomeTipsInfo;
import io.reactivex.Observable;

/**
 * <pre>
 *     desc  : 主页搜索
 * </pre>
 */
public interface SearchTipsService extends IModel {

    /**
     * 搜索词条提示
     */
    Observable<HttpResult<ResponseListPageBean<ResponseSearchHomeTipsInfo>>> searchWordTips(RequestSearchHomeTipsInfo request);

}
