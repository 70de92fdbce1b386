package com.drarorel.client.bean.caf;

import java.util.List;

import annotation.BeanLayout;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A group of fields; mIsExpand is the local open state of its grid of children.
 */
@Data
@NoArgsConstructor
@BeanLayout(2131559848)
public class CAF0200 extends CAF0000 {
    private String code;
    private String name;
    private List<CAF0300> children;
    public boolean mIsExpand;
}
