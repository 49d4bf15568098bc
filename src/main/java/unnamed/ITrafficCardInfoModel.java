package unnamed;

import com.fenvedor.hzd.frame.mvp.IModel;
import com.fenvedor.hzd.mvp.model.bean.base.HttpResult;
import com.fenvedor.hzd.mvp.model.bean.request.RequestSelectAppletList;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseTrafficCardInfo;
import io.reactivex.Observable;

public interface ITrafficCardInfoModel extends IModel {
    Observable<HttpResult<ResponseTrafficCardInfo>> selectCardDetail(RequestSelectAppletList requestSelectAppletList);
}
