/*
 * Value object for a code and name pair whose equality and hash are based on both fields, with
 * null treated as a value of its own.
 */
package com.drarorel.client.core.think.bean;

public class ProducerCategoryBean {
    private String code;

    private String name;

    /**
     * equals asks the other object's canEqual, so a subclass that overrides this to reject
     * ProducerCategoryBean keeps equals symmetric.
     */
    protected boolean canEqual(Object obj) {
        return obj instanceof ProducerCategoryBean;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof ProducerCategoryBean))
            return false;
        ProducerCategoryBean producerCategoryBean = (ProducerCategoryBean)obj;
        if (!producerCategoryBean.canEqual(this))
            return false;
        String thisValue = getCode(), otherValue = producerCategoryBean.getCode();
        // Two nulls match, but a null against a non-null value does not.
        if ((thisValue == null) ? (otherValue != null) : !thisValue.equals(otherValue))
            return false;
        thisValue = getName();
        String otherName = producerCategoryBean.getName();
        return ((thisValue == null) ? (otherName != null) : !thisValue.equals(otherName)) ? false : true;
    }

    public String getCode() {
        return this.code;
    }

    public String getName() {
        return this.name;
    }

    @Override
    public int hashCode() {
        // Starts at 59, adds the code hash and multiplies by 59, then adds the name hash, using 43
        // for null. Example: with both fields null the result is (59 + 43) * 59 + 43 = 6061.
        int i = 1, j = 43, k = i * 59;
        String text = getCode();
        int codeHash = (text == null) ? 43 : text.hashCode();
        k = (k + codeHash) * 59;
        k += ((text = getName()) == null) ? j : text.hashCode();
        return k;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "ProducerCategoryBean(code=" + getCode() + ", name=" + getName() + ")";
    }

    public ProducerCategoryBean() {}

    public ProducerCategoryBean(String code, String name) {
        this.code = code;
        this.name = name;
    }
}
