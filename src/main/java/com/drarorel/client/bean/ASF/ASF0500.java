package com.drarorel.client.bean.ASF;

import annotation.BeanLayout;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;

/**
 * Footer row of the generated content: the count of its characters.
 */
@BeanLayout(2131559758)
@Getter
@Setter
@AllArgsConstructor
public class ASF0500 extends ASF0000 {
    private int totalSize;
}
