/*
 * Lombok generates accessors, a no-argument constructor and one taking all five fields in
 * declaration order.
 */
package com.drarorel.client.model;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class CorpusPurBean {
    private String Id;
    private String Code;
    private String addTime;
    private String title;
    private int mediaCount;
}
