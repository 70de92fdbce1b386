package com.drarorel.client.model;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The head of a newspaper's catalog page: its code, name and type, the unit that runs it and its
 * province (or city).
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class NewsPaperBaseBean implements Serializable {
    private String code;
    private String name;
    private String type;
    private String unit;
    private String province;
}
