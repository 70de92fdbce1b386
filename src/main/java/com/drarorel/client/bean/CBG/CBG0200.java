/*
 * Lombok @Data bean for one record; because of callSuper, equals and hashCode also cover inherited
 * CBG0000 state.
 */
package com.drarorel.client.bean.CBG;

import annotation.BeanLayout;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 阅币记录
 * @title: CBG0200
 */
@Data
@EqualsAndHashCode(callSuper = true)
@AllArgsConstructor
@BeanLayout(2131561766)
public class CBG0200 extends CBG0000 {
    private String id;
    private int count;
    private int total;
    private String name;
    /**
     * The expiry is an unparsed string, and the bean never derives valid from it.
     */
    private String expire;
    private boolean valid;

    public CBG0200() {
    }
}
