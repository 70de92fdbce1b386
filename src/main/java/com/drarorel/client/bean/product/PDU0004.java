/*
 * Carries the same product fields as PDU0003, but its getters, setters, toString and both
 * constructors are generated by Lombok instead of written out. toMarkBean maps the same
 * free-download, app-sale and label fields into a new MarkBean.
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
import app.think.util.ThinkUtils.MarkBean;

@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
@BeanLayout(2131562034)
public class PDU0004 extends PDU0000 {

    private String Sku;
    private String Title;
    private String Author;
    private String Anchor;
    private String CateId;
    private String CateName;
    private String Memo;
    /**
     * Typed as PDU0006's nested ClsMap, not the ClsMap declared in this class, so the generated
     * getter and the all-args constructor use that type too.
     */
    private PDU0006.ClsMap clsMap;
    private String BookDes;
    private String AppLabels;
    private int VBStatus;
    private int BookType;
    private String BookCover;
    private String IsAPPSale;
    private String APPSalePrice;
    private String APPSaleStartTime;
    private String APPSaleEndTime;
    private String IsFreeDownload;
    private String FreeDownloadStartTime;
    private String FreeDownloadEndTime;

    /**
     * Lombok skips generating a setter when a method of the same name already exists, so this
     * method is the only setClsMap.
     */
    public void setClsMap(PDU0006.ClsMap clsMap) {
        this.clsMap = clsMap;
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
     * Same mapping as in PDU0003: seven fields are copied into a new MarkBean and APPSalePrice is
     * left out.
     */
    public MarkBean toMarkBean() {
        MarkBean markBean = new MarkBean();
        markBean.setIsFree(IsFreeDownload);
        markBean.setFreeStartTime(FreeDownloadStartTime);
        markBean.setFreeEndTime(FreeDownloadEndTime);
        markBean.setIsAppSale(IsAPPSale);
        markBean.setAppSaleStartTime(APPSaleStartTime);
        markBean.setAppSaleEndTime(APPSaleEndTime);
        markBean.setAppLabel(AppLabels);
        return markBean;
    }

    @Data
    public static class ClsMap {
        private PDU0004.ClassInfo ClassInfo;
    }

}
