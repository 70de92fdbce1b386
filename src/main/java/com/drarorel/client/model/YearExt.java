/*
 * Holds a maximum and minimum year string and converts them to Journal.Years, passing minimum
 * first.
 */
package com.drarorel.client.model;

import com.drarorel.client.core.pay.trunk.bean.Journal;

import java.io.Serializable;

import lombok.Data;

@Data
public class YearExt implements Serializable {
    private String MaxYear;
    private String MinYear;

    public Journal.Years toYears() {
        return new Journal.Years(MinYear, MaxYear);
    }
}
