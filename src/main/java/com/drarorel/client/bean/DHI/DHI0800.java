/*
 * Sort position with a code and a name under its own BeanLayout value; Lombok supplies
 * constructors, accessors and toString.
 */
package com.drarorel.client.bean.DHI;

import annotation.BeanLayout;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
@BeanLayout(2131559963)
public class DHI0800 extends DHI0000 {
    private int sort;
    private String Code, Name;
}
