/*
 * String-only entry record used by NOD0300; with no Data annotation, equality stays the Object
 * identity check.
 */
package com.drarorel.client.bean.NOD;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class NOD0301 {
    private String sku;
    private String title;
    private String author;
    private String pubTime;
    private String publisher;
    private String datasource;
}
