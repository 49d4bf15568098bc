package unnamed;

import com.fenvedor.hzd.greendao.entity.HomeSearchKeyEntity;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseFilterInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseHomeAdvertInfo;
import java.util.List;

public interface FoodSearchView extends BaseView {
    void onDataHotKeySearchInfoResultList(List<HomeSearchKeyEntity> dataList);

    void onFilterDataResult(List<ResponseFilterInfo> data);

    void onHomeAdvertInfoListResult(List<ResponseHomeAdvertInfo> data);
}
