package com.drarorel.client.bean.caf;

import annotation.BeanLayout;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A selected field; namePath is its full path, shown instead of name in the second tab.
 */
@Data
@NoArgsConstructor
@BeanLayout(2131559847)
public class CAF0100 extends CAF0000 {
    private String code;
    private String name;
    private String namePath;
}
