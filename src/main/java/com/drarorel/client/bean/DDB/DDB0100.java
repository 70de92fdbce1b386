/*
 * Book list item filled by fastjson2 from upper-case JSON keys. Each setter carries a @JSONField
 * name, so BOOK_ID fills id, TITLE_PROPER fills name, and so on, while Lombok supplies the
 * getters, toString and an all-fields constructor. The explicit no-argument constructor lets the
 * parser and DDB0200.toDDB0100 create an empty instance before calling setters. All values,
 * including counts and the price, are kept as strings. toDDB0002 reduces the item to its id and a
 * display label.
 */
package com.drarorel.client.bean.DDB;

import com.alibaba.fastjson2.annotation.JSONField;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.ToString;
import app.text3.TextJoiner;

@Getter
@ToString
@AllArgsConstructor
public class DDB0100 {
  /**
   * <p>
   * 书目ID
   */
  private String id;
  /**
   * <p>
   * 书目名称
   */
  private String name;
  /**
   * <p>
   * 卷名称
   */
  private String album;
  /**
   * <p>
   * 作者名
   */
  private String author;
  /**
   * <p>
   * 出版社
   */
  private String publisher;
  /**
   * <p>
   * 出版时间
   */
  private String time;
  /**
   * <p>
   * 热词id
   */
  private String entryID;
  /**
   * <p>
   * 热词name
   */
  private String entryName;
  /**
   * <p>
   * 条目数量
   */
  private String entryCount;
  /**
   * <p>
   * 图书类型码
   */
  private String type;
  /**
   * <p>
   * 封面
   */
  private String snapshot;
  /**
   * <p>
   * 是否参加活动
   */
  private String activityType;
  /**
   * <p>
   * 在线阅读价格
   */
  private String onPrice;

  /**
   * Needed alongside the Lombok all-args constructor, because declaring that one removes Java's
   * implicit default constructor.
   */
  public DDB0100() {
  }

  @JSONField(name = "BOOK_ID")
  public void setId(String id) {
    this.id = id;
  }

  @JSONField(name = "TITLE_PROPER")
  public void setName(String name) {
    this.name = name;
  }

  @JSONField(name = "TITLE_VOL")
  public void setAlbum(String album) {
    this.album = album;
  }

  @JSONField(name = "AUTHOR")
  public void setAuthor(String author) {
    this.author = author;
  }

  @JSONField(name = "PUBLISHER")
  public void setPublisher(String publisher) {
    this.publisher = publisher;
  }

  @JSONField(name = "PUB_DATE")
  public void setTime(String time) {
    this.time = time;
  }

  @JSONField(name = "HOT_ENTRY_ID")
  public void setEntryID(String entryID) {
    this.entryID = entryID;
  }

  @JSONField(name = "HOT_ENTRY")
  public void setEntryName(String entryName) {
    this.entryName = entryName;
  }

  @JSONField(name = "NUM_ENTRY")
  public void setEntryCount(String entryCount) {
    this.entryCount = entryCount;
  }

  @JSONField(name = "IDX_TYPE")
  public void setType(String type) {
    this.type = type;
  }

  @JSONField(name = "SNAPSHOT")
  public void setSnapshot(String snapshot) {
    this.snapshot = snapshot;
  }

  @JSONField(name = "ActivityType")
  public void setActivityType(String activityType) {
    this.activityType = activityType;
  }

  @JSONField(name = "ONPRICE")
  public void setOnPrice(String onPrice) {
    this.onPrice = onPrice;
  }

  /**
   * <p>
   * 生成DDB0002
   */
  public DDB0002 toDDB0002() {
    // The label is name and album joined by TextJoiner.joinWithBullet; how a null or empty album
    // is handled depends on that helper.
    return new DDB0002(id, TextJoiner.joinWithBullet(name, album));
  }

}
