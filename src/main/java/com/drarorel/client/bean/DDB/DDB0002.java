/*
 * Plain holder with Lombok accessors and a constructor taking code then name.
 */
package com.drarorel.client.bean.DDB;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * <p>
 * 购买词典图书的参数：图书编码与显示名称
 *
 */
@Data
@AllArgsConstructor
public class DDB0002 {

  private String code;
  private String name;
}
