/*
 * Holds one entry's fields as plain data with no logic: each member is a getter or setter over a
 * private field, and nothing is derived or checked. It has no layout annotation and does not
 * extend MAO0000. In this document it appears only as the element type of the list MAO0600 holds.
 * Field types are mixed: some counts and times are long, several prices and flags are strings, and
 * saleprice is a float, so callers must handle each field as declared.
 */
package com.drarorel.client.bean.MAO;

public class MAO0601 {
  private String  adtip;
  private String  author;
  private String  carefullytime;
  private int     childcollectioncount;
  /**
   * These counters are long, wider than the int counters MAO0400 uses under the same names.
   */
  private long    collectcount;
  private long    commentcount;
  private String  coverpic;
  /**
   * The free-period bounds are strings, while the sale bounds are long, so the two periods cannot
   * be compared without parsing.
   */
  private String  freeendtime;
  private String  freestarttime;
  /**
   * id is an int, and nothing in this class enforces that it is unique.
   */
  private int     id;
  private String  introcontent;
  private String  intromemo;
  /**
   * isboutique is a long rather than a boolean or an int flag, and no method here interprets its
   * value.
   */
  private long    isboutique;
  /**
   * Purchase state is text, not a boolean, so getIsbuy returns whatever string was set, null
   * included.
   */
  private String  isbuy;
  /**
   * Raw integer flag; unlike MAO0400, this class has no isFree helper, so callers compare the
   * value themselves.
   */
  private int     isfree;
  private int     issale;
  private String  keyword;
  private int     labelcode;
  private int     mediatype;
  /**
   * Stored as one string and not parsed by this class.
   */
  private String  membertypesfree;
  private long    praisecount;
  private int     publishstatus;
  /**
   * realprice and vipprice are text and saleprice is a float, so no price arithmetic is done in
   * this class.
   */
  private String  realprice;
  private long    recommendtime;
  private long    saleendtime;
  /**
   * A float cannot hold every decimal amount exactly, so a value such as 0.1 is stored as the
   * nearest binary fraction.
   */
  private float   saleprice;
  private long    salestarttime;
  private long    sharecount;
  private String  title;
  private long    viewcount;
  /**
   * The only boolean field, read through isVipfree.
   */
  private boolean vipfree;
  private String  vipinfo;
  private String  vipprice;

  public String getAdtip() {
    return adtip;
  }

  public String getAuthor() {
    return author;
  }

  public String getCarefullytime() {
    return carefullytime;
  }

  public int getChildcollectioncount() {
    return childcollectioncount;
  }

  public long getCollectcount() {
    return collectcount;
  }

  public long getCommentcount() {
    return commentcount;
  }

  public String getCoverpic() {
    return coverpic;
  }

  public String getFreeendtime() {
    return freeendtime;
  }

  public String getFreestarttime() {
    return freestarttime;
  }

  public int getId() {
    return id;
  }

  public String getIntrocontent() {
    return introcontent;
  }

  public String getIntromemo() {
    return intromemo;
  }

  public long getIsboutique() {
    return isboutique;
  }

  public String getIsbuy() {
    return isbuy;
  }

  public int getIsfree() {
    return isfree;
  }

  public int getIssale() {
    return issale;
  }

  public String getKeyword() {
    return keyword;
  }

  public int getLabelcode() {
    return labelcode;
  }

  public int getMediatype() {
    return mediatype;
  }

  public String getMembertypesfree() {
    return membertypesfree;
  }

  public long getPraisecount() {
    return praisecount;
  }

  public int getPublishstatus() {
    return publishstatus;
  }

  public String getRealprice() {
    return realprice;
  }

  public long getRecommendtime() {
    return recommendtime;
  }

  public long getSaleendtime() {
    return saleendtime;
  }

  public float getSaleprice() {
    return saleprice;
  }

  public long getSalestarttime() {
    return salestarttime;
  }

  public long getSharecount() {
    return sharecount;
  }

  public String getTitle() {
    return title;
  }

  public long getViewcount() {
    return viewcount;
  }

  public String getVipinfo() {
    return vipinfo;
  }

  public String getVipprice() {
    return vipprice;
  }

  public boolean isVipfree() {
    return vipfree;
  }

  public void setAdtip(String adtip) {
    this.adtip = adtip;
  }

  public void setAuthor(String author) {
    this.author = author;
  }

  public void setCarefullytime(String carefullytime) {
    this.carefullytime = carefullytime;
  }

  public void setChildcollectioncount(int childcollectioncount) {
    this.childcollectioncount = childcollectioncount;
  }

  public void setCollectcount(long collectcount) {
    this.collectcount = collectcount;
  }

  public void setCommentcount(long commentcount) {
    this.commentcount = commentcount;
  }

  public void setCoverpic(String coverpic) {
    this.coverpic = coverpic;
  }

  public void setFreeendtime(String freeendtime) {
    this.freeendtime = freeendtime;
  }

  public void setFreestarttime(String freestarttime) {
    this.freestarttime = freestarttime;
  }

  public void setId(int id) {
    this.id = id;
  }

  public void setIntrocontent(String introcontent) {
    this.introcontent = introcontent;
  }

  public void setIntromemo(String intromemo) {
    this.intromemo = intromemo;
  }

  public void setIsboutique(long isboutique) {
    this.isboutique = isboutique;
  }

  /**
   * Accepts any string, null included, with no check.
   */
  public void setIsbuy(String isbuy) {
    this.isbuy = isbuy;
  }

  public void setIsfree(int isfree) {
    this.isfree = isfree;
  }

  public void setIssale(int issale) {
    this.issale = issale;
  }

  public void setKeyword(String keyword) {
    this.keyword = keyword;
  }

  public void setLabelcode(int labelcode) {
    this.labelcode = labelcode;
  }

  public void setMediatype(int mediatype) {
    this.mediatype = mediatype;
  }

  public void setMembertypesfree(String membertypesfree) {
    this.membertypesfree = membertypesfree;
  }

  public void setPraisecount(long praisecount) {
    this.praisecount = praisecount;
  }

  public void setPublishstatus(int publishstatus) {
    this.publishstatus = publishstatus;
  }

  public void setRealprice(String realprice) {
    this.realprice = realprice;
  }

  public void setRecommendtime(long recommendtime) {
    this.recommendtime = recommendtime;
  }

  public void setSaleendtime(long saleendtime) {
    this.saleendtime = saleendtime;
  }

  /**
   * Stores the float unchanged, with no rounding.
   */
  public void setSaleprice(float saleprice) {
    this.saleprice = saleprice;
  }

  public void setSalestarttime(long salestarttime) {
    this.salestarttime = salestarttime;
  }

  public void setSharecount(long sharecount) {
    this.sharecount = sharecount;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public void setViewcount(long viewcount) {
    this.viewcount = viewcount;
  }

  public void setVipfree(boolean vipfree) {
    this.vipfree = vipfree;
  }

  public void setVipinfo(String vipinfo) {
    this.vipinfo = vipinfo;
  }

  public void setVipprice(String vipprice) {
    this.vipprice = vipprice;
  }

}
