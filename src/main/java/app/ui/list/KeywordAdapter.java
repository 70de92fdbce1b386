/*
 * Shows keywords in a RecyclerView, followed by one trailing add tile. Tapping the add tile calls
 * the registered AddListener. Tapping a keyword removes it, but only while delete mode is on. The
 * adapter edits the list it was given, so removals change the caller's list. Each change triggers
 * a full rebind through notifyDataSetChanged, which also refreshes the positions captured by the
 * click handlers.
 */
package app.ui.list;

import app.util.ViewUtils2;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drarorel.client.R;

import java.util.ArrayList;
import java.util.List;

public class KeywordAdapter extends RecyclerView.Adapter<KeywordAdapter.KeywordViewHolder> {

    /**
     * Raw list whose elements are cast to CharSequence when bound; the constructor replaces a null
     * argument with an empty list.
     */
    private List items;
    private AddListener listener;
    /**
     * Set through setDeleteMode; it decides both whether keyword rows show the delete icon and
     * whether tapping a keyword removes it.
     */
    private boolean deleteMode = false;

    public KeywordAdapter(List list) {
        items = list;
        if (list == null) items = new ArrayList();
    }

    public void setItems(List list) {
        this.items = list;
        notifyDataSetChanged();
    }

    public List getItems() {
        return items;
    }

    public void setDeleteMode(boolean ignore) {
        deleteMode = ignore;
        notifyDataSetChanged();
    }

    public void setListener(AddListener listener) {
        this.listener = listener;
    }

    private void onAddClick(View view) {
        if (listener != null) listener.onAdd();
    }

    /**
     * Uses the position captured when the row was bound; this stays correct because each removal
     * rebinds every row. Outside delete mode the tap does nothing.
     */
    private void removeItem(int position, View view) {
        if (!deleteMode) return;
        items.remove(position);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // One extra row for the add tile: with three keywords there are four rows, and position 3
        // is the add tile.
        return items.size() + 1;
    }

    @Override
    public void onBindViewHolder(KeywordViewHolder h, int position) {
        bindItem(h, position);
    }

    public void bindItem(KeywordViewHolder holder, int position) {
        // Rows are recycled, so the icon is hidden first; in delete mode keyword rows make it
        // visible again below, and the add tile always hides it.
        if (!deleteMode) KeywordViewHolder.getDeleteIcon(holder).setVisibility(View.GONE);
        if (position == items.size()) {/* 添加按钮 */
            KeywordViewHolder.getContainer(holder).setBackgroundResource(R.drawable.selector_subscribe_add_keyword_background);
            KeywordViewHolder.getText(holder).setText("兴趣词");
            KeywordViewHolder.getText(holder).setTextColor(Color.parseColor("#6C6C6C"));
            KeywordViewHolder.getDeleteIcon(holder).setVisibility(View.GONE);
            ViewUtils2.setDrawableResource(KeywordViewHolder.getText(holder).getContext(),
                    KeywordViewHolder.getText(holder), R.mipmap.ic_subscribe_add_keyword);
            // The add tile ignores delete mode and always reaches the listener, if one is set.
            holder.itemView.setOnClickListener(v ->  onAddClick(v));
        } else {/* 内容 */
            KeywordViewHolder.getContainer(holder).setBackgroundResource(R.drawable.selector_subscribe_keyword_background);
            KeywordViewHolder.getText(holder).setText((CharSequence) items.get(position));
            KeywordViewHolder.getText(holder).setTextColor(Color.parseColor("#333333"));
            if (deleteMode) KeywordViewHolder.getDeleteIcon(holder).setVisibility(View.VISIBLE);
            holder.itemView.setOnClickListener(v -> removeItem(position, v));
            // Clears the add icon that a recycled add-tile row may still carry.
            ViewUtils2.setDrawable(KeywordViewHolder.getText(holder), null);
        }
    }

    @Override
    public KeywordViewHolder onCreateViewHolder(ViewGroup p, int ignore) {
        View view = LayoutInflater.from(p.getContext()).inflate(R.layout.item_keyword, p, false);
        return new KeywordViewHolder(view);
    }

    public interface AddListener {
        void onAdd();
    }

    /**
     * Looks up the container, text and delete icon once from item_keyword, so binding does not
     * search the view tree again.
     */
    class KeywordViewHolder extends RecyclerView.ViewHolder {

        private RelativeLayout container;
        private TextView text;
        private ImageView deleteIcon;

        public KeywordViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.id_item_contaienr_layout);
            text = itemView.findViewById(R.id.id_item_content_textview);
            deleteIcon = itemView.findViewById(R.id.id_item_delete_icon);
        }

        static ImageView getDeleteIcon(KeywordViewHolder holder) { return holder.deleteIcon;}

        static RelativeLayout getContainer(KeywordViewHolder holder) { return holder.container; }

        static TextView getText(KeywordViewHolder holder) { return holder.text; }
    }
}
