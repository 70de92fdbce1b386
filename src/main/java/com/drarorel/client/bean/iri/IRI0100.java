/*
 * Bean with no fields of its own; only its type and its BeanLayout annotation set it apart.
 */
package com.drarorel.client.bean.iri;

import annotation.BeanLayout;

@BeanLayout(2131560142)
public final class IRI0100 extends IRI0000 {
}
