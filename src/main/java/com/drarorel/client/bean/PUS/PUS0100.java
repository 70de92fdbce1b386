/*
 * Lombok @Data pair of a token string and a long time value.
 */
package com.drarorel.client.bean.PUS;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class PUS0100 {
    private String token;
    private long time;

    public PUS0100() {
    }
}
