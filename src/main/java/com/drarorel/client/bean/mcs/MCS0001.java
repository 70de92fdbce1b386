/*
 * Carries the settings of one paged search request: a category code, an exclude value, the page
 * number and page size, a list of MCS0002 conditions and a JSON object for ordering. Every method
 * is a plain getter or setter with no checks.
 */
package com.drarorel.client.bean.mcs;

import com.alibaba.fastjson2.JSONObject;

import java.util.List;

public final class MCS0001 {
    private String categoryCode;
    private String exclude;

    /**
     * Paging starts at page 1 with 20 rows unless set otherwise. setPage and setLimit store zero
     * or negative values unchanged.
     */
    private int page = 1;
    private int limit = 20;
    private List<MCS0002> searchList;
    private JSONObject orderList = new JSONObject();

    public final String getCategoryCode() {
        return this.categoryCode;
    }

    public final String getExclude() {
        return this.exclude;
    }

    public final int getLimit() {
        return this.limit;
    }

    public final JSONObject getOrderList() {
        return this.orderList;
    }

    public final int getPage() {
        return this.page;
    }

    public final List<MCS0002> getSearchList() {
        return this.searchList;
    }

    public final void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public final void setExclude(String exclude) {
        this.exclude = exclude;
    }

    public final void setLimit(int limit) {
        this.limit = limit;
    }

    public final void setOrderList(JSONObject orderList) {
        this.orderList = orderList;
    }

    public final void setPage(int page) {
        this.page = page;
    }

    public final void setSearchList(List<MCS0002> searchList) {
        this.searchList = searchList;
    }
}
