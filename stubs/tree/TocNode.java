/*
 * Stand-in for FBReader's text engine (org.geometerplus), which the registry does not serve: a node
 * of a book's table of contents. The nodes form a tree; a node's index counts the nodes in pre-order,
 * the node itself first.
 */
package tree;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TocNode {
	public final TocNode parent;
	public final int level;
	private final List<TocNode> mySubtrees = new ArrayList<TocNode>();
	private int mySize = 1;

	protected TocNode(TocNode parent) {
		this.parent = parent;
		level = parent == null ? 0 : parent.level + 1;
		if (parent != null) {
			parent.mySubtrees.add(this);
			for (TocNode p = parent; p != null; p = p.parent) {
				p.mySize++;
			}
		}
	}

	/** The number of nodes in this subtree, this node included. */
	public int getSize() {
		return mySize;
	}

	public boolean hasChildren() {
		return !mySubtrees.isEmpty();
	}

	public List<TocNode> subtrees() {
		return Collections.unmodifiableList(mySubtrees);
	}

	/** The node at this pre-order index of the subtree (0 is this node), or null past its end. */
	public TocNode getNode(int index) {
		if (index < 0 || index >= mySize) {
			return null;
		}
		if (index == 0) {
			return this;
		}
		index--;
		for (TocNode subtree : mySubtrees) {
			if (index < subtree.mySize) {
				return subtree.getNode(index);
			}
			index -= subtree.mySize;
		}
		return null;
	}
}
