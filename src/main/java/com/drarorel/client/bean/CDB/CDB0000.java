/*
 * Holds one module record that fastjson2 fills from JSON. The annotated setters bind the keys
 * ModuleSer, ModuleCls, Content, ModuleName, ModuleOrder and ModuleCode to fields with different
 * names. Access, Active, Module and UpdateTime carry no annotation and are bound by their own
 * property names.
 */
package com.drarorel.client.bean.CDB;

import com.alibaba.fastjson2.annotation.JSONField;

/**
 * <pre>
 *     desc   : 模块实体
 * </pre>
 */
public class CDB0000 {

    /**
     * Access, Active and Rank are primitive ints, so a key missing from the input leaves them at 0
     * rather than null.
     */
    private int Access;
    private int Active;
    private String Module;
    private int Rank;
    private String UDID;
    private String Code;
    private String Name;
    private String Content;
    private String ClsName;
    private long UpdateTime;

    public int getAccess() {
        return Access;
    }

    public void setAccess(int access) {
        Access = access;
    }

    public int getActive() {
        return Active;
    }

    public void setActive(int active) {
        Active = active;
    }

    public String getClsName() {
        return ClsName;
    }

    /**
     * The incoming key ModuleSer fills ClsName, so renaming this setter or its property does not
     * change which JSON key is read.
     */
    @JSONField(name = "ModuleSer")
    public void setClsName(String clsName) {
        ClsName = clsName;
    }

    public String getCode() {
        return Code;
    }

    /**
     * ModuleCls fills Code while ModuleCode fills UDID below; the two similar keys are easy to
     * swap when editing.
     */
    @JSONField(name = "ModuleCls")
    public void setCode(String code) {
        Code = code;
    }

    public String getContent() {
        return Content;
    }

    @JSONField(name = "Content")
    public void setContent(String content) {
        Content = content;
    }

    public String getModule() {
        return Module;
    }

    public void setModule(String module) {
        Module = module;
    }

    public String getName() {
        return Name;
    }

    @JSONField(name = "ModuleName")
    public void setName(String name) {
        Name = name;
    }

    public int getRank() {
        return Rank;
    }

    /**
     * ModuleOrder becomes the int Rank, so the JSON value must be numeric to bind.
     */
    @JSONField(name = "ModuleOrder")
    public void setRank(int rank) {
        Rank = rank;
    }

    public String getUDID() {
        return UDID;
    }

    @JSONField(name = "ModuleCode")
    public void setUDID(String UDID) {
        // The parameter shadows the field, so "this." is required here; without it the assignment
        // would do nothing.
        this.UDID = UDID;
    }

    public long getUpdateTime() {
        return UpdateTime;
    }

    public void setUpdateTime(long updateTime) {
        UpdateTime = updateTime;
    }

    @Override
    public String toString() {
        // Reads every value through its getter, so a subclass overriding a getter changes this
        // output too.
        return "CDB0000(Access=" + getAccess() +
                ", Active=" + getActive() +
                ", Module=" + getModule() +
                ", Rank=" + getRank() +
                ", UDID=" + getUDID() +
                ", Code=" + getCode() +
                ", Name=" + getName() +
                ", Content=" + getContent() +
                ", ClsName=" + getClsName() +
                ", UpdateTime=" + getUpdateTime() +
                ")";
    }

    public CDB0000() {
    }

    /**
     * Parameters follow the field declaration order, and UDID again shadows its field.
     */
    public CDB0000(int access, int active, String module, int rank, String UDID, String code, String name, String content, String clsName, long updateTime) {
        Access = access;
        Active = active;
        Module = module;
        Rank = rank;
        this.UDID = UDID;
        Code = code;
        Name = name;
        Content = content;
        ClsName = clsName;
        UpdateTime = updateTime;
    }

}
