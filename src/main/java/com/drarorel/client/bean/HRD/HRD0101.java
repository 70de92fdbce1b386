/*
 * Holds all authors of one HRD0100 record as parallel delimited strings rather than as separate
 * objects. HRD0100 splits Name and ID on ';', ',' or '，' and UnitAuthorName on ";;", pairing
 * pieces by position to build HRD0102 authors. equals and hashCode cover all six fields with
 * null-safe checks. canEqual lets a subclass refuse equality so that equals stays symmetric.
 */
package com.drarorel.client.bean.HRD;

/**
 * 作者集合实体
 */
public class HRD0101 {
    /**
     * Piece i of Name belongs to the same author as piece i of ID and of UnitAuthorName.
     */
    private String Name;
    private String ID;
    private String Unit;
    /**
     * Only the first piece is read, by HRD0100.getFirstAuthorUnitCode.
     */
    private String UnitCode;
    private String UnitAuthorCode;
    /**
     * HRD0100.getAuthors splits this on ";;" and keeps, from each piece, the trimmed text before
     * the first '_'.
     */
    private String UnitAuthorName;

    /**
     * 全参构造
     */
    public HRD0101(String Name, String ID, String Unit, String UnitCode, String UnitAuthorCode, String UnitAuthorName) {
        // All six parameters are Strings in the order Name, ID, Unit, UnitCode, UnitAuthorCode,
        // UnitAuthorName, so swapping two of them still compiles.
        this.Name = Name;
        this.ID = ID;
        this.Unit = Unit;
        this.UnitCode = UnitCode;
        this.UnitAuthorCode = UnitAuthorCode;
        this.UnitAuthorName = UnitAuthorName;
    }

    /**
     * Called on the other object inside equals. A subclass that overrides it to require its own
     * type makes equality fail in both directions against a plain HRD0101.
     */
    protected boolean canEqual(final java.lang.Object other) {
        return other instanceof HRD0101;
    }

    /**
     * 获取作者ID
     */
    public String getID() {
        return ID;
    }

    /**
     * 获取作者名字
     */
    public String getName() {
        return Name;
    }

    /**
     * 获取所属机构（多个分号分割）
     */
    public String getUnit() {
        return Unit;
    }

    /**
     * 获取作者所属机构代码（多个分号分割）
     */
    public String getUnitAuthorCode() {
        return UnitAuthorCode;
    }

    /**
     * 获取作者所属机构名称（多个分号分割）
     */
    public String getUnitAuthorName() {
        return UnitAuthorName;
    }

    /**
     * 获取所属机构代码
     */
    public String getUnitCode() {
        return UnitCode;
    }

    /**
     * 设置作者ID
     */
    public void setID(final String ID) {
        this.ID = ID;
    }

    /**
     * 设置作者名称
     */
    public void setName(final String Name) {
        this.Name = Name;
    }

    /**
     * 设置作者所属机构（多个分号分割）
     */
    public void setUnit(final String Unit) {
        this.Unit = Unit;
    }

    /**
     * 设置作者所属机构代码（多个分号分割）
     */
    public void setUnitAuthorCode(final String UnitAuthorCode) {
        this.UnitAuthorCode = UnitAuthorCode;
    }

    /**
     * 设置作者所属机构名称（多个分号分割）
     */
    public void setUnitAuthorName(final String UnitAuthorName) {
        this.UnitAuthorName = UnitAuthorName;
    }

    /**
     * 设置所属机构代码
     */
    public void setUnitCode(final String UnitCode) {
        this.UnitCode = UnitCode;
    }

    @java.lang.Override
    public java.lang.String toString() {
        return "HRD0101(Name=" + this.getName() + ", ID=" + this.getID() + ", Unit=" + this.getUnit() + ", UnitCode=" + this.getUnitCode() + ", UnitAuthorCode=" + this.getUnitAuthorCode() + ", UnitAuthorName=" + this.getUnitAuthorName() + ")";
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("all")
    public boolean equals(final java.lang.Object o) {
        if (o == this) return true;
        if (!(o instanceof HRD0101)) return false;
        final HRD0101 other = (HRD0101) o;
        // Asking the other side as well keeps a.equals(b) and b.equals(a) in agreement when one of
        // them is a subclass.
        if (!other.canEqual((java.lang.Object) this)) return false;
        final java.lang.Object this$Name = this.getName();
        final java.lang.Object other$Name = other.getName();
        // Two nulls count as equal, while null against any value does not. The same rule is
        // repeated for each field below.
        if (this$Name == null ? other$Name != null : !this$Name.equals(other$Name)) return false;
        final java.lang.Object this$ID = this.getID();
        final java.lang.Object other$ID = other.getID();
        if (this$ID == null ? other$ID != null : !this$ID.equals(other$ID)) return false;
        final java.lang.Object this$Unit = this.getUnit();
        final java.lang.Object other$Unit = other.getUnit();
        if (this$Unit == null ? other$Unit != null : !this$Unit.equals(other$Unit)) return false;
        final java.lang.Object this$UnitCode = this.getUnitCode();
        final java.lang.Object other$UnitCode = other.getUnitCode();
        if (this$UnitCode == null ? other$UnitCode != null : !this$UnitCode.equals(other$UnitCode)) return false;
        final java.lang.Object this$UnitAuthorCode = this.getUnitAuthorCode();
        final java.lang.Object other$UnitAuthorCode = other.getUnitAuthorCode();
        if (this$UnitAuthorCode == null ? other$UnitAuthorCode != null : !this$UnitAuthorCode.equals(other$UnitAuthorCode))
            return false;
        final java.lang.Object this$UnitAuthorName = this.getUnitAuthorName();
        final java.lang.Object other$UnitAuthorName = other.getUnitAuthorName();
        if (this$UnitAuthorName == null ? other$UnitAuthorName != null : !this$UnitAuthorName.equals(other$UnitAuthorName))
            return false;
        return true;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("all")
    public int hashCode() {
        // Starts at 1 and, for each field in turn, multiplies by 59 and adds the field's hash, or
        // 43 for null. With Name and ID both null, the first two steps give 1*59+43=102 and then
        // 102*59+43=6061. Overflow wraps silently. Equal objects get equal hashes because the same
        // six fields are used as in equals.
        final int PRIME = 59;
        int result = 1;
        final java.lang.Object $Name = this.getName();
        result = result * PRIME + ($Name == null ? 43 : $Name.hashCode());
        final java.lang.Object $ID = this.getID();
        result = result * PRIME + ($ID == null ? 43 : $ID.hashCode());
        final java.lang.Object $Unit = this.getUnit();
        result = result * PRIME + ($Unit == null ? 43 : $Unit.hashCode());
        final java.lang.Object $UnitCode = this.getUnitCode();
        result = result * PRIME + ($UnitCode == null ? 43 : $UnitCode.hashCode());
        final java.lang.Object $UnitAuthorCode = this.getUnitAuthorCode();
        result = result * PRIME + ($UnitAuthorCode == null ? 43 : $UnitAuthorCode.hashCode());
        final java.lang.Object $UnitAuthorName = this.getUnitAuthorName();
        result = result * PRIME + ($UnitAuthorName == null ? 43 : $UnitAuthorName.hashCode());
        return result;
    }

    /**
     * 空构造
     */
    public HRD0101() {
    }
}
