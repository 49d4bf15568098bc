/*
 * Manages the user's frequent addresses, stored as type 4 collections on the server.
 * getOftenAddressDataList loads them near the current location, and convertOftenAddressDataList
 * reshapes them into a fixed layout with home and company slots at the front. A bottom sheet per
 * entry leads to search, rename or delete. Additions go through getWhetherCollection, which checks
 * for a duplicate before calling addOftenAddress. Rename, add and delete all end successful
 * requests by asking the view to reload. inputNameDialog is shared state: the rename dialog stores
 * it, and a successful modify or delete dismisses it.
 */
package com.fenvedor.hzd.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.fenvedor.hzd.R;
import com.fenvedor.hzd.frame.mvp.BasePresenter;
import com.fenvedor.hzd.mvp.model.bean.OftenAddressBean;
import com.fenvedor.hzd.mvp.model.bean.base.HttpResult;
import com.fenvedor.hzd.mvp.model.bean.request.AMapBusRouteRequest;
import com.fenvedor.hzd.mvp.model.bean.request.RequestWhetherCollectionInfo;
import com.fenvedor.hzd.mvp.model.bean.response.CollectionBean;
import com.fenvedor.hzd.mvp.ui.activity.OftenAddressManagerActivity;
import com.fenvedor.hzd.mvp.ui.activity.SearchAddressActivity;
import com.fenvedor.hzd.mvp.ui.activity.TravelPlanningActivity;
import com.fenvedor.hzd.mvp.ui.dialog.InputNameDialog;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.jetbrains.annotations.NotNull;

import unnamed.CityManager;
import unnamed.ImageLoader2;
import io.reactivex.disposables.Disposable;
import unnamed.IOftenAddressManagerModel;
import unnamed.OftenAddressView;
import unnamed.StringUtils2;
import unnamed.LocationHolder;
import com.fenvedor.hzd.frame.integration.AppManager;
public class OftenAddressManagerPresenter extends BasePresenter<IOftenAddressManagerModel, OftenAddressView> {

    /**
     * These collaborators are assigned from outside, and only mErrorHandler is used here, handed
     * to every request subscriber.
     */
    public RxErrorHandler mErrorHandler;
    public Application mApplication;
    public ImageLoader2 mImageLoader;
    public AppManager mAppManager;

    /**
     * The dialog is kept as a field so that the network callbacks in modifyOftenAddress and
     * deleteOftenAddress can close it on success. It is replaced on each rename and never reset to
     * null.
     */
    public InputNameDialog inputNameDialog;

    public OftenAddressManagerPresenter(IOftenAddressManagerModel model, OftenAddressView rootView) {
        super(model, rootView);
    }

    /**
     * 设置常用地址
     */
    public void showEditAddressDialog(OftenAddressBean bean) {
        // An empty id marks an unsaved placeholder. Such an entry offers only search, while a
        // saved entry also gets rename and delete; every action closes the sheet if it is still
        // showing.
        final BottomSheetDialog mSetDialog = new BottomSheetDialog(mRootView.getContext(), R.style.CardPhotoStyle);
        View contentView = LayoutInflater.from(mRootView.getContext()).inflate(R.layout.view_often_address_modify, null);
        contentView.findViewById(R.id.iv_close).setOnClickListener(v -> {
            if (mSetDialog.isShowing()) {
                mSetDialog.dismiss();
            }
        });
        TextView tv_address_search = contentView.findViewById(R.id.tv_address_search);
        tv_address_search.setOnClickListener(v -> {
            // The flag tells the search screen whether it is editing a saved entry (non-empty id)
            // or adding a new one of this type.
            intentSearchAddressActivity(bean.getType(), !TextUtils.isEmpty(bean.getId()));
            if (mSetDialog.isShowing()) {
                mSetDialog.dismiss();
            }
        });
        TextView iv_address_rename = contentView.findViewById(R.id.iv_address_rename);
        if (TextUtils.isEmpty(bean.getId())) {
            iv_address_rename.setVisibility(View.GONE);
        } else {
            iv_address_rename.setVisibility(View.VISIBLE);
            iv_address_rename.setOnClickListener(v -> {
                showInputAlisaNameDialog(bean);
                if (mSetDialog.isShowing()) {
                    mSetDialog.dismiss();
                }
            });
        }
        TextView iv_address_delete = contentView.findViewById(R.id.iv_address_delete);
        if (TextUtils.isEmpty(bean.getId())) {
            iv_address_delete.setVisibility(View.GONE);
        } else {
            iv_address_delete.setVisibility(View.VISIBLE);
            iv_address_delete.setOnClickListener(v -> {
                deleteOftenAddress(bean);
                if (mSetDialog.isShowing()) {
                    mSetDialog.dismiss();
                }
            });
        }
        mSetDialog.setContentView(contentView);
        // Touching outside does not close the sheet, so the close icon or an action is the way
        // out.
        mSetDialog.setCanceledOnTouchOutside(false);
        mSetDialog.show();

    }

