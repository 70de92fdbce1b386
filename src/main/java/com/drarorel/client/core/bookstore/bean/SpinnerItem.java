package com.drarorel.client.core.bookstore.bean;

/**
 * One row of a single-choice picker: the label that the list shows and the value that is stored
 * when the row is picked.
 */
public final class SpinnerItem {

    private final String name;
    private final String value;

    public SpinnerItem(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public final String getName() {
        return name;
    }

    public final String getValue() {
        return value;
    }

}
