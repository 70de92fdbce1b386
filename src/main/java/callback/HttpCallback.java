package callback;

/**
 * A text response callback under the name these requests use; see {@link StringCallback}.
 */
public abstract class HttpCallback extends StringCallback {

    public HttpCallback(Object owner) {
        super(owner);
    }
}
