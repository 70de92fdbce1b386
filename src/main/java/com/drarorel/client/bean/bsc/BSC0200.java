/*
 * Subtype of BSC0000 that adds no fields or methods of its own.
 */
package com.drarorel.client.bean.bsc;

import annotation.BeanLayout;

@BeanLayout(2131559799)
public final class BSC0200 extends BSC0000 {
}
