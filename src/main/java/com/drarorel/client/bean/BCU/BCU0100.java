/*
 * Holds three integer navigator positions (top, sub, bottom) and lets Android pass them between
 * components as a Parcel. writeToParcel and the Parcel constructor must handle the fields in the
 * same order. CREATOR is the entry point Android uses to rebuild an instance.
 */
package com.drarorel.client.bean.BCU;

import android.os.Parcel;
import android.os.Parcelable;

public class BCU0100 implements Parcelable {
    private int topNavigator;
    private int subNavigator;
    private int botNavigator;

    public BCU0100(int topNavi, int subNavi, int botNavi) {
        this.topNavigator = topNavi;
        this.subNavigator = subNavi;
        this.botNavigator = botNavi;
    }

    public int getBotNavigator() {
        return botNavigator;
    }

    public int getSubNavigator() {
        return subNavigator;
    }

    public int getTopNavigator() {
        return topNavigator;
    }

    public void setBotNavigator(int botNavigator) {
        this.botNavigator = botNavigator;
    }

    public void setSubNavigator(int subNavigator) {
        this.subNavigator = subNavigator;
    }

    public void setTopNavigator(int topNavigator) {
        this.topNavigator = topNavigator;
    }

    @Override
    public String toString() {
        return "BCU0100(topNavigator=" + getTopNavigator() + ", subNavigator=" + getSubNavigator() + ", botNavigator=" + getBotNavigator() + ")";
    }

    @Override
    public int describeContents() {
        // Zero: no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is top, sub, bottom, and the Parcel constructor reads in exactly this sequence, so
        // reordering either side silently swaps the values.
        dest.writeInt(this.topNavigator);
        dest.writeInt(this.subNavigator);
        dest.writeInt(this.botNavigator);
    }

    /**
     * Leaves all three navigators at 0.
     */
    public BCU0100() {
    }

    protected BCU0100(Parcel in) {
        this.topNavigator = in.readInt();
        this.subNavigator = in.readInt();
        this.botNavigator = in.readInt();
    }

    /**
     * newArray only allocates an array of nulls of the given size.
     */
    public static final Parcelable.Creator<BCU0100> CREATOR = new Parcelable.Creator<BCU0100>() {
        @Override
        public BCU0100 createFromParcel(Parcel source) {
            return new BCU0100(source);
        }

        @Override
        public BCU0100[] newArray(int size) {
            return new BCU0100[size];
        }
    };
}
