/*
 * Lombok data holder for one dictionary code string, with a no-argument constructor.
 */
package com.drarorel.client.bean.CAD;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * 字典码
 * @title: CAD0100
 */
@Data
@AllArgsConstructor
public class CAD0100 {
    private String code;

    public CAD0100() {
    }
}
