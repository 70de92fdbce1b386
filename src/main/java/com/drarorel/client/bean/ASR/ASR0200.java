/*
 * ASR0000 list item annotated with R.layout.item_asr_0200 that adds a page number.
 */
package com.drarorel.client.bean.ASR;

import com.drarorel.client.R;

import annotation.BeanLayout;

@BeanLayout(R.layout.item_asr_0200)
public final class ASR0200 extends ASR0000 {
    /**
     * Starts at 1, not 0.
     */
    private int currentPage = 1;

    public final int getCurrentPage() {
        return this.currentPage;
    }

    public final void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }
}
