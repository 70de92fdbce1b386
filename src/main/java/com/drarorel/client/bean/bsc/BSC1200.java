/*
 * Carries no fields; only its class and its layout annotation set it apart.
 */
package com.drarorel.client.bean.bsc;

import annotation.BeanLayout;

@BeanLayout(2131559814)
public final class BSC1200 extends BSC0000 {
}
