package unnamed;

import com.fenvedor.hzd.mvp.model.bean.response.ResponseAppletDetailInfo;

/**
 * The screen side of TrafficCardIntroductionActivity.
 */
public interface TrafficCardIntroductionView extends BaseView {
    void setCardDetailData(ResponseAppletDetailInfo detailInfo);
}
