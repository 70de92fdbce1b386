/*
 * Holds a single title string, with equality and hashing based on that title together with
 * whatever the inherited equals and hashCode give.
 */
package com.drarorel.client.bean.RSR;

import annotation.BeanLayout;

@BeanLayout(2131562019)
public class RSR0100 extends RSR0000 {
    private String title;

    public RSR0100() {
    }

    /**
     * equals calls this on the other object, so that a subclass which narrows canEqual is never
     * equal to a plain RSR0100 in only one direction.
     */
    protected boolean canEqual(Object other) {
        return other instanceof RSR0100;
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof RSR0100)) {
            return false;
        }
        RSR0100 other = (RSR0100) o;
        if (!other.canEqual(this) || !super.equals(o)) {
            return false;
        }
        String this$title = getTitle();
        String other$title = other.getTitle();
        if (this$title != null ? !this$title.equals(other$title) : other$title != null) {
            return false;
        }
        return true;
    }

    public String getTitle() {
        return this.title;
    }

    /**
     * A null title contributes 43, so a null title hashes to super.hashCode() * 59 + 43. This
     * matches equals, which treats two null titles as equal.
     */
    public int hashCode() {
        int result = super.hashCode();
        String $title = getTitle();
        return (result * 59) + ($title == null ? 43 : $title.hashCode());
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Prints only the title; inherited state is left out.
     */
    public String toString() {
        return "RSR0100(title=" + getTitle() + ")";
    }

    public RSR0100(String title) {
        this.title = title;
    }
}
