package com.drarorel.client.bean.bsm;

import annotation.BeanLayout;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * The user row: avatar, name and the recharge and card balances.
 */
@Data
@EqualsAndHashCode(callSuper = false)
@BeanLayout(2131559830)
public class BSM0100 extends BSM0000 {
	private float recharge_balance;
	private float card_balance;
}
