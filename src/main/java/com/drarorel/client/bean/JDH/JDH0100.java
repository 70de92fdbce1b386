/*
 * Bean holding a name and a code; Lombok generates accessors, both constructors, toString, and
 * equals/hashCode that also compare inherited state via super.
 */
package com.drarorel.client.bean.JDH;

import annotation.BeanLayout;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@EqualsAndHashCode(callSuper = true)
@ToString
@AllArgsConstructor
@NoArgsConstructor
@BeanLayout(2131560177)
public class JDH0100 extends JDH0000 {

    /**
     * 名字
     */
    private String name;
    /**
     * 代码
     */
    private String code;

}
