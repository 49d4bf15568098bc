/*
 * View contract for a lottery screen. The caller pushes rules, coupon times and counts, result
 * notices, coupon and Bluetooth device lists, and district info through the onData and onRefresh
 * callbacks. It reads the district info, address search entity and advert file list back through
 * getters. The file total size is a value the implementer stores through setFileTotalSize and
 * returns from getFileTotalSize.
 */
package unnamed;

import android.content.Context;

import com.fenvedor.hzd.greendao.entity.LotteryAddressSearchTipDataEntity;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseBluetoothDevice;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseCouponInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseDistrictInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseLotteryCouponsTime;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseLotteryRules;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public interface LotteryView extends BaseView {
    void onDataLotteryRules(List<ResponseLotteryRules> data);

    void onRefreshLotteryItemView(int[] couponNumbers, int[] dirtyOperateIndex);

    void onDataNextLotteryCouponsTimes(List<ResponseLotteryCouponsTime> data);

    /**
     * Receives the current coupon number alongside the total, for a count display.
     */
    void onRefreshLotteryCouponCountView(int couponNumber, int totalCoupons);

    void onDataLotteryResultNoticeList(List<String> lotteryResultNoticeList);

    void onDataLotteryCouponList(List<ResponseCouponInfo> lotteryCouponList);

    void onDataBluetoothDeviceListResult(List<ResponseBluetoothDevice> data);

    @Override
    Context getContext();

    void showLoading(String value);

    void hideLoading();

    void killMyself();

    ResponseDistrictInfo getBusinessDistrictInfo();

    void onDataBusinessDistrictInfo(ResponseDistrictInfo value);

    LotteryAddressSearchTipDataEntity getLotteryAddressSearchTipDataEntity();

    ArrayList<HashMap<String, String>> getArrayAdvertFile();

    void setFileTotalSize(long fileTotalSize);

    long getFileTotalSize();
}
