package com.drarorel.client.bean.JDH;

import com.drarorel.client.bean.JCU.JCU0100;

import annotation.BeanLayout;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * 类型、名字和关联期刊
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString
@AllArgsConstructor
@NoArgsConstructor
@BeanLayout(2131560180)
public class JDH0400 extends JDH0000 {

    /**
     * 类型
     */
    private int type;
    /**
     * 名字
     */
    private String name;
    /**
     * 关联期刊
     */
    private JCU0100 jcu0100;

}
