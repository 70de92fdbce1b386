/*
 * Translated-title row bean with the item_result_detail_title_translated layout. It pairs a code,
 * a title and its translation with an isOpenTranslate flag, and Lombok generates its accessors.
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
@BeanLayout(R.layout.item_result_detail_title_translated)
public class ITN0500 extends ITN0000 {
    private String code, title, translateTitle;
    /**
     * Lombok exposes this as isOpenTranslate() and setOpenTranslate().
     */
    private boolean isOpenTranslate;

    public ITN0500() {
    }

    public ITN0500(String code, String title, String translateTitle, boolean isOpenTranslate) {
        this.code = code;
        this.title = title;
        this.translateTitle = translateTitle;
        this.isOpenTranslate = isOpenTranslate;
    }
}
