/*
 * Contract for a frequently used address screen: the caller passes the loaded CollectionBean list
 * to onResultOftenAddressDataList and calls onReLoadOftenAddressData without data, next to the
 * loading, message and launch hooks.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.fenvedor.hzd.mvp.model.bean.response.CollectionBean;

import java.util.List;

public interface OftenAddressView extends BaseView {

    void onResultOftenAddressDataList(List<CollectionBean> collectionBeanList);

    void onReLoadOftenAddressData();

    // 显示加载
    void showLoading();

    // 显示信息
    @Override
    void showMessage(@NonNull String message);

    // 隐藏加载
    void hideLoading();

    // 启动 Activity
    void launchActivity(@NonNull Intent intent);

    @Override
    Context getContext();
}
