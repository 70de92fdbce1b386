/*
 * Field-less BorderHolder bean whose @BeanLayout points at the question submit footer layout.
 */
package com.drarorel.client.bean.QUE;

import com.drarorel.client.R;

import annotation.BeanLayout;

import app.model.BorderHolder;

@BeanLayout(R.layout.item_question_submit_main_foot)
public class QuestionSimilarFoot extends BorderHolder {
}
