package unnamed;

import com.fenvedor.hzd.mvp.model.bean.SectionAppletEntity;
import java.util.List;

/**
 * The screen side of TrafficCardCategoryActivity.
 */
public interface TrafficCardCategoryView extends BaseView {
    void setAppletListData(List<SectionAppletEntity> entities);
}
