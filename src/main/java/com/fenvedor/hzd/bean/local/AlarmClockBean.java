/*
 * Represents one alarm for a list adapter and for passing between Android components. getItemType
 * lets a multi-type adapter tell alarm rows (DATA_TYPE_CONTENT) from tip rows (DATA_TYPE_TIPS).
 * The Parcelable parts copy every field in one fixed order, so the parcel constructor,
 * readFromParcel and writeToParcel must stay in step. equals and hashCode compare content but
 * leave out alarmId and dataType.
 */
package com.fenvedor.hzd.bean.local;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import unnamed.JsonStringUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class AlarmClockBean implements Parcelable, MultiItemEntity {
    public static final int DATA_TYPE_CONTENT = 0;
    public static final int DATA_TYPE_TIPS = 1;

    public long startTime, endTime;
    public long createTime, updateTime;

    public String name;
    public int alarmId;
    public boolean enabled;
    public boolean visible;
    public boolean delay;
    /**
     * Seven slots by default; setRepeat and parcel reading replace the array, so its length then
     * depends on the source.
     */
    public int[] repeat = new int[7];

    /**
     * New instances are content rows unless setDataType marks them as tips.
     */
    public int dataType = DATA_TYPE_CONTENT;

    @Override
    public int getItemType() {
        return dataType;
    }

    public int getAlarmId() {
        return alarmId;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the live array, so changes made through it alter this alarm's equality and hash.
     */
    public int[] getRepeat() {
        return repeat;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public boolean isDelay() {
        return delay;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setAlarmId(int alarmId) {
        this.alarmId = alarmId;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDelay(boolean delay) {
        this.delay = delay;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRepeat(int[] repeat) {
        this.repeat = repeat;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    /**
     * Builds instances through the parcel constructor, which reads fields in the order
     * writeToParcel writes them.
     */
    public static final Creator<AlarmClockBean> CREATOR = new Creator<AlarmClockBean>() {
        @Override
        public AlarmClockBean createFromParcel(Parcel source) {
            return new AlarmClockBean(source);
        }

        @Override
        public AlarmClockBean[] newArray(int size) {
            return new AlarmClockBean[size];
        }
    };

    public AlarmClockBean() {

    }

    /**
     * Reads in writeToParcel order: dataType, alarmId, four longs, name, three flag bytes, then
     * repeat. Any mismatch shifts every later field.
     */
    public AlarmClockBean(Parcel parcel) {
        dataType = parcel.readInt();
        alarmId = parcel.readInt();
        startTime = parcel.readLong();
        endTime = parcel.readLong();
        createTime = parcel.readLong();
        updateTime = parcel.readLong();
        name = parcel.readString();
        // Flags travel as single bytes, 1 for true and 0 for false, and any nonzero byte reads
        // back as true.
        enabled = parcel.readByte() != 0;
        visible = parcel.readByte() != 0;
        delay = parcel.readByte() != 0;
        // A repeat written as null comes back null, because writeIntArray records length -1 for
        // it.
        repeat = parcel.createIntArray();
    }

    /**
     * Repeats the parcel constructor's reads to refill an existing instance in place; keep both in
     * step with writeToParcel.
     */
    public void readFromParcel(Parcel parcel) {
        dataType = parcel.readInt();
        alarmId = parcel.readInt();
        startTime = parcel.readLong();
        endTime = parcel.readLong();
        createTime = parcel.readLong();
        updateTime = parcel.readLong();
        name = parcel.readString();
        enabled = parcel.readByte() != 0;
        visible = parcel.readByte() != 0;
        delay = parcel.readByte() != 0;
        repeat = parcel.createIntArray();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(dataType);
        dest.writeInt(alarmId);
        dest.writeLong(startTime);
        dest.writeLong(endTime);
        dest.writeLong(createTime);
        dest.writeLong(updateTime);
        dest.writeString(name);
        dest.writeByte((byte) (enabled ? 1 : 0));
        dest.writeByte((byte) (visible ? 1 : 0));
        dest.writeByte((byte) (delay ? 1 : 0));
        dest.writeIntArray(repeat);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;

        // Uses an exact class test, so a subclass instance never equals an AlarmClockBean.
        if (obj == null || obj.getClass() != AlarmClockBean.class) return false;

        AlarmClockBean compared = (AlarmClockBean) obj;

        // alarmId and dataType are not compared, so two alarms with the same times, flags, name
        // and repeat array are equal even when their ids differ.
        return this.startTime == compared.startTime
                && this.endTime == compared.endTime
                && this.createTime == compared.createTime
                && this.updateTime == compared.updateTime
                && this.enabled == compared.enabled
                && this.visible == compared.visible
                && this.delay == compared.delay
                && JsonStringUtils.isSame(this.name, compared.name)
                && Arrays.equals(this.repeat, compared.repeat);
    }

    @Override
    public int hashCode() {
        // Folds each long into an int the way Long.hashCode does, then mixes the fields with the
        // factor 31. It uses the same fields as equals, so equal alarms get equal hashes.
        int result = (int) (startTime ^ (startTime >>> 32));
        result = 31 * result + (int) (endTime ^ (endTime >>> 32));
        result = 31 * result + (int) (createTime ^ (createTime >>> 32));
        result = 31 * result + (int) (updateTime ^ (updateTime >>> 32));

        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (enabled ? 1 : 0);
        result = 31 * result + (visible ? 1 : 0);
        result = 31 * result + (delay ? 1 : 0);

        return 31 * result + Arrays.hashCode(repeat);
    }
}
