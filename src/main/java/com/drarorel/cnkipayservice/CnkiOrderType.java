package com.drarorel.cnkipayservice;

/**
 * 订单类型
 * <p>
 * 枚举：文章所属订单类型的分类编码。
 */
public enum CnkiOrderType {
	/**
	 * 单篇
	 */
	单篇(0),
	/**
	 * 按期
	 */
	按期(1),
	/**
	 * 按年
	 */
	按年(2),
	/**
	 * 整刊
	 */
	整刊(3);
	/**
	 * Codes 0–3 follow declaration order. Reordering the constants changes ordinal() but never
	 * Value().
	 */
	private final int orderType;

	CnkiOrderType(int orderType) {
		this.orderType = orderType;
	}

	/**
	 * 获取所属枚举的数值形式
	 * 
	 * @return 所属枚举的数值形式
	 */
	public int Value() {
		return this.orderType;
	}
}
