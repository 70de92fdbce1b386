package com.drarorel.client.bean;

import java.io.Serializable;

/**
 * One row of a document's catalog: its title, the file name it opens and its page.
 */
public class CataLogItemBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private String title;
    private String filename;
    private String page;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }
}
