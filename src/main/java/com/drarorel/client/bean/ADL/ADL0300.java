package com.drarorel.client.bean.ADL;

import annotation.BeanLayout;

/**
 * Declares no fields; only its type and BeanLayout value set it apart.
 */
@BeanLayout(2131561889) // item_list14_placeholder, the layout HolderFactory makes its holder for
public class ADL0300 extends ADL0000 {
}
