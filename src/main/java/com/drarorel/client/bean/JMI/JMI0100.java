/*
 * Holds a bind flag and a list of JMI0101 items, and is tagged with layout item_jmi_0100. Lombok
 * supplies the accessors, toString, a no-arg constructor and a two-argument constructor.
 */
package com.drarorel.client.bean.JMI;

import annotation.BeanLayout;

import com.drarorel.client.R;

import java.util.List;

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
@BeanLayout(R.layout.item_jmi_0100)
public class JMI0100 extends JMI0000 {
    /**
     * Lombok names this boolean's accessors isBind() and setBind(), dropping the is prefix.
     */
    private boolean isBind;
    private List<JMI0101> Data;
}
