/*
 * Holds only the notice text; Lombok adds an empty constructor and one taking the notice.
 */
package com.drarorel.client.bean.BSC;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * 列表尾的购买须知
 * @title: BSC0600
 */
@Data
@EqualsAndHashCode(callSuper = false)
@NoArgsConstructor
@AllArgsConstructor
public class BSC0600 extends BSC0000 {
    private String notice;
}
