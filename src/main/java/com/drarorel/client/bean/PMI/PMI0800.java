/*
 * Holds a Code and a Name string with Lombok accessors and toString; the all-args constructor
 * takes (Code, Name) in that order.
 */
package com.drarorel.client.bean.PMI;

import com.drarorel.client.R;

import annotation.BeanLayout;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@SuppressWarnings({"SpellCheckingInspection", "unused"})
@AllArgsConstructor
@NoArgsConstructor
@BeanLayout(R.layout.item_pmi_0800)
@Setter @Getter @ToString
public class PMI0800 extends PMI0000 {

    private String Code;

    private String Name;

}
