/*
 * Holds four string values (an id, a cvId, and an image name and path) behind plain getters and
 * setters; nothing is validated or derived, so each field stays null until its setter is called.
 */
package com.drarorel.client.bean.CRT;

public class CRT0000 {
    private String id;
    private String cvId;
    private String imgName;
    private String imgPath;

    public String getCvId() {
        return cvId;
    }

    public String getId() {
        return id;
    }

    public String getImgName() {
        return imgName;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setCvId(String cvId) {
        this.cvId = cvId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgName(String imgName) {
        this.imgName = imgName;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }
}
