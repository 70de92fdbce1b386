/*
 * Code/name pair used as the element type of ESC0300's list; equals compares both fields.
 */
package com.drarorel.client.bean.ESC;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class ESC0301 {
    private String code;
    private String name;
}
