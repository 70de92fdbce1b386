/*
 * Holds a code, a display name and a database code, and carries them between Android components as
 * a Parcelable. writeToParcel writes the three strings in the order code, name, dbCode, and the
 * Parcel constructor reads them back in that same order, so the two must change together. The one-
 * and two-argument constructors leave the fields they omit null.
 */
package com.drarorel.client.bean.NDI;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 说明：DB:[NDI0100]:数据库
 *
 */
public class NDI0100 implements Parcelable{

    /**
     * The Android framework uses CREATOR to rebuild instances from a Parcel; newArray returns an
     * array of nulls of the requested size.
     */
    public static final Creator<NDI0100> CREATOR = new Creator<NDI0100>() {
        @Override
        public NDI0100 createFromParcel(Parcel in) {
            return new NDI0100(in);
        }

        @Override
        public NDI0100[] newArray(int size) {
            return new NDI0100[size];
        }
    };

    /** 编码 */
    private String code;
    /** 数据库名字 */
    private String name;
    /** 数据库编码 */
    private String dbCode;

    public NDI0100() {
    }

    public NDI0100(String code, String name, String dbCode) {
        this.code = code;
        this.name = name;
        this.dbCode = dbCode;
    }

    public String getCode() {
        return this.code;
    }

    public String getDbCode() {
        return this.dbCode;
    }

    public String getName() {
        return this.name;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDbCode(String dbCode) {
        this.dbCode = dbCode;
    }

    public void setName(String name) {
        this.name = name;
    }

    public NDI0100(String code) {
        this.code = code;
    }

    public NDI0100(String code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * The read order must match writeToParcel; because all three fields are strings, a mismatch
     * would silently swap values rather than fail.
     */
    protected NDI0100(Parcel in) {
        this.code = in.readString();
        this.name = in.readString();
        this.dbCode = in.readString();
    }

    @Override
    public String toString() {
        return "NDI0100(" +
                "code=" + getCode() +
                ", name=" + getName() +
                ", dbCode=" + getDbCode() +
                ')';
    }

    @Override
    public int describeContents() {
        // Zero signals that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.code);
        dest.writeString(this.name);
        dest.writeString(this.dbCode);
    }
}
