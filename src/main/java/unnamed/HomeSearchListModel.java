package unnamed;

import com.fenvedor.hzd.frame.mvp.IModel;
import com.fenvedor.hzd.mvp.model.bean.base.HttpResult;
import com.fenvedor.hzd.mvp.model.bean.base.ResponseListPageBean;
import com.fenvedor.hzd.mvp.model.bean.request.RequestSearchHomeInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseFilterInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseSearchHomeBean;
import io.reactivex.Observable;
import java.util.List;

public interface HomeSearchListModel extends IModel {
    Observable<HttpResult<List<ResponseFilterInfo>>> filterSelectors(String groupId);

    Observable<HttpResult<ResponseListPageBean<ResponseSearchHomeBean>>> searchDataList(RequestSearchHomeInfo requestBean);
}
