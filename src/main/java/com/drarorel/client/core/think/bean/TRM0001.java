/*
 * Lombok-backed holder of two strings that extends the empty TBS0001 base.
 */
package com.drarorel.client.core.think.bean;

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
public class TRM0001 extends TBS0001 {

    /**
     * Code : CNKI20200501005#PK
     * Image : /9j/4AAQSkZJRgABAgEAYABgAAD/2wBDAAIBAQIBAQICAgICAgICAwUDAwMD...
     */

    private String Code;
    private String Image;

}
