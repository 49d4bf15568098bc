/*
 * Declares the applet detail call as an IModel: a request bean goes in, and an Observable of
 * HttpResult carrying the detail comes back.
 */
package unnamed;

import com.fenvedor.hzd.frame.mvp.IModel;
import com.fenvedor.hzd.mvp.model.bean.base.HttpResult;
import com.fenvedor.hzd.mvp.model.bean.request.RequestSelectAppletList;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseAppletDetailInfo;
import io.reactivex.Observable;

public interface AppletApi extends IModel {

    /**
     * 小程序详情
     */
    Observable<HttpResult<ResponseAppletDetailInfo>> selectAppletDetail(RequestSelectAppletList data);

}
