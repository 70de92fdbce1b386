/*
 * Data holder for a followed author's profile, counters and timestamps, with no logic of its own.
 * Lombok @Data generates accessors, equals, hashCode and toString from the fields, keeping their
 * capitalised names.
 */
package com.drarorel.client.model;

import lombok.Data;

@Data
public class CorpusFocusAuthorBean {

  private String UserId;
  private int GroupId;
  private int FansType;
  private String UserName;
  private String RealName;
  private String NickName;
  private String Avatar;
  private String Profession;
  private String GroupName;
  private int UserType;
  private int ConcernCount;
  private int FansCount;
  private int ViewsCount;
  private String UserPoints;
  private String WealthValue;
  private String EmpiricalValue;
  private String UserLevel;
  private String LastLoginTime;
  private int CorpusCount;
  private String UpdateTime;
  private String ArticleList;
}
