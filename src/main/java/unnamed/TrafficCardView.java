/*
 * Screen contract for traffic-card transactions: exposes its SwipeRefreshLayout, takes the
 * transaction list through setListData and receives an int code through showCodeError.
 */
package unnamed;

import android.content.Context;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenvedor.hzd.mvp.model.bean.response.TrafficCardTransactionInfo;

import java.util.List;

public interface TrafficCardView extends BaseView {
    SwipeRefreshLayout getSwipeRefreshLayout();

    void setListData(List<TrafficCardTransactionInfo> cardList1);

    void showCodeError(int code);

    @Override
    Context getContext();
}
