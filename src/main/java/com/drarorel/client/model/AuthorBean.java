package com.drarorel.client.model;

import lombok.Data;

@Data
public class AuthorBean {
   private String Name;
   private String Code;
   //所在单位
   private String workUnit;
   //专业
   private String Professional;
   //所在单位代码
   private String workUnitCode;
   //院士成就
   private String achievement;
   //GIndex
   private String GIndex;
   //HIndex
   private String HIndex;
   //研究领域
   private String ResearchArea;
   //学科代码
   private String SubjectCode;
   //下载量
   private String DownloadCount;
   //已获奖励
   private String Awarded;
   //被引次数
   private String Citations;
   //关注领域
   private String FocusArea;
   /**
    * This is a String, not a boolean, so Lombok names its getter getIsExpert.
    */
   private String isExpert;
   //论文总数
   private String totalCount;
}
