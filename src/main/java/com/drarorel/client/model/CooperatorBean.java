/*
 * Serializable record of a co-author: id, name, result count, title, institution and research
 * area, all stored as Strings. Lombok @Data generates accessors, equals, hashCode and toString
 * from these fields.
 */
package com.drarorel.client.model;

import java.io.Serializable;

import lombok.Data;

/**
 * 合作作者
 */
@Data
public class CooperatorBean implements Serializable {

  /**
   * ScholarCode 作者Id
   */
  private String scholarCode;

  /**
   * 作者名称
   */
  private String scholarName;

  /**
   * AchievementsNum 成果数量
   */
  private String achievementsNum;

  /**
   * 职称
   */
  private String title;

  /**
   * 机构ID
   */
  private String orgCode;

  /**
   * 机构名
   */
  private String orgName;

  /**
   * 领域
   */
  private String researchArea;

  public CooperatorBean() {
  }

  /**
   * Assigns the seven fields in parameter order. The achievement count arrives as text, not a
   * number.
   */
  public CooperatorBean(String scholarCode, String scholarName, String achievementsNum, String title, String orgCode, String orgName, String researchArea) {
    this.scholarCode = scholarCode;
    this.scholarName = scholarName;
    this.achievementsNum = achievementsNum;
    this.title = title;
    this.orgCode = orgCode;
    this.orgName = orgName;
    this.researchArea = researchArea;
  }

  
}
