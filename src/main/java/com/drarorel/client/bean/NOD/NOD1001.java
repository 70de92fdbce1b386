/*
 * Stores a record's integer flags and four start and end time strings as plain properties.
 * NOD1000.toMarkBean reads all of them except bookType and vbStatus to build its label input.
 * Unset int fields read 0 and unset strings read null.
 */
package com.drarorel.client.bean.NOD;

public class NOD1001
{
  private int bookType;
  private int vbStatus;
  /**
   * NOD1000 reads this as a whole number and turns it into text with String.valueOf, so 3 becomes
   * "3".
   */
  private int appLabels;
  private int isAppSale;
  /**
   * Times are kept as raw strings and nothing here parses or orders them, so an end earlier than
   * its start is stored as given.
   */
  private String appSaleEndTime;
  private String appSaleStartTime;
  /**
   * NOD1000 copies this into the label bean's free flag; an unset instance contributes 0, the
   * default.
   */
  private int isFreeDownload;
  private String freeDownloadEndTime;
  private String freeDownloadStartTime;
  
  public int getAppLabels()
  {
    return this.appLabels;
  }
  
  public String getAppSaleEndTime()
  {
    return this.appSaleEndTime;
  }
  
  public String getAppSaleStartTime()
  {
    return this.appSaleStartTime;
  }
  
  public int getBookType()
  {
    return this.bookType;
  }
  
  public String getFreeDownloadEndTime()
  {
    return this.freeDownloadEndTime;
  }
  
  public String getFreeDownloadStartTime()
  {
    return this.freeDownloadStartTime;
  }
  
  public int getIsAppSale()
  {
    return this.isAppSale;
  }
  
  public int getIsFreeDownload()
  {
    return this.isFreeDownload;
  }
  
  public int getVbStatus()
  {
    return this.vbStatus;
  }
  
  public void setAppLabels(int appLabels)
  {
    this.appLabels = appLabels;
  }
  
  public void setAppSaleEndTime(String appSaleEndTime)
  {
    this.appSaleEndTime = appSaleEndTime;
  }
  
  public void setAppSaleStartTime(String appSaleStartTime)
  {
    this.appSaleStartTime = appSaleStartTime;
  }
  
  public void setBookType(int bookType)
  {
    this.bookType = bookType;
  }
  
  public void setFreeDownloadEndTime(String freeDownloadEndTime)
  {
    this.freeDownloadEndTime = freeDownloadEndTime;
  }
  
  public void setFreeDownloadStartTime(String freeDownloadStartTime)
  {
    this.freeDownloadStartTime = freeDownloadStartTime;
  }
  
  public void setIsAppSale(int isAppSale)
  {
    this.isAppSale = isAppSale;
  }
  
  public void setIsFreeDownload(int isFreeDownload)
  {
    this.isFreeDownload = isFreeDownload;
  }
  
  public void setVbStatus(int vbStatus)
  {
    this.vbStatus = vbStatus;
  }
  
  public String toString()
  {
    return "NOD1001(bookType=" + getBookType() + ", vbStatus=" + getVbStatus() + ", appLabels=" + getAppLabels() + ", isAppSale=" + getIsAppSale() + ", appSaleEndTime=" + getAppSaleEndTime() + ", appSaleStartTime=" + getAppSaleStartTime() + ", isFreeDownload=" + getIsFreeDownload() + ", freeDownloadEndTime=" + getFreeDownloadEndTime() + ", freeDownloadStartTime=" + getFreeDownloadStartTime() + ")";
  }
  
  public NOD1001() {}
  
  /**
   * Each pair of times is taken end first, then start (appSaleEndTime before appSaleStartTime,
   * freeDownloadEndTime before freeDownloadStartTime), so swapping two arguments silently swaps
   * the window. bookType, vbStatus and appLabels come first.
   */
  public NOD1001(int bookType, int vbStatus, int appLabels, int isAppSale, String appSaleEndTime, String appSaleStartTime, int isFreeDownload, String freeDownloadEndTime, String freeDownloadStartTime)
  {
    this.bookType = bookType;
    this.vbStatus = vbStatus;
    this.appLabels = appLabels;
    this.isAppSale = isAppSale;
    this.appSaleEndTime = appSaleEndTime;
    this.appSaleStartTime = appSaleStartTime;
    this.isFreeDownload = isFreeDownload;
    this.freeDownloadEndTime = freeDownloadEndTime;
    this.freeDownloadStartTime = freeDownloadStartTime;
  }
}
