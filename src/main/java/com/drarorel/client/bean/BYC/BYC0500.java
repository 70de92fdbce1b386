/*
 * Holds only the notice text. Lombok adds an empty constructor and one taking it; equality ignores
 * the parent.
 */
package com.drarorel.client.bean.BYC;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * 购买须知
 * @title: BYC0500
 */
@Data
@EqualsAndHashCode(callSuper = false)
@NoArgsConstructor
@AllArgsConstructor
public class BYC0500 extends BYC0000 {
    private String notice;
}
