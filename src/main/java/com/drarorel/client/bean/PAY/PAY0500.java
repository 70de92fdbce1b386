/*
 * Bean with a numeric type plus name, tips and notice strings, bound to a notice list-item layout;
 * Lombok supplies accessors and both constructors.
 */
package com.drarorel.client.bean.PAY;

import com.drarorel.client.R;

import annotation.BeanLayout;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * <p/>PAY0500
 * membersType实体
 */
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@BeanLayout(R.layout.recycler_item_notice20)
public class PAY0500 extends PAY0000 {

    private int type;

    /**
     * 名字
     */
    private String name;

    private String tips;

    private String notice;
}
