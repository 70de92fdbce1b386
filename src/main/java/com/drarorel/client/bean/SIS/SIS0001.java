/*
 * Holds a flat record of nineteen string and int values and implements Parcelable so it can be
 * written into and rebuilt from an Android Parcel. writeToParcel flattens the fields in
 * declaration order, and the protected Parcel constructor, reached through CREATOR, reads them
 * back in that same order. Those two lists must therefore stay aligned. Values can also be set
 * through the all-field constructor, through the setters or directly on the public fields.
 */
package com.drarorel.client.bean.SIS;

import android.os.Parcel;
import android.os.Parcelable;

public class SIS0001 implements Parcelable {

    /**
     * Fields are public as well as exposed through getters and setters, so any code holding an
     * instance can change them without a setter.
     */
    public String code;
    public String content;
    public int duration;
    public String ext;
    public String foot;
    public String head;
    public int maxnum;
    public String name;
    public String online;
    public String packageid;
    public int price;
    public String show;
    public int showorder;
    public String timeunit;
    public int payChannel;
    public String subCodes;
    public String selected;
    public String seckillId;
    public String currency;

    /**
     * Android looks up this static CREATOR to rebuild instances. createFromParcel delegates to the
     * Parcel constructor, and newArray returns an array of the requested size whose slots are all
     * null.
     */
    public static final Creator<SIS0001> CREATOR = new Creator<SIS0001>() {
        @Override
        public SIS0001 createFromParcel(Parcel in) {
            return new SIS0001(in);
        }

        @Override
        public SIS0001[] newArray(int size) {
            return new SIS0001[size];
        }
    };

    public String getCode() {
        return code;
    }

    public String getContent() {
        return content;
    }

    public String getCurrency() {
        return currency;
    }

    public int getDuration() {
        return duration;
    }

    public String getExt() {
        return ext;
    }

    public String getFoot() {
        return foot;
    }

    public String getHead() {
        return head;
    }

    public int getMaxnum() {
        return maxnum;
    }

    public String getName() {
        return name;
    }

    public String getOnline() {
        return online;
    }

    public String getPackageid() {
        return packageid;
    }

    public int getPayChannel() {
        return payChannel;
    }

    public int getPrice() {
        return price;
    }

    public String getSeckillId() {
        return seckillId;
    }

    public String getSelected() {
        return selected;
    }

    public String getShow() {
        return show;
    }

    public int getShoworder() {
        return showorder;
    }

    public String getSubCodes() {
        return subCodes;
    }

    public String getTimeunit() {
        return timeunit;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public void setFoot(String foot) {
        this.foot = foot;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public void setMaxnum(int maxnum) {
        this.maxnum = maxnum;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOnline(String online) {
        this.online = online;
    }

    public void setPackageid(String packageid) {
        this.packageid = packageid;
    }

    public void setPayChannel(int payChannel) {
        this.payChannel = payChannel;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setSeckillId(String seckillId) {
        this.seckillId = seckillId;
    }

    public void setSelected(String selected) {
        this.selected = selected;
    }

    public void setShow(String show) {
        this.show = show;
    }

    public void setShoworder(int showorder) {
        this.showorder = showorder;
    }

    public void setSubCodes(String subCodes) {
        this.subCodes = subCodes;
    }

    public void setTimeunit(String timeunit) {
        this.timeunit = timeunit;
    }

    /**
     * Arguments follow field declaration order, which is also the parcel order. Several
     * neighbouring String or int parameters share a type, so swapping two of them compiles
     * silently and stores values in the wrong fields.
     */
    public SIS0001(String code, String content, int duration, String ext, String foot, String head, int maxnum, String name, String online, String packageid, int price, String show, int showorder, String timeunit, int payChannel, String subCodes, String selected, String seckillId, String currency) {
        this.code = code;
        this.content = content;
        this.duration = duration;
        this.ext = ext;
        this.foot = foot;
        this.head = head;
        this.maxnum = maxnum;
        this.name = name;
        this.online = online;
        this.packageid = packageid;
        this.price = price;
        this.show = show;
        this.showorder = showorder;
        this.timeunit = timeunit;
        this.payChannel = payChannel;
        this.subCodes = subCodes;
        this.selected = selected;
        this.seckillId = seckillId;
        this.currency = currency;
    }

    /**
     * Leaves every String field null and every int field 0; values are then supplied through
     * setters or the public fields.
     */
    public SIS0001() {
    }

    /**
     * Lists all nineteen fields through their getters in declaration order, with null strings
     * printed as "null".
     */
    @Override
    public String toString() {
        return "SIS0001(code=" + this.getCode() + ", content=" + this.getContent() + ", duration=" + this.getDuration() + ", ext=" + this.getExt() + ", foot=" + this.getFoot() + ", head=" + this.getHead() + ", maxnum=" + this.getMaxnum() + ", name=" + this.getName() + ", online=" + this.getOnline() + ", packageid=" + this.getPackageid() + ", price=" + this.getPrice() + ", show=" + this.getShow() + ", showorder=" + this.getShoworder() + ", timeunit=" + this.getTimeunit() + ", payChannel=" + this.getPayChannel() + ", subCodes=" + this.getSubCodes() + ", selected=" + this.getSelected() + ", seckillId=" + this.getSeckillId() + ", currency=" + this.getCurrency() + ")";
    }

    /**
     * Reads in exactly the order writeToParcel writes: strings and ints interleave, for example
     * code, content, then the int duration. If one method moved currency before seckillId and the
     * other did not, the receiving side would swap those two values. If a readInt meets a written
     * string, every later field would be read misaligned.
     */
    protected SIS0001(Parcel in) {
        code = in.readString();
        content = in.readString();
        duration = in.readInt();
        ext = in.readString();
        foot = in.readString();
        head = in.readString();
        maxnum = in.readInt();
        name = in.readString();
        online = in.readString();
        packageid = in.readString();
        price = in.readInt();
        show = in.readString();
        showorder = in.readInt();
        timeunit = in.readString();
        payChannel = in.readInt();
        subCodes = in.readString();
        selected = in.readString();
        seckillId = in.readString();
        currency = in.readString();
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is not consulted. Parcel's writeString accepts null, so null string fields come back
     * as null. Any new field must be added here and in the Parcel constructor at the same
     * position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(content);
        dest.writeInt(duration);
        dest.writeString(ext);
        dest.writeString(foot);
        dest.writeString(head);
        dest.writeInt(maxnum);
        dest.writeString(name);
        dest.writeString(online);
        dest.writeString(packageid);
        dest.writeInt(price);
        dest.writeString(show);
        dest.writeInt(showorder);
        dest.writeString(timeunit);
        dest.writeInt(payChannel);
        dest.writeString(subCodes);
        dest.writeString(selected);
        dest.writeString(seckillId);
        dest.writeString(currency);
    }
}
