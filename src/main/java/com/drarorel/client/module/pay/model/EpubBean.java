/*
 * Holds a file name, title, encrypted string, database code, domain and IsPrior flag, with
 * Lombok-generated accessors.
 */
package com.drarorel.client.module.pay.model;

import lombok.Data;

@Data
public class EpubBean {
    private String FileName;
    private String Title;
    private String EncryptString;
    private String DbCode;
    private String Domain;
    private boolean IsPrior;
}
