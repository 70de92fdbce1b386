/*
 * Holds one book-style entry as plain String properties, with Lombok generating getters, setters
 * and a toString over all seventeen fields, and ties the class to a layout resource through
 * BeanLayout. Two methods turn it into other shapes: toMarkBean takes only the free-download and
 * app-sale window fields plus labels, and toPMI01000 copies every field across.
 */
package com.drarorel.client.bean.PMI;

import com.drarorel.client.R;

import annotation.BeanLayout;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import app.think.util.ThinkUtils;

@SuppressWarnings({"SpellCheckingInspection", "unused"})
@BeanLayout(R.layout.item_pmi_01200)
@Setter @Getter @ToString
public class PMI01200 extends PMI0000 {

    private String Sku;

    private String Title;

    private String Author;

    private String Anchor;

    private String CateId;

    private String Memo;

    private String IsFreeDownload;

    private String FreeDownloadStartTime;

    private String FreeDownloadEndTime;

    private String APPSalePrice;

    private String APPSaleStartTime;

    private String APPSaleEndTime;

    private String IsAPPSale;

    private String AppLabels;

    private String VBStatus;

    private String BookType;

    private String BookCover;

    // Copies seven of the fields (free-download flag and window, app-sale flag and window, labels)
    // into a new MarkBean; price, ids, text and cover are not carried over. Source and target
    // names differ, for example IsFreeDownload goes to setIsFree and AppLabels to setAppLabel.
    public ThinkUtils.MarkBean toMarkBean() {
        ThinkUtils.MarkBean bean = new ThinkUtils.MarkBean();
        bean.setIsFree(IsFreeDownload);
        bean.setFreeStartTime(FreeDownloadStartTime);
        bean.setFreeEndTime(FreeDownloadEndTime);
        bean.setIsAppSale(IsAPPSale);
        bean.setAppSaleStartTime(APPSaleStartTime);
        bean.setAppSaleEndTime(APPSaleEndTime);
        bean.setAppLabel(AppLabels);
        return bean;
    }

    // Builds a fresh PMI01000 through its setters, one call per field, so all seventeen values
    // move across unchanged and a null stays null.
    public PMI01000 toPMI01000() {
        PMI01000 bean = new PMI01000();
        bean.setSku(Sku);
        bean.setTitle(Title);
        bean.setAuthor(Author);
        bean.setAnchor(Anchor);
        bean.setCateId(CateId);
        bean.setMemo(Memo);
        bean.setIsFreeDownload(IsFreeDownload);
        bean.setFreeDownloadStartTime(FreeDownloadStartTime);
        bean.setFreeDownloadEndTime(FreeDownloadEndTime);
        bean.setAPPSalePrice(APPSalePrice);
        bean.setIsAPPSale(IsAPPSale);
        bean.setAPPSaleStartTime(APPSaleStartTime);
        bean.setAPPSaleEndTime(APPSaleEndTime);
        bean.setAppLabels(AppLabels);
        bean.setVBStatus(VBStatus);
        bean.setBookType(BookType);
        bean.setBookCover(BookCover);
        return bean;
    }

}
