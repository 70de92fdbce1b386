/*
 * Carries nine string fields on top of DTC0003 and turns them into a DCE0001 through toDCE0001,
 * for code that works with DCE0001 rather than this type.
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
@BeanLayout(2131562574)
public class DTC0203 extends DTC0003 {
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
     * Builds a new DCE0001 on each call, fixes its type to "0" and copies seven fields: VS1
     * becomes the title and BOOK the book title; NODE_CLS and PARENT_CODE are not carried over.
     */
    public DCE0001 toDCE0001(){
        DCE0001 dce = new DCE0001();
        dce.setType("0");
        dce.setTitle(VS1);
        dce.setCode(CODE);
        dce.setSense(SENSE);
        dce.setBookId(BOOK_ID);
        dce.setBookTitle(BOOK);
        dce.setEntryId(ENTRY_ID);
        dce.setSnapShot(SNAPSHOT);
        return dce;
    }
}
