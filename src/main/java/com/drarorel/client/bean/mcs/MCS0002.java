/*
 * Describes one search condition as a keyword, a predicate and the fields it applies to; MCS0001
 * keeps a list of these.
 */
package com.drarorel.client.bean.mcs;

public final class MCS0002 {
    /**
     * By default an empty keyword is matched with = against ResourceType. The no-argument and
     * two-argument constructors keep these defaults for whatever they do not set.
     */
    private String keyword = "";
    private String predicate = "=";
    private String searchFields = "ResourceType";

    public MCS0002() {}

    public final String getKeyword() {
        return this.keyword;
    }

    public final String getPredicate() {
        return this.predicate;
    }

    public final String getSearchFields() {
        return this.searchFields;
    }

    public final void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public final void setPredicate(String predicate) {
        this.predicate = predicate;
    }

    public final void setSearchFields(String searchFields) {
        this.searchFields = searchFields;
    }

    /**
     * Leaves the predicate at =.
     */
    public MCS0002(String _keyword, String _searchFields) {
        super();
        this.keyword = _keyword;
        this.searchFields = _searchFields;
    }

    public MCS0002(String _keyword, String _predicate, String _searchFields) {
        super();
        this.keyword = _keyword;
        this.predicate = _predicate;
        this.searchFields = _searchFields;
    }
}
