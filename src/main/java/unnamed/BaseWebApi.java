package unnamed;

import com.fenvedor.hzd.frame.mvp.IModel;
import com.fenvedor.hzd.mvp.model.bean.base.HttpResult;
import com.fenvedor.hzd.mvp.model.bean.request.AMapBusRouteRequest;
import com.fenvedor.hzd.mvp.model.bean.request.RequestDonateCoupon;
import com.fenvedor.hzd.mvp.model.bean.request.RequestVisitorLoginInfo;
import com.fenvedor.hzd.mvp.model.bean.response.AMapRouteResponse;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseAppVersion;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseBluetoothDevice;
import com.fenvedor.hzd.mvp.model.bean.response.ResponsePicBean;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseVisitorLoginInfo;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

public interface BaseWebApi extends IModel {
    Observable<AMapRouteResponse> calculateBusRouteAsyn(AMapBusRouteRequest aMapBusRouteRequest);

    Observable<HttpResult<Object>> donateCoupon(RequestDonateCoupon requestDonateCoupon);

    Observable<HttpResult<List<ResponseBluetoothDevice>>> getMyWristbandList(String userName);

    Observable<HttpResult<ResponseVisitorLoginInfo>> loginVisitor(RequestVisitorLoginInfo requestVisitorLoginInfo);

    Observable<HttpResult<ResponseAppVersion>> appVersionCheck(int type, String appPkg, int version);

    Observable<ResponsePicBean> postUserAvatar(ArrayList<String> list);
}
