/*
 * Shows a table-of-contents tree as a flat RecyclerView list in which every node below the root is
 * one row, in tree order. The constructor records the tree size, whether any entry is nested, and
 * the reader's current TOC entry. Row positions are turned into tree indices by walking subtree
 * sizes, and the resulting nodes are cached. Binding highlights the row whose title matches the
 * current entry. A click makes that row current, redraws the list and moves the reader to the
 * entry's paragraph.
 */
package app.catalog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvarix.reader.fonts.ReaderFontHelper;
import com.lanvarix.reader.store.FaceStore;

import java.util.HashSet;

import tree.TocNode;

import org.geometerplus.android.fbreader.theme.ThemeManager;
import org.geometerplus.fbreader.bookmodel.TOCTree;
import org.geometerplus.fbreader.fbreader.FBReaderApp;
import org.geometerplus.zlibrary.core.application.ZLApplication;
import com.drarorel.client.R;

public class TocAdapter extends RecyclerView.Adapter<TocAdapter.TocViewHolder> {

    private final int dayTextColor = Color.parseColor("#212832");
    private final int nightTextColor = Color.parseColor("#878787");

    private final int selectedColor = Color.parseColor("#00B51D");
    private final int dayBackgroundColor = Color.parseColor("#DFE1E3");
    private final int nightBackgroundColor = Color.parseColor("#323234");
    private final TocNode rootNode;
    /**
     * Raw set that hasChildren checks; the constructor adds the root and each node returned by
     * getNode, so every subtree is counted as fully expanded.
     */
    private final HashSet nodesWithChildren = new HashSet();
    /**
     * Lazily filled by getNodeAt and indexed by tree index minus one, because the root is never a
     * row.
     */
    private final TocNode[] nodeCache;
    /**
     * Stays true only if no node has a level above 1; it decides whether level-1 titles are drawn
     * bold.
     */
    private boolean flatList = true;
    /**
     * Compared by title text in isCurrentElement and replaced when a row is clicked.
     */
    private TOCTree currentTocElement;

    public TocAdapter(TocNode root) {
        rootNode = root;
        nodesWithChildren.add(root);

        TocNode node;
        for (int i = 0; i < rootNode.getSize(); ++i) {
            node = rootNode.getNode(i);
            if (node != null && node.level > 1) flatList = false;
            nodesWithChildren.add(node);
        }
        // One slot per node other than the root; the index arithmetic treats getSize as counting a
        // node plus all its descendants.
        nodeCache = new TocNode[rootNode.getSize() - 1];
        currentTocElement = ((FBReaderApp) ZLApplication.Instance()).getCurrentTOCElement();
    }

    // Maps a visible row position to the node's index within the whole tree.
    private int resolvePosition(int position, TocNode root) {
        // Position 0 is the subtree root itself.
        if (position == 0) return 0;

        --position;
        // Starts at 1 to step past the subtree root; each skipped child adds its whole subtree
        // size, keeping the index in tree order.
        int index = 1;
        // Example: children A (size 3) and B (size 1), position 4 becomes 3; A's 3 rows are
        // skipped, leaving 0 with index 4, so B resolves to index 4.
        for (TocNode node : root.subtrees()) {
            final int dc = countVisibleItems(node);
            if (dc <= position) {
                position -= dc;
                index += node.getSize();
            } else {
                return index + resolvePosition(position, node);
            }
        }

        // Reached only when the position is past the last visible row under root.
        throw new RuntimeException("That's impossible!!!");
    }

    private int getTextColor(Context context) {
        return ThemeManager.T00 == FaceStore.getTheme(context)
                ? nightTextColor : dayTextColor;
    }

    private int countVisibleItems(TocNode root) {
        // One for the node itself, plus each child's count.
        int count = 1;
        if (hasChildren(root)) {
            for (TocNode node : root.subtrees()) {
                count += countVisibleItems(node);
            }
        }
        return count;
    }

