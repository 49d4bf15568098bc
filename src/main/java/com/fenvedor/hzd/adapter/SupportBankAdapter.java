/*
 * Shows supported banks in a grid, one cell per bean with its name, card type and icon. Cells are
 * recycled: the first inflation stores a ViewHolder in the view's tag, and later calls take it
 * back and rebind text and icon for the new position.
 */
package com.fenvedor.hzd.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.fenvedor.hzd.R;
import com.fenvedor.hzd.mvp.model.bean.SupportBankBean;

import java.util.ArrayList;

public class SupportBankAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<SupportBankBean> supportBankBeanArrayList;
    private LayoutInflater layoutInflater;

    public SupportBankAdapter(Context context, ArrayList<SupportBankBean> supportBankBeanArrayList) {
        this.context = context;
        this.supportBankBeanArrayList = supportBankBeanArrayList;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return supportBankBeanArrayList.size();
    }

    @Override
    public Object getItem(int position) {
        return supportBankBeanArrayList.get(position);
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0, so ids do not tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        // Only a new view is inflated and searched for its children; a recycled view gets its
        // holder from the tag.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.union_pay_support_bank_grid_view_item, null);

            holder = new ViewHolder();
            holder.supportIconUrl = (ImageView) convertView.findViewById(R.id.support_icon_url);
            holder.supportName = (TextView) convertView.findViewById(R.id.support_name);
            holder.supportType = (TextView) convertView.findViewById(R.id.support_type);

            convertView.setTag(holder);
        } else {

            holder = (ViewHolder) convertView.getTag();
        }

        SupportBankBean supportBankBean = supportBankBeanArrayList.get(position);
        // A null entry skips binding, so a recycled cell keeps the values it showed before.
        if (null != supportBankBean) {
            holder.supportName.setText(supportBankBean.getBankName());
            holder.supportType.setText(supportBankBean.getCardType());
            // If the icon fails to load, the bundled small bank logo is shown in its place.
            Glide.with(context)
                    .load(supportBankBean.getIconUrl())
                    .error(R.mipmap.bank_logo_small)
                    .into(holder.supportIconUrl);
        }
        return convertView;
    }


    class ViewHolder {
        ImageView supportIconUrl;
        TextView supportName;
        TextView supportType;
    }

}
