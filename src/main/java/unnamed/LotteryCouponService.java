/*
 * Declares the lottery-coupon data operations as RxJava Observables, each of which emits an
 * HttpResult wrapping a response bean. It also declares three synchronous methods that return an
 * index and int arrays for the lottery display. It extends BaseRepository.
 */
package unnamed;

import com.fenvedor.hzd.mvp.model.bean.base.HttpResult;
import com.fenvedor.hzd.mvp.model.bean.request.RequestLotteryCouponInstance;
import com.fenvedor.hzd.mvp.model.bean.response.AdvertFileResponse;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseBluetoothDevice;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseCouponInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseDistrictInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseLotteryCouponInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseLotteryCouponTimeInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseLotteryCouponsInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseLotteryCouponsTime;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseLotteryRules;

import java.util.List;
import io.reactivex.Observable;

public interface LotteryCouponService extends BaseRepository {

    Observable<HttpResult<List<ResponseBluetoothDevice>>> getBlueToothDeviceList(
            String userId);

    Observable<HttpResult<ResponseLotteryCouponTimeInfo>> couponBraceletRemind(String userId);

    /**
     * Takes the lottery flag as a String rather than a boolean, together with the user, district
     * and md5 values.
     */
    Observable<HttpResult<List<ResponseCouponInfo>>> getLotteryCouponList(
            String isLottery,
            String userId,
            String district,
            String md5);


    Observable<HttpResult<ResponseDistrictInfo>> getFrequentBusinessDistrict(
            String userId);

    Observable<HttpResult<List<ResponseLotteryCouponsTime>>> nextLotteryCouponsTimes(
            String userId,
            String district,
            String md5);

    Observable<HttpResult<List<ResponseLotteryRules>>> getLotteryCouponRules(
            String md5);

    /**
     * Unlike the other calls, this one takes the user id as an int, and the district comes first.
     */
    Observable<HttpResult<ResponseLotteryCouponInfo>> getLotteryCouponData(
            String district,
            int userId);

    Observable<HttpResult<AdvertFileResponse>> getAdvertBracelet(
            String articleCode);

    Observable<HttpResult<ResponseLotteryCouponsInfo>> lotteryCouponInstance(
            RequestLotteryCouponInstance requestLotteryCouponInstance);

    /**
     * Returns an int index chosen according to the randomStatus flag, and unlike the network calls
     * it returns its value directly.
     */
    int randomIndexResult(boolean randomStatus);

    /**
     * The image array and the text array are both chosen by the same useNewImage flag.
     */
    int[] getLotteryImageResourceList(boolean useNewImage);

    int[] getLotteryTextValueList(boolean useNewImage);

}
