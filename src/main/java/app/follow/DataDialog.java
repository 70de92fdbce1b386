/*
 * Base for dialogs that carry a message string and an arbitrary data object, both set through
 * chainable setters that return the dialog so calls can be strung together before showing it.
 */
package app.follow;

import com.lanvarix.cube.library.b_2;

public abstract class DataDialog<T extends DataDialog, M> extends b_2<T> {

    private String message;

    private Object data;

    public String getMessage() {
        return message;
    }

    public Object getData() {
        return data;
    }

    public DataDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    public DataDialog setData(Object data) {
        this.data = data;
        return this;
    }

}
