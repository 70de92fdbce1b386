/*
 * Adds nothing to CreateViewBean except its own @BeanLayout, the similar-question item layout.
 */
package com.drarorel.client.bean.QUE;

import com.drarorel.client.R;
import com.drarorel.client.bean.CRE.CreateViewBean;

import annotation.BeanLayout;

@BeanLayout(R.layout.item_question_similar_item)
public class QuestionSimilarBean extends CreateViewBean {
}
