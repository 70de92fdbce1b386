/*
 * Plain holder of six values (an add time, an angle, a description, a file id, a sort number and a
 * title), with a getter and setter for each and no logic. It extends nothing, unlike the MAO0000
 * subclasses, and its numeric fields default to 0 when unset.
 */
package com.drarorel.client.bean.MAO;

public class MAO0101 {

    private long addtime;
    private int angle;
    private String description;
    private String fileid;
    private int sortnum;
    private String title;

    public long getAddtime() {
        return addtime;
    }

    public void setAddtime(long addtime) {
        this.addtime = addtime;
    }

    public int getAngle() {
        return angle;
    }

    public void setAngle(int angle) {
        this.angle = angle;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getFileid() {
        return fileid;
    }

    public void setFileid(String fileid) {
        this.fileid = fileid;
    }

    public int getSortnum() {
        return sortnum;
    }

    public void setSortnum(int sortnum) {
        this.sortnum = sortnum;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
