/*
 * Bean holding a code and a name, with Lombok accessors, both constructors, toString, and
 * equals/hashCode that include the parent state.
 */
package com.drarorel.client.bean.JDH;

import annotation.BeanLayout;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@ToString
@EqualsAndHashCode(callSuper = true)
@AllArgsConstructor
@NoArgsConstructor
@BeanLayout(2131560182)
public class JDH0600 extends JDH0000 {

    /**
     * 代码
     */
    private String code;
    /**
     * 名字
     */
    private String name;

}
