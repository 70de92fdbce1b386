/*
 * Holds a program set (id, name, cover, author, the media entry to play and the full media list)
 * and carries it between Android components as a Parcelable. writeToParcel writes each field in a
 * fixed order, and the Parcel constructor, reached through CREATOR, reads them back in that same
 * order.
 */
package com.drarorel.client.bean.COR;

import com.drarorel.client.bean.collection.COR0412;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * COR0005.java
 * 节目集, 汇集一组媒体数据所构成的节目单.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class COR0005 implements Parcelable {

    /** 节目集ID */
    private String id;
    /** 节目集名称 */
    private String name;
    /** 节目集封面 */
    private String face;
    /** 节目集作者 */
    private String author;
    /** 待播放的媒体数据 */
    private COR0412 playMedia;
    /** 媒体数据列表 */
    private ArrayList<COR0412> mediaList;

    /* Parcelable */
    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(face);
        dest.writeString(author);
        dest.writeSerializable(playMedia);
        dest.writeList(mediaList);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; reordering either side shifts
     * every later value.
     */
    protected COR0005(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.face = in.readString();
        this.author = in.readString();
        this.playMedia = (COR0412) in.readSerializable();
        // readList appends into an existing list, so an empty one is created first; COR0412's
        // class loader rebuilds the entries.
        this.mediaList = new ArrayList<>();
        in.readList(mediaList, COR0412.class.getClassLoader());
    }

    public static final Creator<COR0005> CREATOR = new Creator<COR0005>() {
        @Override
        public COR0005 createFromParcel(Parcel in) {
            return new COR0005(in);
        }

        @Override
        public COR0005[] newArray(int size) {
            return new COR0005[size];
        }
    };

}
