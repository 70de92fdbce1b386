/*
 * Holds only cardType. Lombok gives an empty constructor and one taking cardType; equality ignores
 * the parent.
 */
package com.drarorel.client.bean.BYC;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * 学生认证行：青年卡只售给通过学生认证的用户
 * @title: BYC0400
 */
@Data
@EqualsAndHashCode(callSuper = false)
@NoArgsConstructor
@AllArgsConstructor
public class BYC0400 extends BYC0000 {
    private int cardType;
}
