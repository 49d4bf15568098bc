package unnamed;

import com.fenvedor.hzd.mvp.model.bean.request.RequestSearchInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseFilterInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseSearchResultInfo;

import java.util.List;

public interface HomeSearchListView extends BaseView {
    int getPageIndex();

    RequestSearchInfo getRequestSearchParams();

    int getSearchType();

    void onFilterDataResult(List<ResponseFilterInfo> filterInfos);

    void onSearchDataResult(ResponseSearchResultInfo result, int correctKeyType, String correctKey);
}
