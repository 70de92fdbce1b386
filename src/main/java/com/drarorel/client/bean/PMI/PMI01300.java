/*
 * Same seventeen-field book entry as PMI01200, with Lombok accessors and toString and a BeanLayout
 * resource of its own. toMarkBean gives a MarkBean of the free and app-sale timing fields plus
 * labels, and toPMI01100 copies every field into a new PMI01100.
 */
package com.drarorel.client.bean.PMI;

import com.drarorel.client.R;

import annotation.BeanLayout;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import app.think.util.ThinkUtils;

@SuppressWarnings({"SpellCheckingInspection", "unused"})
@BeanLayout(R.layout.item_pmi_01300)
@Setter @Getter @ToString
public class PMI01300 extends PMI0000 {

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

    // Fills a new MarkBean from seven fields only: free-download flag, start and end, app-sale
    // flag, start and end, and AppLabels; the sale price is left out.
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

    // Sets each of the seventeen fields on a new PMI01100 through its setters, with no checks, so
    // values pass across exactly as held here.
    public PMI01100 toPMI01100() {
        PMI01100 bean = new PMI01100();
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
