/*
 * Adds two string fields to DTC0002; Lombok's equals and hashCode also compare the inherited
 * DTC0002 fields because callSuper is true.
 */
package com.drarorel.client.bean.DTC;

import annotation.BeanLayout;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@Data
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
@BeanLayout(2131562128)
public class DTC0202 extends DTC0002 {
    private String ImageID;
    private String TargetUrl;
}
