/*
 * JMI0000 subtype tagged with layout item_jmi_0300 that holds one Sort string, with Lombok
 * accessors and both no-arg and one-argument constructors.
 */
package com.drarorel.client.bean.JMI;

import annotation.BeanLayout;

import com.drarorel.client.R;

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
@BeanLayout(R.layout.item_jmi_0300)
public class JMI0300 extends JMI0000 {
    private String Sort;
}
