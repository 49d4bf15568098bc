package unnamed;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.fenvedor.hzd.mvp.model.bean.GoOffNotifyBean;
import com.fenvedor.hzd.mvp.model.bean.LineBean;
import com.fenvedor.hzd.mvp.model.bean.LineDetailBean;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseBusLineDetailDecInfo;

import java.util.List;

/**
 * 公交线路详情视图
 */
public interface LineDetailView extends BaseView {
    /**
     * 设置标题卡片
     *
     * @param busLineBean {@link LineBean}
     */
    void setCardViewHeadInfo(LineBean busLineBean);

    /**
     * 刷新站台列表
     *
     * @param list 需要显示的站台数据 {@link List<LineDetailBean>}
     */
    void refreshAdapter(List<LineDetailBean> list);

    /**
     * 移动列表到指定的角标位置
     *
     * @param position 将要显示在顶部的角标
     */
    void scrollPosition(int position);

    /**
     * 刷新线路信息
     *
     * @param detailInfo {@link ResponseBusLineDetailDecInfo}
     */
    void setLineDec(ResponseBusLineDetailDecInfo detailInfo);

    /**
     * 设置当前方向
     *
     * @param ori 方向值
     */
    void setCurrentOrientation(int ori);

    /**
     * Gives the presenter the map shown in this view.
     */
    AMap getAMap();

    /**
     * Redeclared from BaseView so callers of this interface can get the context directly.
     */
    @Override
    Context getContext();

    int getSheetPadding();

    /**
     * @param bean {@link GoOffNotifyBean}
     */
    void getOffNotify(GoOffNotifyBean bean);

    /**
     * Takes plain text, unlike getOffNotify, which takes a GoOffNotifyBean.
     */
    void getOnNotify(String content);

    /**
     * 收藏id结果
     *
     * @param id id
     */
    void onCollectIdResult(String id);
}
