/*
 * Plain data holder for one annals record, with a getter and setter for each of eight String
 * fields and no other behaviour. Unset fields stay null.
 */
package com.drarorel.client.model;

public class AnnalsBean {
    private String Code;
    private String Description;
    private String ImgUrl;
    private String NJKM;
    private String PublishTime;
    private String PublishUnit;
    private String Publisher;
    private String YEAR;

    public String getCode() {
        return Code;
    }

    public String getDescription() {
        return Description;
    }

    public String getImgUrl() {
        return ImgUrl;
    }

    public String getNJKM() {
        return NJKM;
    }

    public String getPublishTime() {
        return PublishTime;
    }

    public String getPublishUnit() {
        return PublishUnit;
    }

    public String getPublisher() {
        return Publisher;
    }

    public String getYEAR() {
        return YEAR;
    }

    /**
     * The field is capitalized and the parameter is lower-case, so the bare assignment reaches the
     * field because Java names are case-sensitive.
     */
    public void setCode(String code) {
        Code = code;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public void setImgUrl(String imgUrl) {
        ImgUrl = imgUrl;
    }

    /**
     * Here the parameter has the field's exact name and shadows it, so this. is required. Without
     * it the parameter would be assigned to itself and the field left unchanged. setYEAR works the
     * same way.
     */
    public void setNJKM(String NJKM) {
        this.NJKM = NJKM;
    }

    public void setPublishTime(String publishTime) {
        PublishTime = publishTime;
    }

    public void setPublishUnit(String publishUnit) {
        PublishUnit = publishUnit;
    }

    public void setPublisher(String publisher) {
        Publisher = publisher;
    }

    public void setYEAR(String YEAR) {
        this.YEAR = YEAR;
    }
}
