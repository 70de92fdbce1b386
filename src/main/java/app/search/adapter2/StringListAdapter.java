/*
 * Shows each item of a list as text in a row with one TextView. Items are cast to CharSequence
 * when bound, so the list must hold only text values.
 */
package app.search.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drarorel.client.R;

import java.util.List;

public class StringListAdapter extends RecyclerView.Adapter<StringListAdapter.TextViewHolder> {
    private final LayoutInflater inflater;

    /**
     * Null until setItems is called, which counts as zero rows; setItems does not notify, so
     * callers must refresh the adapter.
     */
    private List items;

    public StringListAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull TextViewHolder holder, int position) {
        // Any element that is not a CharSequence throws ClassCastException here.
        holder.textView.setText((CharSequence) items.get(position));
    }

    @NonNull
    @Override
    public TextViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_result_keyword_string, parent, false);
        return new TextViewHolder(view);
    }

    public void setItems(List items) {
        this.items = items;
    }

    static class TextViewHolder extends RecyclerView.ViewHolder {
        TextView textView;

        TextViewHolder(View itemView) {
            super(itemView);
            this.textView = itemView.findViewById(R.id.title);
        }
    }
}
