/*
 * Code/name pair matching ESC0301 field for field, yet a separate type, so the two never compare
 * equal.
 */
package com.drarorel.client.bean.ESC;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class ESC0501 {
    private String code;
    private String name;
}
