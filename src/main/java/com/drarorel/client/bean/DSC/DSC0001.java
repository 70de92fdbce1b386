/*
 * Plain Lombok data holder pairing a discipline code with its name, with generated accessors and
 * both constructors.
 */
package com.drarorel.client.bean.DSC;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/***********************************
 * DESC 学科代码与名称
 ***********************************/
@Data
@AllArgsConstructor
@NoArgsConstructor
public class DSC0001 {
    private String code; // 学科号
    private String name; // 学科名称
}
