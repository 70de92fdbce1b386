/*
 * Displays a list of strings, one row each, and reports the tapped string to a SelectListener if
 * one is set. The list is kept by reference, and setItems swaps it and rebinds every row.
 */
package app.ui.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drarorel.client.R;

import java.util.ArrayList;
import java.util.List;

public class TextListAdapter extends RecyclerView.Adapter<TextListAdapter.TextViewHolder> {

    private List items;
    private SelectListener listener;

    public TextListAdapter(List list) {
        items = list;
        // Substituting an empty list lets getItemCount work before any items arrive.
        if (list == null) items = new ArrayList();
    }

    public void setItems(List list) {
        this.items = list;
        notifyDataSetChanged();
    }

    public void setListener(SelectListener listener) {
        this.listener = listener;
    }

    private void onItemClick(int position, View view) {
        // Elements must be Strings here, although binding only needs a CharSequence; the position
        // is the one captured when the row was bound.
        if (listener != null) listener.onSelect((String) items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(TextViewHolder h, int position) {
        bindItem(h, position);
    }

    public void bindItem(TextViewHolder holder, int position) {
        TextViewHolder.getText(holder).setText((CharSequence) items.get(position));
        // The listener is replaced on every bind, so a recycled row reports its current position
        // rather than an old one.
        holder.itemView.setOnClickListener(v -> onItemClick(position, v));
    }

    @Override
    public TextViewHolder onCreateViewHolder(ViewGroup p, int ignore) {
        View view = LayoutInflater.from(p.getContext()).inflate(R.layout.item_text, p, false);
        return new TextViewHolder(view);
    }

    /**
     * Looks up its views once from item_text; the container is stored but only the text view is
     * read.
     */
    class TextViewHolder extends RecyclerView.ViewHolder {

        private RelativeLayout container;
        private TextView text;

        public TextViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.id_item_contaienr_layout);
            text = itemView.findViewById(R.id.id_item_content_textview);
        }

        static TextView getText(TextViewHolder holder) { return holder.text; }
    }

    public interface SelectListener {
        void onSelect(String item);
    }
}
