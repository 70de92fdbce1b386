/*
 * Carries the description of an item whose download link is to be requested, built from either a
 * corpus bean or a thinker bean. It is passed between Android components as a Parcelable. The two
 * factories copy fields from their source bean, and writeToParcel and the protected Parcel
 * constructor serialize the same seven fields in the same order.
 */
package com.drarorel.client.core.pay.trunk.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.drarorel.client.core.pay.model.CorpusBaseBean;
import com.drarorel.client.core.pay.model.ThinkerBaseBean;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class GetDownUrlParam implements Parcelable {
    private String code;
    private String title;
    private String author;
    private String format;
    private String category;
    /**
     * Lombok generates no setter for this field, so instances from the factories or the no-arg
     * constructor keep subCategory at 0; only the Parcel constructor assigns it.
     */
    @Setter(AccessLevel.NONE)
    private int subCategory;
    private boolean media;

    public GetDownUrlParam() {
    }

    public static GetDownUrlParam fromCorpus(CorpusBaseBean bean) {
        GetDownUrlParam rs = new GetDownUrlParam();
        rs.setTitle(bean.getTitle());
        rs.setAuthor(bean.getAuthor());
        rs.setCode(bean.getCollectionId());
        rs.setCategory(bean.getCategory());
        rs.setFormat(bean.getFileFormat());
        rs.setMedia(bean.isMedia());
        return rs;
    }

    /**
     * Unlike fromCorpus, this factory does not copy media, so media stays false.
     */
    public static GetDownUrlParam fromThinker(ThinkerBaseBean bean) {
        GetDownUrlParam rs = new GetDownUrlParam();
        rs.setCode(bean.getCode());
        rs.setTitle(bean.getTitle());
        rs.setAuthor(bean.getAuthor());
        rs.setCategory(bean.getCategory());
        rs.setFormat(bean.getFileFormat());
        return rs;
    }

    @Override
    public String toString() {
        return "GetDownUrlParam(code=" + this.getCode() + ", title=" + this.getTitle() + ", author=" + this.getAuthor() + ", format=" + this.getFormat() + ", category=" + this.getCategory() + ", subCategory=" + this.getSubCategory() + ", Media=" + this.isMedia() + ")";
    }

    /**
     * Android calls this to rebuild instances after a Parcel round trip, and newArray only
     * allocates an empty typed array.
     */
    public static final Creator<GetDownUrlParam> CREATOR = new Creator<GetDownUrlParam>() {
        @Override
        public GetDownUrlParam createFromParcel(Parcel source) {
            return new GetDownUrlParam(source);
        }

        @Override
        public GetDownUrlParam[] newArray(int size) {
            return new GetDownUrlParam[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order is code, title, author, format, category, subCategory, media. The Parcel
     * constructor reads in exactly this order, so a field that is added or moved must be changed
     * in both places.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.code);
        dest.writeString(this.title);
        dest.writeString(this.author);
        dest.writeString(this.format);
        dest.writeString(this.category);
        dest.writeInt(this.subCategory);
        // A boolean travels as one byte, 1 for true and 0 for false, and the reader treats any
        // non-zero byte as true.
        dest.writeByte(this.media ? (byte) 1 : (byte) 0);
    }

    protected GetDownUrlParam(Parcel in) {
        this.code = in.readString();
        this.title = in.readString();
        this.author = in.readString();
        this.format = in.readString();
        this.category = in.readString();
        this.subCategory = in.readInt();
        this.media = in.readByte() != 0;
    }
}
