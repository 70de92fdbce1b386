/*
 * Bean pairing a name and a clicked flag with a JCU0100 issue. Lombok's equals/hashCode include
 * the parent state and compare jcu0100 through equals(Object), not through its date-only overload.
 */
package com.drarorel.client.bean.JDH;

import com.drarorel.client.bean.JCU.JCU0100;

import annotation.BeanLayout;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * 名字、点击状态和关联期刊
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString
@AllArgsConstructor
@NoArgsConstructor
@BeanLayout(2131560178)
public class JDH0200 extends JDH0000 {

    /**
     * 名字
     */
    private String name;
    /**
     * 是否已点击
     */
    private boolean isClick;
    private JCU0100 jcu0100;

}
