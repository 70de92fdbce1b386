/*
 * Lombok bean pairing two strings; its all-args constructor takes lxname and then code, in
 * declaration order.
 */
package com.drarorel.client.bean.DTC;

import annotation.BeanLayout;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@Data
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
@BeanLayout(2131559995)
public class DTC0100 extends DTC0000 {
    private String lxname; // 分类体系
    private String code; // 分类号
}
