/*
 * Book list item tied to the book_type_item layout, holding its code, title, author, cover and
 * promotion data as strings. Lombok supplies the accessors and constructors. toMarkBean copies
 * only the free-period, promotion and label fields into a ThinkUtils.MarkBean; code, title,
 * author, anchor and cover stay behind.
 */
package com.drarorel.client.bean.book;

import annotation.BeanLayout;
import com.drarorel.client.R;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.val;
import app.think.util.ThinkUtils;

/**
 * <pre>
 *     desc   : 界面类别实体
 * </pre>
 */
@BeanLayout(R.layout.book_type_item)
@Data
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
public class CDI0400 extends CDI0000 {

    /**
     * listcover : 图片url
     * bookcode : 代码
     * booktitle : 名称
     * applabels : 现价圈定 自建标签
     * anchor : 定位点名称
     * author : 作者名称
     * isfree : 是否免费标识
     * freestarttime : 免费开始时间
     * freeendtime : 免费结束时间
     * ispromotion : 是否现价标识
     * prostarttime : 优惠开始时间
     * proendtime : 优惠结束时间
     */

    private String bookcode;
    private String booktitle;
    private String author;
    private String anchor;
    private String listcover;
    private String applabels;
    /**
     * The flags and times stay raw strings and are passed to MarkBean unparsed.
     */
    private String isfree;
    private String freestarttime;
    private String freeendtime;
    private String ispromotion;
    private String prostarttime;
    private String proendtime;

    public ThinkUtils.MarkBean toMarkBean(){
        // A new MarkBean is built on each call, so a caller may change it without altering this
        // item.
        val markBean = new ThinkUtils.MarkBean();
        markBean.setIsFree(isfree);
        markBean.setFreeStartTime(freestarttime);
        markBean.setFreeEndTime(freeendtime);
        // The promotion flag and times move onto the MarkBean's AppSale properties.
        markBean.setIsAppSale(ispromotion);
        markBean.setAppSaleStartTime(prostarttime);
        markBean.setAppSaleEndTime(proendtime);
        markBean.setAppLabel(applabels);
        return markBean;
    }

}
