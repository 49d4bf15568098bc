/*
 * Serves the travel search-history screen. It loads the user's collection entries of type 4 for
 * the selected city and current position, turns their JSON content into OftenAddressBean, and
 * shows a popup for picking one. When the popup is requested with no addresses, it fetches the
 * list instead, and the view receives that through onResultCollectionDataList. Login is checked
 * before the request.
 */
package com.fenvedor.hzd.mvp.presenter;

import android.app.Application;

import com.fenvedor.hzd.frame.mvp.BasePresenter;
import com.fenvedor.hzd.mvp.model.bean.OftenAddressBean;
import com.fenvedor.hzd.mvp.model.bean.base.HttpResult;
import com.fenvedor.hzd.mvp.model.bean.response.CollectionBean;
import com.fenvedor.hzd.mvp.ui.dialog.OftenAddressDialog;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import razerdp.basepopup.BasePopupWindow;

import com.fenvedor.hzd.frame.integration.AppManager;
import unnamed.CityManager;
import unnamed.DensityUtils;
import io.reactivex.disposables.Disposable;
import unnamed.ImageLoader;
import unnamed.LocationHolder;
import unnamed.OneKeyLoginHelper;
import com.fenvedor.hzd.mvp.model.TravelSearchHistoryModel;
import unnamed.TravelSearchHistoryView;
import unnamed.UserSession;

public class TravelSearchHistoryPresenter extends BasePresenter<TravelSearchHistoryModel, TravelSearchHistoryView> {
    public RxErrorHandler mErrorHandler;
    public Application mApplication;
    public ImageLoader mImageLoader;
    public AppManager mAppManager;
    /**
     * Pixel height of one row, 75 dp converted in the constructor. maxHeight allows six rows.
     */
    public int itemHeight;
    public int maxHeight;
    public BasePopupWindow basePopupWindow;

    public TravelSearchHistoryPresenter(TravelSearchHistoryModel model, TravelSearchHistoryView rootView) {
        super(model, rootView);
        // Reads the context through mRootView, so it depends on the base constructor called just
        // above.
        itemHeight = DensityUtils.dp2px(75.0F, mRootView.getContext());
        // If 75 dp converts to 150 px, the height cap is 900 px.
        maxHeight = itemHeight * 6;
    }

    /**
     * 转换常用地址数据
     */
    public OftenAddressBean convertOftenAddressData(CollectionBean data) {
        // Parses the entry's JSON content with the shared mGson.
        return mGson.fromJson(data.getContent(), OftenAddressBean.class);
    }

    /**
     * 获取常用地址列表
     */
    public void getOftenAddressDataList() {
        if (UserSession.isNotLogin(mApplication)) {
            intentLoginActivity();
            return;
        }
        String lat = LocationHolder.INSTANCE.getLat();
        String lng = LocationHolder.INSTANCE.getLng();
        // The collection type is passed as the string "4", with the selected city code and the
        // current latitude and longitude from LocationHolder.
        mModel.getCollectionDataList(String.valueOf(4), CityManager.getInstance().getSelectCityCode(), lat, lng)
                .subscribe(new ErrorHandleSubscriber<HttpResult<List<CollectionBean>>>(mErrorHandler) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        addDispose(d);
                    }

                    @Override
                    public void onNext(HttpResult<List<CollectionBean>> data) {
                        // Success is judged by comparing the response code with
                        // HttpResult.RESPONSE_SUCCESS_CODE. Any other code shows the server
                        // message.
                        if (data.getCode() == HttpResult.RESPONSE_SUCCESS_CODE) {
                            mRootView.onResultCollectionDataList(data.getData());
                        } else {
                            mRootView.showMessage(data.getMsg());
                        }
                    }
                });
    }

    public void intentLoginActivity() {
        OneKeyLoginHelper.getInstance(mRootView.getContext())
                .setRequestCode(0)
                .setMessage("")
                .preLogin();
    }

    /**
     * 显示常用地址弹框
     */
    public void showOftenAddressDialog(List<OftenAddressBean> dataList) {
        // An empty list triggers a fetch instead of an empty popup. This method does not reopen
        // the popup when the data arrives.
        if (dataList.size() == 0) {
            getOftenAddressDataList(); // 获取常用地址列表
            return;
        }
        OftenAddressDialog oftenAddressDialog = new OftenAddressDialog(mRootView.getContext());
        oftenAddressDialog.setDialogDataList(dataList);
        // Picking an item only forwards it to the view. The popup stays open until its button is
        // pressed.
        oftenAddressDialog.addOnItemClickListener((position, data) ->{
            mRootView.onSelectedOftenAddressData(data);
        });
        oftenAddressDialog.setButtonClickListener((v) -> {
            oftenAddressDialog.dismiss();
        });
        oftenAddressDialog.showPopupWindow();
    }
}
