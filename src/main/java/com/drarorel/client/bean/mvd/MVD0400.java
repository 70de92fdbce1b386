/*
 * Holds data for one item: counts of views, comments, shares, praises, collections and contained
 * images, videos and sounds, plus price, free flag, media type, organisation and category details,
 * cover, intro text, title, submit time and a cloud duration value. Every method is a plain getter
 * or setter, and unlike the other beans beside it, it is not Parcelable.
 */
package com.drarorel.client.bean.mvd;

public class MVD0400{
    /**
     * Every int field reads 0 and every String field reads null until set, so a missing count
     * cannot be told apart from a real count of zero.
     */
    private int cloudduration;
    private int collectcount;
    private int commentcount;
    private String coverpic;
    private int id;
    private int imagecount;
    private String intromemo;
    /**
     * isfree and mediatype are plain ints with no range enforced here. MicroBean's own free check
     * compares its isfree with 1.
     */
    private int isfree;
    private int mediatype;
    private int orgcateid;
    /**
     * orgid and platformcateid are strings while orgcateid is an int, so these identifiers cannot
     * be compared without converting.
     */
    private String orgid;
    private String orgname;
    private String platformcateid;
    private String platformcatename;
    private int praisecount;
    /**
     * realprice is an int here, while MicroBean and WorkBean keep realprice as a string, so moving
     * a price between these beans needs a conversion.
     */
    private int realprice;
    private int sharecount;
    private int soundcount;
    /**
     * submittime is the only long field, so it can hold values past the int range; its unit is not
     * fixed by this class.
     */
    private long submittime;
    private String title;
    private int videocount;
    private int viewcount;

    public int getCloudduration() {
        return cloudduration;
    }

    public int getCollectcount() {
        return collectcount;
    }

    public int getCommentcount() {
        return commentcount;
    }

    public String getCoverpic() {
        return coverpic;
    }

    public int getId() {
        return id;
    }

    public int getImagecount() {
        return imagecount;
    }

    public String getIntromemo() {
        return intromemo;
    }

    public int getIsfree() {
        return isfree;
    }

    public int getMediatype() {
        return mediatype;
    }

    public int getOrgcateid() {
        return orgcateid;
    }

    public String getOrgid() {
        return orgid;
    }

    public String getOrgname() {
        return orgname;
    }

    public String getPlatformcateid() {
        return platformcateid;
    }

    public String getPlatformcatename() {
        return platformcatename;
    }

    public int getPraisecount() {
        return praisecount;
    }

    public int getRealprice() {
        return realprice;
    }

    public int getSharecount() {
        return sharecount;
    }

    public int getSoundcount() {
        return soundcount;
    }

    public long getSubmittime() {
        return submittime;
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

    public void setCloudduration(int cloudduration) {
        this.cloudduration = cloudduration;
    }

    public void setCollectcount(int collectcount) {
        this.collectcount = collectcount;
    }

    public void setCommentcount(int commentcount) {
        this.commentcount = commentcount;
    }

    public void setCoverpic(String coverpic) {
        this.coverpic = coverpic;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImagecount(int imagecount) {
        this.imagecount = imagecount;
    }

    public void setIntromemo(String intromemo) {
        this.intromemo = intromemo;
    }

    public void setIsfree(int isfree) {
        this.isfree = isfree;
    }

    public void setMediatype(int mediatype) {
        this.mediatype = mediatype;
    }

    public void setOrgcateid(int orgcateid) {
        this.orgcateid = orgcateid;
    }

    public void setOrgid(String orgid) {
        this.orgid = orgid;
    }

    public void setOrgname(String orgname) {
        this.orgname = orgname;
    }

    public void setPlatformcateid(String platformcateid) {
        this.platformcateid = platformcateid;
    }

    public void setPlatformcatename(String platformcatename) {
        this.platformcatename = platformcatename;
    }

    public void setPraisecount(int praisecount) {
        this.praisecount = praisecount;
    }

    public void setRealprice(int realprice) {
        this.realprice = realprice;
    }

    public void setSharecount(int sharecount) {
        this.sharecount = sharecount;
    }

    public void setSoundcount(int soundcount) {
        this.soundcount = soundcount;
    }

    public void setSubmittime(long submittime) {
        this.submittime = submittime;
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
}
