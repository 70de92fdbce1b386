package com.drarorel.client.bean.ART;

import com.drarorel.client.R;
import com.drarorel.client.model.ArticleBean;

import annotation.BeanLayout;

/**
 * An article of the editor's paper search, shown as a row that can be picked for insertion.
 */
@BeanLayout(R.layout.item_editor_search_result_listview)
public class ART0200 extends ArticleBean {
}
