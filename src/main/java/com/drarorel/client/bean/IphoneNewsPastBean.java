package com.drarorel.client.bean;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * One past issue of a phone newspaper: its code and name, the year, month and day it came out, its
 * file name (fn) and its type. Kept in IphoneNewsFilterBean, so it is Serializable.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class IphoneNewsPastBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private String code;
    private String name;
    private String year;
    private String month;
    private String day;
    private String fn;
    private String type;
}
