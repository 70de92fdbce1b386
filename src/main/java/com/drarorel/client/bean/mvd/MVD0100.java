/*
 * Holds a SKU and a title and implements Android's Parcelable, so an instance can travel in a
 * Parcel. writeToParcel writes sku then title, and the protected Parcel constructor, reached
 * through CREATOR, reads them back in that order.
 */
package com.drarorel.client.bean.mvd;

import android.os.Parcel;
import android.os.Parcelable;

public class MVD0100 implements Parcelable{

    private String sku;
    private String title;

    public String getSku() {
        return sku;
    }

    public String getTitle() {
        return title;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    /**
     * 以下方法实现Pracellable
     */
    public static final Parcelable.Creator<MVD0100> CREATOR = new Creator<MVD0100>() {

        @Override
        public MVD0100 createFromParcel(Parcel source) {
            // 必须按writeToParcel写入的顺序读取数据，不然会出现获取数据出错
            return new MVD0100(source);
        }

        @Override
        public MVD0100[] newArray(int size) {
            return new MVD0100[size];
        }
    };

    public MVD0100(){}

    @Override
    public int describeContents() {
        // Returns 0 since no field is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(sku);
        dest.writeString(title);
    }

    public MVD0100(String sku, String title){
        this.sku = sku;
        this.title = title;
    }

    /**
     * Both reads are strings, so swapping their order would not fail but would put the title into
     * sku.
     */
    protected MVD0100(Parcel in){
        this.sku = in.readString();
        this.title = in.readString();
    }
}
