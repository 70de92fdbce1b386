/*
 * Lombok data holder for a file's name, title, encrypted string, codes and prior flag.
 */
package com.drarorel.client.core.pay.model;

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
