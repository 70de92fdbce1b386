/*
 * Pairs the thumbnail id and the full image id for one picture in a post; both start as empty
 * strings, not null.
 */
package com.drarorel.client.bean.pdi;

public final class PDI0002 {
    private String thumbId = "";
    private String imageId="";

    public String getImageId() {
        return  imageId;
    }

    public String getThumbId(){
        return thumbId;
    }

    public void setImageId(String imageId){
        this.imageId = imageId;
    }

    public void setThumbId(String thumbId){
        this.thumbId = thumbId;
    }
}
