/*
 * Holds one work's data and implements Parcelable so it can be passed in a Parcel. That data
 * includes media type and URL, purchase, free and audition flags with an audition length, two
 * price strings, and view, video and sound counts. writeToParcel writes the sixteen fields in a
 * fixed order. The protected Parcel constructor, reached through CREATOR, reads them back in that
 * same order with matching int and string reads.
 */
package com.drarorel.client.bean.mvd;

import android.os.Parcel;
import android.os.Parcelable;

public class WorkBean implements Parcelable{

    /**
     * Fields are public as well as wrapped by getters and setters, so any code can change them
     * directly.
     */
    public int id;
    public int mediatype;
    public String coverpic;
    public String addtime;
    public String intromemo;
    /**
     * isbuy, isfree and isaudition are int flags here, not a boolean as isbuy is in MicroBean, so
     * they cross the Parcel through writeInt.
     */
    public int isbuy;
    public int isfree;
    public int isaudition;
    public int auditionsecond;
    public String mediaurl;
    /**
     * Both prices are strings, and this class never parses them.
     */
    public String realprice;
    public String suggestedprice;
    public String title;
    public int videocount;
    public int soundcount;
    public int viewcount;

    public String getAddtime() {
        return addtime;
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

    public String getIntromemo() {
        return intromemo;
    }

    public int getIsaudition() {
        return isaudition;
    }

    public int getIsbuy() {
        return isbuy;
    }

    public int getIsfree() {
        return isfree;
    }

    public int getMediatype() {
        return mediatype;
    }

    public String getMediaurl() {
        return mediaurl;
    }

    public String getRealprice() {
        return realprice;
    }

    public int getSoundcount() {
        return soundcount;
    }

    public String getSuggestedprice() {
        return suggestedprice;
    }

    public String getTitle() {
        return title;
    }

    public int getVideocount() {
        return videocount;
    }

    public int getViewcount() {
        return viewcount;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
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

    public void setIntromemo(String intromemo) {
        this.intromemo = intromemo;
    }

    public void setIsaudition(int isaudition) {
        this.isaudition = isaudition;
    }

    public void setIsbuy(int isbuy) {
        this.isbuy = isbuy;
    }

    public void setIsfree(int isfree) {
        this.isfree = isfree;
    }

    public void setMediatype(int mediatype) {
        this.mediatype = mediatype;
    }

    public void setMediaurl(String mediaurl) {
        this.mediaurl = mediaurl;
    }

    public void setRealprice(String realprice) {
        this.realprice = realprice;
    }

    public void setSoundcount(int soundcount) {
        this.soundcount = soundcount;
    }

    public void setSuggestedprice(String suggestedprice) {
        this.suggestedprice = suggestedprice;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVideocount(int videocount) {
        this.videocount = videocount;
    }

    public void setViewcount(int viewcount) {
        this.viewcount = viewcount;
    }

    /**
     * 以下方法实现Pracellable
     */
    public static final Parcelable.Creator<WorkBean> CREATOR = new Creator<WorkBean>() {

        @Override
        public WorkBean createFromParcel(Parcel source) {
            // 必须按writeToParcel写入的顺序读取数据，不然会出现获取数据出错
            return new WorkBean(source);
        }

        @Override
        public WorkBean[] newArray(int size) {
            // Only allocates the array; its elements stay null until filled.
            return new WorkBean[size];
        }
    };

    /**
     * Leaves ints at 0 and strings at null. The Parcel path restores whatever values were written,
     * nulls included.
     */
    public WorkBean(){}

    @Override
    public int describeContents() {
        // Returns 0 since no field is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is the wire format: each write must match the read at the same position
        // in the Parcel constructor, in both order and int versus string type. A field written
        // here but read at a different point would shift every later value. For example, an extra
        // string written after title would be consumed by videocount's readInt.
        dest.writeInt(this.id);
        dest.writeInt(this.mediatype);
        dest.writeString(this.coverpic);
        dest.writeString(this.addtime);
        dest.writeString(this.intromemo);
        dest.writeInt(this.isbuy);
        dest.writeInt(this.isfree);
        dest.writeInt(this.isaudition);
        dest.writeInt(this.auditionsecond);
        dest.writeString(this.mediaurl);
        dest.writeString(this.realprice);
        dest.writeString(this.suggestedprice);
        dest.writeString(this.title);
        dest.writeInt(this.videocount);
        dest.writeInt(this.soundcount);
        dest.writeInt(this.viewcount);
    }

    /**
     * Reads in exactly writeToParcel's order. Only CREATOR, subclasses and code in the same
     * package can call it.
     */
    protected WorkBean(Parcel in){
        this.id = in.readInt();
        this.mediatype = in.readInt();
        this.coverpic = in.readString();
        this.addtime = in.readString();
        this.intromemo = in.readString();
        this.isbuy = in.readInt();
        this.isfree = in.readInt();
        this.isaudition = in.readInt();
        this.auditionsecond = in.readInt();
        this.mediaurl = in.readString();
        this.realprice = in.readString();
        this.suggestedprice = in.readString();
        this.title = in.readString();
        this.videocount = in.readInt();
        this.soundcount = in.readInt();
        this.viewcount = in.readInt();
    }
}
