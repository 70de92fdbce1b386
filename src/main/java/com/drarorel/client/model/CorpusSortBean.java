/*
 * Category record with code, name, parent code, order and grade. Only getters and setters come
 * from Lombok, so toString is written by hand.
 */
package com.drarorel.client.model;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CorpusSortBean {

  private int CateId;
  private String Code;
  private String Name;
  private String ParentCode;
  private int Order;
  private int Grade;
  private String SpecialCodes;

  public CorpusSortBean() {
  }

  /**
   * Sets only Code and Name. The ints stay 0 and the other Strings stay null.
   */
  public CorpusSortBean(String code, String name) {
    Code = code;
    Name = name;
  }

  @Override
  public String toString() {
    return "CorpusSortBean{" +
            "CateId=" + CateId +
            ", Code='" + Code + '\'' +
            ", Name='" + Name + '\'' +
            ", ParentCode='" + ParentCode + '\'' +
            ", Order=" + Order +
            ", Grade=" + Grade +
            ", SpecialCodes='" + SpecialCodes + '\'' +
            '}';
  }
}
