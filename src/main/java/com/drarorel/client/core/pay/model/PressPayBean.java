/*
 * Carries the fields of a pay request, including the OrderType that both wrapper classes switch on
 * to choose their wording. Lombok generates the getters and setters.
 */
package com.drarorel.client.core.pay.model;

import java.util.ArrayList;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class PressPayBean {

    private String Action;
    private String OpenId;
    private String Secret;
    private int OrderType;
    private String Code;
    private String Source;
    private String Fx;
    private ArrayList<PeriodBean> Details;

    @Override
    public String toString() {
        // Lists every field except Fx, and prints Details through ArrayList's own toString.
        return "PressPayBean{Action='" + Action + "', OpenId='" + OpenId + "', Secret='" + Secret + "', OrderType="
                + OrderType + ", Code='" + Code + "', Source='" + Source + "', Details=" + Details + "}";
    }
}
