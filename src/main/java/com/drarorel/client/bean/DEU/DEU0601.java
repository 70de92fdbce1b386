/*
 * Holds a single path string, with Lombok accessors, toString and a one-argument constructor.
 */
package com.drarorel.client.bean.DEU;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * 路径
 */
@Getter
@Setter
@ToString
@AllArgsConstructor
@NoArgsConstructor
public class DEU0601 {

    private String PATH;

}
