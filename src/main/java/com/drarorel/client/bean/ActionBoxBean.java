/*
 * Bundles what an action box needs into one serializable object. There are three constructors: an
 * empty one, one taking only the action and error, and one filling every field. Setters let
 * callers change any field afterwards. Java serialization also writes the order, account and error
 * objects it holds, so each one set must itself be serializable.
 */
package com.drarorel.client.bean;

import com.drarorel.cnkipayservice.AccountEntity;
import com.drarorel.cnkipayservice.ErrorMessageEntity;
import com.drarorel.cnkipayservice.OrderDetail;

import java.io.Serializable;

/**
 * What an action box shows and acts on: its action (the heading), the file (name, title, order) a download concerns, the account and the payment service's answer.
 */
public class ActionBoxBean implements Serializable {
    /**
     * A fixed id keeps serialized copies readable only while it stays the same.
     */
    private static final long serialVersionUID = 1L;
    private String action;
    private String filename;
    private String title;
    private OrderDetail order;
    private AccountEntity account;
    private ErrorMessageEntity errormsg;

    /**
     * Leaves every field null for the setters to fill.
     */
    public ActionBoxBean() {
    }

    /**
     * For a box that only reports a failure: filename, title, order and account stay null.
     */
    public ActionBoxBean(String action, ErrorMessageEntity errormsg) {
        this.action = action;
        this.errormsg = errormsg;
    }

    /**
     * Arguments follow field order; callers must pass them in that order because several share the
     * String type.
     */
    public ActionBoxBean(String action, String filename, String title, OrderDetail order, AccountEntity account, ErrorMessageEntity errormsg) {
        this.action = action;
        this.filename = filename;
        this.title = title;
        this.order = order;
        this.account = account;
        this.errormsg = errormsg;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public OrderDetail getOrder() {
        return order;
    }

    public void setOrder(OrderDetail order) {
        this.order = order;
    }

    public AccountEntity getAccount() {
        return account;
    }

    public void setAccount(AccountEntity account) {
        this.account = account;
    }

    public ErrorMessageEntity getErrormsg() {
        return errormsg;
    }

    public void setErrormsg(ErrorMessageEntity errormsg) {
        this.errormsg = errormsg;
    }
}
