/*
 * Lombok-generated author record with accessors, equals, hashCode, toString and both constructors;
 * HHT0100 splits its strings into per-author entries.
 */
package com.drarorel.client.bean.HHT;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class HHT0101 {

    private String Name;
    private String ID;
    private String Unit;
    private String UnitCode;
    private String UnitAuthorCode;
    private String UnitAuthorName;
}
