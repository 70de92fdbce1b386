package com.drarorel.client.bean.DFB;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * A draft with a video: the URL of its cover and its length ("mm:ss").
 */
@Data
@EqualsAndHashCode(callSuper = false)
@NoArgsConstructor
@AllArgsConstructor
public class DFB0300 extends DFB0000 {
    private String cover;
    private String duration;
}
