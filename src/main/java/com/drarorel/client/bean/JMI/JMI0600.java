/*
 * JMI0000 subtype tagged with layout item_jmi_0600 holding one Sort string; with no
 * @NoArgsConstructor, its only constructor takes Sort.
 */
package com.drarorel.client.bean.JMI;

import annotation.BeanLayout;

import com.drarorel.client.R;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@AllArgsConstructor
@BeanLayout(R.layout.item_jmi_0600)
public class JMI0600 extends JMI0000 {
    private String Sort;
}
