/*
 * Serializable bean holding VisualWord entries, several string settings and six boolean flags,
 * each false until set.
 */
package com.drarorel.client.core.chart.para.bean;

import java.io.Serializable;
import java.util.ArrayList;

import lombok.Data;

@Data
public class VisualTerm implements Serializable {
    private ArrayList<VisualWord> keyWords;
    private String condition;
    private String order;
    private String dataBase;
    private String subject;
    /**
     * Lombok gives each boolean flag its own isX getter.
     */
    private boolean core, sci, ei, cssci, cscd, priority;
}
