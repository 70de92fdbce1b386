/*
 * A year and month pair that Android can pass between components as a Parcelable; Lombok supplies
 * the accessors, equality and both public constructors.
 */
package com.drarorel.client.core.catalog.bean;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class TermBean implements Parcelable {
    private String year;
    private String month;

    /**
     * Reads in the same order writeToParcel writes, year then month; changing one order without
     * the other swaps the two values.
     */
    protected TermBean(Parcel in) {
        year = in.readString();
        month = in.readString();
    }

    /**
     * Parcelable requires this so the framework can rebuild instances and arrays from a Parcel.
     */
    public static final Creator<TermBean> CREATOR = new Creator<TermBean>() {
        @Override
        public TermBean createFromParcel(Parcel in) {
            return new TermBean(in);
        }

        @Override
        public TermBean[] newArray(int size) {
            return new TermBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(year);
        dest.writeString(month);
    }
}
