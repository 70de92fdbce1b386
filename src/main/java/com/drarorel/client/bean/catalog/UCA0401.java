package com.drarorel.client.bean.catalog;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A child category of a UCA0601 group, chosen in the search filter. An "all" entry copies its
 * parent's id, code and code path.
 */
@Data
@NoArgsConstructor
public class UCA0401 {
    private String id;
    private String code;
    private String name;
    private String codePath;
}
