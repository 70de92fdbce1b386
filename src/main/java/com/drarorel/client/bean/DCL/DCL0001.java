/*
 * Lombok-generated bean holding a single name string, with accessors and constructors.
 */
package com.drarorel.client.bean.DCL;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class DCL0001 {
  private String name;
}
