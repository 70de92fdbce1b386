/*
 * Detail record for one book entry, filled by fastjson2 through setters whose @JSONField names map
 * server keys such as ENTRY_ID, ENTRY_2 and PIC onto readable fields. getNode turns it into a
 * DDB0000 navigation node. To do so it picks the neighbour entry IDs from the semicolon-separated
 * BEFORE5/AFTER5 lists and decides whether the entry is readable. toDDB0100 and toDEU0400 copy
 * subsets of the fields into a list item and an overview bean. Fields the parser never sets stay
 * null, or false and 0 for the primitives.
 */
package com.drarorel.client.bean.DDB;

import android.text.TextUtils;

import com.alibaba.fastjson2.annotation.JSONField;
import com.drarorel.client.bean.DEU.DEU0400;

import java.util.ArrayList;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Getter
@ToString
@AllArgsConstructor
@NoArgsConstructor
public class DDB0200 {
  /**
   * <p>
   * BOOK_ID
   */
  private String bookID;
  /**
   * <p>
   * BOOK
   */
  private String bookName;
  /**
   * <p>
   * REF
   */
  private String author;
  /**
   * <p>
   * PUBLISHER
   */
  private String publisher;
  /**
   * <p>
   * TOTAL
   */
  private String total;
  /**
   * <p>
   * ENTRY_ID
   */
  private String entryID;
  /**
   * <p>
   * ENTRY_11
   */
  private String entryName;
  /**
   * <p>
   * PARENT_CODE 分类号
   */
  private String parentCode;
  /**
   * <p>
   * PARENT_NODE 分类名
   */
  private String parentName;

  /**
   * <p>
   * NUM_PIC 图片数量
   */
  private String picNum;
  /**
   * <p>
   * NUM_TAB tab数量
   */
  private String tabNum;
  /**
   * <p>
   * NUM_CHAR 字数
   */
  private String charNum;
  /**
   * <p>
   * NUM_ENTRY 总条目数
   */
  private String entryNum;
  /**
   * <p>
   * SNAPSHOT 图书封面图片地址
   */
  private String snapshot;

  /**
   * <p>
   * ENTRY_2: 全文
   */
  private String fullText;

  /**
   * <p>
   * BEFORE5_ENTRY_ID: 条目ID
   */
  private String prevEntryID;
  /**
   * <p>
   * BEFORE5_ENTRY: 条目名称
   */
  private String prevEntryName;
  /**
   * <p>
   * AFTER5_ENTRY_ID: 条目ID
   */
  private String nextEntryID;
  /**
   * <p>
   * AFTER5_ENTRY: 条目名称
   */
  private String nextEntryName;

  /**
   * <p>
   * PIC
   */
  private ArrayList<DDB0201> images;

  /**
   * <p>
   * ISBUY
   */
  private boolean isBuy;

  /**
   * <p>
   * ActivityType
   */
  private int activity;

  /**
   * <p>
   * OnlinePrice
   */
  private String onlinePrice;

  /**
   * <p>
   * 获得下一条目ID
   */
  private String getNextEntry() {
    // A null or empty list yields null, so the node gets no next entry.
    if (TextUtils.isEmpty(nextEntryID)) {
      return null;
    }
    // For "12;13;14" the first element, "12", is returned as the next ID.
    String[] next = nextEntryID.split(";");
    // String.split never returns null; length 0 happens when the string holds only separators,
    // such as ";;".
    if (next == null || next.length == 0) {
      return null;
    }
    return next[0];
  }

  /**
   * <p>
   * 获得上一条目ID
   */
  private String getPrevEntry() {
    if (TextUtils.isEmpty(prevEntryID)) {
      return null;
    }
    // For "7;8;9" the last element, "9", is returned as the previous ID.
    String[] prev = prevEntryID.split(";");
    if (prev == null || prev.length == 0) {
      return null;
    }
    return prev[prev.length - 1];
  }

  public DDB0000 getNode() {
    // The node's purchase flag is true when ISBUY is set, when ActivityType equals 2, or when
    // OnlinePrice is exactly the string "0.00". A price such as "0" or "0.0" does not match.
    return new DDB0000(
      getBookID(),
      getPrevEntry(),
      DDB0000.ENTRY,
      getEntryID(),
      getNextEntry(),
      isBuy || activity == 2 || "0.00".equals(getOnlinePrice()));
  }

