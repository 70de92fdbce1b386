/*
 * Summary row bean with the item_result_detail_summary layout. It pairs a code, a summary and the
 * translated summary with an isOpenTranslate flag, and Lombok generates its accessors.
 */
package com.drarorel.client.bean.ITN;

import com.drarorel.client.R;

import annotation.BeanLayout;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@BeanLayout(R.layout.item_result_detail_summary)
public class ITN0700 extends ITN0000 {
    private String code, summary, translateSummary;
    /**
     * Lombok exposes this as isOpenTranslate() and setOpenTranslate().
     */
    private boolean isOpenTranslate;

    public ITN0700() {
    }

    public ITN0700(String code, String summary, String translateSummary, boolean isOpenTranslate) {
        this.code = code;
        this.summary = summary;
        this.translateSummary = translateSummary;
        this.isOpenTranslate = isOpenTranslate;
    }
}
