package com.drarorel.cnkipayservice;

/**
 * 数据库类型
 * <p>
 * 枚举：文章所属数据库的分类编码。
 */
public enum ArticleDataType {
	/**
	 * 不确定
	 */
	不确定(""),
	/**
	 * 期刊
	 */
	期刊("CJFD"),
	/**
	 * 论文
	 */
	论文("CDMD"),
	/**
	 * 会议
	 */
	会议("CPFD"),
	/**
	 * 报纸
	 */
	报纸("CCND");
	/**
	 * Database code returned by Value(). 不确定 carries an empty code rather than null.
	 */
	private final String dataType;

	ArticleDataType(String dataType) {
		this.dataType = dataType;
	}

	/**
	 * 获取所属枚举的字符串形式
	 * 
	 * @return 所属枚举的字符串形式
	 */
	public String Value() {
		return this.dataType;
	}
}
