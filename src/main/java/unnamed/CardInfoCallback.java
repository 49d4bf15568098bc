package unnamed;

import com.fenvedor.hzd.utils.logUtil.KLog;
import com.fenvedor.hzd.mvp.ui.activity.TrafficCardDetailActivity;

/**
 * Logs the result of refreshing the card info on the bracelet after a top-up on the detail screen.
 */
public class CardInfoCallback implements CardInfoListener {
    public final TrafficCardDetailActivity activity;

    public CardInfoCallback(TrafficCardDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUpdateCardInfoResult(int result) {
        KLog.i(0, 11, "TrafficCardDetailActivity", new Object[]{"更新手环卡片信息结果：" + (result == 0 ? "成功" : "失败")});
    }
}
