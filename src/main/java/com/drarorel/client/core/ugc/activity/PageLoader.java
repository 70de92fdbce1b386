/*
 * Loads every page of a document in parallel and delivers them in page order. execute sends one
 * request per page, from 1 to pageCount, without waiting for replies. Each reply arrives in
 * onResult and is stored in the ResultCollector by page number. Once the collector reports
 * complete, combinePages appends the pages to the prepared result list in order, skipping null
 * pages, and hands the list back to the activity to add stats and bind it.
 */
package com.drarorel.client.core.ugc.activity;

import task.ResultCollector;
import task.TaskCallback;

import com.alibaba.fastjson2.JSONObject;

import java.util.ArrayList;
import java.util.Collection;

public final class PageLoader implements TaskCallback {

    PageLoader(int pageCount, ArticleDetailActivity activity, JSONObject detail, ArrayList result) {
        this.pageCount = pageCount;
        this.activity = activity;
        this.detail = detail;
        this.result = result;
    }

    @Override
    public void prepare() {
        this.setData(new ResultCollector(pageCount));
    }

    @Override
    public void onResult(Object page, Object list) {
        putPage((Integer) page, (ArrayList) list);
    }

    @Override
    public void execute() {
        int page = 1;
        int totalPages = pageCount;
        // No request is sent when pageCount is below 1.
        if (1 <= totalPages) {
            while(true) {
                ArticleDetailActivity.loadPageResourcesStatic(activity, page, pageCount, this, detail);
                if (page == totalPages) {
                    break;
                }
                ++page;
            }
        }

    }

    public final ResultCollector getData() {
        return this.data;
    }

    /**
     * The order comes from this loop, not from when replies arrived: page 2 answering before page
     * 1 still lands after it.
     */
    public void combinePages() {
        int page = 1;
        int totalPages = pageCount;
        if (1 <= totalPages) {
            while(true) {
                if (this.getData().getPage(page) != null) {
                    result.addAll((Collection)this.getData().getPage(page));
                }

                if (page == totalPages) {
                    break;
                }
                ++page;
            }
        }

        ArticleDetailActivity.addStatsFromPages(activity, result, detail);
    }

    public void putPage(Integer page, ArrayList list) {
        this.getData().put(page, list);
        if (this.getData().isComplete()) {
            this.combinePages();
        }
    }

    public final void setData(ResultCollector data) {
        this.data = data;
    }

    final int pageCount;
    final ArticleDetailActivity activity;
    final JSONObject detail;
    final ArrayList result;

    /**
     * Created in prepare with pageCount slots. putPage dereferences it, so prepare must run before
     * any onResult.
     */
    public ResultCollector data;
}
