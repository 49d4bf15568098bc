package unnamed;

import com.fenvedor.hzd.mvp.model.bean.response.ResponseHomeAdvertInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseRecommendData;
import java.util.List;

public interface HomeRecommendView extends BaseView {
    void onHomeAdvertInfoListResult(List<ResponseHomeAdvertInfo> dataList, int pageIndex);

    void onResultRecommendProduct(ResponseRecommendData result);
}
