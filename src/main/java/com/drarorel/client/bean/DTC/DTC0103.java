/*
 * Lombok bean holding an entry record in upper-case fields and converting it into a DCE0001 with
 * toDCE0001.
 */
package com.drarorel.client.bean.DTC;

import com.drarorel.client.bean.DCE.DCE0001;

import annotation.BeanLayout;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@Data
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
@BeanLayout(2131562573)
public class DTC0103 extends DTC0003 {
    private String VS1;
    private String CODE;
    private String BOOK;
    private String SENSE;
    private String BOOK_ID;
    private String ENTRY_ID;
    private String SNAPSHOT;
    private String NODE_CLS;
    private String PARENT_CODE;

    /**
     * Builds a new DCE0001 on each call and copies the field references unchanged, so null fields
     * stay null; NODE_CLS and PARENT_CODE are not carried over.
     */
    public DCE0001 toDCE0001() {
        DCE0001 bean = new DCE0001();
        bean.setType("0");// 词条
        bean.setTitle(VS1);
        bean.setCode(CODE);
        bean.setSense(SENSE);
        bean.setBookId(BOOK_ID);
        bean.setBookTitle(BOOK);
        bean.setEntryId(ENTRY_ID);
        bean.setSnapShot(SNAPSHOT);
        return bean;
    }
}
