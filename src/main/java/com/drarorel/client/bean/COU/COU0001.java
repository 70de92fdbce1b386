/*
 * Holds one collection item as public fields with a plain getter and setter for each, and gives it
 * value equality. equals and hashCode cover every field declared here plus whatever BorderHolder
 * itself compares, so two records match only when all of these agree. toCollectionModel copies
 * part of the record into a fresh CollectionModel marked for removal. The other record classes in
 * this package extend it without adding fields, most of them only to attach a different layout.
 */
package com.drarorel.client.bean.COU;

import com.drarorel.client.subs.collect.model.CollectionModel;

import app.model.BorderHolder;

//收藏平台模块对象0001
//收藏平台基本格式
public class COU0001 extends BorderHolder {
    /**用户名**/
    public String UserName;
    /**收藏关键字代码**/
    public String Code;
    /**收藏类型**/
    public int Type;
    /**收藏子类型**/
    public int SubType;
    /**收藏项标题**/
    public String Title;
    /**文章ID**/
    public String Id;
    /**文章作者**/
    public String Author;
    public String AuthorID;
    /**期刊代码**/
    public String MagazineCode;
    /**收藏文章索引**/
    public int Index;
    /**收藏动作**/
    public String Action;
    /**设备类型**/
    public String Device;
    /**收藏添加时间**/
    public String AddTime;
    /**扩展数据**/
    public String ExtendField;

    /**
     * Leaves every String field null and every int field 0; equals counts two nulls as equal, and
     * hashCode adds 43 for each null.
     */
    public COU0001(){}

    /**
     * Stores each argument in the field of the same name with no checks, so any String may arrive
     * null or in any format.
     */
    public COU0001(String UserName, String Code, int Type, int SubType, String Title, String Id, String Author, String AuthorID, String MagazineCode, int Index, String Action, String Device, String AddTime, String ExtendField) {
        this.UserName = UserName;
        this.Code = Code;
        this.Type = Type;
        this.SubType = SubType;
        this.Title = Title;
        this.Id = Id;
        this.Author = Author;
        this.AuthorID = AuthorID;
        this.MagazineCode = MagazineCode;
        this.Index = Index;
        this.Action = Action;
        this.Device = Device;
        this.AddTime = AddTime;
        this.ExtendField = ExtendField;
    }

    /**
     * Getters return the fields unchanged. equals and hashCode read through these getters rather
     * than the fields, so a subclass that overrides a getter also changes how its records compare
     * and hash.
     */
    public String getAction() {
        return this.Action;
    }

    public String getAddTime() {
        return this.AddTime;
    }

    public String getAuthor() {
        return this.Author;
    }

    public String getAuthorID() {
        return this.AuthorID;
    }

    public String getCode() {
        return this.Code;
    }

    public String getDevice() {
        return this.Device;
    }

    public String getExtendField() {
        return this.ExtendField;
    }

    public String getId() {
        return this.Id;
    }

    public int getIndex() {
        return this.Index;
    }

    public String getMagazineCode() {
        return this.MagazineCode;
    }

    public int getSubType() {
        return this.SubType;
    }

    public String getTitle() {
        return this.Title;
    }

    public int getType() {
        return this.Type;
    }

    public String getUserName() {
        return this.UserName;
    }

    /**
     * Setters write the public field directly. Every field feeds hashCode, so changing one while
     * the record is a HashMap key or HashSet element leaves it filed under its old hash, and
     * lookups will then miss it.
     */
    public void setAction(String Action) {
        this.Action = Action;
    }

    public void setAddTime(String AddTime) {
        this.AddTime = AddTime;
    }

    public void setAuthor(String Author) {
        this.Author = Author;
    }

    public void setAuthorID(String AuthorID) {
        this.AuthorID = AuthorID;
    }

    public void setCode(String Code) {
        this.Code = Code;
    }

    public void setDevice(String Device) {
        this.Device = Device;
    }

