/*
 * Builds view holders for six row layouts, chosen by layout resource id, and stores a label, a
 * fragment manager and two callbacks through plain accessors. None of those four values is read
 * inside this class; they are kept for code that holds a reference to this adapter. Each holder is
 * constructed with the row view and this adapter.
 */
package app.ui.selector;

import app.home.holder.SearchHistoryHolder;
import app.home.holder.ResultCountHolder;
import app.home.holder.SearchResultViewHolder;
import app.home.holder.BlankHolder;
import app.home.holder.SourceLinkHolder;
import app.home.holder.KeywordViewHolder;

import app.host.BaseRecyclerAdapter;
import app.common.CachedViewHolder;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

public class ConfigurableAdapter extends BaseRecyclerAdapter {
    /**
     * All four fields start null and stay null until their setters run.
     */
    private String label;
    private TextCallback textCallback;
    private ActionCallback callback;
    private FragmentManager fragmentManager;

    public FragmentManager getFragmentManager() { return fragmentManager; }

    public String getLabel() { return label; }

    public void setFragmentManager(FragmentManager fragmentManager) {this.fragmentManager = fragmentManager; }

    public void setLabel(String label) { this.label = label; }

    public ActionCallback getCallback() { return callback; }

    public void setCallback(ActionCallback callback) { this.callback = callback; }

    public TextCallback getTextCallback() { return textCallback; }

    public void setTextCallback(TextCallback textCallback) {
        this.textCallback = textCallback;
    }

    @Nullable
    @Override
    public CachedViewHolder createItemViewHolder(int resourceId, @Nullable View convertView) {
        // Starts null and the switch has no default branch, so any layout id outside the six
        // listed returns null; callers must handle that, as the @Nullable on the method states.
        CachedViewHolder holder = null;
        switch (resourceId) {
            case com.drarorel.client.R.layout.item_recycler_blank:
                holder = new BlankHolder(convertView, this);
                break;
            case com.drarorel.client.R.layout.item_recycler_subtitle:
                holder = new SourceLinkHolder(convertView, this);
                break;
            case com.drarorel.client.R.layout.item_recycler_image_item:
                holder = new KeywordViewHolder(convertView, this);
                break;
            case com.drarorel.client.R.layout.item_recycler_large_title:
                holder = new ResultCountHolder(convertView, this);
                break;
            case com.drarorel.client.R.layout.item_recycler_all_category:
                holder = new SearchResultViewHolder(convertView, this);
                break;
            case com.drarorel.client.R.layout.item_recycler_type:
                holder = new SearchHistoryHolder(convertView, this);
                break;
        }
        return holder;
    }

    /**
     * Nested so callers implement it as ConfigurableAdapter.ActionCallback; this adapter only
     * stores the instance and never invokes it itself.
     */
    public interface ActionCallback {
        void onAction();
    }

    /**
     * Receives a single String; like ActionCallback, it is only stored here and never called by
     * this class.
     */
    public interface TextCallback {
        void onText(String text);
    }
}
