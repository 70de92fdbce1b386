/*
 * The all-args constructor takes cardType then student, in field order; equality compares only
 * these two fields.
 */
package com.drarorel.client.bean.BSC;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * 学生身份行：卡类型与当前用户是否已通过学生认证
 * @title: BSC0500
 */
@Data
@EqualsAndHashCode(callSuper = false)
@NoArgsConstructor
@AllArgsConstructor
public class BSC0500 extends BSC0000 {
    private int cardType;
    private boolean student;
}
