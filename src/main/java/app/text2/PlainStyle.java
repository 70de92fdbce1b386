/*
 * A StyleBase with a null name and the base defaults.
 */
package app.text2;

public abstract class PlainStyle extends StyleBase
{
    protected PlainStyle() {
        super(null);
    }
}
