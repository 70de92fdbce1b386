package com.drarorel.client.bean.ASR;

import com.drarorel.client.R;

import annotation.BeanLayout;

@BeanLayout(R.layout.asr_news_list_item)
public final class ASR0100 extends ASR0000 {

}
