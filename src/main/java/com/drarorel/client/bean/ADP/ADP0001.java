/*
 * Holds a background string and a list of ADP0101 items, and flattens both into an Android Parcel
 * and back so the object can be passed between components. The CREATOR rebuilds an instance
 * through the protected parcel constructor.
 */
package com.drarorel.client.bean.ADP;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ADP0001 implements Parcelable {

    private String bg;
    private List<ADP0101> content;

    public ADP0001() { }

    public String getBg() { return bg; }
    public void setBg(String bg) { this.bg = bg; }
    public List<ADP0101> getContent() { return content; }
    public void setContent(List<ADP0101> content) { this.content = content; }

    @Override public int describeContents() { return 0; }
    /**
     * bg and then content are written, so the constructor that reads from a parcel must read them
     * in the same order to stay in step.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.bg);
        dest.writeList(this.content);
    }

    public ADP0001(String bg, List<ADP0101> content) {
        this.bg = bg;
        this.content = content;
    }

    protected ADP0001(Parcel in) {
        this.bg = in.readString();
        // readList adds into the list it is given, so an empty ArrayList is created first.
        // ADP0101's class loader is used to unmarshal the items.
        this.content = new ArrayList<ADP0101>();
        in.readList(this.content, ADP0101.class.getClassLoader());
    }

    public static final Parcelable.Creator<ADP0001> CREATOR
            = new Parcelable.Creator<ADP0001>() {
        @Override
        public ADP0001 createFromParcel(Parcel source) {
            // Delegates to the parcel constructor, which reads the fields in the order
            // writeToParcel wrote them.
            return new ADP0001(source);
        }
        @Override
        public ADP0001[] newArray(int size) {
            // Returns an array of nulls of the requested size, for the framework to fill.
            return new ADP0001[size];
        }
    };

}
