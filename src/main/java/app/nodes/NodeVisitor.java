package app.nodes;

/**
 * Visits nodes one by one; visit returns whether the walk goes on into what the node holds.
 */
public abstract class NodeVisitor {

    public boolean visit(TextNode node) {
        return true;
    }
}
