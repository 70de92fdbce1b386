/*
 * Same as WOC0200 but not final, so it can be subclassed further.
 */
package com.drarorel.client.bean.woc;

import annotation.BeanLayout;

@BeanLayout(2131560569)
public class WOC0300 extends WOC0000 {

}