    public void setExtendField(String ExtendField) {
        this.ExtendField = ExtendField;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public void setIndex(int Index) {
        this.Index = Index;
    }

    public void setMagazineCode(String MagazineCode) {
        this.MagazineCode = MagazineCode;
    }

    public void setSubType(int SubType) {
        this.SubType = SubType;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public void setType(int Type) {
        this.Type = Type;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

    @Override
    public boolean equals(Object o) {
        // Checks run cheapest first: identity, type, the two-way canEqual test, the superclass,
        // the three ints, then the Strings in order. The first mismatch returns false.
        if (o == this) return true;
        if (!(o instanceof COU0001)) return false;
        final COU0001 other = (COU0001) o;
        // Asks the other object to accept this one as well, so a subclass that narrows canEqual
        // gives false in both directions, not just one.
        if (!other.canEqual((Object) this)) return false;
        // BorderHolder's own equals must also agree, so records whose fields here are all equal
        // can still differ on its state.
        if (!super.equals(o)) return false;
        if (this.getType() != other.getType()) return false;
        if (this.getSubType() != other.getSubType()) return false;
        if (this.getIndex() != other.getIndex()) return false;
        final Object this$UserName = this.getUserName();
        final Object other$UserName = other.getUserName();
        // This null-aware test repeats for each String below: two nulls match, null against a
        // value does not, and otherwise String.equals decides, so case and whitespace count.
        if (this$UserName == null ? other$UserName != null : !this$UserName.equals(other$UserName))
            return false;
        final Object this$Code = this.getCode();
        final Object other$Code = other.getCode();
        if (this$Code == null ? other$Code != null : !this$Code.equals(other$Code)) return false;
        final Object this$Title = this.getTitle();
        final Object other$Title = other.getTitle();
        if (this$Title == null ? other$Title != null : !this$Title.equals(other$Title)) return false;
        final Object this$Id = this.getId();
        final Object other$Id = other.getId();
        if (this$Id == null ? other$Id != null : !this$Id.equals(other$Id)) return false;
        final Object this$Author = this.getAuthor();
        final Object other$Author = other.getAuthor();
        if (this$Author == null ? other$Author != null : !this$Author.equals(other$Author))
            return false;
        final Object this$AuthorID = this.getAuthorID();
        final Object other$AuthorID = other.getAuthorID();
        if (this$AuthorID == null ? other$AuthorID != null : !this$AuthorID.equals(other$AuthorID))
            return false;
        final Object this$MagazineCode = this.getMagazineCode();
        final Object other$MagazineCode = other.getMagazineCode();
        if (this$MagazineCode == null ? other$MagazineCode != null : !this$MagazineCode.equals(other$MagazineCode))
            return false;
        final Object this$Action = this.getAction();
        final Object other$Action = other.getAction();
        if (this$Action == null ? other$Action != null : !this$Action.equals(other$Action))
            return false;
        final Object this$Device = this.getDevice();
        final Object other$Device = other.getDevice();
        if (this$Device == null ? other$Device != null : !this$Device.equals(other$Device))
            return false;
        final Object this$AddTime = this.getAddTime();
        final Object other$AddTime = other.getAddTime();
        if (this$AddTime == null ? other$AddTime != null : !this$AddTime.equals(other$AddTime))
            return false;
        final Object this$ExtendField = this.getExtendField();
        final Object other$ExtendField = other.getExtendField();
        if (this$ExtendField == null ? other$ExtendField != null : !this$ExtendField.equals(other$ExtendField))
            return false;
        return true;
    }

    /**
     * No subclass in this package overrides this method, so a COU0201 and a COU0301 that hold the
     * same field values compare equal.
     */
    protected boolean canEqual(Object other) {
        return other instanceof COU0001;
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order as equals: multiply the running value by 59, then add
        // the next field. If super.hashCode() were 1, Type 2 and SubType 0, the value would go
        // 1*59+2 = 61, then 61*59+0 = 3599. Int overflow simply wraps.
        final int PRIME = 59;
        int result = super.hashCode();
        result = result * PRIME + this.getType();
        result = result * PRIME + this.getSubType();
        result = result * PRIME + this.getIndex();
        final Object $UserName = this.getUserName();
        // A null String adds 43 in place of a hash code, so a null still moves the result. Equal
        // records always hash alike because the same fields feed both methods.
        result = result * PRIME + ($UserName == null ? 43 : $UserName.hashCode());
        final Object $Code = this.getCode();
        result = result * PRIME + ($Code == null ? 43 : $Code.hashCode());
        final Object $Title = this.getTitle();
        result = result * PRIME + ($Title == null ? 43 : $Title.hashCode());
        final Object $Id = this.getId();
        result = result * PRIME + ($Id == null ? 43 : $Id.hashCode());
        final Object $Author = this.getAuthor();
        result = result * PRIME + ($Author == null ? 43 : $Author.hashCode());
        final Object $AuthorID = this.getAuthorID();
        result = result * PRIME + ($AuthorID == null ? 43 : $AuthorID.hashCode());
        final Object $MagazineCode = this.getMagazineCode();
        result = result * PRIME + ($MagazineCode == null ? 43 : $MagazineCode.hashCode());
        final Object $Action = this.getAction();
        result = result * PRIME + ($Action == null ? 43 : $Action.hashCode());
        final Object $Device = this.getDevice();
        result = result * PRIME + ($Device == null ? 43 : $Device.hashCode());
        final Object $AddTime = this.getAddTime();
        result = result * PRIME + ($AddTime == null ? 43 : $AddTime.hashCode());
        final Object $ExtendField = this.getExtendField();
        result = result * PRIME + ($ExtendField == null ? 43 : $ExtendField.hashCode());
        return result;
    }

    /**
     * Builds a new CollectionModel on each call from Id (as the key), Code, Title, UserName, Type,
     * SubType, AddTime, ExtendField and Device. Author, AuthorID, MagazineCode and Index are not
     * carried over.
     */
    public CollectionModel toCollectionModel() {
        CollectionModel item = new CollectionModel();
        item.setKey(Id);
        item.setCode(Code);
        item.setTitle(Title);
        item.setUserName(UserName);
        item.setType(Type);
        item.setSubType(SubType);
        item.setAddTime(AddTime);
        item.setExtendField(ExtendField);
        // The action is always set to "remove" here, whatever this record's own Action field
        // holds.
        item.setAction("remove");
        item.setDevice(Device);
        return item;
    }
}
