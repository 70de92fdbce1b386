/*
 * Describes one selectable search option (display name, code, alias, rank) and supplies three
 * built-in option sets: search conditions, sort orders and literature categories. Each set is
 * built on the first call to its getter and stored in a public static list. Every later call
 * returns that same list, so a change made by any caller is seen by all. getCurCondtinBean finds a
 * condition by code and falls back to the first entry.
 */
package com.drarorel.client.bean;

import java.util.ArrayList;

/**
 * Bean to mark search condition or Order
 * 检索数据的bean以及获取默认数据
 */
public class SearchFilterBean {
	/**
	 * The built-in lists use only RANK_ONE and RANK_TWO. Each RANK_TWO entry follows the nearest
	 * earlier RANK_ONE entry whose code equals or contains its own.
	 */
	public final static int DEFAULT = 0;
	public final static int RANK_ONE = 1;
	public final static int RANK_TWO = 2;

	private String name;
	private String code;
	private String alias;
	private int rank;

	public SearchFilterBean() {}

	public SearchFilterBean(String name, String code, String alias, int rank) {
		super();
		this.name = name;
		this.code = code;
		this.alias = alias;
		this.rank = rank;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getAlias() {
		return alias;
	}

	public void setAlias(String alias) {
		this.alias = alias;
	}

	public int getRank() {
		return rank;
	}

	public void setRank(int rank) {
		this.rank = rank;
	}

	@Override
	public String toString() {
		return "SearchFilterBean [name=" + name + ", code=" + code + ", alias="
				+ alias + ", rank=" + rank + "]";
	}

	/**
	 * These lists are public and assignable. Setting one to null makes the next getter call
	 * rebuild the defaults, and any other assignment replaces them.
	 */
	public static ArrayList<SearchFilterBean> mCondtinData;
	public static ArrayList<SearchFilterBean> mReorderData;
	public static ArrayList<SearchFilterBean> mCategryData;
	
	/**
	 * get the default search condition
	 * @return search condition 
	 */
	public static ArrayList<SearchFilterBean> getCondtinData() {
		if (mCondtinData == null) {
			mCondtinData = new ArrayList<SearchFilterBean>();
			// Codes equal names here except in the last entry, whose code is 文献来源 while its name
			// and alias are 来源.
			mCondtinData.add(new SearchFilterBean("主题", "主题","主题", SearchFilterBean.RANK_ONE));
			mCondtinData.add(new SearchFilterBean("篇名", "篇名","篇名", SearchFilterBean.RANK_ONE));
			mCondtinData.add(new SearchFilterBean("全文", "全文","全文", SearchFilterBean.RANK_ONE));
			mCondtinData.add(new SearchFilterBean("作者", "作者","作者", SearchFilterBean.RANK_ONE));
			mCondtinData.add(new SearchFilterBean("单位", "单位","单位", SearchFilterBean.RANK_ONE));
			mCondtinData.add(new SearchFilterBean("关键词", "关键词","关键词", SearchFilterBean.RANK_ONE));
			mCondtinData.add(new SearchFilterBean("摘要", "摘要","摘要", SearchFilterBean.RANK_ONE));
			mCondtinData.add(new SearchFilterBean("来源", "文献来源","来源", SearchFilterBean.RANK_ONE));
		}

		return mCondtinData;
	}
	
	/**
	 * get the default order type
	 * @return order type
	 */
	public static ArrayList<SearchFilterBean> getRelatedData() {
		if (mReorderData == null) {
			mReorderData = new ArrayList<SearchFilterBean>();
			// Only this first entry uses an English code, relevant. 最近发表 and 历史发表 carry the codes
			// 最新文献 and 历年文献, which differ from their names.
			mReorderData.add(new SearchFilterBean("相关度", "relevant","相关度", SearchFilterBean.RANK_ONE));
			mReorderData.add(new SearchFilterBean("下载频次", "下载频次","下载频次", SearchFilterBean.RANK_ONE));
			mReorderData.add(new SearchFilterBean("被引频次", "被引频次","被引频次", SearchFilterBean.RANK_ONE));
			mReorderData.add(new SearchFilterBean("最近发表", "最新文献","最近发表", SearchFilterBean.RANK_ONE));
			mReorderData.add(new SearchFilterBean("历史发表", "历年文献","历史发表", SearchFilterBean.RANK_ONE));
		}
		return mReorderData;
	}
	
	/**
	 * get the default article category
	 * @return article category
	 */
	public static ArrayList<SearchFilterBean> getCategryData() {
		if (mCategryData == null) {
			mCategryData = new ArrayList<SearchFilterBean>();
			// The 全部 entry has a null code, so any code-based handling of this list must allow
			// null. 学位论文 joins both thesis codes with a comma. The four RANK_TWO journal entries
			// share CJFDTOTAL with 全部期刊 and differ only in name and alias.
			mCategryData.add(new SearchFilterBean("全部", null, "全部", SearchFilterBean.RANK_ONE));
			mCategryData.add(new SearchFilterBean("全部期刊", "CJFDTOTAL", "全部期刊", SearchFilterBean.RANK_ONE));
			mCategryData.add(new SearchFilterBean("核心期刊", "CJFDTOTAL", "核心期刊", SearchFilterBean.RANK_TWO));
			mCategryData.add(new SearchFilterBean("SCI（科学引文索引）", "CJFDTOTAL", "SCI", SearchFilterBean.RANK_TWO));
			mCategryData.add(new SearchFilterBean("EI（工程索引）", "CJFDTOTAL", "EI", SearchFilterBean.RANK_TWO));
			mCategryData.add(new SearchFilterBean("CSSCI（中文社会科学引文索引）", "CJFDTOTAL", "CSSCI", SearchFilterBean.RANK_TWO));
			mCategryData.add(new SearchFilterBean("学位论文", "CDFDTOTAL,CMFDTOTAL", "学位论文", SearchFilterBean.RANK_ONE));
			mCategryData.add(new SearchFilterBean("博士论文", "CDFDTOTAL", "博士论文", SearchFilterBean.RANK_TWO));
			mCategryData.add(new SearchFilterBean("硕士论文", "CMFDTOTAL", "硕士论文", SearchFilterBean.RANK_TWO));
			mCategryData.add(new SearchFilterBean("会议论文", "CPFDTOTAL", "会议论文", SearchFilterBean.RANK_ONE));
			mCategryData.add(new SearchFilterBean("重要报纸", "CCNDTOTAL", "重要报纸", SearchFilterBean.RANK_ONE));
		}

		return mCategryData;
	}
	
	/**
	 * get search condition by input string, falling back to the first one
	 * @param subject code to look for
	 * @return SearchFilterBean
	 */
	public static SearchFilterBean getCurCondtinBean(String subject){
		SearchFilterBean condtinBean = null;
		ArrayList<SearchFilterBean> conditions = getCondtinData();
		for (int i = 0; i < conditions.size(); i++) {
			// An entry matches when its code contains subject as a substring, and the first match
			// in list order wins. For example, for 来源 the entries at indexes 0 to 6 fail and 文献来源
			// at index 7 matches; the input 关键 also matches 关键词.
			if(conditions.get(i).getCode().contains(subject)){
				condtinBean = conditions.get(i);
				break;
			}
		}
		// With no match, for example for the subject xyz, the 主题 entry at index 0 is returned
		// instead.
		if(condtinBean == null){
			condtinBean = conditions.get(0);
		}
		return condtinBean;
	}
	
}
