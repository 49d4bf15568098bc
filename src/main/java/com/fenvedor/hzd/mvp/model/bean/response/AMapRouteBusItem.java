/*
 * Holds one bus plan shown as a list row: its bus lines, whether the row is expanded, and which
 * station is selected. It passes between Android components as a Parcelable. writeToParcel and the
 * Parcel constructor must handle the same fields in the same order.
 */
package com.fenvedor.hzd.mvp.model.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName AMapRouteBusItem
 * @Description 一个从起点到终点的公交方案
 */
public class AMapRouteBusItem implements Parcelable {

    /// 控制是否展开该方案
    public boolean isExpand = false;

    /// 选择的车站position
    public int selectPosition = 0;

    /**
     * 此属性为自定义实时公交站属性
     * 不参与parcel，parcel之后若需要使用本属性，需要手动设定
     */
    public DataBean realTimeData;

    /**
     * Starts as an empty list, but after unparceling it can be null. If a null list was written,
     * writeTypedList records no list and createTypedArrayList returns null.
     */
    public List<AMapRouteBusLine> buslines = new ArrayList<>();

    public List<AMapRouteBusLine> getBuslines() {
        return buslines;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    public void setBuslines(List<AMapRouteBusLine> buslines) {
        this.buslines = buslines;
    }

    public void setRealTimeData(DataBean realTimeData) {
        this.realTimeData = realTimeData;
    }

    public DataBean getRealTimeData() {
        return realTimeData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The boolean is written as one byte, 1 or 0. The constructor reads any non-zero byte back
        // as true.
        dest.writeByte(this.isExpand ? (byte) 1 : (byte) 0);
        dest.writeInt(this.selectPosition);
        dest.writeTypedList(this.buslines);
    }

    public AMapRouteBusItem() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them: byte, int, then typed list.
     * Reordering either side shifts every later read.
     */
    public AMapRouteBusItem(Parcel in) {
        this.isExpand = in.readByte() != 0;
        this.selectPosition = in.readInt();
        this.buslines = in.createTypedArrayList(AMapRouteBusLine.CREATOR);
    }

    public static final Parcelable.Creator<AMapRouteBusItem> CREATOR = new Parcelable.Creator<AMapRouteBusItem>() {
        @Override
        public AMapRouteBusItem createFromParcel(Parcel source) {
            return new AMapRouteBusItem(source);
        }

        @Override
        public AMapRouteBusItem[] newArray(int size) {
            return new AMapRouteBusItem[size];
        }
    };
}
