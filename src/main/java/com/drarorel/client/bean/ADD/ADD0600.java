/*
 * Pairs one ADD0500 issue with a list of issues, keeping both references exactly as passed to the
 * constructor; it has no setters.
 */
package com.drarorel.client.bean.ADD;

import annotation.BeanLayout;

import java.util.ArrayList;

@BeanLayout(2131559676)
public class ADD0600 extends ADD0000 {

    private ADD0500 period;
    private ArrayList<ADD0500> periods;

    public ADD0600(ADD0500 period, ArrayList<ADD0500> periods) {
        this.period = period;
        this.periods = periods;
    }

    public ADD0500 getPeriod() {
        return period;
    }

    public ArrayList<ADD0500> getPeriods() {
        return periods;
    }

}
