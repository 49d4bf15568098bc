package unnamed;

import com.fenvedor.hzd.greendao.entity.LotteryAddressSearchTipDataEntity;
import java.util.List;

public interface AddressSearchAssociatedWordsView extends BaseView {
    void onSearchTipsDataResult(List<LotteryAddressSearchTipDataEntity> list);
}
