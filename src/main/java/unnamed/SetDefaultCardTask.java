/*
 * Marks the card whose applet id equals aid as default, on both the activity's selected card and
 * its card list, persists the selected card's flag, refreshes its details and rebinds the card
 * banner with the updated list.
 */
package unnamed;

import com.fenvedor.hzd.greendao.bean.ResponseAppletInfo;
import com.fenvedor.hzd.mvp.ui.activity.TrafficCardDetailActivity;
import com.fenvedor.hzd.mvp.ui.activity.TrafficCardDetailActivity.CardActions;

import java.util.List;

public class SetDefaultCardTask implements Runnable {
    public final CardActions outer;
    public final String aid;

    public SetDefaultCardTask(CardActions outer, String aid) {
        this.outer = outer;
        this.aid = aid;
    }

    @Override
    public void run() {
        // Skips all work once the activity is destroyed, so a late run touches no dead views.
        if (this.outer.activity.isDestroyed())
            return;
        if (TrafficCardDetailActivity.getSelectedCard(outer.activity) != null) {
            // The selected card becomes default only if its id matches aid; otherwise its flag is
            // cleared.
            TrafficCardDetailActivity.getSelectedCard(outer.activity).setDefaultCard(aid.equals(TrafficCardDetailActivity.getSelectedCard(outer.activity).getAppAid()));
            TrafficCardSettings.setTrafficCardDefault(outer.activity.getContext(),
                    TrafficCardDetailActivity.getSelectedCard(outer.activity),
                    TrafficCardDetailActivity.getSelectedCard(outer.activity).isDefaultCard());
            TrafficCardDetailActivity.refreshCardInfo(outer.activity, TrafficCardDetailActivity.getSelectedCard(outer.activity));
            List<ResponseAppletInfo> cardList = TrafficCardDetailActivity.getCardList(outer.activity);
            // Each listed card is set the same way, so only cards whose id equals aid stay marked.
            for (ResponseAppletInfo card : cardList) {
                card.setDefaultCard(aid.equals(card.getAppAid()));
            }
            outer.activity.cardPagerBanner.setBannerData(2131493166, TrafficCardDetailActivity.getCardList(outer.activity));
        }
    }
}
