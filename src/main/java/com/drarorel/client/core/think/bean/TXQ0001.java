/*
 * Holds one record's sku, title, author, category, cover, labels and its sale and free-download
 * windows, added to the fields of TBS0001, with Lombok accessors, toString and both constructors;
 * toMarkBean turns its flag, window and label fields into a ThinkUtils mark bean.
 */
package com.drarorel.client.core.think.bean;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import app.think.util.ThinkUtils;

@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class TXQ0001 extends TBS0001 {
    private String Sku;
    private String Title;
    private String Author;
    private String Anchor;
    private String CateId;
    private String CateName;
    private String Memo;
    /**
     * Nested wrapper whose only content is one ClassInfo, so the category code and name are read
     * through clsMap.getClassInfo().
     */
    private ClsMap clsMap;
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

    //转换为标签工具需要的类型
    public ThinkUtils.MarkBean toMarkBean(){
        // Field names are mapped across, e.g. IsFreeDownload becomes isFree and AppLabels becomes
        // appLabel; APPSalePrice, BookCover and the category fields are not passed on.
        ThinkUtils.MarkBean markBean = new ThinkUtils.MarkBean();
        markBean.setIsFree(this.IsFreeDownload);
        markBean.setFreeStartTime(this.FreeDownloadStartTime);
        markBean.setFreeEndTime(this.FreeDownloadEndTime);
        markBean.setIsAppSale(this.IsAPPSale);
        markBean.setAppSaleStartTime(this.APPSaleStartTime);
        markBean.setAppSaleEndTime(this.APPSaleEndTime);
        markBean.setAppLabel(this.AppLabels);
        return markBean;
    }

    @Data
    public static class ClsMap {
        private ClassInfo ClassInfo;
    }

    @Data
    public static class ClassInfo {
        private String CODE;
        private String NAME;
        private int Grade;
        private String Theme;
        private String ParentCode;
        /**
         * SubclassCount is a String here, while TST0001 keeps the same-named count as an int.
         */
        private String SubclassCount;
    }


}
