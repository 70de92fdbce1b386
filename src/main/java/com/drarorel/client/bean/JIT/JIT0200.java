package com.drarorel.client.bean.JIT;

import annotation.BeanLayout;

import com.drarorel.client.R;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * A joined topic shown by its name, date and picture, which a swipe can delete.
 */
@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
@BeanLayout(R.layout.item_jit_0200)
public class JIT0200 extends JIT0000 {
    private String name;
    private String date;
    private String image;
}
