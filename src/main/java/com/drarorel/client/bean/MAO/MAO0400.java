/*
 * Holds one item's data, extends MAO0000, and is annotated with the item_recycler_paper layout
 * resource. Nearly every member is a plain getter or setter over its own field. The only logic is
 * in isFree and isAudition, which turn integer flags into booleans by testing for exactly 1, and
 * in hasPermission, which joins the boolean purchase flag with isFree. Fields are independent, so
 * setters can be called in any order.
 */
package com.drarorel.client.bean.MAO;

import annotation.BeanLayout;

import com.drarorel.client.R;

@BeanLayout(R.layout.item_recycler_paper)
public class MAO0400 extends MAO0000 {

  /**
   * Every field starts at the Java default (0, false or null) until its setter runs, and nothing
   * here checks the values.
   */
  private int         auditionsecond;
  /**
   * Times are stored as long, and this class does not fix their unit or origin.
   */
  private long        audittime;
  private long        submittime;
  private long        addtime;
  private String      author;
  private int         collectcount;
  private int         commentcount;
  private String      coverpic;
  private int         id;
  private int         imagecount;
  /**
   * Integer flag: isFree treats only 1 as free, so 0, 2 or -1 all mean not free.
   */
  private int         isfree;
  private String      keywords;
  private String      mediacontentjson;
  private String      mediafilecloudid;
  private String      mediafileid;
  private int         mediatype;
  private String      mediaurl;
  private int         praisecount;
  private int         publishstatus;
  private int         readingcount;
  private int         sharecount;
  private int         soundcount;
  private int         suggestedprice;
  private String      title;
  private int         totalwords;
  private int         videocount;
  private int         viewcount;

  private int         realprice;
  /**
   * Purchase flag kept as a real boolean, unlike the integer isfree and isaudition flags.
   */
  private boolean     isbuy;
  private int         isselfsell;
  /**
   * Integer flag read by isAudition, where only 1 counts as true.
   */
  private int         isaudition;

  public long getAddtime() {
    return addtime;
  }

  public int getAuditionsecond() {
    return auditionsecond;
  }

  public long getAudittime() {
    return audittime;
  }

  public String getAuthor() {
    return author;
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

  /**
   * Returns the raw integer, while isAudition gives the boolean reading of the same field.
   */
  public int getIsaudition() {
    return isaudition;
  }

  /**
   * Raw value; isFree does the test against 1.
   */
  public int getIsfree() {
    return isfree;
  }

  public int getIsselfsell() {
    return isselfsell;
  }

  public String getKeywords() {
    return keywords;
  }

  public String getMediacontentjson() {
    return mediacontentjson;
  }

  public String getMediafilecloudid() {
    return mediafilecloudid;
  }

  public String getMediafileid() {
    return mediafileid;
  }

  public int getMediatype() {
    return mediatype;
  }

  public String getMediaurl() {
    return mediaurl;
  }

  public int getPraisecount() {
    return praisecount;
  }

  public int getPublishstatus() {
    return publishstatus;
  }

  public int getReadingcount() {
    return readingcount;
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

  public int getSuggestedprice() {
    return suggestedprice;
  }

  public String getTitle() {
    return title;
  }

  public int getTotalwords() {
    return totalwords;
  }

  public int getVideocount() {
    return videocount;
  }

  public int getViewcount() {
    return viewcount;
  }

  /**
   * Returns isbuy || isFree(). With isbuy false and isfree 1 the result is true, with isbuy false
   * and isfree 0 it is false, and with isbuy true it is true whatever isfree holds.
   * Short-circuiting skips isFree once isbuy is true.
   */
  public boolean hasPermission() {
    return isbuy || isFree();
  }

  /**
   * Boolean getter for isbuy, named with the is prefix placed before the field name.
   */
  public boolean isIsbuy() {
    return isbuy;
  }

  /**
   * Compares to 1 exactly, so a stored 2 reads as false.
   */
  public boolean isAudition() {
    return isaudition == 1;
  }

  public boolean isFree() {
    return isfree == 1;
  }

  public void setAddtime(long addtime) {
    this.addtime = addtime;
  }

  public void setAuditionsecond(int auditionsecond) {
    this.auditionsecond = auditionsecond;
  }

  public void setAudittime(long audittime) {
    this.audittime = audittime;
  }

  public void setAuthor(String author) {
    this.author = author;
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

  /**
   * Stores the raw integer unchanged; isFree and hasPermission read it as true only when it is 1.
   */
  public void setIsfree(int isfree) {
    this.isfree = isfree;
  }

  public void setKeywords(String keywords) {
    this.keywords = keywords;
  }

  public void setMediacontentjson(String mediacontentjson) {
    this.mediacontentjson = mediacontentjson;
  }

  public void setMediafilecloudid(String mediafilecloudid) {
    this.mediafilecloudid = mediafilecloudid;
  }

  public void setMediafileid(String mediafileid) {
    this.mediafileid = mediafileid;
  }

  public void setMediatype(int mediatype) {
    this.mediatype = mediatype;
  }

  public void setMediaurl(String mediaurl) {
    this.mediaurl = mediaurl;
  }

  public void setPraisecount(int praisecount) {
    this.praisecount = praisecount;
  }

  public void setPublishstatus(int publishstatus) {
    this.publishstatus = publishstatus;
  }

  public void setReadingcount(int readingcount) {
    this.readingcount = readingcount;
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

  public void setSuggestedprice(int suggestedprice) {
    this.suggestedprice = suggestedprice;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public void setTotalwords(int totalwords) {
    this.totalwords = totalwords;
  }

  public void setVideocount(int videocount) {
    this.videocount = videocount;
  }

  public void setViewcount(int viewcount) {
    this.viewcount = viewcount;
  }

  public int getRealprice() {
    return realprice;
  }

  public void setRealprice(int realprice) {
    this.realprice = realprice;
  }

  /**
   * Sets the first operand of hasPermission; true grants permission whatever isfree holds.
   */
  public void setIsbuy(boolean isbuy) {
    this.isbuy = isbuy;
  }

  public void setIsselfsell(int isselfsell) {
    this.isselfsell = isselfsell;
  }

  /**
   * Stores the raw integer, which isAudition tests against 1.
   */
  public void setIsaudition(int isaudition) {
    this.isaudition = isaudition;
  }
}
