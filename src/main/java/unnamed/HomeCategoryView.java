package unnamed;

import com.fenvedor.hzd.mvp.model.bean.request.RequestSearchInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseFilterInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseSearchResultInfo;
import java.util.List;

public interface HomeCategoryView extends BaseView {
    String getKeyWord();

    int getPageIndex();

    RequestSearchInfo getRequestSearchParams();

    int getSearchType();

    void onFilterDataResult(List<ResponseFilterInfo> filterInfoList);

    void onSearchDataResult(ResponseSearchResultInfo resultInfo);
}
