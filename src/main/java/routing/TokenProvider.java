package routing;

/**
 * Names the route of a link: the token that a handler's Router annotation carries.
 */
public interface TokenProvider<T> {
    String onGetToken(T link);
}
