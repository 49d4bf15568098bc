package unnamed;

import com.fenvedor.hzd.mvp.model.bean.response.RespCityInfo;
import java.util.List;

public interface ChooseCityView extends BaseView {
    void onResultAllCityInfoList(List<RespCityInfo> cityInfoList);
}
