package com.drarorel.client.bean.DDB;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * <p>
 * 虚拟条目节点
 *
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class DDB0000 {

  /**
   * <p>
   * code, 代表封面
   */
  public static final String COVER = "Cover";
  /**
   * <p>
   * code, 代表正文
   */
  public static final String ENTRY = "Entry";

  /**
   * <p>
   * 所属图书ID
   */
  private String bookID;
  /**
   * <p>
   * 前一条目ID
   */
  private String prevID;
  /**
   * <p>
   * 当前条目编码
   */
  private String curTag;
  /**
   * <p>
   * 当前条目ID
   */
  private String currID;
  /**
   * <p>
   * 下一条目ID
   */
  private String nextID;
  /**
   * <p>
   * 是否购买
   */
  private boolean isBuy;
}
