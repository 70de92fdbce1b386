/*
 * Base of the JMI beans; extends BorderHolder and prints the fixed text JMI0000().
 */
package com.drarorel.client.bean.JMI;

import app.model.BorderHolder;

public class JMI0000 extends BorderHolder {
    @Override
    public String toString() {
        return "JMI0000()";
    }
}
