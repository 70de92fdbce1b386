/*
 * Holds an item's identifiers, descriptive text, source codes and free and promotion windows, with
 * Lombok generating accessors and constructors. toMarkBean repackages the label, free and
 * promotion fields into a new MarkBean and leaves the rest of the item out.
 */
package com.drarorel.client.bean.PDU;

import annotation.BeanLayout;

import app.model.BorderHolder;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

import app.think.util.ThinkUtils.MarkBean;

@Data
@NoArgsConstructor
@AllArgsConstructor
@BeanLayout(2131561765)
@EqualsAndHashCode(callSuper = true)
public class PDU0001 extends BorderHolder {
    private String sku;
    private String title;
    private String cover;
    private String author;
    private String anchor;
    private String pubTime;
    private String publisher;
    private String publishingId;// 出版商ID
    private String orgId;// 机构ID
    private String orgName;
    private String classCode;// 资源类型
    private String tiCai;// 体裁文本
    private String des;
    private String label;
    private String isFree;
    private String freeBegin;
    private String freeEnd;
    private String isPromotion;
    private String promotionBegin;
    private String promotionEnd;
    private int vbStatus;
    private int dataSource;
    private int sourcetype;

    /**
     * Creates a new MarkBean on each call, so setting values on it does not change this item.
     */
    public MarkBean toMarkBean() {
        MarkBean bean = new MarkBean();
        bean.setIsFree(this.isFree);
        bean.setFreeStartTime(this.freeBegin);
        bean.setFreeEndTime(this.freeEnd);
        // The promotion flag and its period fill the MarkBean's app-sale fields.
        bean.setIsAppSale(this.isPromotion);
        bean.setAppSaleStartTime(this.promotionBegin);
        bean.setAppSaleEndTime(this.promotionEnd);
        bean.setAppLabel(this.label);
        return bean;
    }
}
