/*
 * Wraps this issue's list of DEU0301 entries under a BeanLayout id, keeping the given list
 * reference as it is.
 */
package com.drarorel.client.bean.DEU;

import annotation.BeanLayout;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

@BeanLayout(2131562546)
public class DEU0300 extends DEU0000 {

    //本期内容
    @Setter
    @Getter
    private List<DEU0301> words;

    public DEU0300(List<DEU0301> words) {
        this.words = words;
    }

    public DEU0300() {
    }

}
