/*
 * Lombok bean with an alias, a list of typical strings and a summary, plus accessors, toString and
 * both constructors.
 */
package com.drarorel.client.core.think.bean;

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
public class TST0002 {
    private String alias;
    private List<String> typical;
    private String summary;
}
