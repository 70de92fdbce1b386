/*
 * Holds one book entry for the exhibition list layout, with string fields alongside those of
 * ADI0000. Lombok adds accessors, constructors, and an equals and hashCode that include superclass
 * state. toMarkBean copies the free, promotion and label fields into a ThinkUtils.MarkBean.
 */
package com.drarorel.client.bean.ADI;

import annotation.BeanLayout;
import com.drarorel.client.R;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import app.think.util.ThinkUtils;

@Data
@EqualsAndHashCode(callSuper = true)
@BeanLayout(R.layout.listitem_exhibittion_layout)
@AllArgsConstructor
@NoArgsConstructor
public class ADI0400 extends ADI0000 {
    private String bookcode;
    private String booktitle;
    private String author;
    private String listcover;
    private String applabels;
    private String isfree;
    private String freestarttime;
    private String freeendtime;
    private String ispromotion;
    /**
     * Because this name is all lowercase, Lombok generates getProstarttime and setProstarttime,
     * not the getProstartTime of ADI0202.
     */
    private String prostarttime;
    private String proendtime;

    /**
     * Creates a fresh MarkBean on each call; bookcode, booktitle, author and listcover are not
     * passed into it.
     */
    public ThinkUtils.MarkBean toMarkBean (){
        ThinkUtils.MarkBean markBean = new ThinkUtils.MarkBean();
        markBean.setIsFree(isfree);
        markBean.setFreeStartTime(freestarttime);
        markBean.setFreeEndTime(freeendtime);
        markBean.setIsAppSale(ispromotion);
        markBean.setAppSaleStartTime(prostarttime);
        markBean.setAppSaleEndTime(proendtime);
        markBean.setAppLabel(applabels);
        return markBean;
    }
}
