/*
 * Lombok generates accessors, equals/hashCode, toString and both constructors for the single
 * reportType field.
 */
package com.drarorel.client.bean.RPT;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class ReportBean {
    private  String reportType;
}
