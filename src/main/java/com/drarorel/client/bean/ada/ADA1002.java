package com.drarorel.client.bean.ada;

import com.drarorel.client.R;

import annotation.BeanLayout;

/**
 * It has no fields of its own, so only its layout annotation sets it apart from ADA0002.
 */
@BeanLayout(R.layout.group_item_article_voice_broadcast)
public final class ADA1002 extends ADA0002 {
}
