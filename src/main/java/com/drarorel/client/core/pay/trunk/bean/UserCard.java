/*
 * Describes one card the user holds, with an id, name, two counts, an expiry, a scope and a tip,
 * and passes it between Android components as a Parcelable. writeToParcel and the protected Parcel
 * constructor use the same field order, and toPAY0100 copies the card onto a PAY0100.
 */
package com.drarorel.client.core.pay.trunk.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.drarorel.client.bean.PAY.PAY0100;

@Keep
public class UserCard implements Parcelable {
    private String id;
    private String name;
    /**
     * count and total are plain ints; no relation between them, and no lower bound, is enforced
     * here.
     */
    private int count;
    private int total;
    private String expire;
    private String scope;
    private String tip;

    public int getCount() {
        return count;
    }

    public String getExpire() {
        return expire;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getScope() {
        return scope;
    }

    public String getTip() {
        return tip;
    }

    public int getTotal() {
        return total;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setExpire(String expire) {
        this.expire = expire;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Creates a new PAY0100 and passes all seven fields to their same-named setters; later calls
     * to this card's setters do not change the returned object.
     */
    public PAY0100 toPAY0100() {
        PAY0100 pay = new PAY0100();
        pay.setId(id);
        pay.setName(name);
        pay.setCount(count);
        pay.setTotal(total);
        pay.setExpire(expire);
        pay.setScope(scope);
        pay.setTip(tip);
        return pay;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeInt(this.count);
        dest.writeInt(this.total);
        dest.writeString(this.expire);
        dest.writeString(this.scope);
        dest.writeString(this.tip);
    }

    /**
     * Leaves every String null and both ints 0; writeString and readString carry those nulls
     * through a parcel unchanged.
     */
    public UserCard() {

    }

    public UserCard(String id, String name, int count, int total, String expire, String scope, String tip) {
        this.id = id;
        this.name = name;
        this.count = count;
        this.total = total;
        this.expire = expire;
        this.scope = scope;
        this.tip = tip;
    }

    protected UserCard(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.count = in.readInt();
        this.total = in.readInt();
        this.expire = in.readString();
        this.scope = in.readString();
        this.tip = in.readString();
    }

    /**
     * The framework looks this static field up by name; it builds cards through the protected
     * Parcel constructor and sizes arrays for parcelled lists.
     */
    public static final Parcelable.Creator<UserCard> CREATOR = new Parcelable.Creator<UserCard>() {
        @Override
        public UserCard createFromParcel(Parcel source) {
            return new UserCard(source);
        }

        @Override
        public UserCard[] newArray(int size) {
            return new UserCard[size];
        }
    };
}
