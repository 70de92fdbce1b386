/*
 * Holds the user's identity and access credentials; Carrier's getUserName reads UserName from
 * here.
 */
package com.drarorel.union.pay.library.base;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 密钥信息
 */

@Getter
@Setter
@ToString
@AllArgsConstructor
public class Secret {

    private String UserName;
    private String DeviceSN;
    private String AccessToken;
    private String AccessSecret;

    /**
     * All four fields start null.
     */
    public Secret() {
    }
}
