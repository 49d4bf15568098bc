/*
 * Adapter for a list of map search tips. setTips and setKeyword store the state that getView
 * reads. Rows are recycled through a ViewHolder kept in each view's tag. Each row shows the tip
 * name with the first keyword match coloured, plus an address line and icon chosen from the tip's
 * first type code. Any exception while binding is printed, and the row is returned as far as it
 * was filled.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.navi.R;
import com.amap.api.navi.model.search.Tip;

import java.util.List;

public final class TipListAdapter extends BaseAdapter {
   public static final class ViewHolder {
      public ImageView icon;
      public TextView nameView;
      public TextView addressView;
   }

   public Context context;
   /**
    * Null counts as an empty list: getCount returns 0 and getTip returns null.
    */
   public List<Tip> tips;
   /**
    * Null or empty turns highlighting off.
    */
   public String keyword;

   public TipListAdapter(Context mContext) {
      context = mContext;
   }

   public final void setTips(List<Tip> tips) {
      this.tips = tips;
   }

   @Override
   public final int getCount() {
      return tips != null ? tips.size() : 0;
   }

   @Override
   public final Object getItem(int position) {
      return getTip(position);
   }

   @Override
   public final long getItemId(int position) {
      return position;
   }

   @Override
   public final View getView(int position, View convertView, ViewGroup parent) {
      try {
         ViewHolder holder;
         if(convertView == null) {
            // Inflates and looks up child views only for a new row; the holder in the tag lets
            // recycled rows skip findViewById.
            convertView = ViewInflater.inflate(this.context, R.layout.amap_navi_lbs_search_result_item, null);
            holder = new ViewHolder();
            holder.icon = (ImageView)convertView.findViewById(R.id.navi_sdk_image);
            holder.nameView = (TextView)convertView.findViewById(R.id.navi_sdk_name);
            holder.addressView = (TextView)convertView.findViewById(R.id.navi_sdk_adress);
            convertView.setTag(holder);
         } else {
            holder = (ViewHolder)convertView.getTag();
         }
         Tip tip = this.getTip(position);
         // A null entry returns the row unchanged, so a recycled view keeps its earlier content.
         if(tip == null) {
            return convertView;
         }

         String address = tip.getAddress();
         String district = tip.getDistrict();
         String typecode = tip.getTypeCode();
         int begin = -1;
         if(!TextUtils.isEmpty(this.keyword)) {
            // Case-sensitive first match: name "Central Station" with keyword "Station" gives
            // begin 8, and the span covers 8 to 15.
            begin = tip.getName().indexOf(this.keyword);
         }

         // Highlight the matched keyword in the name
         if(begin >= 0) {
            SpannableString highlighted = new SpannableString(tip.getName());
            highlighted.setSpan(new ForegroundColorSpan(Color.parseColor("#4B8CF1")), begin, begin + this.keyword.length(), 17);
            holder.nameView.setText(highlighted);
         } else {
            holder.nameView.setText(tip.getName());
         }

         // Resetting the icon on every bind stops a recycled row from keeping a bus or subway
         // icon.
         holder.icon.setImageResource(R.drawable.amap_navi_location);
         // Without a type code, address wins over district. If both are empty, addressView is
         // cleared.
         if(TextUtils.isEmpty(typecode)) {
            if(!TextUtils.isEmpty(address)) {
               holder.addressView.setText(address);
            } else if(!TextUtils.isEmpty(district)) {
               holder.addressView.setText(district);
            } else {
               holder.addressView.setText("");
            }

            return convertView;
         }

         // Only the first of several '|'-separated codes is used, so "150700|150500" gives 150700.
         // A non-numeric code throws and is caught below.
         String[] typeCodes = typecode.split("\\|");
         int typeCode = Integer.parseInt(typeCodes[0]);
         // Codes outside 150700–150703 that are not 150500 or 150501 show district then address,
         // joined without a separator.
         if((typeCode < 150700 || typeCode > 150703) && typeCode != 150500 && typeCode != 150501) {
            StringBuilder addressBuilder = new StringBuilder();
            if(!TextUtils.isEmpty(district)) {
               addressBuilder.append(district);
            }

            if(!TextUtils.isEmpty(address)) {
               addressBuilder.append(address);
            }

            holder.addressView.setText(addressBuilder.toString());
            return convertView;
         }

         // For the listed codes, address wins over district; if both are empty, the address view
         // keeps the text it had.
         if(!TextUtils.isEmpty(address)) {
            holder.addressView.setText(address);
         } else if(!TextUtils.isEmpty(district)) {
            holder.addressView.setText(district);
         }

         // Only 150700 and 150500 change the icon; 150701 to 150703 and 150501 keep the location
         // icon.
         if(typeCode == 150700) {
            holder.icon.setImageResource(R.drawable.default_search_homepage_history_bus);
         } else if(typeCode == 150500) {
            holder.icon.setImageResource(R.drawable.default_search_homepage_history_subway);
         }
      } catch (Throwable e) {
         e.printStackTrace();
      }

      return convertView;
   }

   public final void setKeyword(String key) {
      this.keyword = key;
   }

   private Tip getTip(int position) {
      return this.tips != null ? this.tips.get(position) : null;
   }
}
