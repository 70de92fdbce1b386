/*
 * Same entry bean as EVH0100 plus an images list, with the same generated members; it extends
 * EVH0000 directly, so it is not an EVH0100.
 */
package com.drarorel.client.bean.EVH;

import com.drarorel.client.bean.DDB.DDB0001;

import annotation.BeanLayout;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

import java.util.List;

@EqualsAndHashCode(callSuper = true)
@Data
@AllArgsConstructor
@BeanLayout(2131560019)
@NoArgsConstructor
public class EVH0200 extends EVH0000 {
    private String ENTRY_ID;
    private String BOOK_ID;
    private String ENTRY_11;
    private String ENTRY_13;
    private String ENTRY_61;
    private String SNAPSHOT;
    private String NUM_CHAR;
    private String NUM_PIC;
    /**
     * Comes last in the generated all-args constructor and is part of equals and hashCode, but the
     * conversion below never reads it.
     */
    private List<String> images;
    /**
     * Same mapping as EVH0100, so two beans that differ only in images yield equal-content DDB0001
     * arguments.
     */
    public DDB0001 toDDB0001(){
        return new DDB0001(ENTRY_ID,ENTRY_11,"Entry");
    }
}
