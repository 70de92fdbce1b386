/*
 * Holds five string fields, set and read through plain accessors that do no checks. Equality,
 * hashing and the text form are all computed from the same five fields, read through the getters,
 * so beans with matching values (nulls included) are equal and hash alike. Being Serializable,
 * instances can be written to Java object streams.
 */
package com.drarorel.client.module.unite.bean;

import java.io.Serializable;

public class InstBean implements Serializable {
    private String account;
    private String instName;
    private String instUser;
    private String password;
    /**
     * Kept as a String rather than a boolean, so any text is accepted, and equality compares it as
     * text.
     */
    private String isNormal;

    public void setAccount(String account) {
        this.account = account;
    }

    public void setInstName(String instName) {
        this.instName = instName;
    }

    public void setInstUser(String instUser) {
        this.instUser = instUser;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setIsNormal(String isNormal) {
        this.isNormal = isNormal;
    }

    public String getAccount() {
        return this.account;
    }

    public String getInstName() {
        return this.instName;
    }

    public String getInstUser() {
        return this.instUser;
    }

    public String getPassword() {
        return this.password;
    }

    public String getIsNormal() {
        return this.isNormal;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        // The instanceof test also returns false for a null argument.
        if (!(o instanceof InstBean)) return false;
        final InstBean other = (InstBean) o;
        // Asking the other object as well lets a subclass that overrides canEqual refuse to equal
        // a plain InstBean, which keeps equals symmetric.
        if (!other.canEqual(this)) return false;
        final Object this$account = this.getAccount();
        final Object other$account = other.getAccount();
        // Two nulls count as a match, while one null against a value does not.
        if (this$account == null ? other$account != null : !this$account.equals(other$account)) return false;
        final Object this$instName = this.getInstName();
        final Object other$instName = other.getInstName();
        if (this$instName == null ? other$instName != null : !this$instName.equals(other$instName)) return false;
        final Object this$instUser = this.getInstUser();
        final Object other$instUser = other.getInstUser();
        if (this$instUser == null ? other$instUser != null : !this$instUser.equals(other$instUser)) return false;
        final Object this$password = this.getPassword();
        final Object other$password = other.getPassword();
        if (this$password == null ? other$password != null : !this$password.equals(other$password)) return false;
        final Object this$isNormal = this.getIsNormal();
        final Object other$isNormal = other.getIsNormal();
        if (this$isNormal == null ? other$isNormal != null : !this$isNormal.equals(other$isNormal)) return false;
        return true;
    }

    /**
     * Subclasses that add fields should override this so mixed comparisons fail both ways.
     */
    protected boolean canEqual(Object other) {
        return other instanceof InstBean;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $account = this.getAccount();
        // A null field adds 43. With all five null the result is 1244954382, and with larger
        // string hashes the int arithmetic wraps silently.
        result = result * PRIME + ($account == null ? 43 : $account.hashCode());
        final Object $instName = this.getInstName();
        result = result * PRIME + ($instName == null ? 43 : $instName.hashCode());
        final Object $instUser = this.getInstUser();
        result = result * PRIME + ($instUser == null ? 43 : $instUser.hashCode());
        final Object $password = this.getPassword();
        result = result * PRIME + ($password == null ? 43 : $password.hashCode());
        final Object $isNormal = this.getIsNormal();
        result = result * PRIME + ($isNormal == null ? 43 : $isNormal.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // String concatenation prints a null field as the text null.
        return "InstBean(account=" + this.getAccount() + ", instName=" + this.getInstName() + ", instUser=" + this.getInstUser() + ", password=" + this.getPassword() + ", isNormal=" + this.getIsNormal() + ")";
    }
}
