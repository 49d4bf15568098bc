/*
 * Binds CalendarDay cells of a calendar grid to item views, styling each cell from three facts:
 * whether its date equals dateString, whether it is the selected position and whether it is today.
 * Styling runs as three successive passes in getView, and each later pass overwrites what an
 * earlier one set, so the last pass that applies decides the final look. The selection and
 * dateString are adapter state, and changing the selection through its setters rebinds every
 * visible cell.
 */
package unnamed;

import android.content.Context;

import com.fenvedor.hzd.R;
import com.fenvedor.hzd.utils.calendarDateUtil.utils.CalendarDateUtil;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

public class DateListAdapter extends BaseRecyclerAdapter<CalendarDay> {
    /**
     * Index of the tapped cell; -1 means no cell is selected, since no adapter position is
     * negative.
     */
    public int selectedPosition = -1;
    /**
     * Date text compared with each cell's date; it must be set before any cell with a non-empty
     * date is bound, because getView calls equals on it.
     */
    public String dateString;

    @Override
    public void setData(ArrayList<CalendarDay> data) {
        super.setData(data);
    }

    public void setDateString(String dateString) {
        this.dateString = dateString;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Rebinding all cells lets the previously selected cell lose its highlight as well.
        notifyDataSetChanged();
    }

    public void clearSelectedPosition() {
        this.selectedPosition = -1;
        notifyDataSetChanged();
    }

    public DateListAdapter(Context context) {
        super(context);
    }


    @Override
    public View getView( int position,  View convertView,  ViewGroup parent) {
        ViewHolder holder;
        final CalendarDay calendarDay = getData().get(position);
        // Views are reused: a new view caches its child lookups in a ViewHolder tag and a recycled
        // one reads them back, so the branches below reset background and colors instead of
        // relying on the previous cell's style.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(context, R.layout.layout_calendar_item, null);
            holder.primaryText = convertView.findViewById(R.id.primary_text);
            holder.secondaryText = convertView.findViewById(R.id.secondary_text);
            holder.background = convertView.findViewById(R.id.item_background);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }


        // Cells with an empty date are blank padding cells: their text is cleared and they get a
        // plain white background.
        if (TextUtils.isEmpty(calendarDay.date)) {
            holder.primaryText.setText("");
            holder.secondaryText.setText("");
            holder.background.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        } else {
            holder.secondaryText.setText(calendarDay.lunarDate);
            holder.primaryText.setText(calendarDay.day);
            // First pass: a non-today cell matching dateString gets the circle background with
            // white text, while today gets a white background with desObj text.
            if (dateString.equals(calendarDay.date)) {
                if (calendarDay.isToday) {
                    holder.background.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
                    holder.primaryText.setTextColor(ContextCompat.getColor(context, R.color.desObj));
                    holder.secondaryText.setTextColor(ContextCompat.getColor(context, R.color.desObj));
                } else {
                    holder.background.setBackgroundResource(R.drawable.shape_circle);
                    holder.primaryText.setTextColor(ContextCompat.getColor(context, R.color.white));
                    holder.secondaryText.setTextColor(ContextCompat.getColor(context, R.color.white));
                }
            } else {
                if (calendarDay.isToday) {
                    holder.background.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
                    holder.primaryText.setTextColor(ContextCompat.getColor(context, R.color.desObj));
                    holder.secondaryText.setTextColor(ContextCompat.getColor(context, R.color.desObj));
                } else {
                    holder.background.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
                    holder.primaryText.setTextColor(ContextCompat.getColor(context, R.color.dark_gray));
                    holder.secondaryText.setTextColor(ContextCompat.getColor(context, R.color.gray666));
                }
            }
        }

        // Second pass: a selected non-blank cell gets the half-circle background if it is today,
        // otherwise the full circle, both with white text.
        if (selectedPosition == position) {      // 选中的位置（点中的天）
            if (!TextUtils.isEmpty(calendarDay.date)) {
                if (calendarDay.isToday) {          // 是今天
                    holder.background.setBackgroundResource(R.drawable.shape_circle_half);
                    holder.primaryText.setTextColor(ContextCompat.getColor(context, R.color.white));
                    holder.secondaryText.setTextColor(ContextCompat.getColor(context, R.color.white));
                } else {                        // 不是今天
                    holder.background.setBackgroundResource(R.drawable.shape_circle);
                    holder.primaryText.setTextColor(ContextCompat.getColor(context, R.color.white));
                    holder.secondaryText.setTextColor(ContextCompat.getColor(context, R.color.white));
                }
            }
        } else {                                  // 没选中的位置
            // An unselected today cell keeps the half circle only when it also matches dateString;
            // every other unselected cell returns to white with dark_gray and gray666 text.
            if (calendarDay.isToday) {          // 是今天
                if (dateString.equals(calendarDay.date)) {  // 今天即为设定的日期
                    holder.background.setBackgroundResource(R.drawable.shape_circle_half);
                    holder.primaryText.setTextColor(ContextCompat.getColor(context, R.color.white));
                    holder.secondaryText.setTextColor(ContextCompat.getColor(context, R.color.white));
                } else {                                    // 当前没有选择今天
                    holder.background.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
                    holder.primaryText.setTextColor(ContextCompat.getColor(context, R.color.dark_gray));
                    holder.secondaryText.setTextColor(ContextCompat.getColor(context, R.color.gray666));
                }
            } else {
                holder.background.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
                holder.background.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
                holder.primaryText.setTextColor(ContextCompat.getColor(context, R.color.dark_gray));
                holder.secondaryText.setTextColor(ContextCompat.getColor(context, R.color.gray666));
            }
        }

        // Third pass, non-blank cells only: when isDateOneBigger(current date, cell date) returns
        // false, a non-today cell is forced to white with gray999 text, overriding even a
        // selection.
        if (!TextUtils.isEmpty(calendarDay.date)) {
            if (!CalendarDateUtil.isDateOneBigger(CalendarDateUtil.getCurrDate("yyyy-MM-dd"),calendarDay.date)) {
                if (!calendarDay.isToday) {                                            // 不是今天
                    holder.background.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
                    holder.primaryText.setTextColor(ContextCompat.getColor(context, R.color.gray999));
                    holder.secondaryText.setTextColor(ContextCompat.getColor(context, R.color.gray999));
                }
            }
            // An unselected today cell then always ends white with gray_today text. Example: with
            // today equal to dateString and another cell selected, pass two gives today the half
            // circle, but setBackgroundColor here replaces that drawable.
            if (selectedPosition != position && calendarDay.isToday) {
                holder.background.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
                holder.primaryText.setTextColor(ContextCompat.getColor(context, R.color.gray_today));
                holder.secondaryText.setTextColor(ContextCompat.getColor(context, R.color.gray_today));
            }
        }

        return convertView;
    }

    /**
     * Caches the three child views of a cell layout so recycled views skip findViewById.
     */
    public class ViewHolder {
        public View background;
        public TextView primaryText;
        public TextView secondaryText;
    }
}
