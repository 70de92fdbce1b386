package com.drarorel.client.bean.collection;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 分级分类信息
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class COR0004 {
    private int CateId;                 // ID
    private String Code;            // 编码
    private String Name;            // 名称
    private String ParentCode;      // 父级编码
    private int Order;                 // 排序
    private int Grade;                  // 级别
    private String SpecialCodes;    // 学科分类

    /**
     * Sets only code and name, leaving CateId, Order and Grade at 0 and ParentCode and
     * SpecialCodes null; a caller reading them must not take 0 as a real ID or grade.
     */
    public COR0004(String code, String name) {
        Code = code;
        Name = name;
    }
}
