/*
 * Holds a book id and a title and implements Parcelable. writeToParcel writes bookid then title,
 * and the Parcel constructor reached through CREATOR reads them in that order.
 */
package com.drarorel.client.bean.mvd;

import android.os.Parcel;
import android.os.Parcelable;

public class MVD0300 implements Parcelable{

    private String bookid;
    private String title;

    public String getBookid() {
        return bookid;
    }

    public String getTitle() {
        return title;
    }

    public void setBookid(String bookid) {
        this.bookid = bookid;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * 以下方法实现Pracellable
     */
    public static final Parcelable.Creator<MVD0300> CREATOR = new Creator<MVD0300>() {

        @Override
        public MVD0300 createFromParcel(Parcel source) {
            // 必须按writeToParcel写入的顺序读取数据，不然会出现获取数据出错
            return new MVD0300(source);
        }

        @Override
        public MVD0300[] newArray(int size) {
            return new MVD0300[size];
        }
    };

    public MVD0300(){}

    @Override
    public int describeContents() {
        // Returns 0 since no field is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Both values are strings, so a write or read out of this order would not throw but would
        // swap bookid and title on the receiving side.
        dest.writeString(bookid);
        dest.writeString(title);
    }

    public MVD0300(String bookid, String title){
        this.bookid = bookid;
        this.title = title;
    }

    protected MVD0300(Parcel in){
        this.bookid = in.readString();
        this.title = in.readString();
    }
}
