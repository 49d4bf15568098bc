package unnamed;

import com.fenvedor.hzd.greendao.entity.HomeSearchKeyEntity;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseProductInfo;
import java.util.List;

public interface HomeSearchDefaultView extends BaseView {
    void onDataHotKeySearchInfoResultList(List<HomeSearchKeyEntity> list);

    void uiOnHotRecommend(List<ResponseProductInfo> list);
}
