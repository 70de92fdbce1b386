/*
 * Code, name and grade record with Lombok accessors, toString and both constructors, the all-args
 * one taking CODE, NAME, Grade in declaration order.
 */
package com.drarorel.client.bean.PMI;

import com.drarorel.client.R;
import com.drarorel.client.core.think.bean.TST0001;

import annotation.BeanLayout;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@SuppressWarnings({"SpellCheckingInspection", "unused"})
@AllArgsConstructor
@NoArgsConstructor
@BeanLayout(R.layout.item_pmi_0300)
@Setter @Getter @ToString
public class PMI0300 extends PMI0000 {

    private String CODE;

    private String NAME;

    private int Grade;

    // Builds the result by passing CODE, NAME and Grade in that order.
    public TST0001 toTST0001() {
        return new TST0001(CODE, NAME, Grade);
    }

    // Relies on PMI1401's Lombok constructor order (Code, Name, Grade); reordering those fields
    // would swap the two strings silently.
    public PMI1401 toPMI1401() {
        return new PMI1401(CODE, NAME, Grade);
    }
}
