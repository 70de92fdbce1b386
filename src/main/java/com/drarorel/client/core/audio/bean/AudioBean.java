/*
 * Holds one audio track's cover, media and link strings plus integer duration, position, preview
 * length and next/previous flags, and carries them between Android components through a Parcel.
 * writeToParcel writes the three strings and then the five ints, and the Parcel constructor reads
 * them back in that same order, so the two must always change together. clone gives a
 * field-by-field copy, and isAudioTurn compares the stored media URL with a new one to tell
 * whether the track has changed.
 */
package com.drarorel.client.core.audio.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

/**
 * 音频对象
 */
@Keep
public class AudioBean implements Parcelable, Cloneable {

    private String coverUrl;//封面
    private String mediaUrl;//音频地址
    private String routUri;//文章链接

    private int duration;//时长
    private int position;

    private int auditionsecond;//试听时长
    private int next;//下一首 0/无/ 1/有
    private int prev;//上一首

    public AudioBean() {
    }

    /**
     * Relies on the class implementing Cloneable so that Object.clone copies every field; the
     * String fields end up shared, which cannot go wrong because strings are immutable.
     */
    @Override
    public AudioBean clone() throws CloneNotSupportedException {
        return (AudioBean) super.clone();
    }

    public int getAuditionsecond() {
        return auditionsecond;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public int getDuration() {
        return duration;
    }

    public String getMediaUrl() {
        return mediaUrl;
    }

    public int getNext() {
        return next;
    }

    public int getPosition() {
        return position;
    }

    public int getPrev() {
        return prev;
    }

    public String getRoutUri() {
        return routUri;
    }

    public AudioBean(String mediaUrl) {
        this.mediaUrl = mediaUrl;
    }

    //判断是否替换新对象
    public boolean isAudioTurn(String url) {
        // Returns true when url differs, so "a.mp3" against "b.mp3" gives true and a null url also
        // gives true; if mediaUrl was never set this throws NullPointerException.
        return !mediaUrl.equals(url);
    }

    //判断是否没有下一个
    public boolean isNextEmpty() {
        // Zero and any negative value both mean there is no next track, so only a positive next
        // counts as having one.
        return next <= 0;
    }

    public void setAuditionsecond(int auditionsecond) {
        this.auditionsecond = auditionsecond;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setMediaUrl(String mediaUrl) {
        this.mediaUrl = mediaUrl;
    }

    public void setNext(int next) {
        this.next = next;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setPrev(int prev) {
        this.prev = prev;
    }

    public void setRoutUri(String routUri) {
        this.routUri = routUri;
    }

    @Override
    public int describeContents() {
        // The parcel holds no file descriptors, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the parcel layout (three strings, then duration, position,
        // auditionsecond, next, prev) that the Parcel constructor depends on.
        dest.writeString(this.coverUrl);
        dest.writeString(this.mediaUrl);
        dest.writeString(this.routUri);
        dest.writeInt(this.duration);
        dest.writeInt(this.position);
        dest.writeInt(this.auditionsecond);
        dest.writeInt(this.next);
        dest.writeInt(this.prev);
    }

    /**
     * Arguments come in a different order from the field declarations and the parcel layout
     * (duration and position first), so callers must match this signature exactly.
     */
    public AudioBean(int duration, int position, String routUri, String coverUrl, String mediaUrl, int auditionsecond, int next, int prev) {
        this.duration = duration;
        this.position = position;
        this.routUri = routUri;
        this.coverUrl = coverUrl;
        this.mediaUrl = mediaUrl;
        this.auditionsecond = auditionsecond;
        this.next = next;
        this.prev = prev;
    }

    protected AudioBean(Parcel in) {
        // Must read in exactly the order writeToParcel wrote; a mismatch would quietly put values
        // into the wrong fields rather than fail.
        this.coverUrl = in.readString();
        this.mediaUrl = in.readString();
        this.routUri = in.readString();
        this.duration = in.readInt();
        this.position = in.readInt();
        this.auditionsecond = in.readInt();
        this.next = in.readInt();
        this.prev = in.readInt();
    }

    /**
     * Parcel looks up this static CREATOR by name to rebuild AudioBean instances and arrays on the
     * receiving side.
     */
    public static final Parcelable.Creator<AudioBean> CREATOR = new Parcelable.Creator<AudioBean>() {
        @Override
        public AudioBean createFromParcel(Parcel source) {
            return new AudioBean(source);
        }

        @Override
        public AudioBean[] newArray(int size) {
            return new AudioBean[size];
        }
    };
}
