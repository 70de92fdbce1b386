package com.drarorel.client.bean.ADL;

import com.drarorel.client.model.ArticleBean;

import annotation.BeanLayout;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * description:  文章详情bean
 */
@EqualsAndHashCode(callSuper = true)
@Data
@BeanLayout(2131561888) // item_list14_article, the layout HolderFactory makes its holder for
public class ADL0200 extends ADL0000 {
  /** 号码 */
  private String Code;
  /** 标题 */
  private String Name;
  /** 卷期号 */
  private String Source;
  /** 作者 */
  private String Author;
  /** 作者代码 */
  private String AuthorCode;
  /** 期刊名称 */
  private String Periodical;
  /** 期刊代码 */
  private String PeriodicalCode;
  /** 年卷期 */
  private String Period;
  /** 发表时间 */
  private String PublishDate;
  /** 发表年度 */
  private String Year;
  /** 刊期名称 */
  private String PeriodName = "";
  /** 摘要 */
  private String Abstracts;
  /** 全文信息 */
  private String FullText = "";
  /** 下载数 */
  private String DownloadCount;
  /** 引用数 */
  private String RefCount;
  /** 会议信息 */
  private String Meeting = "";
  /** sci信息 */
  private String Sci;
  /** ei信息 */
  private String Ei;
  /** core信息 */
  private String Core;
  /** 优先出版 */
  private String Priority;
  /** cssci信息 */
  private String Cssci;
  /** 身份标识 */
  private String Identity;
  /** 机构信息 */
  private String Institutions;
  /** 报纸名称 */
  private String Newspaper;
  /** 会议标题 */
  private String Conference;
  /** 文章状态 */
  private String ArticleStatus;

  /**
   * Copies only Code, Name and Source; every other field, such as Author or DownloadCount, is left
   * out, and nulls pass through unchanged.
   */
  public ArticleBean toArticleBean() {
    // A new bean is built on every call, so later changes to it never reach this object.
    ArticleBean bean = new ArticleBean();
    bean.setCode(Code);
    bean.setName(Name);
    bean.setSource(Source);
    return bean;
  }
}
