/*
 * Holds an action and a category string with plain accessors; CorpusBaseBean extends it, and
 * CorpusWrapBean reads the category through that subclass.
 */
package com.drarorel.client.core.pay.model;

public class BaseRootBean {
    public String Action;
    public String Category;

    public String getAction() {
        return Action;
    }

    public String getCategory() {
        return Category;
    }

    public void setAction(String action) {
        Action = action;
    }

    public void setCategory(String category) {
        Category = category;
    }
}
