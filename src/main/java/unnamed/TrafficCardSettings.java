package unnamed;

import android.content.Context;

import com.fenvedor.hzd.greendao.bean.ResponseAppletInfo;
import com.fenvedor.hzd.mvp.model.bean.response.RespCardPayMoneyBean;
import com.fenvedor.hzd.mvp.model.bean.response.TrafficCardAmountInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The top-up amounts of the open/top-up screens and the transit card's default-card mark.
 */
public class TrafficCardSettings {

    /**
     * Nothing to choose until the server's amounts arrive.
     */
    public static List<TrafficCardAmountInfo> initAmountDataList() {
        return new ArrayList<>();
    }

    /**
     * One choice per server amount, the first one selected.
     */
    public static List<TrafficCardAmountInfo> fillAmountDataList(List<RespCardPayMoneyBean> payMoneyList) {
        List<TrafficCardAmountInfo> list = new ArrayList<>();
        if (payMoneyList != null) {
            for (RespCardPayMoneyBean bean : payMoneyList) {
                list.add(new TrafficCardAmountInfo(String.valueOf(bean.getMoney()), bean.getMoney(), bean.getMaxCouponMoney(), list.isEmpty()));
            }
        }
        return list;
    }

    public static void setTrafficCardDefault(Context context, ResponseAppletInfo info, boolean isDefault) {
        info.setDefaultCard(isDefault);
        CardPackageManager.updateCardPackageData(context, info);
    }
}
