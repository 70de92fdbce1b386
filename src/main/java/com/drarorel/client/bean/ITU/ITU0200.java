package com.drarorel.client.bean.ITU;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * A user who can be invited: name, unit, title, research field, and whether the invitation has
 * been sent.
 */
@Data
@EqualsAndHashCode(callSuper = false)
@NoArgsConstructor
@AllArgsConstructor
public class ITU0200 extends ITU0000 {
    private String userName;
    private String unit;
    private String title;
    private String field;
    private boolean invited;
}
