package com.drarorel.client.bean.caf;

import annotation.BeanLayout;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A field inside a group of the field picker.
 */
@Data
@NoArgsConstructor
@BeanLayout(2131559850)
public class CAF0300 extends CAF0000 {
    private String code;
    private String name;
    private String namePath;
}
