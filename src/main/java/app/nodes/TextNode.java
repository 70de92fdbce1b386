package app.nodes;

/**
 * A node that holds a named piece of text.
 */
public class TextNode {

    public final CharSequence name;
    public final CharSequence value;

    public TextNode(CharSequence name, CharSequence value) {
        this.name = name;
        this.value = value;
    }
}
