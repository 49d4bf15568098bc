package unnamed;

import com.fenvedor.hzd.greendao.entity.CardPackageInfo;
import com.fenvedor.hzd.mvp.model.bean.base.HttpResult;
import com.fenvedor.hzd.mvp.model.bean.request.RequestSelectAppletList;
import com.fenvedor.hzd.mvp.model.bean.request.RequestTrafficSaveUserInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseTrafficUserInfo;
import io.reactivex.Observable;

/**
 * Each call returns Observable wrapping an HttpResult. selectUserInfo and selectInstalledApplet take the
 * same request type.
 */
public interface TrafficApi extends ApiService {
    /**
     * 保存交通用户信息
     */
    Observable<HttpResult<ResponseTrafficUserInfo>> saveUserInfo(RequestTrafficSaveUserInfo json);

    /**
     * 查询交通用户信息
     */
    Observable<HttpResult<ResponseTrafficUserInfo>> selectUserInfo(RequestSelectAppletList json);

    /**
     * 查询已安装的应用
     */
    Observable<HttpResult<CardPackageInfo>>selectInstalledApplet(RequestSelectAppletList json);

}
