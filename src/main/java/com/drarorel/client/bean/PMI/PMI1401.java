/*
 * Code, name and grade record whose Lombok constructor order (Code, Name, Grade) PMI0300.toPMI1401
 * depends on.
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
@BeanLayout(R.layout.item_pmi_1401)
@Setter @Getter @ToString
public class PMI1401 extends PMI0000 {

    private String Code;

    private String Name;

    private int Grade;

    // Passes Code, Name and Grade positionally into TST0001's constructor.
    public TST0001 toTST0001() {
        return new TST0001(Code, Name, Grade);
    }

}
