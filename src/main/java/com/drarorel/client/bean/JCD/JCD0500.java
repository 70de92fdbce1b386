package com.drarorel.client.bean.JCD;

import annotation.BeanLayout;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Title and subtitle row of the journal detail list; a row of type 2 opens the more-list of its
 * name and code.
 */
@BeanLayout(2131560162)
@Setter
@Getter
@NoArgsConstructor
public class JCD0500 extends JCD0000 {
    private String title;
    private String subtitle;
    private String name;
    private String code;
    private int type;
}
