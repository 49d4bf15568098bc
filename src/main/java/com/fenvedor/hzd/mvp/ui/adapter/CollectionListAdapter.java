/*
 * Renders collected items of type 4 as saved-address rows by parsing each item's JSON content into
 * an OftenAddressBean. The name shown is the alias, or the address name when the alias is empty.
 * Rows with neither get a lighter text colour and a default label. The address type picks the icon
 * and the default label: 1 for home, 2 for company, and any other value for a general saved
 * address.
 */
package com.fenvedor.hzd.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.fenvedor.hzd.R;
import com.fenvedor.hzd.mvp.model.bean.OftenAddressBean;
import com.fenvedor.hzd.mvp.model.bean.response.CollectionBean;

import java.util.List;

public class CollectionListAdapter extends BaseMultiItemQuickAdapter<CollectionBean, BaseViewHolder> {

    /**
     * One parser serves every bind. Its null and complex-map-key settings take effect when writing
     * JSON.
     */
    public Gson gson;

    public CollectionListAdapter(@Nullable List<CollectionBean> data) {
        super(data);
        if (gson == null) {
            gson = new GsonBuilder()
                    .serializeNulls()
                    .enableComplexMapKeySerialization()
                    .create();
        }
        // Only type 4 has a layout, and convert binds nothing for other types.
        addItemType(4, R.layout.item_often_address_list);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, CollectionBean collectionBean) {
        if (collectionBean.getType() == 4) {
            // The content string is parsed again on every bind, including binds during scroll
            // recycling.
            OftenAddressBean oftenAddressBean = gson.fromJson(collectionBean.getContent(), OftenAddressBean.class);
            TextView tv = baseViewHolder.getView(R.id.tv_address);
            // Alias "" with name "Park" gives "Park". If both are empty, the name is empty, the
            // text turns c_999999, and the type's default label is shown below.
            String aliasName = TextUtils.isEmpty(oftenAddressBean.getAlias_name()) ? oftenAddressBean.getName() : oftenAddressBean.getAlias_name();
            if (TextUtils.isEmpty(aliasName)) {
                baseViewHolder.setTextColor(R.id.tv_address,getContext().getResources().getColor(R.color.c_999999));
            }else{
                baseViewHolder.setTextColor(R.id.tv_address,getContext().getResources().getColor(R.color.c_141414));
            }
            switch (oftenAddressBean.getType()) {
                case 1:
                    tv.setCompoundDrawablesWithIntrinsicBounds(getContext().getDrawable(R.drawable.ic_home),null,null,null);
                    tv.setText(TextUtils.isEmpty(aliasName) ? getContext().getString(R.string.home_add) : aliasName);
                    break;
                case 2:
                    tv.setCompoundDrawablesWithIntrinsicBounds(getContext().getDrawable(R.drawable.ic_company),null,null,null);
                    tv.setText(TextUtils.isEmpty(aliasName) ? getContext().getString(R.string.company_add) : aliasName);
                    break;
                default:
                    tv.setCompoundDrawablesWithIntrinsicBounds(getContext().getDrawable(R.drawable.ic_home_address),null,null,null);
                    tv.setText(TextUtils.isEmpty(aliasName) ? getContext().getString(R.string.often_address_add) : aliasName);
                    break;
            }
        }
    }
}
