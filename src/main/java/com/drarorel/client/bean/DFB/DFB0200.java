/*
 * Lombok builds equals and hashCode from images alone, ignoring the inherited BorderHolder state.
 */
package com.drarorel.client.bean.DFB;

import java.util.ArrayList;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * A draft with pictures: their URLs.
 */
@Data
@EqualsAndHashCode(callSuper = false)
@NoArgsConstructor
@AllArgsConstructor
public class DFB0200 extends DFB0000 {
    /**
     * Null after the no-argument constructor until set.
     */
    private ArrayList<String> images;
}
