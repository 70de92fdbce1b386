/*
 * Holds a periodical issue as code, name, type, year, volume and period strings and passes it
 * between Android components via Parcel. The accessors are written by hand, while Lombok supplies
 * the no-arg constructor and toString. CREATOR rebuilds instances through the protected Parcel
 * constructor, which reads the six strings in the exact order writeToParcel writes them.
 */
package com.drarorel.client.bean.JCU;

import app.util.StringUtils;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * 按卷、期标识的期刊数据
 */
@NoArgsConstructor
@ToString
public class JCU0200 implements Parcelable {

    private String Code;
    private String Name;
    private String Type;
    private String Year;
    private String Volume;
    private String Period;

    public JCU0200(String code, String name, String type, String year, String volume, String period) {
        Code = code;
        Name = name;
        Type = type;
        Year = year;
        Volume = volume;
        Period = period;
    }

    /**
     * 按代码、年、卷、期比较
     */
    public boolean equals(JCU0200 jcu) {
        // Unlike JCU0100, Code takes part here while Name and Type do not, so the same issue
        // stored under two names still matches. A null argument throws NullPointerException at
        // jcu.getCode().
        return StringUtils.equals(Code, jcu.getCode()) && StringUtils.equals(Year, jcu.getYear()) && StringUtils.equals(Volume, jcu.getVolume()) && StringUtils.equals(Period, jcu.getPeriod());
    }

    @Override
    public int describeContents() {
        // Zero marks that the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(Code);
        parcel.writeString(Name);
        parcel.writeString(Type);
        parcel.writeString(Year);
        parcel.writeString(Volume);
        parcel.writeString(Period);
    }

    public static final Creator<JCU0200> CREATOR = new Creator<JCU0200>() {
        @Override
        public JCU0200 createFromParcel(Parcel in) {
            return new JCU0200(in);
        }

        @Override
        public JCU0200[] newArray(int size) {
            return new JCU0200[size];
        }
    };

    protected JCU0200(Parcel parcel) {
        // The reads must mirror writeToParcel's order. Adding a field means adding it at the same
        // position in both methods, or later strings shift into the wrong fields.
        Code = parcel.readString();
        Name = parcel.readString();
        Type = parcel.readString();
        Year = parcel.readString();
        Volume = parcel.readString();
        Period = parcel.readString();
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    public String getYear() {
        return Year;
    }

    public void setYear(String year) {
        Year = year;
    }

    public String getVolume() {
        return Volume;
    }

    public void setVolume(String volume) {
        Volume = volume;
    }

    public String getPeriod() {
        return Period;
    }

    public void setPeriod(String period) {
        Period = period;
    }

}
