package com.drarorel.client.bean;

import java.io.Serializable;

/**
 * What an action box shows and acts on: its heading, the file (name, title, order) a download concerns, the account and the message.
 */
public class ActionBoxBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private String header;
    private String filename;
    private String title;
    private String order;
    private String account;
    private String message;

    public ActionBoxBean() {
    }

    public ActionBoxBean(String header, String message) {
        this.header = header;
        this.message = message;
    }

    public ActionBoxBean(String header, String filename, String title, String order, String account, String message) {
        this.header = header;
        this.filename = filename;
        this.title = title;
        this.order = order;
        this.account = account;
        this.message = message;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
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

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
