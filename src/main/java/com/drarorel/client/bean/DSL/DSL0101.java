/*
 * Lombok data bean holding eight String fields, tagged with the holder_item_abstract_item layout
 * through @BeanLayout.
 */
package com.drarorel.client.bean.DSL;

import annotation.BeanLayout;

import com.drarorel.client.R;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * callSuper = true folds the superclass's equals and hashCode into this class's own.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
@BeanLayout(R.layout.holder_item_abstract_item)
public class DSL0101 extends DSL0001 {

    /**
     * The all-args constructor takes the fields in declaration order, RESP first and TITLE_PROPER
     * last.
     */
    private String RESP;
    private String COVER; //封面
    private String INTRO; //简介
    private String AUTHOR; //作者
    private String BOOK_ID; //书籍id
    private String PUBLISHER;
    private String TITLE_VOL; //书籍选集标题
    private String TITLE_PROPER; //书名

}
