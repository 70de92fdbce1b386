/*
 * Collects, as a NodeVisitor, each visited TextNode's name and value as a CharSequencePair in the
 * pairs list, in visit order; visit returns false for every text node.
 */
package app.pairs;

import java.util.LinkedList;
import java.util.List;

import app.nodes.NodeVisitor;
import app.nodes.TextNode;

class PairCollector extends NodeVisitor {

    final List pairs = new LinkedList();

    @Override
    public boolean visit(TextNode node) {
        pairs.add(new CharSequencePair(node.name, node.value));
        return false;
    }

}