    /**
     * 转换常用地址集合
     *
     * @param bean 收藏列表
     * @return 常用地址列表
     */
    public List<OftenAddressBean> convertOftenAddressDataList(List<CollectionBean> bean) {
        // The output always starts with a type 1 placeholder at index 0 and a type 2 placeholder
        // at index 1, followed by a type 4 placeholder, and always ends with a type 5 entry.
        // Collections of other types are skipped. For example, input [home, custom A, company]
        // gives [home, company, type-4 placeholder, custom A, type-5]: home and company replace
        // slots by index, while others are appended in arrival order.
        List<OftenAddressBean> oftenAddressBeans = new ArrayList<>();
        OftenAddressBean hBean = new OftenAddressBean();
        hBean.setType(1);
        oftenAddressBeans.add(0, hBean);
        OftenAddressBean cBean = new OftenAddressBean();
        cBean.setType(2);
        oftenAddressBeans.add(1, cBean);
        OftenAddressBean fBean = new OftenAddressBean();
        fBean.setType(4);
        oftenAddressBeans.add(fBean);
        for (CollectionBean collectionBean : bean) {
            switch (collectionBean.getType()) {
                case 4:
                    // 解析成常用地址
                    OftenAddressBean address = mGson.fromJson(collectionBean.getContent(), OftenAddressBean.class);
                    address.setId(collectionBean.getCollectId());
                    if (address.getType() == 1) {
                        // 家
                        oftenAddressBeans.set(0, address);
                    } else if (address.getType() == 2) {
                        // 公司
                        if (oftenAddressBeans.size() > 0)
                            oftenAddressBeans.set(1, address);
                    } else {
                        // 其他
                        oftenAddressBeans.add(address);
                    }
                    break;
            }
        }
        OftenAddressBean lBean = new OftenAddressBean();
        lBean.setType(5);
        oftenAddressBeans.add(lBean);
        return oftenAddressBeans;
    }

    /**
     * 修改重命名
     */
    public void showInputAlisaNameDialog(OftenAddressBean bean) {
        inputNameDialog = new InputNameDialog(mRootView.getContext());
        inputNameDialog.setTitleText(R.string.rename);
        inputNameDialog.setContentHintText(R.string.input_content);
        // Input passes through the shared filter and is capped at 12.
        inputNameDialog.setEditFilter(StringUtils2.InputFilterUtil, 12);
        if (!TextUtils.isEmpty(bean.getAlias_name())) {
            inputNameDialog.setContentText(bean.getAlias_name());
        }
        // The right button does not close the dialog itself. It stays open until
        // modifyOftenAddress succeeds, so after a failed rename the typed text is still there.
        inputNameDialog.setButtonClickListener(new InputNameDialog.OnButtonClickListener() {
            @Override
            public void onLeftClick() {
                inputNameDialog.dismiss();
            }

            @Override
            public void onRightClick(@NotNull String aliasName) {
                // The alias is written into the bean before the request, so the object in memory
                // keeps it even if the server rejects the change.
                bean.setAlias_name(aliasName);
                modifyOftenAddress(bean);
            }
        });
        inputNameDialog.showPopupWindow();
    }

