/*
 * Holds one literature search result as a Lombok data bean on top of ArticleBean, with generated
 * accessors, toString, equals and hashCode.
 */
package com.drarorel.client.module.custom.model;

import com.drarorel.client.model.ArticleBean;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * callSuper = true makes equals and hashCode also compare inherited ArticleBean state.
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class SearchResult extends ArticleBean {

    //文献检索后的应用实体类,基于基类ArticleBean
    /**
     * Code    文献编码
     * PeriodicalCode  刊物编码
     * Category  分类
     * Type      文献类型
     */
    private String Code;
    private String Name;
    private String Source;
    private String Author;
    private String Periodical;
    private String PeriodicalCode;
    private String Period;
    private String PublishDate;
    private String Year;
    /**
     * PeriodName, FullText and Meeting start as empty strings, while the other String fields stay
     * null until set.
     */
    private String PeriodName = "";
    private String Abstracts;
    private String FullText = "";
    private String DownloadCount;
    private String RefCount;
    private String Meeting = "";
    private String Sci;
    private String Ei;
    private String Core;
    private String Priority;
    private String Cssci;
    private String Identity;
    private String Institutions;
    private String Newspaper;
    private String Conference;
    private String ArticleStatus;
    private String Category;
    /**
     * Primitive int, so Type reads 0 when never set.
     */
    private int Type;
}
