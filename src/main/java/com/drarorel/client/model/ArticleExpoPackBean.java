/*
 * Wraps an ArticleExpoBean with a flag saying whether it has been purchased, and offers the
 * category code and name as this item's code and name.
 */
package com.drarorel.client.model;

import java.io.Serializable;

public class ArticleExpoPackBean implements Serializable {
    private ArticleExpoBean ArticleExpoBean;
    private boolean IsPurchased;

    public ArticleExpoBean getArticleExpoBean() {
        return ArticleExpoBean;
    }

    public void setArticleExpoBean(ArticleExpoBean articleExpoBean) {
        this.ArticleExpoBean = articleExpoBean;
    }

    public boolean isPurchased() {
        return IsPurchased;
    }

    public void setPurchased(boolean purchased) {
        IsPurchased = purchased;
    }

    /**
     * Delegates with no null check, so setArticleExpoBean must be called before getCode or
     * getName.
     */
    public String getCode(){
        return ArticleExpoBean.getCategoryCode();
    }

    public String getName(){
        return ArticleExpoBean.getCategoryName();
    }
}
