/*
 * Holds product code, title, numeric id and add time for layout item_srh_holder8, with Lombok
 * accessors and equality.
 */
package com.drarorel.client.bean.PCF;

import annotation.BeanLayout;
import com.drarorel.client.R;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@AllArgsConstructor
@BeanLayout(R.layout.item_srh_holder8)
public class PCF0800 extends PCF0000
{
  private String productCode;
  private String productTitle;
  /**
   * The generated all-args constructor takes this int third, after the two strings.
   */
  private int productId;
  private String addTime;

  public PCF0800()
  {
  }
}
