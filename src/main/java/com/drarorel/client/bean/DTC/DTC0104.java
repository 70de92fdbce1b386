/*
 * Lombok bean holding nine string fields of a book record keyed by BOOK_ID, such as the title
 * parts, AUTHOR, PUBLISHER and COVER; Lombok builds accessors like getBOOK_ID directly from these
 * upper-case names.
 */
package com.drarorel.client.bean.DTC;

import annotation.BeanLayout;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@Data
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
@BeanLayout(2131561666)
public class DTC0104 extends DTC0004 {
    private String BOOK_ID;
    private String TITLE_PROPER;
    private String TITLE_VOL;
    private String AUTHOR;
    private String RESP;
    private String PUBLISHER;
    private String PUB_DATE;
    private String COVER;
    private String INTRO;
}
