/*
 * Holds one article's fields as strings, bound to item_skw0300. It converts them either to an
 * NDI0100 built from code and name, or to an ArticleBean. Lombok's @Data generates the accessors
 * and derives them from the capitalised field names, such as getCode().
 */
package com.drarorel.client.bean.SKW;

import com.drarorel.client.R;
import com.drarorel.client.bean.NDI.NDI0100;
import com.drarorel.client.model.ArticleBean;

import annotation.BeanLayout;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@EqualsAndHashCode(callSuper = true)
@Data
@ToString(includeFieldNames = true)
@BeanLayout(R.layout.item_skw0300)
public class SKW0300 extends SKW0000 {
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
     * PeriodName, FullText and Meeting start empty rather than null, so toArticleBean passes empty
     * strings for them unless they were set.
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

    public NDI0100 toNDI0100() {
        return new NDI0100(Code, Name);
    }

    /**
     * Copies fifteen fields, Code through Meeting. Sci, Ei, Core, Priority, Cssci, Identity,
     * Institutions, Newspaper, Conference and ArticleStatus are not carried over.
     */
    public ArticleBean toArticleBean() {
        final ArticleBean item = new ArticleBean();
        item.setCode(Code);
        item.setName(Name);
        item.setSource(Source);
        item.setAuthor(Author);
        item.setPeriodical(Periodical);
        item.setPeriodicalCode(PeriodicalCode);
        item.setPeriod(Period);
        item.setPublishDate(PublishDate);
        item.setYear(Year);
        item.setPeriodName(PeriodName);
        item.setAbstracts(Abstracts);
        item.setFullText(FullText);
        item.setDownloadCount(DownloadCount);
        item.setRefCount(RefCount);
        item.setMeeting(Meeting);
        return item;
    }
}
