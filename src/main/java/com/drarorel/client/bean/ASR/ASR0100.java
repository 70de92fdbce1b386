/*
 * ASR0000 list item annotated with layout R.layout.item_asr_0100; adds no fields.
 */
package com.drarorel.client.bean.ASR;

import com.drarorel.client.R;

import annotation.BeanLayout;

@BeanLayout(R.layout.item_asr_0100)
public final class ASR0100 extends ASR0000 {

}
