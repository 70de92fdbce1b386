/*
 * Lombok @Data bean that holds only an int total; because of callSuper, equals and hashCode
 * include inherited CBG0000 state.
 */
package com.drarorel.client.bean.CBG;

import annotation.BeanLayout;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 阅币总数
 * @title: CBG0300
 */
@Data
@EqualsAndHashCode(callSuper = true)
@AllArgsConstructor
@BeanLayout(2131561767)
public class CBG0300 extends CBG0000 {
    private int total;

    public CBG0300() {
    }
}
