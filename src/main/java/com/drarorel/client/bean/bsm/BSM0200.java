package com.drarorel.client.bean.bsm;

import annotation.BeanLayout;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * The order status row: counts of unpaid, unreceived and unhandled orders.
 */
@Data
@EqualsAndHashCode(callSuper = false)
@BeanLayout(2131559831)
public class BSM0200 extends BSM0000 {
	private int unPayNum;
	private int unRecNum;
	private int unHanNum;
}
