package com.drarorel.client.bean.JCD;

import annotation.BeanLayout;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Plain title row of the journal detail list.
 */
@BeanLayout(2131560159)
@Setter
@Getter
@NoArgsConstructor
public class JCD0200 extends JCD0000 {
    private String title;
}
