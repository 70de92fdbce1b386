/*
 * Serializable record of one bound institution, passed between activities as an intent extra;
 * Lombok @Data generates its accessors.
 */
package com.drarorel.client.core.unite.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class InstBean implements Serializable {

    private String account;
    private String instName;
    private String instUser;
    private String password;
    private String isNormal;

}
