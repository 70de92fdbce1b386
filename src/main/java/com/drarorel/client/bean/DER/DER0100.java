/*
 * Carries one book record as five strings under a BeanLayout id. Lombok builds the accessors, the
 * constructors and an equality check that includes the superclass.
 */
package com.drarorel.client.bean.DER;

import annotation.BeanLayout;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@Data
@EqualsAndHashCode(callSuper = true)
@AllArgsConstructor
@NoArgsConstructor
@BeanLayout(2131561663)
public class DER0100 extends DER0000 {

    //作者
    private String AUTHOR;

    //图书编码
    private String BOOK_ID;

    //内容摘要
    private String SUMMARY;

    //正标题
    private String TITLE_PROPER;

    //副标题
    private String TITLE_VOL;

}
