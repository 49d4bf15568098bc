package unnamed;

import com.fenvedor.hzd.greendao.entity.CardPackageInfo;
import java.util.List;

/**
 * The screen side of CardPackageActivity.
 */
public interface CardPackageView extends BaseView {
    void setCardPackageListData(List<CardPackageInfo> data);
}
