/*
 * Carries a followed user between Android components as a Parcel and gives the index letter that a
 * sorted list groups it under. The Parcel constructor reads the five strings in the same order
 * that writeToParcel writes them, and CREATOR rebuilds instances through that constructor, so a
 * new field must be added to both at the same position.
 */
package com.drarorel.client.bean.FCS;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import lombok.Data;
import lombok.NoArgsConstructor;
import pinyin.PinyinHelper;

/**
 * A user that the logged-in user follows (userName follows focusedUserName).
 */
@NoArgsConstructor
@Data
public class FCS0500 implements Parcelable {
    private String _id;
    private String userName;
    private String focusedUserName;
    private String unit;
    private String professional;

    protected FCS0500(Parcel in) {
        _id = in.readString();
        userName = in.readString();
        focusedUserName = in.readString();
        unit = in.readString();
        professional = in.readString();
    }

    /**
     * The index letter of the followed user: the first letter of the name's pinyin, upper case;
     * "#" when it is not a letter.
     */
    public String getBaseIndexTag() {
        // Null and empty names go to "#" before charAt could throw.
        if (TextUtils.isEmpty(focusedUserName)) {
            return "#";
        }
        // Only the first character counts: one whose pinyin is "zhang" gives 'Z'.
        char c = PinyinHelper.toPinyin(focusedUserName.charAt(0)).toUpperCase().charAt(0);
        return c >= 'A' && c <= 'Z' ? String.valueOf(c) : "#";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(_id);
        dest.writeString(userName);
        dest.writeString(focusedUserName);
        dest.writeString(unit);
        dest.writeString(professional);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written.
        return 0;
    }

    public static final Creator<FCS0500> CREATOR = new Creator<FCS0500>() {
        @Override
        public FCS0500 createFromParcel(Parcel in) {
            return new FCS0500(in);
        }

        @Override
        public FCS0500[] newArray(int size) {
            return new FCS0500[size];
        }
    };
}
