/*
 * Groups a list of SIS0001 entries under an id and a name, exposed only through getters.
 */
package com.drarorel.client.bean.SIS;

import java.util.ArrayList;

public class SIS0002 {
    private int id;
    private String name;
    private ArrayList<SIS0001> sis0001s;

    public SIS0002(int id, String name, ArrayList<SIS0001> sis0001s) {
        this.id = id;
        this.name = name;
        this.sis0001s = sis0001s;
    }

    public int getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    /**
     * Returns the stored list itself, so a caller that changes it changes this group; the result
     * is null if the group was built with null.
     */
    public ArrayList<SIS0001> getSis0001s() {
        return this.sis0001s;
    }

    @Override
    public String toString() {
        return "SIS0002(id=" + this.getId() + ", name=" + this.getName() + ", sis0001s=" + this.getSis0001s() + ")";
    }

    /**
     * Leaves id at its default 0, so every group built this way reports the same id.
     */
    public SIS0002(String name, ArrayList<SIS0001> sis0001s) {
        this.name = name;
        this.sis0001s = sis0001s;
    }
}
