package unnamed;

import com.fenvedor.hzd.frame.mvp.IModel;
import com.fenvedor.hzd.mvp.model.bean.base.HttpResult;
import com.fenvedor.hzd.mvp.model.bean.request.RequestSearchData;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseFilterInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseSearchResultInfo;
import io.reactivex.Observable;
import java.util.List;

public interface HomeCategoryModel2 extends IModel {
    Observable<HttpResult<List<ResponseFilterInfo>>> filterSelectors(String type);

    Observable<HttpResult<ResponseSearchResultInfo>> searchDataList(RequestSearchData requestSearchData);
}
