/*
 * Holds four strings, msg, img, btn and event, for one entry of an ADP0001 content list, and
 * implements Parcelable. CREATOR rebuilds instances through the protected Parcel constructor.
 */
package com.drarorel.client.bean.ADP;

import android.os.Parcel;
import android.os.Parcelable;

public class ADP0101 implements Parcelable {

    private String msg;
    private String img;
    private String btn;
    private String event;

    public ADP0101() { }

    public String getMsg() { return msg; }
    public void setMsg(String msg) { this.msg = msg; }
    public String getImg() { return img; }
    public void setImg(String img) { this.img = img; }
    public String getBtn() { return btn; }
    public void setBtn(String btn) { this.btn = btn; }
    public String getEvent() { return event; }
    public void setEvent(String event) { this.event = event; }

    @Override public int describeContents() { return 0; }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order msg, img, btn, event is the wire format. The Parcel constructor reads in
        // exactly this order, so adding or moving a field means changing both.
        dest.writeString(this.msg);
        dest.writeString(this.img);
        dest.writeString(this.btn);
        dest.writeString(this.event);
    }

    public ADP0101(String msg, String img, String btn, String event) {
        this.msg = msg;
        this.img = img;
        this.btn = btn;
        this.event = event;
    }

    /**
     * A null String written by writeString comes back as null here, so no field is given an empty
     * default.
     */
    protected ADP0101(Parcel in) {
        this.msg = in.readString();
        this.img = in.readString();
        this.btn = in.readString();
        this.event = in.readString();
    }

    public static final Parcelable.Creator<ADP0101> CREATOR
            = new Parcelable.Creator<ADP0101>() {
        @Override
        public ADP0101 createFromParcel(Parcel source) {
            return new ADP0101(source);
        }
        @Override
        public ADP0101[] newArray(int size) {
            return new ADP0101[size];
        }
    };

}
