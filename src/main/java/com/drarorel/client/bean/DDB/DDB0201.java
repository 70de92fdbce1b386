/*
 * Image entry of a book detail, one for each PIC array element; fastjson2 fills imagePath from
 * each element's PATH key.
 */
package com.drarorel.client.bean.DDB;

import com.alibaba.fastjson2.annotation.JSONField;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * <p>
 * 图书图片
 *
 */
@Getter
@ToString
@AllArgsConstructor
@NoArgsConstructor
public class DDB0201 {
  /**
   * <p>
   * PIC:PATH
   */
  private String imagePath;

  @JSONField(name = "PATH")
  public void setImagePath(String imagePath) {
    this.imagePath = imagePath;
  }
}
