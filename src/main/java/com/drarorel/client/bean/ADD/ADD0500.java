/*
 * Holds one record of four strings (a code, a year, a name and an image URL) and lets it cross
 * Android component boundaries as a Parcelable. writeToParcel flattens the fields, and CREATOR
 * rebuilds the object through the Parcel constructor.
 */
package com.drarorel.client.bean.ADD;

import android.os.Parcel;
import android.os.Parcelable;

import annotation.BeanLayout;

@BeanLayout(2131559675)
public class ADD0500 extends ADD0000 implements Parcelable {

    /**
     * Android calls this factory to rebuild instances from a Parcel. createFromParcel hands the
     * whole Parcel to the Parcel constructor, and newArray only allocates an array of nulls of the
     * requested size.
     */
    public static final Creator<ADD0500> CREATOR = new Creator<ADD0500>() {
        @Override
        public ADD0500 createFromParcel(Parcel in) {
            return new ADD0500(in);
        }

        @Override
        public ADD0500[] newArray(int size) {
            return new ADD0500[size];
        }
    };
    String Code; // 期刊代号
    String ImgUrl; // 图片地址
    String YEAR; // 刊期（年份）
    String Name; // 刊期名

    public ADD0500() {
    }

    public String getCode() {
        return Code;
    }

    public String getImgUrl() {
        return ImgUrl;
    }

    public String getName() {
        return Name;
    }

    public String getYEAR() {
        return YEAR;
    }

    public void setCode(String code) {
        Code = code;
    }

    public void setImgUrl(String imgUrl) {
        ImgUrl = imgUrl;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setYEAR(String YEAR) {
        this.YEAR = YEAR;
    }

    /**
     * Strings go out in the order Code, YEAR, Name, ImgUrl. A Parcel carries no field names, so the Parcel
     * constructor must read them back in exactly this order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Code);
        dest.writeString(YEAR);
        dest.writeString(Name);
        dest.writeString(ImgUrl);
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors, which matches writeToParcel, since it
        // writes only strings.
        return 0;
    }

    /**
     * Parameter order here is code, imgUrl, YEAR, name, which is not the parcel order, so
     * arguments cannot be copied positionally from writeToParcel.
     */
    public ADD0500(String code, String imgUrl, String YEAR, String name) {
        Code = code;
        ImgUrl = imgUrl;
        this.YEAR = YEAR;
        Name = name;
    }

    /**
     * Reads one string per field. Swapping any two reads would silently move values between
     * fields, for example putting YEAR into Name.
     */
    public ADD0500(Parcel in) {
        Code = in.readString();
        YEAR = in.readString();
        Name = in.readString();
        ImgUrl = in.readString();
    }
}
