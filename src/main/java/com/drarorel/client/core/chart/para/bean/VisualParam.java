/*
 * Serializable container grouping one VisualAttach, action names, VisualTerm entries and years,
 * with Lombok accessors.
 */
package com.drarorel.client.core.chart.para.bean;

import com.alibaba.fastjson2.annotation.JSONField;

import java.io.Serializable;
import java.util.ArrayList;

import lombok.Data;

@Data
public class VisualParam implements Serializable {
    /**
     * fastjson2 skips this field when writing JSON, so the attachment is left out of the output.
     */
    @JSONField(serialize = false)
    private VisualAttach Attach;
    private ArrayList<String> ActionNames;

    private ArrayList<VisualTerm> KeyWords;
    private ArrayList<String> Years;
}
