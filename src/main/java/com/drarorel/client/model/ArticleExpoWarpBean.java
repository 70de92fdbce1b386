/*
 * Groups one title item with a list of digest items of the same type; both are stored and returned
 * as given, so either may be null.
 */
package com.drarorel.client.model;

import java.io.Serializable;
import java.util.List;

public class ArticleExpoWarpBean implements Serializable {

    private ArticleExpoBean Title;
    private List<ArticleExpoBean> DigestList;

    public ArticleExpoBean getTitle() {
        return Title;
    }

    public void setTitle(ArticleExpoBean Title) {
        this.Title = Title;
    }

    public List<ArticleExpoBean> getDigestList() {
        return DigestList;
    }

    public void setDigestList(List<ArticleExpoBean> DigestList) {
        this.DigestList = DigestList;
    }


}
