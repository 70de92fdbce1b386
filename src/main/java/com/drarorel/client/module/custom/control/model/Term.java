/*
 * One search condition row holding a position, a joining rule name, a field and a keyword; rows
 * sort by position and report the item view type.
 */
package com.drarorel.client.module.custom.control.model;

import com.drarorel.client.module.custom.control.type.TypeFactory;

import java.io.Serializable;

import lombok.Data;

/**
 * @describe 服务规则类
 */
@Data
public class Term implements Visitable, Serializable, Comparable<Term> {

    /**
     * These are the values stored in Nexus, and WhereCookie.getWhereNexus switches on the same
     * strings.
     */
    public static class NexusName {
        public static final String 除去 = "除去";
        public static final String 或者 = "或者";
        public static final String 并且 = "并且";
    }

    public static class NexusCode {
        /**
         * Each operator carries surrounding spaces so it can be placed directly between formatted
         * values in a where string.
         */
        public static final String OR = " OR ";
        public static final String AND = " AND ";
        public static final String NOT = " NOT ";
    }

    /**
     * 位置标记
     */
    private Integer Index;

    /**
     * 规则名称 [除去/或者/并且]
     */
    private String Nexus;

    /**
     * 检索字段
     */
    private String Column;

    /**
     * 检索关键词
     */
    private String Value;

    public Term() {
    }

    public Term(String column, String nexus) {
        this.Column = column;
        this.Nexus = nexus;
    }

    public Term(Integer index, String nexus, String column, String value) {
        Index = index;
        Nexus = nexus;
        Column = column;
        Value = value;
    }

    @Override
    public int compareTo(Term term) {
        // Orders rows by Index in ascending order, so indices 2, 0, 1 sort to 0, 1, 2;
        // WhereCookie.getWhereJson sets these indices from list position.
        return getIndex().compareTo(term.getIndex());
    }

    @Override
    public int type(TypeFactory typeFactory) {
        return typeFactory.type(this);
    }
}