  /**
   * <p>
   * 设置是否购买
   */
  @JSONField(name = "ISBUY")
  public void setBuy(boolean buy) {
    // Lombok generates the getter for this boolean field as isBuy(), matching this setter's setBuy
    // name.
    isBuy = buy;
  }

  @JSONField(name = "BOOK_ID")
  public void setBookID(String bookID) {
    this.bookID = bookID;
  }

  @JSONField(name = "BOOK")
  public void setBookName(String bookName) {
    this.bookName = bookName;
  }

  @JSONField(name = "REF")
  public void setAuthor(String author) {
    this.author = author;
  }

  @JSONField(name = "PUBLISHER")
  public void setPublisher(String publisher) {
    this.publisher = publisher;
  }

  @JSONField(name = "TOTAL")
  public void setTotal(String total) {
    this.total = total;
  }

  @JSONField(name = "ENTRY_ID")
  public void setEntryID(String entryID) {
    this.entryID = entryID;
  }

  @JSONField(name = "ENTRY_11")
  public void setEntryName(String entryName) {
    this.entryName = entryName;
  }

  @JSONField(name = "PARENT_CODE")
  public void setParentCode(String parentCode) {
    this.parentCode = parentCode;
  }

  @JSONField(name = "PARENT_NODE")
  public void setParentName(String parentName) {
    this.parentName = parentName;
  }

  @JSONField(name = "NUM_PIC")
  public void setPicNum(String picNum) {
    this.picNum = picNum;
  }

  @JSONField(name = "NUM_TAB")
  public void setTabNum(String tabNum) {
    this.tabNum = tabNum;
  }

  @JSONField(name = "NUM_CHAR")
  public void setCharNum(String charNum) {
    this.charNum = charNum;
  }

  @JSONField(name = "NUM_ENTRY")
  public void setEntryNum(String entryNum) {
    this.entryNum = entryNum;
  }

  @JSONField(name = "SNAPSHOT")
  public void setSnapshot(String snapshot) {
    this.snapshot = snapshot;
  }

  @JSONField(name = "ENTRY_2")
  public void setFullText(String fullText) {
    this.fullText = fullText;
  }

  @JSONField(name = "BEFORE5_ENTRY_ID")
  public void setPrevEntryID(String prevEntryID) {
    this.prevEntryID = prevEntryID;
  }

  @JSONField(name = "BEFORE5_ENTRY")
  public void setPrevEntryName(String prevEntryName) {
    this.prevEntryName = prevEntryName;
  }

  @JSONField(name = "AFTER5_ENTRY_ID")
  public void setNextEntryID(String nextEntryID) {
    this.nextEntryID = nextEntryID;
  }

  @JSONField(name = "AFTER5_ENTRY")
  public void setNextEntryName(String nextEntryName) {
    this.nextEntryName = nextEntryName;
  }

  /**
   * Each element of the PIC array is parsed into a DDB0201 through its PATH key.
   */
  @JSONField(name = "PIC")
  public void setImages(ArrayList<DDB0201> images) {
    this.images = images;
  }

  /**
   * Parsed as an int, unlike the string ActivityType in DDB0100; getNode compares it to 2.
   */
  @JSONField(name = "ActivityType")
  public void setActivity(int activity) {
    this.activity = activity;
  }

  @JSONField(name = "OnlinePrice")
  public void setOnlinePrice(String onlinePrice) {
    this.onlinePrice = onlinePrice;
  }

  /**
   * <p>
   * 生成列表Item
   */
  public DDB0100 toDDB0100() {
    // Only id, name, entry ID and name, entry count and snapshot are copied; album, author,
    // publisher and the rest stay null in the list item.
    DDB0100 item = new DDB0100();
    item.setId(bookID);
    item.setName(bookName);
    item.setEntryID(entryID);
    item.setEntryName(entryName);
    item.setEntryCount(entryNum);
    item.setSnapshot(snapshot);
    return item;
  }

  /**
   * <p>
   * 生成简介
   */
  public DEU0400 toDEU0400() {
    DEU0400 overview = new DEU0400();
    overview.setBookID(bookID);
    overview.setBookName(bookName);
    overview.setAuthor(author);
    overview.setPublisher(publisher);
    // The overview total comes from NUM_ENTRY, not from the TOTAL field.
    overview.setTotal(entryNum);
    return overview;
  }
}
