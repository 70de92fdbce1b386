/*
 * Pairs a name with an ID, and HRD0200 stores it as its AuthorInfo. equals and hashCode compare
 * both fields with null-safe checks. canEqual lets a subclass refuse equality so that the
 * comparison stays symmetric.
 */
package com.drarorel.client.bean.HRD;

/**
 * 含有姓名的身份信息
 */

public class HRD0201 {
    private String Name;
    private String ID;

    /**
     * 全参构造
     */
    public HRD0201(String Name, String ID) {
        this.Name = Name;
        this.ID = ID;
    }

    /**
     * Checked on the other object inside equals, so both sides must agree before fields are
     * compared.
     */
    protected boolean canEqual(final java.lang.Object other) {
        return other instanceof HRD0201;
    }

    /**
     * 获取作者ID
     */
    public String getID() {
        return ID;
    }

    /**
     * 获取作者姓名
     */
    public String getName() {
        return Name;
    }

    /**
     * 设置作者ID
     */
    public void setID(final String ID) {
        this.ID = ID;
    }

    /**
     * 设置作者姓名
     */
    public void setName(final String Name) {
        this.Name = Name;
    }

    @java.lang.Override
    public java.lang.String toString() {
        return "HRD0201(Name=" + this.getName() + ", ID=" + this.getID() + ")";
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("all")
    public boolean equals(final java.lang.Object o) {
        if (o == this) return true;
        if (!(o instanceof HRD0201)) return false;
        final HRD0201 other = (HRD0201) o;
        if (!other.canEqual((java.lang.Object) this)) return false;
        final java.lang.Object this$Name = this.getName();
        final java.lang.Object other$Name = other.getName();
        // Two null names match, while null against a value does not. The ID is compared the same
        // way next.
        if (this$Name == null ? other$Name != null : !this$Name.equals(other$Name)) return false;
        final java.lang.Object this$ID = this.getID();
        final java.lang.Object other$ID = other.getID();
        if (this$ID == null ? other$ID != null : !this$ID.equals(other$ID)) return false;
        return true;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("all")
    public int hashCode() {
        // Computed as (1*59 + nameHash)*59 + idHash, using 43 for a null field. Both fields null
        // gives 6061. Name "A", whose hash is 65, with a null ID gives 124*59+43 = 7359.
        final int PRIME = 59;
        int result = 1;
        final java.lang.Object $Name = this.getName();
        result = result * PRIME + ($Name == null ? 43 : $Name.hashCode());
        final java.lang.Object $ID = this.getID();
        result = result * PRIME + ($ID == null ? 43 : $ID.hashCode());
        return result;
    }

    /**
     * 空构造
     */
    public HRD0201() {
    }
}
