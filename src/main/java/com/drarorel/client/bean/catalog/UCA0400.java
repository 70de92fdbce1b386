package com.drarorel.client.bean.catalog;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A child entry in a UCA0300 row's grid. Level 2 stands for "all" of its parent.
 */
@Data
@NoArgsConstructor
public class UCA0400 {
    private String code;
    private String name;
    private int level;
    private String codePath;
}
