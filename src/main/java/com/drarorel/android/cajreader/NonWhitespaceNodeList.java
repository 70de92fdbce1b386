package com.drarorel.android.cajreader;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 *Encapsulates a <code>NodeList</code> with whitespace nodes removed.
 */
public class NonWhitespaceNodeList implements NodeList, Iterable<Node> {
    /** Stores the contained nodes. */
    private List<Node> nodes;

    /**
     *Creates a <code>NonWhitespaceNodeList</code> from the passed in node list.
     *Whitespace nodes are removed.
     *@param orig the original <code>NodeList</code>
     */
    public NonWhitespaceNodeList(NodeList orig) {
        nodes = new ArrayList<Node>();
        for (int i = 0; i < orig.getLength(); i++) {
            if (!isWhitespace(orig.item(i))) {
                nodes.add(orig.item(i));
            }
        }
    }

    /**
     *Checks whether the specified node should be skipped because it is
     *whitespace.
     *@param node the node to check
     *@return a flag if this node is to be skipped
     */
    private static boolean isWhitespace(Node node) {
        return (node.getNodeType() == Node.TEXT_NODE)
                && (node.getNodeValue().trim().length() == 0);
    }

    /**
     *Returns the total number of nodes contained in this list.
     *@return the number of nodes
     */
    @Override
    public int getLength() {
        return nodes.size();
    }

    /**
     *Returns the node at the specified index.
     *@param index the index of the desired node
     *@return the node with this index or <b>null</b> if the index is invalid
     */
    @Override
    public Node item(int index) {
        if (index < 0 || index >= nodes.size()) {
            return null;
        } else {
            return nodes.get(index);
        }
    }

    /**
     *Returns an <code>Iterator</code> for the nodes in this list.
     *@return an <code>Iterator</code> for the nodes contained in this list
     */
    @Override
    public Iterator<Node> iterator() {
        return nodes.iterator();
    }
}
