/*
 * Book listing bean with the same string fields as PMI01000 in a different declaration order, and
 * the same toMarkBean mapping into a new ThinkUtils.MarkBean. The mapping copies the free-download
 * and app-only sale flags and windows and the labels, while price, identity, status and cover
 * fields stay only here.
 */
package com.drarorel.client.bean.PMI;

import annotation.BeanLayout;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import app.think.util.ThinkUtils;

@Getter
@Setter
@ToString
@BeanLayout(2131560377)
public class PMI01100 extends PMI0000 {
    
    private String Sku;
    
    private String Title;
    
    private String Author;
    
    private String Anchor;
    
    private String CateId;
    
    private String Memo;
    
    /**
     * 是否免费下载
     */
    private String IsFreeDownload;
    
    /**
     * 免费开始时间
     */
    private String FreeDownloadStartTime;
    
    /**
     * 免费结束时间
     */
    private String FreeDownloadEndTime;
    
    /**
     * APP专用销售价格
     */
    private String APPSalePrice;
    
    /**
     * APP专用销售开始时间
     */
    private String APPSaleStartTime;
    
    /**
     * APP专用销售结束时间
     */
    private String APPSaleEndTime;
    
    /**
     * 是否APP专用销售
     */
    private String IsAPPSale;
    
    private String AppLabels;
    
    /**
     * VBStatus and BookType are strings here, whereas PDU0006 holds them as ints.
     */
    private String VBStatus;
    
    private String BookType;
    
    /**
     * 图书封面
     */
    private String BookCover;
    
    /**
     * 转标识Bean
     */
    public ThinkUtils.MarkBean toMarkBean() {
        ThinkUtils.MarkBean b = new ThinkUtils.MarkBean();
        b.setIsFree(IsFreeDownload);
        b.setFreeStartTime(FreeDownloadStartTime);
        b.setFreeEndTime(FreeDownloadEndTime);
        b.setIsAppSale(IsAPPSale);
        b.setAppSaleStartTime(APPSaleStartTime);
        b.setAppSaleEndTime(APPSaleEndTime);
        // The plural AppLabels string is passed whole to the singular setAppLabel.
        b.setAppLabel(AppLabels);
        return b;
    }
}
