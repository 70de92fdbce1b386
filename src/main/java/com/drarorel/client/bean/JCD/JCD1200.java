/*
 * Bean that groups a list of JCD0000 beans as periods. The constructor stores the given list
 * reference itself, with Lombok accessors.
 */
package com.drarorel.client.bean.JCD;

import annotation.BeanLayout;

import java.util.List;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@BeanLayout(2131560169)
@NoArgsConstructor
@Setter
@Getter
public class JCD1200 extends JCD0000 {
    private List<JCD0000> periods;

    public JCD1200(List<JCD0000> periods) {
        this.periods = periods;
    }

}