    /**
     * 修改常用地址
     */
    public void modifyOftenAddress(OftenAddressBean bean) {
        // Without an id the entry does not exist on the server, so nothing is sent and no loading
        // indicator is shown.
        if (TextUtils.isEmpty(bean.getId())) {
            return;
        }
        // Loading is hidden on every path: error, every onNext whatever the code, and completion.
        mRootView.showLoading();
        mModel.modifyOftenAddressData(bean)
                .subscribe(new ErrorHandleSubscriber<HttpResult<Object>>(mErrorHandler) {
                    @Override
                    public void onError(@NotNull Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onNext(@NotNull HttpResult<Object> result) {
                        if (result.getCode() == HttpResult.RESPONSE_SUCCESS_CODE) {
                            if (inputNameDialog != null) {
                                inputNameDialog.dismiss();
                            }
                            mRootView.onReLoadOftenAddressData();
                        } else {
                            mRootView.showMessage(result.getMsg());
                        }
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mRootView.hideLoading();
                    }
                });
    }


    /**
     * 自定义收藏 添加
     */
    public void addOftenAddress(OftenAddressBean bean) {
        // The selected city and ad code overwrite whatever the bean carried, so a new entry is
        // filed under the currently selected city.
        bean.setCityCode(CityManager.getInstance().getSelectCityCode());
        bean.setAd_code(CityManager.getInstance().getSelectAdCode());
        mRootView.showLoading();
        mModel.addOftenAddressData(bean)
                .subscribe(new ErrorHandleSubscriber<HttpResult<String>>(mErrorHandler) {
                    @Override
                    public void onError(@NotNull Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onNext(@NotNull HttpResult<String> result) {
                        if (result.getCode() == HttpResult.RESPONSE_SUCCESS_CODE) {
                            mRootView.onReLoadOftenAddressData();
                        } else {
                            mRootView.showMessage(result.getMsg());
                        }
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * 常用地址删除
     */
    public void deleteOftenAddress(OftenAddressBean bean) {
        if (TextUtils.isEmpty(bean.getId())) {
            return;
        }
        mRootView.showLoading();
        // A successful delete also dismisses a rename dialog if one was created earlier, then asks
        // the view to reload.
        mModel.deleteOftenAddressData(bean)
                .subscribe(new ErrorHandleSubscriber<HttpResult<Object>>(mErrorHandler) {
                    @Override
                    public void onError(@NotNull Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onNext(@NotNull HttpResult<Object> result) {
                        if (result.getCode() == HttpResult.RESPONSE_SUCCESS_CODE) {
                            if (inputNameDialog != null) {
                                inputNameDialog.dismiss();
                            }
                            mRootView.onReLoadOftenAddressData();
                        } else {
                            mRootView.showMessage(result.getMsg());
                        }
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * 获取查询常用地址集合
     */
    public void getOftenAddressDataList(String type) {
        // Latitude and longitude are read as strings from LocationHolder and sent together with
        // the type and the selected city code.
        String latitude = LocationHolder.locationParams.getLat();
        String longitude = LocationHolder.locationParams.getLng();
        mModel.getOftenAddressDataLis(type, CityManager.getInstance().getSelectCityCode(), latitude, longitude)
                .subscribe(new ErrorHandleSubscriber<HttpResult<List<CollectionBean>>>(mErrorHandler) {
                    @Override
                    public void onSubscribe(@NotNull Disposable disposable) {
                        // This request is tracked with addDispose. It shows no loading indicator
                        // and overrides no onError, so failures reach only the error handler and
                        // the view gets nothing.
                        addDispose(disposable);
                    }

                    @Override
                    public void onNext(@NotNull HttpResult<List<CollectionBean>> result) {
                        if (result.getCode() == HttpResult.RESPONSE_SUCCESS_CODE) {
                            mRootView.onResultOftenAddressDataList(result.getData());
                        } else {
                            mRootView.showMessage(result.getMsg());
                        }
                    }
                });
    }

    /**
     * 新增常用地址前判断是否已经添加
     *
     * @param bean 待添加的常用地址
     */
    public void getWhetherCollection(OftenAddressBean bean) {
        // The duplicate check matches on name, coordinates, the selected city and collection type
        // 4. Empty data in a success reply means no match, so addOftenAddress runs; non-empty data
        // means the address exists. A non-success code only hides the loading.
        mRootView.showLoading();
        RequestWhetherCollectionInfo requestWhetherCollectionInfo = new RequestWhetherCollectionInfo();
        requestWhetherCollectionInfo.setName(bean.getName());
        requestWhetherCollectionInfo.setLat(bean.getLat());
        requestWhetherCollectionInfo.setLng(bean.getLng());
        requestWhetherCollectionInfo.setCityCode(CityManager.getInstance().getSelectCityCode());
        requestWhetherCollectionInfo.setAdCode(CityManager.getInstance().getSelectAdCode());
        // 获取常用地址
        requestWhetherCollectionInfo.setType(4);
        mModel.isCollection(requestWhetherCollectionInfo).subscribe(new ErrorHandleSubscriber<HttpResult<String>>(mErrorHandler) {
            @Override
            public void onError(@NotNull Throwable t) {
                super.onError(t);
                mRootView.hideLoading();
            }

            @Override
            public void onComplete() {
                mRootView.hideLoading();
            }

            @Override
            public void onNext(@NotNull HttpResult<String> result) {
                if (result.getCode() == HttpResult.RESPONSE_SUCCESS_CODE) {
                    if (TextUtils.isEmpty(result.getData())) {
                        // 没有添加过常用地址，继续添加
                        addOftenAddress(bean);
                    } else {
                        // 提醒用户已经添加过了
                        mRootView.showMessage("地址已存在");
                    }
                }
                mRootView.hideLoading();
            }
        });
    }

    /**
     * 意图跳转到查询地址界面 设置常⽤地点 [编辑状态]
     */
    public void intentSearchAddressActivity(int type, boolean status) {
        // The extras tell SearchAddressActivity it was opened from here, whether it edits a saved
        // entry, and which type it is. The result returns with request code 20010, and the view
        // context must be OftenAddressManagerActivity or the cast throws ClassCastException.
        Intent additiveIntent = new Intent(mRootView.getContext(), SearchAddressActivity.class);
        additiveIntent.putExtra("intent_from_often_address", true);
        additiveIntent.putExtra("intent_often_address_modify", status);
        additiveIntent.putExtra("intent_often_address_type", type);
        ((OftenAddressManagerActivity) mRootView.getContext()).startActivityForResult(additiveIntent,
                20010);
    }

    /**
     * 跳转出行规划界面
     *
     * @param bean bean
     */
    public void intentTravelPlanningActivity(OftenAddressBean bean) {
        // Only the end point is set. The destination is longitude, then a comma, then latitude, so
        // lng 120.1 and lat 30.2 give "120.1,30.2"; name, address and end city code come from the
        // bean.
        Intent intent = new Intent(mRootView.getContext(), TravelPlanningActivity.class);
        AMapBusRouteRequest params = new AMapBusRouteRequest();
        params.setEndName(bean.getName());
        params.setDestination(bean.getLng() + "," + bean.getLat());
        params.setAddress(bean.getAddress());
        params.setEndCityCode(bean.getCityCode());
        intent.putExtra("intent_bus_route_request_data", params);
        mRootView.launchActivity(intent);
    }
}
