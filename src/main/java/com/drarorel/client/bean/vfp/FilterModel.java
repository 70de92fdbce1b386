/*
 * Describes one filter choice as a name, code, alias and rank, and offers two preset choice lists
 * as shared constants. Equality and hashing use only code, alias and rank, so two models that
 * differ only in name count as the same entry in sets, maps and list lookups.
 */
package com.drarorel.client.bean.vfp;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * 筛选内容查找条件
 */
public class FilterModel implements Serializable {

    public static final int RANK_ONE = 1;

    /**
     * Arrays.asList gives a fixed-size list, so add or remove throws
     * UnsupportedOperationException. The elements have setters, so changing one changes it for
     * every user of the constant.
     */
    public static final List<FilterModel> THEMES = Arrays.asList(new FilterModel("全部", "topic", "", RANK_ONE),
            new FilterModel("期刊", "title", "", RANK_ONE),
            new FilterModel("博士论文", "fulltext", "", RANK_ONE),
            new FilterModel("硕士论文", "author", "", RANK_ONE),
            new FilterModel("会议论文", "keyword", "", RANK_ONE),
            new FilterModel("重要报纸", "source", "", RANK_ONE));

    /**
     * Follows the same fixed-size rule as THEMES, but here the alias carries display text instead
     * of being empty.
     */
    public static final List<FilterModel> RELATE = Arrays.asList(new FilterModel("“知”+期刊会员（包月）", "0", "有效期2022年07月30日", RANK_ONE),
            new FilterModel("“智”+会员（包年）", "3", "有效期2022年08月31日", RANK_ONE),
            new FilterModel("“慧”+超级会员（包年）", "1", "有效期2022年06月29日", RANK_ONE));

    private String name;

    private String code;

    private String alias;

    private int rank;

    /**
     * Leaves the strings null and rank 0 until the setters fill them.
     */
    public FilterModel() {
        super();
    }

    public FilterModel(String name, String code, String alias, int rank) {
        this.name = name;
        this.code = code;
        this.alias = alias;
        this.rank = rank;
    }

    /**
     * Compares code, alias and rank. For example, two entries with different names but both with
     * code "title", alias "" and rank 1 are equal. Objects.equals lets null codes or aliases match
     * each other.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        FilterModel that = (FilterModel) obj;
        return rank == that.rank
                && Objects.equals(code, that.code)
                && Objects.equals(alias, that.alias);
    }

    public String getAlias() {
        return alias;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public int getRank() {
        return rank;
    }

    /**
     * Hashes the same three fields that equals compares, so equal models always give equal hashes.
     */
    @Override
    public int hashCode() {
        return Objects.hash(code, alias, rank);
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    @Override
    public String toString() {
        return "FilterModel(" +
                "name=" + getName() +
                ", code=" + getCode() +
                ", alias=" + getAlias() +
                ", rank=" + getRank() +
                ')';
    }
}
