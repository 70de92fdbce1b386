/*
 * Book listing bean whose fields are all strings, covering identity, category, cover, price and
 * the free-download and app-only sale windows. toMarkBean copies the flag, time and label fields
 * into a new ThinkUtils.MarkBean, while Sku, Title, prices, status and cover are left out.
 */
package com.drarorel.client.bean.PMI;

import annotation.BeanLayout;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import app.think.util.ThinkUtils;

/**
 * Only the implicit no-args constructor exists here, so instances are filled through setters.
 */
@Getter
@Setter
@ToString
@BeanLayout(2131560376)
public class PMI01000 extends PMI0000 {
    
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
     * APP专用
     */
    private String APPSalePrice;
    
    /**
     * 是否APP专用销售
     */
    private String IsAPPSale;
    
    /**
     * APP专用销售开始时间
     */
    private String APPSaleStartTime;
    
    /**
     * APP专用销售结束时间
     */
    private String APPSaleEndTime;
    
    private String AppLabels;
    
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
        // A new MarkBean is built on each call, so later setter changes here do not reach one
        // already returned.
        ThinkUtils.MarkBean b = new ThinkUtils.MarkBean();
        b.setIsFree(IsFreeDownload);
        b.setFreeStartTime(FreeDownloadStartTime);
        b.setFreeEndTime(FreeDownloadEndTime);
        b.setIsAppSale(IsAPPSale);
        b.setAppSaleStartTime(APPSaleStartTime);
        b.setAppSaleEndTime(APPSaleEndTime);
        b.setAppLabel(AppLabels);
        return b;
    }
}
