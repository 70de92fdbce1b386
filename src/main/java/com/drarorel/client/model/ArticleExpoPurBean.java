/*
 * Plain holder for one purchase record. It keeps an order serial, the product's id, code, title
 * and type, a user name, a platform type, a source channel, an extra field, and add, update and
 * expiration times. Each field has a getter and a setter that stores the value unchanged; nothing
 * here validates or converts.
 */
package com.drarorel.client.model;

public class ArticleExpoPurBean {

    /**
     * Times are stored as raw strings and never parsed in this class.
     */
    private String AddTime;
    private String AuthSourceChannel;
    private String ExpirationTime;
    private String ExtField1;
    /**
     * The int flags and numeric ids stay 0 until a setter is called.
     */
    private int IsDel;
    private int IsValid;
    private String OrderSn;
    private String PlatformType;
    private String ProductCode;
    private int ProductId;
    private String ProductTitle;
    private int ProductType;
    private String UpdateTime;
    private String UserName;

    public String getAddTime() {
        return AddTime;
    }

    public String getAuthSourceChannel() {
        return AuthSourceChannel;
    }

    public String getExpirationTime() {
        return ExpirationTime;
    }

    public String getExtField1() {
        return ExtField1;
    }

    /**
     * Returns the raw int; this class does not turn the flags into booleans.
     */
    public int getIsDel() {
        return IsDel;
    }

    public int getIsValid() {
        return IsValid;
    }

    public String getOrderSn() {
        return OrderSn;
    }

    public String getPlatformType() {
        return PlatformType;
    }

    public String getProductCode() {
        return ProductCode;
    }

    public int getProductId() {
        return ProductId;
    }

    public String getProductTitle() {
        return ProductTitle;
    }

    public int getProductType() {
        return ProductType;
    }

    public String getUpdateTime() {
        return UpdateTime;
    }

    public String getUserName() {
        return UserName;
    }

    /**
     * Setter parameters share the capitalized field names, so each assignment needs the this
     * qualifier to reach the field rather than the parameter.
     */
    public void setAddTime(String AddTime) {
        this.AddTime = AddTime;
    }

    public void setAuthSourceChannel(String AuthSourceChannel) {
        this.AuthSourceChannel = AuthSourceChannel;
    }

    public void setExpirationTime(String ExpirationTime) {
        this.ExpirationTime = ExpirationTime;
    }

    public void setExtField1(String ExtField1) {
        this.ExtField1 = ExtField1;
    }

    public void setIsDel(int IsDel) {
        this.IsDel = IsDel;
    }

    public void setIsValid(int IsValid) {
        this.IsValid = IsValid;
    }

    public void setOrderSn(String OrderSn) {
        this.OrderSn = OrderSn;
    }

    public void setPlatformType(String PlatformType) {
        this.PlatformType = PlatformType;
    }

    public void setProductCode(String ProductCode) {
        this.ProductCode = ProductCode;
    }

    public void setProductId(int ProductId) {
        this.ProductId = ProductId;
    }

    public void setProductTitle(String ProductTitle) {
        this.ProductTitle = ProductTitle;
    }

    public void setProductType(int ProductType) {
        this.ProductType = ProductType;
    }

    public void setUpdateTime(String UpdateTime) {
        this.UpdateTime = UpdateTime;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }
}
