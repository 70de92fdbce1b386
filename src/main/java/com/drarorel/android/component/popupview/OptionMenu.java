package com.drarorel.android.component.popupview;

/**
 * One entry of an OptionMenuView: an id, an icon and/or a title (resources), a tag and a parameter
 * for the click handler, and whether it is shown.
 */
public class OptionMenu {

    private int id;
    private int image;
    private int titleRes;
    private Object tag;
    private Object param;
    private boolean visible = true;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public int getTitleRes() {
        return titleRes;
    }

    public void setTitleRes(int titleRes) {
        this.titleRes = titleRes;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public Object getParam() {
        return param;
    }

    public void setParam(Object param) {
        this.param = param;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
