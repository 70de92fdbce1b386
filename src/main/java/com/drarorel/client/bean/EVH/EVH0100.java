/*
 * Carries one entry's string fields as a Lombok bean with generated accessors, constructors and
 * equality that includes the superclass, and converts to a DDB0001.
 */
package com.drarorel.client.bean.EVH;

import com.drarorel.client.bean.DDB.DDB0001;

import annotation.BeanLayout;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@EqualsAndHashCode(callSuper = true)
@Data
@AllArgsConstructor
@BeanLayout(2131560018)
@NoArgsConstructor
public class EVH0100 extends EVH0000 {
    private String ENTRY_ID;
    private String BOOK_ID;
    private String ENTRY_11;
    private String ENTRY_13;
    private String ENTRY_61;
    private String SNAPSHOT;
    private String NUM_CHAR;
    private String NUM_PIC;
    /**
     * Keeps only ENTRY_ID and ENTRY_11 with the fixed label "Entry"; after the no-args constructor
     * both may still be null.
     */
    public DDB0001 toDDB0001(){
     return new DDB0001(ENTRY_ID,ENTRY_11,"Entry");
    }
}
