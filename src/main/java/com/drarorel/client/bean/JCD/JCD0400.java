package com.drarorel.client.bean.JCD;

import annotation.BeanLayout;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Action row of the journal detail list: its title, and the type that tells what a tap does
 * (1 and 3 refresh, 2 opens the journal channel).
 */
@BeanLayout(2131560161)
@Setter
@Getter
@NoArgsConstructor
@AllArgsConstructor
public class JCD0400 extends JCD0000 {
    private String title;
    private int type;
}
