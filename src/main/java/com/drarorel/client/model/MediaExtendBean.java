/*
 * Carries one media item's fields between Android components as a Parcelable, with Lombok
 * generating the accessors, equals, hashCode and toString. A parcel is read back strictly in
 * sequence. writeToParcel and the Parcel constructor must therefore list the fields in the same
 * order and with the same types. CREATOR routes all unparceling through that constructor.
 */
package com.drarorel.client.model;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@EqualsAndHashCode
@ToString
@Data
public class MediaExtendBean implements Parcelable{

    /**
     * CloudDuration is an int but Duration is a String, so each must keep its own write and read
     * methods.
     */
    private int CloudDuration;
    private String CoverImageUrl;
    private String MediaPath;
    private String NickName;
    private long MediaId;
    private long SectionId;
    private long CollectionId;
    private long UserID;
    private String MediaTitle;
    private String MediaFileName;
    private String MediaExt;
    private int OrderNum;
    private int MType;
    private String AddTime;
    private int ViewCount;
    private String Duration;
    private int IsDel;

    /**
     * The framework finds this public static field by name to rebuild single instances and arrays
     * from a parcel.
     */
    public static final Creator<MediaExtendBean> CREATOR = new Creator<MediaExtendBean>() {
        @Override
        public MediaExtendBean createFromParcel(Parcel source) {
            return new MediaExtendBean(source);
        }

        @Override
        public MediaExtendBean[] newArray(int size) {
            return new MediaExtendBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero declares that no file descriptors are among the written values.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order interleaves ints, strings and longs; for example, the fourth value
        // written is NickName as a string, so the fourth read must be readString into NickName.
        dest.writeInt(this.CloudDuration);
        dest.writeString(this.CoverImageUrl);
        dest.writeString(this.MediaPath);
        dest.writeString(this.NickName);
        dest.writeLong(this.MediaId);
        dest.writeLong(this.SectionId);
        dest.writeLong(this.CollectionId);
        dest.writeLong(this.UserID);
        dest.writeString(this.MediaTitle);
        dest.writeString(this.MediaFileName);
        dest.writeString(this.MediaExt);
        dest.writeInt(this.OrderNum);
        dest.writeInt(this.MType);
        dest.writeString(this.AddTime);
        dest.writeInt(this.ViewCount);
        dest.writeString(this.Duration);
        dest.writeInt(this.IsDel);
    }

    /**
     * Leaves every field at its default: zero for the numbers and null for the strings.
     */
    public MediaExtendBean() {
    }

    public MediaExtendBean(int CloudDuration, String CoverImageUrl, String MediaPath, String NickName, long MediaId, long SectionId, long CollectionId, long UserID, String MediaTitle, String MediaFileName, String MediaExt, int OrderNum, int MType, String AddTime, int ViewCount, String Duration, int IsDel) {
        this.CloudDuration = CloudDuration;
        this.CoverImageUrl = CoverImageUrl;
        this.MediaPath = MediaPath;
        this.NickName = NickName;
        this.MediaId = MediaId;
        this.SectionId = SectionId;
        this.CollectionId = CollectionId;
        this.UserID = UserID;
        this.MediaTitle = MediaTitle;
        this.MediaFileName = MediaFileName;
        this.MediaExt = MediaExt;
        this.OrderNum = OrderNum;
        this.MType = MType;
        this.AddTime = AddTime;
        this.ViewCount = ViewCount;
        this.Duration = Duration;
        this.IsDel = IsDel;
    }

    /**
     * Protected, so outside code rebuilds instances through CREATOR; a new field needs a write and
     * a read at the same position in both methods, or every later value is read from the wrong
     * place.
     */
    protected MediaExtendBean(Parcel in) {
        this.CloudDuration = in.readInt();
        this.CoverImageUrl = in.readString();
        this.MediaPath = in.readString();
        this.NickName = in.readString();
        this.MediaId = in.readLong();
        this.SectionId = in.readLong();
        this.CollectionId = in.readLong();
        this.UserID = in.readLong();
        this.MediaTitle = in.readString();
        this.MediaFileName = in.readString();
        this.MediaExt = in.readString();
        this.OrderNum = in.readInt();
        this.MType = in.readInt();
        this.AddTime = in.readString();
        this.ViewCount = in.readInt();
        this.Duration = in.readString();
        this.IsDel = in.readInt();
    }
}
