/*
 * Serializable base carrying one public, mutable BorderSpec, reachable directly or through its
 * accessors.
 */
package app.model;

import java.io.Serializable;

public abstract class BorderHolder implements Serializable {
    public BorderSpec border;

    public BorderSpec getBorder() {
        return border;
    }

    public void setBorder(BorderSpec border) {
        this.border = border;
    }

}
