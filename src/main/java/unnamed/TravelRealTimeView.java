package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.fenvedor.hzd.mvp.model.bean.LineBean;
import com.fenvedor.hzd.mvp.model.bean.response.CollectionBean;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseHomeAdvertInfo;

import java.util.List;

/**
 * The real-time bus page: nearby stations, their live lines, adverts and the saved lines.
 */
public interface TravelRealTimeView extends BaseView {
    Activity getActivity();

    void launchActivityForResult(int requestCode, Intent intent);

    void getNearStation(String key, String keyType);

    void onHomeAdvertInfoListResult(List<ResponseHomeAdvertInfo> homeAdvertInfoList);

    void onResultCollectionDataList(List<CollectionBean> collectionBeans);

    void setBusRealTimeMessage(LineBean busLineValues);
}
