/*
 * Lombok gives an empty constructor and one taking cardType then notice; equality ignores the
 * parent's state.
 */
package com.drarorel.client.bean.BYC;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * 卡列表头：卡类型（0 畅读卡，1 期刊卡，2 博硕卡）与该类卡的说明
 * @title: BYC0100
 */
@Data
@EqualsAndHashCode(callSuper = false)
@NoArgsConstructor
@AllArgsConstructor
public class BYC0100 extends BYC0000 {
    private int cardType;
    private String notice;
}
