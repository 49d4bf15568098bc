package unnamed;

import com.fenvedor.hzd.mvp.model.bean.response.ResponseSearchHomeTipsInfo;

import java.util.List;

public interface SearchTipsView extends BaseView {
    void onSearchTipsDataResult(List<ResponseSearchHomeTipsInfo> list);
}
