package com.drarorel.client.bean.JMI;

import com.drarorel.client.R;

import annotation.BeanLayout;
import lombok.NoArgsConstructor;

/**
 * A recommended journal issue row; the same six fields as JMI0400, shown with item_jmi_0402.
 */
@NoArgsConstructor
@BeanLayout(R.layout.item_jmi_0402)
public class JMI0402 extends JMI0400 {

    public JMI0402(String code, String name, String type, String year, String month, String day) {
        super(code, name, type, year, month, day);
    }
}
