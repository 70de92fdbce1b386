/*
 * Parcelable list-item bean whose BeanLayout annotation ties it to the ui_item_coupon layout
 * resource. It holds one int and five String fields, each with a getter and setter, and can be
 * built empty, from all six values, or from a Parcel. writeToParcel and the Parcel constructor
 * walk the fields in the same fixed order, and CREATOR is the entry point Android uses to rebuild
 * instances, so those three parts must change together.
 */
package com.drarorel.client.bean.SVC;

import android.os.Parcel;
import android.os.Parcelable;

import com.drarorel.client.R;

import annotation.BeanLayout;

@BeanLayout(R.layout.ui_item_coupon)
public class SVC0100 extends SVC0000 implements Parcelable {
    public int couponMoney;
    public String couponName;
    public String couponShowName;
    public String endTime;
    public String startTime;
    public String usableMemInfo;

    public SVC0100() {
    }

    public int getCouponMoney() {
        return this.couponMoney;
    }

    public String getCouponName() {
        return this.couponName;
    }

    public String getCouponShowName() {
        return this.couponShowName;
    }

    public String getEndTime() {
        return this.endTime;
    }

    public String getStartTime() {
        return this.startTime;
    }

    public String getUsableMemInfo() {
        return this.usableMemInfo;
    }

    public void setCouponMoney(int couponMoney) {
        this.couponMoney = couponMoney;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public void setCouponShowName(String couponShowName) {
        this.couponShowName = couponShowName;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setUsableMemInfo(String usableMemInfo) {
        this.usableMemInfo = usableMemInfo;
    }

    @Override
    public String toString() {
        // Reads through the getters rather than the fields, so an overriding getter changes the
        // printed text; null Strings print as "null".
        return "SVC0100(couponMoney=" + getCouponMoney() + ", couponName=" + getCouponName() + ", couponShowName=" + getCouponShowName() + ", endTime=" + getEndTime() + ", startTime=" + getStartTime() + ", usableMemInfo=" + getUsableMemInfo() + ")";
    }

    @Override
    public int describeContents() {
        // Zero is the Parcelable flag set meaning the flattened contents include no file
        // descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these six writes is the wire format; the Parcel constructor below reads in
        // exactly this order, and swapping or inserting a field on one side only shifts every
        // later value into the wrong field.
        dest.writeInt(this.couponMoney);
        dest.writeString(this.couponName);
        dest.writeString(this.couponShowName);
        dest.writeString(this.endTime);
        dest.writeString(this.startTime);
        dest.writeString(this.usableMemInfo);
    }

    /**
     * Assigns all six fields directly, with no null or range checks.
     */
    public SVC0100(int couponMoney, String couponName, String couponShowName, String endTime, String startTime, String usableMemInfo) {
        this.couponMoney = couponMoney;
        this.couponName = couponName;
        this.couponShowName = couponShowName;
        this.endTime = endTime;
        this.startTime = startTime;
        this.usableMemInfo = usableMemInfo;
    }

    /**
     * Reads the int first, then five Strings, mirroring writeToParcel; Strings written as null
     * come back as null.
     */
    protected SVC0100(Parcel in) {
        this.couponMoney = in.readInt();
        this.couponName = in.readString();
        this.couponShowName = in.readString();
        this.endTime = in.readString();
        this.startTime = in.readString();
        this.usableMemInfo = in.readString();
    }

    /**
     * Android finds this by the exact name CREATOR on a Parcelable class, so it must stay public,
     * static and named this way.
     */
    public static final Creator<SVC0100> CREATOR = new Creator<SVC0100>() {
        @Override
        public SVC0100 createFromParcel(Parcel source) {
            return new SVC0100(source);
        }

        @Override
        public SVC0100[] newArray(int size) {
            // Returns an array of the given size whose slots are all null.
            return new SVC0100[size];
        }
    };
}
