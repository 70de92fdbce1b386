/*
 * Field-less BorderHolder bean that @BeanLayout binds to the similar-question head layout.
 */
package com.drarorel.client.bean.QUE;

import com.drarorel.client.R;

import annotation.BeanLayout;

import app.model.BorderHolder;

@BeanLayout(R.layout.item_question_similar_head)
public class QuestionSimilarHead extends BorderHolder {
}
