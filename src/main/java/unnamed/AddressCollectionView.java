/*
 * Declares the callbacks a view implements to receive a chosen frequent address and a list of
 * collection entries, on top of the BaseView contract.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.fenvedor.hzd.mvp.model.bean.OftenAddressBean;
import com.fenvedor.hzd.mvp.model.bean.response.CollectionBean;

import java.util.List;

public interface AddressCollectionView extends BaseView{
    void onSelectedOftenAddressData(OftenAddressBean bean);
    void onResultCollectionDataList(List<CollectionBean> mList);
    @Override
    Context getContext();
    @Override
    void showMessage(@NonNull String message);
}
