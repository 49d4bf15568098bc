/*
 * Draws the cells of a month calendar grid from a list of DateEntity items, with the day number
 * and the luna text in each cell. getView colors every cell in three passes, and each later pass
 * overrides the earlier ones. The first pass compares the cell's date with dataString, the second
 * applies selectedPosition, and the third checks the cell against the current date from
 * CalendarDateUtil. setDateString must be called before the first non-empty cell is drawn.
 * setSelectedPosition and clearSelectedPosition change the selection and redraw the grid.
 */
package com.fenvedor.hzd.utils.calendarDateUtil.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.fenvedor.hzd.R;
import com.fenvedor.hzd.utils.calendarDateUtil.bean.DateEntity;
import com.fenvedor.hzd.utils.calendarDateUtil.utils.CalendarDateUtil;

import java.util.ArrayList;

public class DateMonthAdapter extends BaseAdapter<DateEntity> {
    /**
     * Index into getData() of the selected cell. -1 means no selection, so no position can match
     * it.
     */
    private int selectedPosition = -1;
    private static final String TAG = "DateMonthAdapter";
    /**
     * Compared by equals against each non-empty cell's date in getView. If it is still null when
     * such a cell is drawn, that call throws.
     */
    private String dataString;

    public DateMonthAdapter(Context context) {
        super(context);
    }

    @Override
    public void setData(ArrayList<DateEntity> data) {
        super.setData(data);

    }

    public void setDateString(String dateString) {
        this.dataString = dateString;
    }

    /**
     * Redraws every visible cell, so the old selection loses its highlight and the new one gains
     * it.
     */
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }

    public void clearSelectedPosition() {
        this.selectedPosition = -1;
        notifyDataSetChanged();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // The entity is read before the view is reused, so position must be within getData().
        final DateEntity date = getData().get(position);
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflated only when no recycled view is offered. The holder is kept as the view's
            // tag, so later reuse skips the findViewById lookups.
            convertView = View.inflate(mContext, R.layout.calendar_util_item_month_data, null);
            holder.data = (TextView) convertView.findViewById(R.id.data);
            holder.luna = (TextView) convertView.findViewById(R.id.luna);
            holder.bg = convertView.findViewById(R.id.bg);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Pass one: a cell with no date gets empty text and a white background, and its text
        // colors stay as the recycled view left them.
        if (TextUtils.isEmpty(date.date)) {
            holder.data.setText("");
            holder.luna.setText("");
            holder.bg.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
        } else {
            holder.luna.setText(date.luna);
            holder.data.setText(date.day);
            // A cell whose date equals dataString gets select_bg with white text, unless it is
            // today, which stays white with green text.
            if (dataString.equals(date.date)) {
                if (date.isToday) {
                    holder.bg.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
                    holder.data.setTextColor(ContextCompat.getColor(mContext, R.color.color_28d19d));
                    holder.luna.setTextColor(ContextCompat.getColor(mContext, R.color.color_28d19d));

                } else {
                    holder.bg.setBackgroundResource(R.drawable.select_bg);
                    holder.data.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    holder.luna.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                }
            } else {
                if (date.isToday) {
                    holder.bg.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
                    holder.data.setTextColor(ContextCompat.getColor(mContext, R.color.color_28d19d));
                    holder.luna.setTextColor(ContextCompat.getColor(mContext, R.color.color_28d19d));

                } else {
                    holder.bg.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
                    holder.data.setTextColor(ContextCompat.getColor(mContext, R.color.text_gray666));
                    holder.luna.setTextColor(ContextCompat.getColor(mContext, R.color.text_gray999));
                }
            }
        }
        // Pass two: the selected cell, if it has a date, gets select_green_bg when it is today and
        // select_bg otherwise, both with white text. A selected empty cell keeps what pass one
        // drew.
        if (selectedPosition == position) {
            if (!TextUtils.isEmpty(date.date)) {
                if (date.isToday) {
                    holder.bg.setBackgroundResource(R.drawable.select_green_bg);
                    holder.data.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    holder.luna.setTextColor(ContextCompat.getColor(mContext, R.color.white));

                } else {
                    holder.bg.setBackgroundResource(R.drawable.select_bg);
                    holder.data.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    holder.luna.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                }
            }
        } else {
            // Every non-selected cell has its background and both text colors set again here, so
            // pass one's choice does not carry through for those cells.
            if (date.isToday) {
                if (dataString.equals(date.date)) {
                    holder.bg.setBackgroundResource(R.drawable.select_green_bg);
                    holder.data.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    holder.luna.setTextColor(ContextCompat.getColor(mContext, R.color.white));

                } else {
                    holder.bg.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
                    holder.data.setTextColor(ContextCompat.getColor(mContext, R.color.text_gray666));
                    holder.luna.setTextColor(ContextCompat.getColor(mContext, R.color.text_gray999));

                }

            } else {
                holder.bg.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
                holder.bg.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
                holder.data.setTextColor(ContextCompat.getColor(mContext, R.color.text_gray666));
                holder.luna.setTextColor(ContextCompat.getColor(mContext, R.color.text_gray999));

            }
        }
        // Pass three runs only for cells that have a date, and it overrides both earlier passes.
        if (!TextUtils.isEmpty(date.date)) {
            String currDate = CalendarDateUtil.getCurrDate("yyyy-MM-dd");
            // When isDateOneBigger(today, cell date) returns false and the cell is not today, the
            // cell is drawn white with line_D7 text. This applies even when it is the selected
            // cell.
            if (!CalendarDateUtil.isDateOneBigger(currDate, date.date)) {
                if (!date.isToday) {
                    holder.bg.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
                    holder.data.setTextColor(ContextCompat.getColor(mContext, R.color.line_D7));
                    holder.luna.setTextColor(ContextCompat.getColor(mContext, R.color.line_D7));
                }
            }
            // Example: today sits at position 5, selectedPosition is -1 and dataString equals
            // today's date. Pass two gives it select_green_bg, and this branch then resets it to a
            // white background with text_green text. A non-selected today cell therefore always
            // ends up in that style.
            if (selectedPosition != position) {
                if (date.isToday) {

                    holder.bg.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
                    holder.data.setTextColor(ContextCompat.getColor(mContext, R.color.text_green));
                    holder.luna.setTextColor(ContextCompat.getColor(mContext, R.color.text_green));

                }
            }
        }
        return convertView;
    }

    /**
     * Holds the two text views and the background view of one cell so a recycled cell can be
     * recolored without looking them up again.
     */
    public class ViewHolder {
        TextView data;
        TextView luna;
        View bg;
    }
}
