/*
 * Shows a table-of-contents tree as a flat ListView, where a node's children appear only while the
 * node is expanded and the root itself is never a row. Rows are computed on demand: countItems
 * sizes the visible subtrees, getNodeOffset turns a row position into a node's preorder offset in
 * the whole tree, and getItem resolves that offset and caches the node. Expanding or collapsing
 * changes the shared set of expanded nodes and notifies the list.
 */
package org.geometerplus.android.fbreader;

import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;

import java.util.HashSet;

import com.drarorel.client.R;

import tree.TocNode;

public abstract class TreeListAdapter extends BaseAdapter
	implements AdapterView.OnItemClickListener, View.OnCreateContextMenuListener {
	
	private final TocNode rootNode;
	/**
	 * Nodes by preorder offset minus one, filled lazily. It is sized for every node except the
	 * root, so its indexes stay valid across expand and collapse.
	 */
	private TocNode[] itemCache;
	private final HashSet<TocNode> expandedNodes = new HashSet<TocNode>();
	private final ListView listView;
	
	protected TreeListAdapter(ListView listView, TocNode rootNode) {
		this.listView = listView;
		this.rootNode = rootNode;
		itemCache = new TocNode[rootNode.getSize() - 1];
		expandedNodes.add(rootNode);
		listView.setAdapter(this);
		listView.setOnItemClickListener(this);
		listView.setOnCreateContextMenuListener(this);
	}

	/**
	 * Counts the node's own row plus the rows of its visible descendants; a collapsed node counts
	 * as 1.
	 */
	private int countItems(TocNode node) {
		int count = 1;
		if (isExpanded(node)) {
			for (TocNode child : node.subtrees()) {
				count += countItems(child);
			}
		}
		return count;
	}

	public final void toggleExpanded(TocNode node) {
		if (!node.hasChildren()) {
			return;
		}
		if (isExpanded(node)) {
			expandedNodes.remove(node);
		} else {
			expandedNodes.add(node);
		}
		notifyDataSetChanged();
	}
	
	public final boolean isExpanded(TocNode node) {
		return expandedNodes.contains(node);
	}

	/**
	 * Marks the node and each ancestor above it as expanded, stopping at the first one already in
	 * the set, such as the root added by the constructor.
	 */
	protected final void expandAncestors(TocNode node) {
		if (node == null) {
			return;
		}
		while (!expandedNodes.contains(node)) {
			expandedNodes.add(node);
			node = node.parent;
		}
	}
	
	protected boolean handleClick(TocNode node) {
		if (!node.hasChildren()) {
			return false;
		}
		toggleExpanded(node);
		return true;
	}

	/**
	 * Expands the node's ancestors, then climbs to the root, adding at each level the visible rows
	 * of earlier siblings plus one for the parent's own row. Because the root has no row, the
	 * total is one more than the list position. Example: the second child of the root, after a
	 * collapsed first child, gives 1 + 1 = 2 and selects position 1.
	 */
	public final void scrollToNode(TocNode node) {
		if (node == null) {
			return;
		}
		expandAncestors(node.parent);
		int index = 0;
		while (true) {
			final TocNode parent = node.parent;
			if (parent == null) {
				break;
			}
			for (TocNode child : parent.subtrees()) {
				if (child == node) {
					break;
				}
				index += countItems(child);
			}
			++index; // the parent's own row
			node = parent;
		}
		if (index > 0) {
			listView.setSelection(index - 1);
		}
		listView.invalidateViews();
	}
	
	public final boolean areAllItemsEnabled() {
	    return true;
	}
	
	public final boolean isEnabled(int position) {
	    return true;
	}
	
	public final int getCount() {
		return countItems(rootNode) - 1;
	}
	
	public final long getItemId(int position) {
	    return getNodeOffset(position + 1, rootNode);
	}
	
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		handleClick(getItem(position));
	}
	
	/**
	 * Skips whole children: visible rows are subtracted with countItems while the offset grows by
	 * getSize, which also counts hidden descendants.
	 */
	private final int getNodeOffset(int position, TocNode node) {
		if (position == 0) {
			return 0;
		}
		--position; // skip the node's own row
		int counter = 1;
		for (TocNode child : node.subtrees()) {
			final int size = countItems(child);
			if (size > position) {
				return counter + getNodeOffset(position, child);
			}
			position -= size;
			counter += child.getSize();
		}
		throw new RuntimeException("That's impossible!!!");
	}
	
	public final TocNode getItem(int position) {
		final int offset = getNodeOffset(position + 1,  rootNode);
		TocNode item = itemCache[offset - 1];
		if (item == null) {
			item = rootNode.getNode(offset);
			itemCache[offset - 1] = item;
		}
		return item;
	}
	
	protected final void updateIcon(ImageView imageView, TocNode node) {
		if (node.hasChildren()) {
			if (isExpanded(node)) {
				imageView.setImageResource(R.drawable.ic_list_group_open);
			} else {
				imageView.setImageResource(R.drawable.ic_list_group_closed);
			}
		} else {
			imageView.setImageResource(R.drawable.ic_list_group_empty);
		}
		int indent = (node.level - 1) * 25;
		imageView.setPadding(indent, imageView.getPaddingTop(), 0, imageView.getPaddingBottom());
	}
}
