package com.drarorel.client.module.voucher.model;

/**
 * One preset recharge amount: the sum sent with the order and the label shown in the list.
 */
public class RechargeAmount {
    private String sums;
    private String description;

    public RechargeAmount(String sums, String description) {
        this.sums = sums;
        this.description = description;
    }

    public String getSums() {
        return sums;
    }

    public void setSums(String sums) {
        this.sums = sums;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public String toString() {
        return "RechargeAmount{" + "sums='" + sums + '\'' + ", description='" + description + '\'' + '}';
    }
}
