/*
 * Supplies three fixed option lists for a search screen: document categories, search fields and
 * sort orders. Each getter builds its list on the first call and caches it in a static field, so
 * later calls return that same list unless the public field is reassigned. Every entry holds a
 * display name, a code string, an alias and a rank. getCurCondtinBean looks up a search-field
 * entry by matching its code.
 */
package com.drarorel.client.model;

import java.util.ArrayList;

/**
 * 筛选类别bean
 */
public class SearchFilterBean {

    public static final int DEFAULT = 0;

    /**
     * Values for rank. In the category list, a RANK_TWO entry sits under the nearest RANK_ONE
     * entry before it.
     */
    public static final int RANK_ONE = 1;
    public static final int RANK_TWO = 2;
    /**
     * Caches filled by the getters; setting one to null makes the next getter call rebuild it.
     */
    public static ArrayList<SearchFilterBean> mCategryData;
    public static ArrayList<SearchFilterBean> mReorderData;
    public static ArrayList<SearchFilterBean> mCondtinData;
    /**
     * 类别
     */
    private String name;
    /**
     * 类别字段
     */
    private String code;
    /**
     * 别名
     */
    private String alias;
    /**
     * 等级，1则为一级菜单，2为二级菜单
     */
    private int rank;

    public SearchFilterBean() {
    }

    public static ArrayList<SearchFilterBean> getCategryData() {
        if (mCategryData == null) {
            mCategryData = new ArrayList<>();
            // This entry has a null code, so callers reading getCode on it get null.
            mCategryData.add(new SearchFilterBean("全部", null, "全部", RANK_ONE));
            mCategryData.add(new SearchFilterBean("全部期刊", "CJFDTOTAL", "全部期刊", RANK_ONE));
            mCategryData.add(new SearchFilterBean("核心期刊", "CJFDTOTAL", "核心期刊", RANK_TWO));
            mCategryData.add(new SearchFilterBean("SCI（科学引文索引）", "CJFDTOTAL", "SCI", RANK_TWO));
            mCategryData.add(new SearchFilterBean("EI（工程索引）", "CJFDTOTAL", "EI", RANK_TWO));
            mCategryData.add(new SearchFilterBean("CSSCI（中文社会科学引文索引）"
                    , "CJFDTOTAL", "CSSCI", RANK_TWO));
            // The first-level degree entry carries both child codes joined by a comma, covering
            // the two second-level entries below it.
            mCategryData.add(new SearchFilterBean("学位论文", "CDFDTOTAL,CMFDTOTAL", "学位论文", RANK_ONE));
            mCategryData.add(new SearchFilterBean("博士论文", "CDFDTOTAL", "博士论文", RANK_TWO));
            mCategryData.add(new SearchFilterBean("硕士论文", "CMFDTOTAL", "硕士论文", RANK_TWO));
            mCategryData.add(new SearchFilterBean("会议论文", "CPFDTOTAL", "会议论文", RANK_ONE));
            mCategryData.add(new SearchFilterBean("重要报纸", "CCNDTOTAL", "重要报纸", RANK_ONE));
        }
        return mCategryData;
    }

    /**
     * Each search field uses its label as the code, except "来源", whose code is "文献来源".
     */
    public static ArrayList<SearchFilterBean> getCondtinData() {
        if (mCondtinData == null) {
            mCondtinData = new ArrayList<>();
            mCondtinData.add(new SearchFilterBean("主题", "主题", "主题", RANK_ONE));
            mCondtinData.add(new SearchFilterBean("篇名", "篇名", "篇名", RANK_ONE));
            mCondtinData.add(new SearchFilterBean("全文", "全文", "全文", RANK_ONE));
            mCondtinData.add(new SearchFilterBean("作者", "作者", "作者", RANK_ONE));
            mCondtinData.add(new SearchFilterBean("单位", "单位", "单位", RANK_ONE));
            mCondtinData.add(new SearchFilterBean("关键词", "关键词", "关键词", RANK_ONE));
            mCondtinData.add(new SearchFilterBean("摘要", "摘要", "摘要", RANK_ONE));
            mCondtinData.add(new SearchFilterBean("来源", "文献来源", "来源", RANK_ONE));
        }
        return mCondtinData;
    }

    /**
     * Scans the list in order and returns the first entry whose code contains condts as a
     * substring. For example, "文献" reaches the last entry, "文献来源". An empty string matches the
     * first entry, and no match also falls back to the first entry, "主题". A null condts throws,
     * since String.contains rejects null.
     */
    public static SearchFilterBean getCurCondtinBean(String condts) {
        ArrayList<SearchFilterBean> condts_list = getCondtinData();
        for (int i = 0; i < condts_list.size(); i++) {
            if (condts_list.get(i).getCode().contains(condts))
                return condts_list.get(i);
        }
        return condts_list.get(0);
    }

    public static ArrayList<SearchFilterBean> getRelatedData() {
        if (mReorderData == null) {
            mReorderData = new ArrayList<>();
            // Only the first sort option uses an English code; the others use Chinese labels as
            // codes.
            mReorderData.add(new SearchFilterBean("相关度", "relevant", "相关度", RANK_ONE));
            mReorderData.add(new SearchFilterBean("下载频次", "下载频次", "下载频次", RANK_ONE));
            mReorderData.add(new SearchFilterBean("被引频次", "被引频次", "被引频次", RANK_ONE));
            mReorderData.add(new SearchFilterBean("最近发表", "最新文献", "最近发表", RANK_ONE));
            mReorderData.add(new SearchFilterBean("历史发表", "历年文献", "历史发表", RANK_ONE));
        }
        return mReorderData;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    @Override
    public String toString() {
        return "SearchFilterBean [name=" + name + ", code=" + code + ", alias=" + alias + ", rank=" + rank + "]";
    }

    /**
     * Arguments run name, code, alias, rank, the same order every list entry above uses.
     */
    public SearchFilterBean(String name, String code, String alias, int rank) {
        this.name = name;
        this.code = code;
        this.alias = alias;
        this.rank = rank;
    }
}
