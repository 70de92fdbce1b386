package route;

/**
 * One piece of a LinkTextView line: its text, its color (e.g. "#3262DE", null for the view's own)
 * and whether a tap on it is handed to the view's link listener.
 */
public abstract class RouteHandler {

    public abstract boolean click();

    public abstract String color();

    public abstract String value();
}
