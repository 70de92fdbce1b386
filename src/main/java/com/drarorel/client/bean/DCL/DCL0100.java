package com.drarorel.client.bean.DCL;

import annotation.BeanLayout;

import com.drarorel.client.R;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * <p>
 * 图书简介
 */
@EqualsAndHashCode(callSuper = true)
@Data
@AllArgsConstructor
@NoArgsConstructor
@BeanLayout(R.layout.holder_item_tools_item)
public class DCL0100 extends DCL0000 {
  /**
   * 图书主键
   */
  private String BOOK_ID;
  /**
   * 图书名称
   */
  private String TITLE_PROPER;
  /**
   * 卷名称
   */
  private String TITLE_VOL;
  /**
   * 作者人名
   */
  private String AUTHOR;
  /**
   * 责任单位
   */
  private String RESP;
  /**
   * 出版社
   */
  private String PUBLISHER;
  /**
   * 出版时间
   */
  private String PUB_DATE;
  /**
   * 封面图片
   */
  private String COVER;
  /**
   * 内容简介
   */
  private String INTRO;
}
