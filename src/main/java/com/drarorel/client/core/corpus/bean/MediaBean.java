/*
 * Carries a media item's id, name, face and author, one MediaExtendBean to play and a list of
 * them, and flattens to and from an Android Parcel. Lombok generates the accessors, equals,
 * hashCode, toString and both public constructors. The all-args constructor takes fields in
 * declaration order.
 */
package com.drarorel.client.core.corpus.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.drarorel.client.model.MediaExtendBean;

import java.util.ArrayList;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class MediaBean implements Parcelable {
    private String id;
    private String name;
    private String face;
    private String author;
    private MediaExtendBean playMedia;
    private ArrayList<MediaExtendBean> mediaList;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The write order here must match the read order in the Parcel constructor exactly. Adding
        // a field means adding it at the same position in both.
        parcel.writeString(this.id);
        parcel.writeString(this.name);
        parcel.writeString(this.face);
        parcel.writeString(this.author);
        parcel.writeParcelable(this.playMedia, i);
        parcel.writeTypedList(this.mediaList);
    }

    protected MediaBean(Parcel parcel) {
        this.id = parcel.readString();
        this.name = parcel.readString();
        this.face = parcel.readString();
        this.author = parcel.readString();
        // Uses MediaExtendBean's class loader so the nested object can be recreated when it is
        // read back.
        this.playMedia = parcel.readParcelable(MediaExtendBean.class.getClassLoader());
        this.mediaList = parcel.createTypedArrayList(MediaExtendBean.CREATOR);
    }

    public static final Creator<MediaBean> CREATOR = new Creator<MediaBean>() {
        @Override
        public MediaBean createFromParcel(Parcel source) {
            return new MediaBean(source);
        }

        @Override
        public MediaBean[] newArray(int size) {
            return new MediaBean[size];
        }
    };
}
