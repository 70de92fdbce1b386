/*
 * Describes one author: ID, name, unit, unit code and a delimited research-field string.
 * HRD0100.getAuthors builds these by setting only name, ID and unit, and HRD0100 also keeps a
 * RecommendAuthor list of them. getFields splits the field string on demand. equals and hashCode
 * cover all five fields with the same null-safe compare and 59/43 hash scheme as HRD0101.
 */
package com.drarorel.client.bean.HRD;

import android.text.TextUtils;

/**
 * 作者实体
 */
public class HRD0102 {
    private String ID;
    private String Name;
    private String Unit;
    private String UnitCode;
    /**
     * Research fields are separated by ';', ',' or '，'. getFields returns them split, and getField
     * returns the raw string.
     */
    private String field;

    /**
     * 全参构造
     */
    public HRD0102(String id, String name, String unit, String unitCode, String field) {
        // Argument order is id, name, unit, unitCode, field, which puts ID first, unlike HRD0101's
        // Name-first constructor.
        ID = id;
        Name = name;
        Unit = unit;
        UnitCode = unitCode;
        this.field = field;
    }

    /**
     * 获取研究领域
     */
    public String getField() {
        return field;
    }

    /**
     * 获得领域数组
     *
     * @return 领域数组
     */
    public String[] getFields() {
        // Returns null, not an empty array, when field is null or empty, so callers must check for
        // null. "AI;ML，NLP" gives three items, and "AI;" gives ["AI"] because the trailing empty
        // piece is dropped.
        return !TextUtils.isEmpty(field) ? field.split("[;,，]") : null;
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
     * 获取所属机构
     */
    public String getUnit() {
        return Unit;
    }

    /**
     * 获取所属机构代码
     */
    public String getUnitCode() {
        return UnitCode;
    }

    /**
     * 设置研究领域
     */
    public void setField(String field) {
        this.field = field;
    }

    /**
     * 设置作者ID
     */
    public void setID(String ID) {
        this.ID = ID;
    }

    /**
     * 设置作者姓名
     */
    public void setName(String name) {
        Name = name;
    }

    /**
     * 设置所属机构
     */
    public void setUnit(String unit) {
        Unit = unit;
    }

    /**
     * 设置所属机构代码
     */
    public void setUnitCode(String unitCode) {
        UnitCode = unitCode;
    }

    @Override
    public String toString() {
        return "HRD0102(ID=" + getID() + ", Name=" + getName() + ", Unit=" + getUnit() + ", UnitCode=" + getUnitCode() + ", field=" + getField() + ")";
    }

    /**
     * 空构造
     */
    public HRD0102() {
    }

    /**
     * Consulted on the other object in equals. A subclass can override it to keep equality
     * symmetric.
     */
    protected boolean canEqual(final java.lang.Object other) {
        return other instanceof HRD0102;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("all")
    public boolean equals(final java.lang.Object o) {
        if (o == this) return true;
        if (!(o instanceof HRD0102)) return false;
        final HRD0102 other = (HRD0102) o;
        // Both sides must accept each other before any field is compared.
        if (!other.canEqual((java.lang.Object) this)) return false;
        final java.lang.Object this$ID = this.getID();
        final java.lang.Object other$ID = other.getID();
        // Null-safe compare: two nulls match, while null against a value does not.
        if (this$ID == null ? other$ID != null : !this$ID.equals(other$ID)) return false;
        final java.lang.Object this$Name = this.getName();
        final java.lang.Object other$Name = other.getName();
        if (this$Name == null ? other$Name != null : !this$Name.equals(other$Name)) return false;
        final java.lang.Object this$Unit = this.getUnit();
        final java.lang.Object other$Unit = other.getUnit();
        if (this$Unit == null ? other$Unit != null : !this$Unit.equals(other$Unit)) return false;
        final java.lang.Object this$UnitCode = this.getUnitCode();
        final java.lang.Object other$UnitCode = other.getUnitCode();
        if (this$UnitCode == null ? other$UnitCode != null : !this$UnitCode.equals(other$UnitCode)) return false;
        final java.lang.Object this$field = this.getField();
        final java.lang.Object other$field = other.getField();
        if (this$field == null ? other$field != null : !this$field.equals(other$field)) return false;
        return true;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("all")
    public int hashCode() {
        // Same scheme as HRD0101: start at 1, multiply by 59 per field and add 43 for null. The
        // fields are ID, Name, Unit, UnitCode, field in that order, so any two authors that are
        // equal hash the same.
        final int PRIME = 59;
        int result = 1;
        final java.lang.Object $ID = this.getID();
        result = result * PRIME + ($ID == null ? 43 : $ID.hashCode());
        final java.lang.Object $Name = this.getName();
        result = result * PRIME + ($Name == null ? 43 : $Name.hashCode());
        final java.lang.Object $Unit = this.getUnit();
        result = result * PRIME + ($Unit == null ? 43 : $Unit.hashCode());
        final java.lang.Object $UnitCode = this.getUnitCode();
        result = result * PRIME + ($UnitCode == null ? 43 : $UnitCode.hashCode());
        final java.lang.Object $field = this.getField();
        result = result * PRIME + ($field == null ? 43 : $field.hashCode());
        return result;
    }
}
