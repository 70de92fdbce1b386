/*
 * Pairs a reason string with a boolean selected flag. Both come from the only constructor, so each
 * instance is created with its values and the class has no no-argument form.
 */
package com.drarorel.client.bean.bsc;

public final class BSC0004 {

    private String reason;
    private boolean selected;

    public BSC0004(String reason, boolean selected) {
        this.reason = reason;
        this.selected = selected;
    }

    public final String getReason() {
        return this.reason;
    }

    public final boolean getSelected() {
        return this.selected;
    }

    public final void setReason(String reason) {
        this.reason = reason;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }
}
