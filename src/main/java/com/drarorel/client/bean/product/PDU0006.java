/*
 * Product detail bean for a book that adds a category name, a description and a nested category
 * record to the fields the PMI listing beans carry, with VBStatus and BookType as ints. ClsMap
 * wraps one ClassInfo holding code, name, grade, theme, parent code and subclass count. toMarkBean
 * performs the same free-download and app-sale mapping as those beans.
 */
package com.drarorel.client.bean.product;

import com.drarorel.client.bean.PDU.PDU0000;

import annotation.BeanLayout;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import app.think.util.ThinkUtils;

/**
 * The all-args constructor takes every field in declaration order, so moving a field changes its
 * signature.
 */
@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
@BeanLayout(2131562033)
public class PDU0006 extends PDU0000 {
    
    private String Sku;
    
    private String Title;
    
    private String Author;
    
    private String Anchor;
    
    private String CateId;
    
    private String CateName;
    
    private String Memo;
    
    private ClsMap clsMap;
    
    private String BookDes;
    
    private String AppLabels;
    
    /**
     * As ints these default to 0 when never set, unlike the string fields, which stay null.
     */
    private int VBStatus;
    
    private int BookType;
    
    /**
     * 图书封面
     */
    private String BookCover;
    
    /**
     * 是否APP专用销售
     */
    private String IsAPPSale;
    
    /**
     * APP专用价格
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
    
    @Data
    public static class ClsMap {
        
        /**
         * A field named after its own type compiles, and Lombok gives it getClassInfo and
         * setClassInfo.
         */
        private ClassInfo ClassInfo;
    }
    
    @Data
    public static class ClassInfo {
        
        private String CODE;
        private String NAME;
        private int Grade;
        private String Theme;
        private String ParentCode;
        private String SubclassCount;
    }
    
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
        b.setAppLabel(AppLabels);
        return b;
    }
}
