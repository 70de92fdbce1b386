/*
 * Holds product code, title, image, type and two times for layout item_srh_holder6; equality also
 * compares PCF0000's fields.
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
@BeanLayout(R.layout.item_srh_holder6)
public class PCF0600 extends PCF0000
{
  private String ProductCode;
  private String ProductTitle;
  private String ProductImg;
  private String ProductType;
  private String AddTime;
  private String ExpirationTime;

  /**
   * Restores the no-argument constructor that the generated all-args one displaces.
   */
  public PCF0600()
  {
  }
}
