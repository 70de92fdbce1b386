/*
 * Value object pairing a title with a value string; equals and hashCode both cover the two fields,
 * and null matches only null.
 */
package com.drarorel.client.core.think.bean;

public class ProducerOrderBean {
    private String title;

    private String value;

    /**
     * equals calls this on the other object, so a subclass that overrides it can refuse equality
     * in both directions.
     */
    protected boolean canEqual(Object obj) {
        return obj instanceof ProducerOrderBean;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof ProducerOrderBean))
            return false;
        ProducerOrderBean producerOrderBean = (ProducerOrderBean)obj;
        if (!producerOrderBean.canEqual(this))
            return false;
        String thisValue = getTitle(), otherValue = producerOrderBean.getTitle();
        if ((thisValue == null) ? (otherValue != null) : !thisValue.equals(otherValue))
            return false;
        thisValue = getValue();
        otherValue = producerOrderBean.getValue();
        return ((thisValue == null) ? (otherValue != null) : !thisValue.equals(otherValue)) ? false : true;
    }

    public String getTitle() {
        return this.title;
    }

    public String getValue() {
        return this.value;
    }

    @Override
    public int hashCode() {
        // The title hash is folded in first, then the running value is multiplied by 59 and the
        // value hash is added, with 43 used for null. Example: with both fields null the result is
        // (59 + 43) * 59 + 43 = 6061, the same as a ProducerCategoryBean whose fields are both
        // null.
        int i = 1;
        String text = getTitle();
        i = i * 59 + ((text == null) ? 43 : text.hashCode());
        // j stays 43 unless value is non-null.
        int j = 43;
        text = getValue();
        i *= 59;
        if (text != null)
            j = text.hashCode();
        return i + j;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "ProducerOrderBean(title=" + getTitle() + ", value=" + getValue() + ")";
    }

    public ProducerOrderBean() {}

    public ProducerOrderBean(String title, String value) {
        this.title = title;
        this.value = value;
    }
}
