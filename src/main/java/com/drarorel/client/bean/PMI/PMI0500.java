/*
 * Book entry of fifteen String fields, with Lombok accessors, toString and both constructors, the
 * all-args one taking values in declaration order. Its only method condenses the free and app-sale
 * timing fields into a MarkBean.
 */
package com.drarorel.client.bean.PMI;

import com.drarorel.client.R;

import annotation.BeanLayout;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import app.think.util.ThinkUtils;

@SuppressWarnings({"SpellCheckingInspection", "unused"})
@AllArgsConstructor
@NoArgsConstructor
@BeanLayout(R.layout.item_pmi_0500)
@Setter @Getter @ToString
public class PMI0500 extends PMI0000 {

    private String ID;

    private String Title;

    private String Author;

    private String Anchor;

    private String Img;

    private String Sku;

    private String AppLabels;

    private String BookType;

    private String BookCover;

    private String IsAppSale;

    private String AppSaleStartTime;

    private String AppSaleEndTime;

    private String IsFreeDownload;

    private String FreeDownloadStartTime;

    private String FreeDownloadEndTime;

    // Copies seven values into a new MarkBean: free flag and window, app-sale flag and window, and
    // labels. This class spells the sale fields IsAppSale and AppSaleStartTime, unlike the
    // APP-prefixed names in PMI01200, but they feed the same setters.
    public ThinkUtils.MarkBean toMarkBean() {
        ThinkUtils.MarkBean bean = new ThinkUtils.MarkBean();
        bean.setIsFree(IsFreeDownload);
        bean.setFreeStartTime(FreeDownloadStartTime);
        bean.setFreeEndTime(FreeDownloadEndTime);
        bean.setIsAppSale(IsAppSale);
        bean.setAppSaleStartTime(AppSaleStartTime);
        bean.setAppSaleEndTime(AppSaleEndTime);
        bean.setAppLabel(AppLabels);
        return bean;
    }

}
