/*
 * Holds a code, name, type and a year/month/day date as strings, and moves them between Android
 * components through Parcel. Lombok generates the accessors, the no-arg constructor and toString,
 * while each field constructor fills a subset and leaves the rest null. writeToParcel and the
 * Parcel constructor must use the same field order, because CREATOR rebuilds instances by reading
 * the strings back by position.
 */
package com.drarorel.client.bean.JCU;

import app.util.StringUtils;

import android.os.Parcel;
import android.os.Parcelable;

import com.drarorel.client.model.PressBean;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * 简单JCU数据
 */
@Getter
@Setter
@NoArgsConstructor
@ToString
public class JCU0100 implements Parcelable {

    private String Code;
    private String Name;
    private String Type;
    private String Year;
    private String Month;
    private String Day;

    public JCU0100(String code) {
        Code = code;
    }

    public JCU0100(String code, String type) {
        Code = code;
        Type = type;
    }

    public JCU0100(String code, String year, String month) {
        Code = code;
        Year = year;
        Month = month;
    }

    public JCU0100(String code, String name, String year, String month) {
        Code = code;
        Name = name;
        Year = year;
        Month = month;
    }

    public JCU0100(String code, String name, String year, String month, String day) {
        Code = code;
        Name = name;
        Year = year;
        Month = month;
        Day = day;
    }

    public JCU0100(String code, String name, String type, String year, String month, String day) {
        Code = code;
        Name = name;
        Type = type;
        Year = year;
        Month = month;
        Day = day;
    }

    /**
     * 只比较年、月、日
     */
    public boolean equals(JCU0100 jcu) {
        // Code, Name and Type are ignored, so two entries with different codes but the same date
        // compare equal. A null argument throws NullPointerException at jcu.getYear(). This is an
        // overload with a JCU0100 parameter, so it is chosen only when the argument's static type
        // is JCU0100.
        return StringUtils.equals(Year, jcu.getYear()) && StringUtils.equals(Month, jcu.getMonth()) && StringUtils.equals(Day, jcu.getDay());
    }

    public PressBean toPressBean() {
        // Only the identity fields go into PressBean, and the date parts are dropped.
        return new PressBean(Code, Name, Type);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The write order must equal the read order in JCU0100(Parcel). Swapping two writes would
        // silently put, for example, Year into Type on the receiving side.
        parcel.writeString(Code);
        parcel.writeString(Name);
        parcel.writeString(Type);
        parcel.writeString(Year);
        parcel.writeString(Month);
        parcel.writeString(Day);
    }

    public static final Creator<JCU0100> CREATOR = new Creator<JCU0100>() {
        @Override
        public JCU0100 createFromParcel(Parcel in) {
            return new JCU0100(in);
        }

        @Override
        public JCU0100[] newArray(int size) {
            return new JCU0100[size];
        }
    };

    protected JCU0100(Parcel parcel) {
        Code = parcel.readString();
        Name = parcel.readString();
        Type = parcel.readString();
        Year = parcel.readString();
        Month = parcel.readString();
        Day = parcel.readString();
    }

}
