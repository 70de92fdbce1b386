/*
 * Holds settings for a request: lists of transformations and listeners, an enabled flag, a
 * capacity that defaults to 300, and a mode fixed by the constructor.
 */
package app.image.request;

import java.util.ArrayList;

public class RequestConfig {

    /* ----- 基本配置 ----- */

    protected ArrayList transformations = new ArrayList();
    protected ArrayList listeners = new ArrayList();

    protected boolean enabled = false;
    protected int capacity = 300;
    protected int mode = 0;

    public RequestConfig(int mode) {
        this.mode = mode;
    }

    public void reset() {
        transformations.clear();
        listeners.clear();
        // After reset both lists are null, so they must be reassigned before any further use,
        // including another reset; mode keeps its constructor value.
        transformations = null;
        listeners = null;
        enabled = false;
        capacity = 300;
    }
}
