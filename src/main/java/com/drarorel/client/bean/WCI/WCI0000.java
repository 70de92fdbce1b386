/*
 * Mutable base holding contentId and contentType on top of BorderHolder; every WCI bean shown here
 * extends it.
 */
package com.drarorel.client.bean.WCI;

import app.model.BorderHolder;

public class WCI0000 extends BorderHolder{
    private int contentId;
    /**
     * Defaults to 0 and accepts any int unchecked.
     */
    private int contentType;

    public final int getContentId(){
        return contentId;
    }

    public final int getContentType(){
        return contentType;
    }

    public final void setContentId(int contentId){
        this.contentId = contentId;
    }

    public final void setContentType(int contentType){
        this.contentType = contentType;
    }
}
