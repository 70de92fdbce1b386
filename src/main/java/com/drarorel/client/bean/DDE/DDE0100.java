/*
 * Entry item bound to the item_dde_0100 layout, built on DDE0000 with Lombok accessors; toDDB0001
 * turns it into a DDB0001 for use outside the list.
 */
package com.drarorel.client.bean.DDE;

import com.drarorel.client.R;
import com.drarorel.client.bean.DDB.DDB0001;

import annotation.BeanLayout;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * 条目
 */

@Data
@EqualsAndHashCode(callSuper = true)
@AllArgsConstructor
@NoArgsConstructor
@BeanLayout(R.layout.item_dde_0100)
public class DDE0100 extends DDE0000 {
    private String ENTRY_ID;
    private String BOOK_ID;
    private String ENTRY_11;
    private String ENTRY_13;
    private String ENTRY_61;
    private String SNAPSHOT;
    private String NUM_CHAR;
    private String NUM_PIC;

    /**
     * Keeps only ENTRY_ID, ENTRY_11 and the fixed tag "Entry", so the other fields are lost in the
     * conversion.
     */
    public DDB0001 toDDB0001(){
        return new DDB0001(ENTRY_ID, ENTRY_11, "Entry");
    }

}
