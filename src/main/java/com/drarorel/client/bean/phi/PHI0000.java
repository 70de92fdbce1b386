/*
 * Base for the author-page list items: every subclass shares an item id, the owning account id and
 * a numeric content type, and all three are zero until set.
 */
package com.drarorel.client.bean.phi;

import app.model.BorderHolder;

public class PHI0000 extends BorderHolder {
    private int id;
    private int accountId;
    /**
     * A raw int, whose values are not mapped to any subclass in this class.
     */
    private int contentType;

    public int getAccountId(){
        return accountId;
    }

    public int getContentType(){
        return contentType;
    }

    public int getId(){
        return id;
    }

    public void setAccountId(int accountId){
        this.accountId=accountId;
    }

    public void setContentType(int contentType){
        this.contentType=contentType;
    }

    public void setId(int id){
        this.id=id;
    }
}
