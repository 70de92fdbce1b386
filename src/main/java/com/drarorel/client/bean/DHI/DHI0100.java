/*
 * Holds a bound flag and a list of DHI0101 entries under its own BeanLayout value; Lombok supplies
 * accessors and toString.
 */
package com.drarorel.client.bean.DHI;

import annotation.BeanLayout;

import java.util.List;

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
@BeanLayout(2131559956)
public class DHI0100 extends DHI0000 {
    /**
     * For a boolean field named isBind, Lombok drops the prefix and generates isBind() and
     * setBind().
     */
    private boolean isBind;
    private List<DHI0101> Data;
}
