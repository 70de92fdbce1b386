/*
 * Lombok data holder for one purchasable product's type, validity period, usage text, and
 * purchased and expired flags.
 */
package com.drarorel.client.model;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class PurchaseEntryPackBean {
	private String type; //产品类型
	private String time; //产品有效期
	private String desc; //使用状况描述
	private boolean valid; //该产品是否已购买
	private boolean finished; //该产品是否已过期
}
