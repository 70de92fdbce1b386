/*
 * Carries the same six product fields as PCF0600 but names layout item_srh_holder7; Lombok's
 * equality never treats instances of the two as equal.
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
@BeanLayout(R.layout.item_srh_holder7)
public class PCF0700 extends PCF0000
{
  private String ProductCode;
  private String ProductTitle;
  private String ProductImg;
  private String ProductType;
  private String AddTime;
  private String ExpirationTime;

  public PCF0700()
  {
  }
}
