/*
 * Lombok-backed holder for one sort option, pairing a display title with a value string.
 */
package com.drarorel.client.core.think.bean;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class PublisherOrderBean {

    /**
     * title : 推荐排序
     * value : {"Ticai":"","Zhuti":"","Cls":"recommended","Sort":"","Desc":true}
     */

    private String title;
    /**
     * Kept as raw text, such as a JSON object.
     */
    private String value;

}
