/*
 * Describes one media item by its text details, media file references, prices, flags, timestamps
 * and counters, with a getter and setter for each field. Unlike MAO0100 it derives nothing: there
 * is no price or access logic, so isfree, isaudition and isbuy are returned as stored and callers
 * decide what they mean. Prices here are ints rather than floats, so they hold whole numbers only.
 * It extends MAO0000 and so inherits whatever BorderHolder provides.
 */
package com.drarorel.client.bean.MAO;

public class MAO0200 extends MAO0000 {

    private int id;
    private String title;
    private String coverpic;
    private String keywords;
    private String author;
    private String introcontent;
    private String intromemo;
    /**
     * Kept as a plain String; nothing here parses or validates it.
     */
    private String mediacontentjson;
    private String mediafileid;
    private String mediafilecloudid;
    /**
     * suggestedprice and realprice are separate ints with no rule linking them, and neither is
     * checked for sign or order.
     */
    private int suggestedprice;
    private int realprice;
    private int mediatype;
    private int isaudition;
    /**
     * Stored independently of isaudition; nothing here ties the seconds to the flag or limits
     * their range.
     */
    private int auditionsecond;
    private int isfree;
    private int isselfsell;
    /**
     * audittime, submittime and addtime are longs with no order enforced between them, and each
     * defaults to 0.
     */
    private long audittime;
    private long submittime;
    private long addtime;
    /**
     * A raw int; no status values are defined or checked here.
     */
    private int publishstatus;
    private int viewcount;
    private int commentcount;
    private int praisecount;
    private int collectcount;
    /**
     * soundcount, videocount, imagecount and totalwords are set independently, and no total is
     * computed or checked here.
     */
    private int soundcount;
    private int videocount;
    private int imagecount;
    private int totalwords;
    private int readingcount;
    private int sharecount;
    /**
     * A boolean, unlike the int flags above; it defaults to false until set.
     */
    private boolean isbuy;

    public long getAddtime() {
        return addtime;
    }

    public void setAddtime(long addtime) {
        this.addtime = addtime;
    }

    public int getAuditionsecond() {
        return auditionsecond;
    }

    public void setAuditionsecond(int auditionsecond) {
        this.auditionsecond = auditionsecond;
    }

    public long getAudittime() {
        return audittime;
    }

    public void setAudittime(long audittime) {
        this.audittime = audittime;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public int getCollectcount() {
        return collectcount;
    }

    public void setCollectcount(int collectcount) {
        this.collectcount = collectcount;
    }

    public int getCommentcount() {
        return commentcount;
    }

    public void setCommentcount(int commentcount) {
        this.commentcount = commentcount;
    }

    /**
     * Returns exactly what setContent stored, or null if it was never set.
     */
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCoverpic() {
        return coverpic;
    }

    public void setCoverpic(String coverpic) {
        this.coverpic = coverpic;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getImagecount() {
        return imagecount;
    }

    public void setImagecount(int imagecount) {
        this.imagecount = imagecount;
    }

    public String getIntrocontent() {
        return introcontent;
    }

    public void setIntrocontent(String introcontent) {
        this.introcontent = introcontent;
    }

    public String getIntromemo() {
        return intromemo;
    }

    public void setIntromemo(String intromemo) {
        this.intromemo = intromemo;
    }

    public int getIsaudition() {
        return isaudition;
    }

    public void setIsaudition(int isaudition) {
        this.isaudition = isaudition;
    }

    public int getIsfree() {
        return isfree;
    }

    public void setIsfree(int isfree) {
        this.isfree = isfree;
    }

    public int getIsselfsell() {
        return isselfsell;
    }

    public void setIsselfsell(int isselfsell) {
        this.isselfsell = isselfsell;
    }

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public String getMediacontentjson() {
        return mediacontentjson;
    }

    public void setMediacontentjson(String mediacontentjson) {
        this.mediacontentjson = mediacontentjson;
    }

    public String getMediafilecloudid() {
        return mediafilecloudid;
    }

    public void setMediafilecloudid(String mediafilecloudid) {
        this.mediafilecloudid = mediafilecloudid;
    }

    public String getMediafileid() {
        return mediafileid;
    }

    public void setMediafileid(String mediafileid) {
        this.mediafileid = mediafileid;
    }

    public int getMediatype() {
        return mediatype;
    }

    public void setMediatype(int mediatype) {
        this.mediatype = mediatype;
    }

    public int getPraisecount() {
        return praisecount;
    }

    public void setPraisecount(int praisecount) {
        this.praisecount = praisecount;
    }

    public int getPublishstatus() {
        return publishstatus;
    }

    public void setPublishstatus(int publishstatus) {
        this.publishstatus = publishstatus;
    }

    public int getReadingcount() {
        return readingcount;
    }

    public void setReadingcount(int readingcount) {
        this.readingcount = readingcount;
    }

    /**
     * Its setter comes after the sharecount accessors; the pair still behaves as a plain get and
     * set.
     */
    public int getRealprice() {
        return realprice;
    }

    public int getSharecount() {
        return sharecount;
    }

    public void setSharecount(int sharecount) {
        this.sharecount = sharecount;
    }

    public void setRealprice(int realprice) {
        this.realprice = realprice;
    }

    public int getSoundcount() {
        return soundcount;
    }

    public void setSoundcount(int soundcount) {
        this.soundcount = soundcount;
    }

    public long getSubmittime() {
        return submittime;
    }

    public void setSubmittime(long submittime) {
        this.submittime = submittime;
    }

    public int getSuggestedprice() {
        return suggestedprice;
    }

    public void setSuggestedprice(int suggestedprice) {
        this.suggestedprice = suggestedprice;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getTotalwords() {
        return totalwords;
    }

    public void setTotalwords(int totalwords) {
        this.totalwords = totalwords;
    }

    public int getVideocount() {
        return videocount;
    }

    public void setVideocount(int videocount) {
        this.videocount = videocount;
    }

    public int getViewcount() {
        return viewcount;
    }

    public void setViewcount(int viewcount) {
        this.viewcount = viewcount;
    }

    /**
     * Named isIsbuy to follow the boolean getter convention for a field called isbuy.
     */
    public boolean isIsbuy() {
        return isbuy;
    }

    public void setIsbuy(boolean isbuy) {
        this.isbuy = isbuy;
    }


    /**
     * Holds the item's body text and is null until setContent is called; because Java fields can
     * be used anywhere in their class, declaring it after the methods does not affect access.
     */
    private String content;
}
