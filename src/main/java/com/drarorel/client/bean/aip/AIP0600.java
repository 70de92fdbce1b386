/*
 * Subclass of AIP0000 tagged with the item_aip_0600 layout, holding one question string.
 */
package com.drarorel.client.bean.aip;

import annotation.BeanLayout;

import com.drarorel.client.R;

@BeanLayout(R.layout.item_aip_0600)
public final class AIP0600 extends AIP0000 {
    private String question;

    public AIP0600(String question) {
        // The explicit super() call is what Java would insert anyway; the question is stored after
        // it.
        super();
        this.question = question;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }
}
