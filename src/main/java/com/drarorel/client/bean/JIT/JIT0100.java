package com.drarorel.client.bean.JIT;

import annotation.BeanLayout;

import com.drarorel.client.R;

/**
 * A joined topic without a picture, which a swipe can delete.
 */
@BeanLayout(R.layout.item_jit_0100)
public class JIT0100 extends JIT0000 {
}
