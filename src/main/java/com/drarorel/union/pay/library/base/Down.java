/*
 * Mutable holder for one downloadable file's identity, period, size, format and URL, built empty
 * or from all ten fields in declared order.
 */
package com.drarorel.union.pay.library.base;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 下载信息
 */

@Getter
@Setter
@ToString
@AllArgsConstructor
public class Down {

    /**
     * Holds the file's code; it is null until set.
     */
    private String Code;
    private String Name;
    private String Type;
    private String Year;
    private String Period;
    private String FileSize;
    private String OnlineUID;
    private String FileFormat;
    private String DownLoadUrl;
    /**
     * Media flag; it starts false with the no-argument constructor.
     */
    private boolean Media;

    public Down() {
    }
}