    private boolean isCurrentElement(TOCTree element) {
        if (element == null || currentTocElement == null)
            return false;
        if (TextUtils.isEmpty(element.getText()))
            return false;
        if (TextUtils.isEmpty(currentTocElement.getText()))
            return false;
        // Matching is by title text, so entries sharing a title are all highlighted.
        return element.getText().equals(currentTocElement.getText());
    }

    private int getBackgroundColor(Context context) {
        return ThemeManager.T00 == FaceStore.getTheme(context)
                ? nightBackgroundColor : dayBackgroundColor;
    }

    private void navigateTo(TOCTree element) {
        TOCTree.Reference ref = element.getReference();
        // Entries without a reference are not navigated to.
        if (ref != null) {
            final FBReaderApp fbreader = (FBReaderApp) ZLApplication.Instance();
            fbreader.runAction("hideMenuMark");
            fbreader.BookTextView.gotoPosition(ref.ParagraphIndex, 0, 0);
            fbreader.showBookTextView();
            // The new position is stored only after the book view is shown.
            fbreader.storePosition();
        }
    }

    @Override
    public int getItemCount() {
        // The root is excluded from the rows.
        return countVisibleItems(rootNode) - 1;
    }

    @NonNull
    @Override
    public TocViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sun_reader_item_menu, parent, false);
        return new TocViewHolder(view);
    }

    public final TocNode getNodeAt(int position) {
        // Adds one to skip the root, then subtracts one for the cache; row 0 resolves to tree
        // index 1, the root's first child.
        final int index = resolvePosition(position + 1, rootNode) - 1;
        TocNode node = nodeCache[index];
        if (node == null) {
            node = rootNode.getNode(index + 1);
            nodeCache[index] = node;
        }
        return node;
    }

    @Override
    public void onBindViewHolder(@NonNull TocViewHolder holder, int position) {
        bindItem(holder, position);
    }

    public void bindItem(TocViewHolder holder, int position) {
        TOCTree element = (TOCTree) getNodeAt(position);

        boolean isCurrent = isCurrentElement(element);
        holder.getTitleView().setSelected(isCurrent);
        // Bold marks top-level entries only when the list has nesting.
        holder.getTitleView().getPaint().setFakeBoldText(element.level == 1 && !flatList);
        // Deeper entries are indented with two full-width spaces.
        holder.getTitleView().setText(element.level == 1 ? element.getText() : "　　" + element.getText());
        holder.getTitleView().setTextColor(isCurrent ? selectedColor : getTextColor(holder.getContext()));
        holder.getTitleView().setTypeface(holder.getTypeface());
        holder.getDivider().setBackgroundColor(getBackgroundColor(holder.getContext()));
    }

    public final boolean hasChildren(TocNode node) {
        return nodesWithChildren.contains(node);
    }

    public class TocViewHolder extends RecyclerView.ViewHolder {

        private final Context context;
        private final Typeface typeface;
        private final View divider;
        private final AppCompatTextView titleView;

        public TocViewHolder(@NonNull View itemView) {
            super(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getAdapterPosition();
                    // A holder with no adapter position is ignored.
                    if (position == RecyclerView.NO_POSITION) return;
                    TOCTree element = (TOCTree) getOuterAdapter().getNodeAt(position);
                    currentTocElement = element;
                    // Rebinds every row so the previous highlight is cleared before navigating.
                    notifyDataSetChanged();
                    navigateTo(element);
                }
            });
            context = itemView.getContext();
            typeface = ReaderFontHelper.init();
            titleView = itemView.findViewById(R.id.item_menu_name);
            divider = itemView.findViewById(R.id.item_menu_line);
        }

        public Context getContext() {
            return context;
        }

        public View getDivider() {
            return divider;
        }

        public AppCompatTextView getTitleView() {
            return titleView;
        }

        public Typeface getTypeface() {
            return typeface;
        }

        final TocAdapter getOuterAdapter() {
            return TocAdapter.this;
        }
    }

}
