package com.drarorel.client.bean.aca;

import annotation.BeanLayout;

/**
 * 仅用于绑定布局的占位项
 */
@BeanLayout(2131559611)
public final class ACA0500 extends ACA0000 {

}
