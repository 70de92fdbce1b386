/*
 * Bean carrying just a keyword; Lombok generates accessors, constructors and equals/hashCode over
 * keyWord plus superclass state.
 */
package com.drarorel.client.bean.EHS;

import annotation.BeanLayout;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@Data
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
@BeanLayout(2131562453)
public class EHS0200 extends EHS0000 {
    private String keyWord;

}
