/*
 * Holds a code, a latest year, a latest period and a name, and implements Parcelable so an
 * instance can be written to and rebuilt from a Parcel through CREATOR.
 */
package com.drarorel.client.bean.mvd;

import android.os.Parcel;
import android.os.Parcelable;

public class MVD0200 implements Parcelable{

    //code 代码
    //lastestperiod 最新一期
    //lastestyear 最新一年
    //name 名字

    private String code;
    private String lastestperiod;
    private String lastestyear;
    private String name;

    public String getCode() {
        return code;
    }

    public String getLastestperiod() {
        return lastestperiod;
    }

    public String getLastestyear() {
        return lastestyear;
    }

    public String getName() {
        return name;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setLastestperiod(String lastestperiod) {
        this.lastestperiod = lastestperiod;
    }

    public void setLastestyear(String lastestyear) {
        this.lastestyear = lastestyear;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * 以下方法实现Pracellable
     */
    public static final Parcelable.Creator<MVD0200> CREATOR = new Creator<MVD0200>() {

        @Override
        public MVD0200 createFromParcel(Parcel source) {
            // 必须按writeToParcel写入的顺序读取数据，不然会出现获取数据出错
            return new MVD0200(source);
        }

        @Override
        public MVD0200[] newArray(int size) {
            return new MVD0200[size];
        }
    };

    public MVD0200(){}

    @Override
    public int describeContents() {
        // Returns 0 since no field is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        // Year goes before period here, unlike the order the fields are declared in. The Parcel
        // constructor reads in this same order, and any new field must be added at the same
        // position in both.
        dest.writeString(lastestyear);
        dest.writeString(lastestperiod);
        dest.writeString(name);
    }

    /**
     * Takes year before period, matching the parcel order. Both are strings, so passing them in
     * declaration order compiles and silently swaps the two values.
     */
    public MVD0200(String code,String lastestyear,String lastestperiod,String name){
        this.code = code;
        this.lastestyear = lastestyear;
        this.lastestperiod = lastestperiod;
        this.name = name;
    }

    protected MVD0200(Parcel in){
        this.code = in.readString();
        this.lastestyear = in.readString();
        this.lastestperiod = in.readString();
        this.name = in.readString();
    }
}
