/*
 * Holds one book search result for the item_book_search layout, with all its fields as strings
 * alongside those of ADI0002. Lombok adds accessors, constructors, and an equals and hashCode that
 * include superclass state. toMarkBean passes the free-period, promotion and label fields to a
 * ThinkUtils.MarkBean.
 */
package com.drarorel.client.bean.ADI;

import annotation.BeanLayout;
import com.drarorel.client.R;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import app.think.util.ThinkUtils;

/**
 * 图书
 */

@BeanLayout(R.layout.item_book_search)
@Data
@EqualsAndHashCode(callSuper = true)
@AllArgsConstructor
@NoArgsConstructor
public class ADI0202 extends ADI0002 {
    private String author;
    private String anchor;
    private String keyword;
    private String bookcode;
    private String booktitle;
    private String listcover;
    private String applabels;
    private String isfree;
    private String freestarttime;
    private String freeendtime;
    private String ispromotion;
    /**
     * Because of the capital T, Lombok generates getProstartTime and setProstartTime here, while
     * ADI0400 generates getProstarttime.
     */
    private String prostartTime;
    private String proendtime;

    /**
     * Returns a new MarkBean on each call, with the raw strings unparsed; ispromotion and its two
     * times fill the AppSale slots.
     */
    public ThinkUtils.MarkBean toMarkBean() {
        ThinkUtils.MarkBean markBean = new ThinkUtils.MarkBean();
        markBean.setIsFree(isfree);
        markBean.setFreeStartTime(freestarttime);
        markBean.setFreeEndTime(freeendtime);
        markBean.setIsAppSale(ispromotion);
        markBean.setAppSaleStartTime(prostartTime);
        markBean.setAppSaleEndTime(proendtime);
        markBean.setAppLabel(applabels);
        return markBean;
    }
}
