/*
 * Holds id, code, title, time and media count for layout item_srh_holder5, with Lombok-generated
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
@BeanLayout(R.layout.item_srh_holder5)
public class PCF0500 extends PCF0000
{
  private String Id;
  private String Code;
  private String title;
  private String addTime;
  private int mediaCount;

  /**
   * Needed because the generated all-args constructor removes Java's default one.
   */
  public PCF0500()
  {
  }
}
