/*
 * Same three fields as PMI1401 (Code, Name, Grade), with Lombok accessors, constructors and
 * toString, under its own BeanLayout resource.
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
@BeanLayout(R.layout.item_pmi_1402)
@Setter @Getter @ToString
public class PMI1402 extends PMI0000 {

    private String Code;

    private String Name;

    private int Grade;

    // Hands Code, Name and Grade, in that order, to the three-argument TST0001 constructor.
    public TST0001 toTST0001() {
        return new TST0001(Code, Name, Grade);
    }

}
