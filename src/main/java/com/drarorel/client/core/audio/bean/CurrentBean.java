/*
 * Describes the item now playing, with its id, preview flag, cover, media URL, preview length and
 * purchase flag, and passes it between Android components through a Parcel. Its parcel layout is
 * coverpic, id, isbuy, mediaurl, auditionsecond, isaudition, which differs from the field
 * declaration order. The Parcel constructor must read in that exact order. isAudition turns the
 * integer preview flag into a boolean.
 */
package com.drarorel.client.core.audio.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

/**
 * 当前播放的音频对象
 */
@Keep
public class CurrentBean implements Parcelable {

    private int id;//文章ID
    private int isaudition;//是否试听： 0/否 1/是
    private String coverpic;//封面图片
    private String mediaurl;
    private int auditionsecond;//试听时长（秒）
    private int isbuy;//是否购买

    public CurrentBean() {
    }

    public int getAuditionsecond() {
        return auditionsecond;
    }

    public String getCoverpic() {
        return coverpic;
    }

    public int getId() {
        return id;
    }

    public int getIsaudition() {
        return isaudition;
    }

    public int getIsbuy() {
        return isbuy;
    }

    public String getMediaurl() {
        return mediaurl;
    }

    //是否在试听中
    public boolean isAudition(){
        // Only the value 1 counts, so 0, 2 or any negative flag all return false.
        return isaudition == 1;
    }

    public void setAuditionsecond(int auditionsecond) {
        this.auditionsecond = auditionsecond;
    }

    public void setCoverpic(String coverpic) {
        this.coverpic = coverpic;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsaudition(int isaudition) {
        this.isaudition = isaudition;
    }

    public void setIsbuy(int isbuy) {
        this.isbuy = isbuy;
    }

    public void setMediaurl(String mediaurl) {
        this.mediaurl = mediaurl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence defines the parcel layout, and the Parcel constructor mirrors it field by
        // field.
        dest.writeString(this.coverpic);
        dest.writeInt(this.id);
        dest.writeInt(this.isbuy);
        dest.writeString(this.mediaurl);
        dest.writeInt(this.auditionsecond);
        dest.writeInt(this.isaudition);
    }

    /**
     * Parameters follow the parcel order rather than the declaration order, which makes it easy to
     * swap id, isbuy and isaudition, since all three are ints.
     */
    public CurrentBean(String coverpic, int id, int isbuy, String mediaurl, int auditionsecond, int isaudition) {
        this.coverpic = coverpic;
        this.id = id;
        this.isbuy = isbuy;
        this.mediaurl = mediaurl;
        this.auditionsecond = auditionsecond;
        this.isaudition = isaudition;
    }

    protected CurrentBean(Parcel in) {
        // Reads strings and ints in the same sequence writeToParcel used; reordering only one side
        // would misassign the int fields without any error.
        this.coverpic = in.readString();
        this.id = in.readInt();
        this.isbuy = in.readInt();
        this.mediaurl = in.readString();
        this.auditionsecond = in.readInt();
        this.isaudition = in.readInt();
    }

    /**
     * Parcel uses this static CREATOR to rebuild CurrentBean objects and arrays when unparcelling.
     */
    public static final Creator<CurrentBean> CREATOR = new Creator<CurrentBean>() {
        @Override
        public CurrentBean createFromParcel(Parcel source) {
            return new CurrentBean(source);
        }

        @Override
        public CurrentBean[] newArray(int size) {
            return new CurrentBean[size];
        }
    };
}
