/*
 * Loads the signed-in user's saved addresses from the collection model and shows them in a popup
 * picker. Users who are not signed in are sent into the one-key login flow instead of the request.
 * CollectionBean results go to the view through onResultCollectionDataList.
 * convertOftenAddressData parses one bean's content into an OftenAddressBean, and
 * showOftenAddressDialog takes a list of those. It re-fetches when the list is empty; otherwise it
 * reports the tapped address back through onSelectedOftenAddressData.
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

import org.jetbrains.annotations.NotNull;

import razerdp.basepopup.BasePopupWindow;

import unnamed.AddressCollectionView;
import com.fenvedor.hzd.frame.integration.AppManager;
import unnamed.CityManager;
import unnamed.CollectionDataService;
import io.reactivex.disposables.Disposable;
import unnamed.DensityUtils2;
import unnamed.ImageLoader2;
import unnamed.LocationHolder;
import unnamed.OneKeyLoginHelper;
import unnamed.UserSession;

public class SearchAssociatedWordsPresenter extends BasePresenter<CollectionDataService, AddressCollectionView> {
    public RxErrorHandler mErrorHandler;
    public Application mApplication;
    public ImageLoader2 mImageLoader;
    public AppManager mAppManager;

    public int itemHeight;
    public int maxHeight;
    public BasePopupWindow basePopupWindow;

    public SearchAssociatedWordsPresenter(CollectionDataService model, AddressCollectionView rootView) {
        super(model, rootView);
        // itemHeight is 75 dp run through DensityUtils2.dp2px, and maxHeight is six rows of it. At
        // a scale of 2.0 that gives 150 px and 900 px.
        itemHeight = DensityUtils2.dp2px(75F, mRootView.getContext());
        maxHeight = itemHeight *6;
    }

    /**
     * 查询该账号下的常用地址
     */
    public void getOftenAddressDataList() {
        if (UserSession.isNotLogin(mApplication)) {//未登录
            intentLoginActivity();
        } else {
            final String latitude = LocationHolder.locationParams.getLat();
            String longitude = LocationHolder.locationParams.getLng();
            // The first argument is the literal "4". Location comes from LocationHolder's current
            // lat and lng, and the city from CityManager's selected city code, all read at call
            // time.
            mModel.getCollectionDataList(String.valueOf(4), CityManager.getInstance().getSelectCityCode(), latitude, longitude).subscribe(new ErrorHandleSubscriber<HttpResult<List<CollectionBean>>>(mErrorHandler) {
                @Override
                public void onSubscribe(@NotNull Disposable d) {
                    addDispose(d);
                }

                @Override
                public void onNext(@NotNull HttpResult<List<CollectionBean>> collectionBeanHttpResult) {
                    // On a success code the data goes to the view unchanged; otherwise the
                    // server's message is shown.
                    if (collectionBeanHttpResult.getCode() == HttpResult.RESPONSE_SUCCESS_CODE) {
                        mRootView.onResultCollectionDataList(collectionBeanHttpResult.getData());
                    } else {
                        mRootView.showMessage(collectionBeanHttpResult.getMsg());
                    }
                }
            });
        }
    }

    public void intentLoginActivity() {
        OneKeyLoginHelper.getInstance(mRootView.getContext()).setRequestCode(0).setMessage("").preLogin();
    }

    public OftenAddressBean convertOftenAddressData(CollectionBean collectionBeans) {
        // Needs a non-null bean whose content string is JSON in the shape of OftenAddressBean.
        return mGson.fromJson(collectionBeans.getContent(), OftenAddressBean.class);
    }

    /**
     *  显示常用地址dialog
     */
    public void showOftenAddressDialog(List<OftenAddressBean> oftenAddressDataLists) {
        // An empty list triggers a fresh fetch instead of an empty dialog. The list must be
        // non-null, since size() is called on it.
        if(oftenAddressDataLists.size()==0){
            getOftenAddressDataList();
            return;
        }
        OftenAddressDialog oftenAddressDialog = new OftenAddressDialog(mRootView.getContext());
        oftenAddressDialog.setDialogDataList(oftenAddressDataLists);
        // The item listener forwards the tapped address to the view and does not itself dismiss
        // the dialog; the button listener below does that.
        oftenAddressDialog.addOnItemClickListener((position, data) -> mRootView.onSelectedOftenAddressData(data));
        oftenAddressDialog.setButtonClickListener(v -> oftenAddressDialog.dismiss());
        oftenAddressDialog.showPopupWindow();
    }
}
