/*
 * Abstract base for one saved entry in the user's favourites list. It holds the stored record: id,
 * code, title, user, type, subtype, add time, a JSON extend field and a device. Subclasses
 * implement toSubClass to fill their own display fields from ExtendField and return the entry.
 * toCollectionModel turns an entry back into a CollectionModel. The fields are private with
 * capitalized names and are reached only through getters and setters.
 */
package com.drarorel.client.bean.ACS;

import com.drarorel.client.subs.collect.model.CollectionModel;

/**
 * Desc   : 用户收藏列表条目的基类
 */
public abstract class ACS0100 extends ACS0000 {

    private String Id; // 主键

    private String Code; // 文献编号

    private String Title; // 文献标题

    private String UserName; // 创建用户

    private int Type; // 类型

    private int SubType; // 子类型

    private String AddTime; // 收藏时间

    private String ExtendField; // 扩展字段

    private String Device;

    /**
     * Leaves every string null and both ints 0 until setters fill them.
     */
    public ACS0100(){
        super();
    }

    /**
     * Every subclass shown returns this, sometimes after copying a value out of ExtendField.
     */
    public abstract ACS0000 toSubClass();

    public ACS0100(String id, String code, String title,
            String userName, int type, int subType,
            String addTime, String extendField, String device) {
        super();
        this.Id = id;
        this.Code = code;
        this.Title = title;
        this.UserName = userName;
        this.Type = type;
        this.SubType = subType;
        this.AddTime = addTime;
        this.ExtendField = extendField;
        this.Device = device;
    }

    public String getAddTime() {
        return AddTime;
    }

    public String getCode() {
        return Code;
    }

    public String getDevice() {
        return Device;
    }

    public String getExtendField() {
        return ExtendField;
    }

    public String getId() {
        return Id;
    }

    public int getSubType() {
        return SubType;
    }

    public String getTitle() {
        return Title;
    }

    public int getType() {
        return Type;
    }

    public String getUserName() {
        return UserName;
    }

    public void setAddTime(String addTime) {
        AddTime = addTime;
    }

    public void setCode(String code) {
        Code = code;
    }

    public void setDevice(String device) {
        Device = device;
    }

    public void setExtendField(String extendField) {
        ExtendField = extendField;
    }

    public void setId(String id) {
        Id = id;
    }

    public void setSubType(int subType) {
        SubType = subType;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public void setType(int type) {
        Type = type;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    /**
     * Id becomes the model's key. The action is always "remove", whatever the entry holds.
     */
    public CollectionModel toCollectionModel() {
        var result = new CollectionModel();
        result.setKey(Id);
        result.setCode(Code);
        result.setTitle(Title);
        result.setUserName(UserName);
        result.setType(Type);
        result.setSubType(SubType);
        result.setAddTime(AddTime);
        result.setExtendField(ExtendField);
        result.setAction("remove");
        result.setDevice(Device);
        return result;
    }

    @Override
    public String toString() {
        // Lists all nine fields through their getters, so null values print as "null".
        return "ACS0100(" +
                "Id=" + getId() +
                ", Code=" + getCode() +
                ", Title=" + getTitle() +
                ", UserName=" + getUserName() +
                ", Type=" + getType() +
                ", SubType=" + getSubType() +
                ", AddTime=" + getAddTime() +
                ", ExtendField=" + getExtendField() +
                ", Device=" + getDevice() +
                ")";
    }
}
