/*
 * Holds one entry of a weekly update plan: a name, a code and a parent code, one int per weekday,
 * a deadline, a selection flag and an update-plan string, all reached through plain getters and
 * setters. Instances travel between Android components as a Parcelable: writeToParcel writes the
 * fields in a fixed order, and CREATOR rebuilds an object through the Parcel constructor, which
 * reads them back in that same order. Only name, parentCode, the seven day ints, code and
 * updatePlan cross the parcel.
 */
package com.drarorel.client.bean.CCE;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 主题专辑-每周更新计划
 */
public class CCE0000 implements Parcelable {

    private String name;
    private String parentCode;
    private int monday;
    private int tuesday;
    private int wednesday;
    private int thursday;
    private int friday;
    private int saturday;
    private int sunday;
    private String code;
    /**
     * Set through setChecked but never parceled, so a copy rebuilt from a Parcel always starts as
     * false.
     */
    private boolean isChecked;
    /**
     * Also not parceled, so it is null in any copy rebuilt from a Parcel.
     */
    private String deadline;
    private String updatePlan;

    /**
     * Leaves every String null, every day at 0 and the flag false until setters run.
     */
    public CCE0000() {
    }

    /**
     * Fills only name and code; the other fields keep their defaults.
     */
    public CCE0000(String name, String code) {
        this.name = name;
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public String getDeadline() {
        return deadline;
    }

    public int getFriday() {
        return friday;
    }

    public int getMonday() {
        return monday;
    }

    public String getName() {
        return name;
    }

    public String getParentCode() {
        return parentCode;
    }

    public int getSaturday() {
        return saturday;
    }

    public int getSunday() {
        return sunday;
    }

    public int getThursday() {
        return thursday;
    }

    public int getTuesday() {
        return tuesday;
    }

    public String getUpdatePlan() {
        return updatePlan;
    }

    public int getWednesday() {
        return wednesday;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDeadline(String deadline) {
        this.deadline = deadline;
    }

    public void setFriday(int friday) {
        this.friday = friday;
    }

    public void setMonday(int monday) {
        this.monday = monday;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
    }

    public void setSaturday(int saturday) {
        this.saturday = saturday;
    }

    public void setSunday(int sunday) {
        this.sunday = sunday;
    }

    public void setThursday(int thursday) {
        this.thursday = thursday;
    }

    public void setTuesday(int tuesday) {
        this.tuesday = tuesday;
    }

    public void setUpdatePlan(String updatePlan) {
        this.updatePlan = updatePlan;
    }

    public void setWednesday(int wednesday) {
        this.wednesday = wednesday;
    }

    /**
     * hashCode is not overridden in this class, so the printed hashcode tells instances apart even
     * when their fields match, such as an original and its parcel copy.
     */
    @Override
    public String toString() {
        return "CCE0000{" +
                "name='" + name + '\'' +
                ", parentCode='" + parentCode + '\'' +
                ", monday=" + monday +
                ", tuesday=" + tuesday +
                ", wednesday=" + wednesday +
                ", thursday=" + thursday +
                ", friday=" + friday +
                ", saturday=" + saturday +
                ", sunday=" + sunday +
                ", code='" + code + '\'' +
                ", deadline='" + deadline + '\'' +
                ", isChecked=" + isChecked +
                ", hashcode=" + hashCode() +
                '}';
    }

    /**
     * The reads must follow writeToParcel exactly: two strings, seven ints, two strings. A read
     * out of step shifts every later value into the wrong field.
     */
    public CCE0000(Parcel parcel) {
        this.name = parcel.readString();
        this.parentCode = parcel.readString();
        this.monday = parcel.readInt();
        this.tuesday = parcel.readInt();
        this.wednesday = parcel.readInt();
        this.thursday = parcel.readInt();
        this.friday = parcel.readInt();
        this.saturday = parcel.readInt();
        this.sunday = parcel.readInt();
        this.code = parcel.readString();
        this.updatePlan = parcel.readString();
    }

    /**
     * The Parcelable machinery uses this to rebuild objects; newArray returns an array whose slots
     * are all null.
     */
    public static final Creator<CCE0000> CREATOR = new Creator<CCE0000>() {
        @Override
        public CCE0000 createFromParcel(Parcel in) {
            return new CCE0000(in);
        }

        @Override
        public CCE0000[] newArray(int size) {
            return new CCE0000[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.name);
        parcel.writeString(this.parentCode);
        parcel.writeInt(this.monday);
        parcel.writeInt(this.tuesday);
        parcel.writeInt(this.wednesday);
        parcel.writeInt(this.thursday);
        parcel.writeInt(this.friday);
        parcel.writeInt(this.saturday);
        parcel.writeInt(this.sunday);
        parcel.writeString(this.code);
        parcel.writeString(this.updatePlan);
    }
}
