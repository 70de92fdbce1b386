/*
 * Serializable bean for one word entry, where KeyWord and Condition are required and Predicate is
 * optional.
 */
package com.drarorel.client.core.chart.para.bean;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.NonNull;
import lombok.RequiredArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@RequiredArgsConstructor
public class VisualWord implements Serializable {
    @NonNull private String KeyWord;
    @NonNull private String Condition;
    private String Predicate;
}
