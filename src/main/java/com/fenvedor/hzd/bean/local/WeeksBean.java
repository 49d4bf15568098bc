/*
 * Describes one weekday entry with an index, a display name and a checked flag set through
 * setChecked; all three are also open as public fields.
 */
package com.fenvedor.hzd.bean.local;

public class WeeksBean {
    public int weekIndex;
    public String weekName;
    public boolean checked;

    public int getWeekIndex() {
        return weekIndex;
    }

    public String getWeekName() {
        return weekName;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setWeekIndex(int weekIndex) {
        this.weekIndex = weekIndex;
    }

    public void setWeekName(String weekName) {
        this.weekName = weekName;
    }
}
