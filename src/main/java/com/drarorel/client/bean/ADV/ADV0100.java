/*
 * Lombok bean holding two strings, sort and value, both null until set.
 */
package com.drarorel.client.bean.ADV;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class ADV0100 {
    private String sort;
    private String value;
}
