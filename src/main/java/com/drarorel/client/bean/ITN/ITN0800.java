/*
 * Keyword row bean with the item_result_detail_keyword layout. It holds a code, keywords,
 * translated keywords and two flags, and Lombok generates its accessors and toString.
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
@BeanLayout(R.layout.item_result_detail_keyword)
public class ITN0800 extends ITN0000 {
    private String code, words, translateWords;
    /**
     * Lombok names these accessors isOpenTranslate()/setOpenTranslate() and
     * isBindKeyword()/setBindKeyword(), so each setter drops the is prefix.
     */
    private boolean isOpenTranslate, isBindKeyword;

    public ITN0800() {
    }

    public ITN0800(String code, String words, String translateWords, boolean isOpenTranslate, boolean isBindKeyword) {
        this.code = code;
        this.words = words;
        this.translateWords = translateWords;
        this.isOpenTranslate = isOpenTranslate;
        this.isBindKeyword = isBindKeyword;
    }
}
