/*
 * ListView adapter that shows one row per SupportBankBean: its name, its card type and an icon
 * that Glide loads from the bean's URL. Rows are recycled through a ViewHolder kept in the view
 * tag, so findViewById runs only when a row is first inflated. The list is held by reference, so
 * getCount always reads its current size.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.fenvedor.hzd.R;
import com.fenvedor.hzd.R;
import com.fenvedor.hzd.mvp.model.bean.SupportBankBean;

import java.util.ArrayList;

public class SupportBankAdapter extends BaseAdapter {

    public ArrayList<SupportBankBean> banks;
    public LayoutInflater inflater;
    public Context context;

    public SupportBankAdapter(Context context, ArrayList<SupportBankBean> banks) {
        this.context = context;
        this.banks = banks;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return banks.size();
    }

    @Override
    public Object getItem(int position) {
        return banks.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids do not distinguish rows.
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means a fresh row; inflating with a null parent applies no parent
        // layout params.
        if (view == null) {
            view = inflater.inflate(2131493360, null);
            holder = new ViewHolder();
            holder.icon = (ImageView) view.findViewById(R.id.bank_icon);
            holder.bankName = view.findViewById(R.id.bank_name);
            holder.cardType = view.findViewById(R.id.card_type);
            view.setTag(holder);
        } else {
            holder = (SupportBankAdapter.ViewHolder) view.getTag();
        }
        SupportBankBean bankBean = banks.get(position);
        // A null entry skips binding, so the row keeps whatever a recycled view last showed.
        if (bankBean != null) {
            holder.bankName.setText(bankBean.getBankName());
            holder.cardType.setText(bankBean.getCardType());
            // If loading fails, Glide shows the given error drawable in place of the icon.
            Glide.with(context).load(bankBean.getIconUrl()).error(2131623960).into(holder.icon);
        }
        return view;
    }

    public class ViewHolder {
        public ImageView icon;
        public TextView bankName;
        public TextView cardType;
    }
}
