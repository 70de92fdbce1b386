/*
 * Holds one record's sku, title, author, publisher, status codes and its free and promotion
 * windows as a Lombok bean with accessors, equals, hashCode, toString and both constructors;
 * toMarkBean passes the free, promotion and label fields to ThinkUtils in the form its mark type
 * takes.
 */
package com.drarorel.client.core.think.bean;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import app.think.util.ThinkUtils;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class TSR0000 {
    private String sku;
    private String title;
    private String cover;
    private String author;
    private String anchor;
    private String pubTime;
    private String publisher;
    private int vbStatus;
    private int dataSource;
    private int sourcetype;
    private String label;
    /**
     * The free and promotion flags and their start and end times are all strings, not booleans or
     * dates, and toMarkBean hands them on in that form.
     */
    private String isFree;
    private String freeBegin;
    private String freeEnd;
    private String isPromotion;
    private String promotionBegin;
    private String promotionEnd;

    //转换为标签工具需要的类型
    public ThinkUtils.MarkBean toMarkBean(){
        // A new MarkBean is built on each call and gets only seven fields; sku, title, author,
        // cover and the status codes are not carried over.
        ThinkUtils.MarkBean markBean = new ThinkUtils.MarkBean();
        markBean.setIsFree(this.isFree);
        markBean.setFreeStartTime(this.freeBegin);
        markBean.setFreeEndTime(this.freeEnd);
        markBean.setIsAppSale(this.isPromotion);
        markBean.setAppSaleStartTime(this.promotionBegin);
        markBean.setAppSaleEndTime(this.promotionEnd);
        markBean.setAppLabel(this.label);
        return markBean;
    }

}
