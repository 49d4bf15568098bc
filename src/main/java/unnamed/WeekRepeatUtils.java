/*
 * Converts weekly repeat choices between a WeeksBean list, an array of seven 0/1 flags and a
 * display string built by OR-ing the bits of checked days, so set combinations show as one label.
 */
package unnamed;

import android.content.Context;

import com.fenvedor.hzd.R;
import com.fenvedor.hzd.bean.local.WeeksBean;

import java.util.ArrayList;
import java.util.List;

public class WeekRepeatUtils {

    /**
     * Index i of the week names takes WEEK_BITS[i]; all seven values sum to 239.
     */
    public static final int[] WEEK_BITS = {1, 2, 4, 8, 32, 64, 128};

    public static int[] getRepeatRemindIndexArray(List<WeeksBean> weeksBeans) {
        // Expects at most seven beans; positions past the list's end stay 0.
        int[] weekArray = new int[7];
        for (int i = 0; i < weeksBeans.size(); i++) {
            weekArray[i] = weeksBeans.get(i).isChecked() ? 1 : 0;
        }
        return weekArray;
    }

    public static int[] getWeekArray() {
        // Returns the shared array itself, so writing into the result changes WEEK_BITS for every
        // caller.
        return WEEK_BITS;
    }

    public static String getRepeatRemindString(Context context, int[] weekRemindRepeatArray) {
        List<WeeksBean> weeksBeans = getWeeksDataList(context, weekRemindRepeatArray);
        return getRepeatRemindString(context, weeksBeans);
    }

    public static List<WeeksBean> getWeeksDataList(Context context) {
        List<WeeksBean> weeksBeans = new ArrayList<>();
        String[] weekStrs = ResourceUtils.getStringArray(context, R.array.week_names);
        for (int i = 0; i < weekStrs.length; i++) {
            WeeksBean bean = new WeeksBean();
            bean.setWeekName(weekStrs[i]);
            // Needs no more than seven week names, since each index reads WEEK_BITS.
            bean.setWeekIndex(WEEK_BITS[i]);
            weeksBeans.add(i, bean);
        }
        return weeksBeans;
    }

    public static String getRepeatRemindString(Context context, List<WeeksBean> weeksBeans) {
        if (weeksBeans == null)
            return "";

        int bitResult = 0;
        StringBuilder sb = new StringBuilder();
        for (WeeksBean bean : weeksBeans) {
            if (bean.isChecked()) {
                sb.append(bean.getWeekName());
                sb.append(" ");
                bitResult |= bean.getWeekIndex();
            }
        }
        // some combined masks map to a fixed label instead of the day list
        if (bitResult == 0) {
            // Zero covers both no checked days and an empty list.
            return ResourceUtils.getString(context, 2131820623);
        } else if (bitResult == 47) {
            // 47 is 1+2+4+8+32, the first five positions checked; 192 is 64+128, the last two; 239
            // is all seven.
            return ResourceUtils.getString(context, 2131820638);
        } else if (bitResult == 192) {
            return ResourceUtils.getString(context, 2131820637);
        } else if (bitResult == 239) {
            return ResourceUtils.getString(context, 2131820621);
        }
        return sb.toString().trim();
    }

    public static List<WeeksBean> getWeeksDataList(Context context, int[] weekRemindRepeatArray) {
        List<WeeksBean> weeksBeans = new ArrayList<>();
        String[] weekStrs = ResourceUtils.getStringArray(context, R.array.week_names);
        if (weekRemindRepeatArray != null &&
                weekRemindRepeatArray.length == weekStrs.length) {
            for (int i = 0; i < weekStrs.length; i++) {
                WeeksBean bean = new WeeksBean();
                bean.setWeekName(weekStrs[i]);
                bean.setChecked(weekRemindRepeatArray[i] == 1);
                bean.setWeekIndex(WEEK_BITS[i]);
                weeksBeans.add(i, bean);
            }
        }
        return weeksBeans;
    }
}
