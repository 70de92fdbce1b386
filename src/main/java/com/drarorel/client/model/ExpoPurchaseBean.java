/*
 * Mutable Lombok data holder for one purchased product, with its code, title, image, type and time
 * values all kept as strings.
 */
package com.drarorel.client.model;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The all-args constructor follows the field order below.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class ExpoPurchaseBean {

  private String ProductCode;
  private String ProductTitle;
  private String ProductImg;
  private String ProductType;
  private String AddTime;
  private String ExpirationTime;
}
