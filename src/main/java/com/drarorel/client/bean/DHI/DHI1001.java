/*
 * Text message paired with a label name and a numeric label type, with Lombok accessors and
 * constructors.
 */
package com.drarorel.client.bean.DHI;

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
public class DHI1001 {
    private String textmsg;
    private String labelname;
    /**
     * Defaults to 0 when never set.
     */
    private int labeltype;
}
