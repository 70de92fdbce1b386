package com.drarorel.client.module.custom.control.boxes;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * One choice of a CustomBox, shown by its name; two choices with the same name are equal, so the
 * checked one is found again in a fresh list.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class DataBean {
    private String name;
}
