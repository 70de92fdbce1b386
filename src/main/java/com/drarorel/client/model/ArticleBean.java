package com.drarorel.client.model;

import annotation.BeanLayout;
import com.drarorel.client.R;
import com.drarorel.client.bean.GSR.GSR0000;
import com.drarorel.client.bean.NDI.NDI0100;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Lombok generates accessors, and equals/hashCode also compare the GSR0000 fields; the layout
 * annotation ties this bean to the item_gsr_0100 row of the keyword search results.
 */
@BeanLayout(R.layout.item_gsr_0100)
@Data
@EqualsAndHashCode(callSuper = true)
public class ArticleBean extends GSR0000 implements Serializable {
    private String Code;
    private String Name;
    //所属来源
    private String Source;
    //作者
    private String Author;
    //期刊名
    private String Periodical;
    private String PeriodicalCode;
    //期
    private String Period;
    //发哪日期
    private String PublishDate;
    //年
    private String Year;
    private String PeriodName;
    //摘要
    private String Abstracts;
    //全文
    private String FullText;
    //下载数
    private String DownloadCount;
    //参考文献数
    private String RefCount;
    //会议
    private String Meeting;
    //sci
    private String Sci;
    //ei
    private String Ei;
    //核心收录
    private String Core;
    //优先出版
    private String Priority;
    //CSSCI
    private String Cssci;
    //期刊身份
    private String Identity;
    //所在单位
    private String Institutions;
    //报纸
    private String Newspaper;
    //会议
    private String Conference;

    private String ArticleStatus;
    private String Category;


    //阅读
    private boolean isRead;

    /**
     * Only these three fields start as empty strings rather than null; every other String field
     * stays null until set.
     */
    public ArticleBean() {
        PeriodName = "";
        FullText = "";
        Meeting = "";
    }


    /**
     * Only code and name carry over into the NDI0100; all other fields are dropped.
     */
    public NDI0100 toNDI0100(){
        return new NDI0100(getCode(), getName());
    }

}
