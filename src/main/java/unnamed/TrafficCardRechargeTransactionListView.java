package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.fenvedor.hzd.mvp.model.bean.response.TrafficCardTransactionInfo;
import com.fenvedor.hzd.mvp.ui.adapter.TrafficCardRechargeTransactionAdapter;
import java.util.List;

/**
 * The screen side of TrafficCardRechargeTransactionListFragment.
 */
public interface TrafficCardRechargeTransactionListView extends BleApduView {
    TrafficCardRechargeTransactionAdapter getAdpter();

    String getAppAid();

    SwipeRefreshLayout getSwipeRefreshLayout();

    void setDate();

    void setListData(List<TrafficCardTransactionInfo> data);
}
