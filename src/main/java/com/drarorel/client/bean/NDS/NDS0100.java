/*
 * Pairs a name with a list of NDS0101 items; Lombok generates accessors, equals, hashCode,
 * toString and both constructors.
 */
package com.drarorel.client.bean.NDS;

import java.util.ArrayList;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class NDS0100 {
    private String name;
    private ArrayList<NDS0101> list;
}
