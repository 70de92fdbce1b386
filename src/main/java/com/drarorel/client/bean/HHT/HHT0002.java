package com.drarorel.client.bean.HHT;

/**
 * One entry of the topic feedback menu: an icon (0 for none), a name, a description that may be
 * empty, and the type code that the listener acts on ("A" to "D", "D00" to "D03").
 */
public class HHT0002 {

    private int icon;
    private String name;
    private String desc;
    private String type;

    public HHT0002(int icon, String name, String desc, String type) {
        this.icon = icon;
        this.name = name;
        this.desc = desc;
        this.type = type;
    }

    public int getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public String getType() {
        return type;
    }
}
