/*
 * Holds one purchased document as three plain strings, set either all at once by the
 * three-argument constructor or one by one through setters after the empty constructor; nothing is
 * checked, so unset fields stay null.
 */
package com.drarorel.client.bean;

import java.io.Serializable;

/**
 * One document the user has bought: the user, its file name and its title.
 */
public class PurchasedBean implements Serializable {
    /**
     * A fixed serialVersionUID keeps Java serialization from deriving one from the class shape, so
     * objects written earlier still read back while the fields stay compatible.
     */
    private static final long serialVersionUID = 1L;
    private String username;
    private String thname;
    private String title;

    public PurchasedBean() {
    }

    public PurchasedBean(String username, String thname, String title) {
        this.username = username;
        this.thname = thname;
        this.title = title;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getThname() {
        return thname;
    }

    public void setThname(String thname) {
        this.thname = thname;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
