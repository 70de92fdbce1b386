/*
 * Bean holding one keyword, with the same shape as WSC0100 but its own BeanLayout value; Lombok
 * supplies accessors, constructors and superclass-aware equality.
 */
package com.drarorel.client.bean.WSC;

import annotation.BeanLayout;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

@BeanLayout(2131560579)
@NoArgsConstructor
@AllArgsConstructor
@Data
@EqualsAndHashCode(callSuper = true)
@ToString
public class WSC0300 extends WSC0000 {
    private String keyword;
}
